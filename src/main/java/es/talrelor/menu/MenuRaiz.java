/*
 * Named top-level menu entry that wraps the one MenuNodo rooting its tree.
 */
package es.talrelor.menu;

import java.io.Serializable;

public class MenuRaiz implements Serializable {

    private String id = "";
    private String descripcion = "";
    private MenuNodo menu = new MenuNodo();

    public String getId() {
        return this.id;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    /**
     * Never returns null: a null set through setMenu is replaced by a fresh node on the next read.
     */
    public MenuNodo getMenu() {
        if (this.menu == null) {
            this.menu = new MenuNodo();
        }
        return this.menu;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setMenu(MenuNodo menu) {
        this.menu = menu;
    }
}
