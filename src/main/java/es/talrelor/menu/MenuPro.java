/*
 * Contract for a menu provider: icon, access to and saving of the tree, role and user maintenance
 * models, and the node whose roles are being edited together with its RolesIntercambio.
 */
package es.talrelor.menu;

import java.io.Serializable;
import java.net.URL;
import java.util.List;

public interface MenuPro extends Serializable {

    URL getIcon() throws Exception;

    public List<MenuRaiz> getMenuRaices() throws Exception;

    public void guardarMenu() throws Exception;

    public RolesPro getRolesPro() throws Exception;

    /**
     * Factory MenuAbs uses when get finds no stored node.
     */
    public MenuNodo createMenuNodo();

    public UsuariosMntoPro getUsuariosMnto() throws Exception;

    public RolesMntoPro getRolesMnto() throws Exception;

    public RolesIntercambio getRolesIntercambio() throws Exception;

    public void setRolesIntercambio(RolesIntercambio rolesIntercambio) throws Exception;

    /**
     * @return the actual
     */
    public MenuNodo getActual() throws Exception;

    /**
     * @param actual the actual to set
     */
    public void setActual(MenuNodo actual) throws Exception;

    public void add(List<MenuRaiz> defMenu) throws Exception;

    /**
     * Returns null when no node has that id; MenuAbs relies on this to create defaults.
     */
    public MenuNodo get(String id) throws Exception;

}
