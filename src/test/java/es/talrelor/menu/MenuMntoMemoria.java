/*
 * In-memory MenuMntoAbs for MenuTest: roots live in a plain list, saved nodes are logged in order,
 * and roles come from a RolesMemoria.
 */
package es.talrelor.menu;

import es.talrelor.archivo.MenuMntoAbs;

import java.util.ArrayList;
import java.util.List;

class MenuMntoMemoria extends MenuMntoAbs {

    List<MenuRaiz> raices = new ArrayList<>();
    List<MenuNodo> guardados = new ArrayList<>();
    RolesMemoria roles = new RolesMemoria();

    @Override
    public List<MenuRaiz> getMenuRaices() {
        // Returns the list itself, so roots added through add land in raices.
        return raices;
    }

    @Override
    protected void guardaNodo(MenuNodo nodo) {
        guardados.add(nodo);
    }

    @Override
    public MenuNodo get(String id) {
        // There are no stored nodes, so every id answers null.
        return null;
    }

    @Override
    public MenuNodo createMenuNodo() {
        return new MenuNodo();
    }

    @Override
    public RolesPro getRolesPro() {
        return roles;
    }

    @Override
    public UsuariosMntoPro getUsuariosMnto() {
        return null;
    }

    @Override
    public RolesMntoPro getRolesMnto() {
        return null;
    }
}
