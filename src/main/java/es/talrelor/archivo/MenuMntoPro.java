/*
 * Contract for maintaining the menu tree: the editable list of roots, saving, node creation and
 * lookup by id, plus the role and user components the editor needs. It also holds a current node
 * and the RolesIntercambio built for it; MenuMntoAbs rebuilds that object in setActual.
 */
package es.talrelor.archivo;

import es.talrelor.menu.MenuNodo;
import es.talrelor.menu.MenuRaiz;
import es.talrelor.menu.RolesIntercambio;
import es.talrelor.menu.RolesMntoPro;
import es.talrelor.menu.RolesPro;
import es.talrelor.menu.UsuariosMntoPro;

import java.io.Serializable;
import java.net.URL;
import java.util.List;

public interface MenuMntoPro extends Serializable {

    public URL getIcon() throws Exception;

    public List<MenuRaiz> getMenuRaices() throws Exception;

    public void guardarMenu() throws Exception;

    public RolesPro getRolesPro() throws Exception;

    public MenuNodo createMenuNodo();

    public UsuariosMntoPro getUsuariosMnto() throws Exception;

    public RolesMntoPro getRolesMnto() throws Exception;

    public RolesIntercambio getRolesIntercambio() throws Exception;

    public void setRolesIntercambio(RolesIntercambio rolesIntercambio) throws Exception;

    public MenuNodo getActual() throws Exception;

    public void setActual(MenuNodo actual) throws Exception;

    void add(List<MenuRaiz> defMenu) throws Exception;

    MenuNodo get(String id) throws Exception;
}
