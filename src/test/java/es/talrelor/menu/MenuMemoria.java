/*
 * In-memory MenuAbs for MenuTest: lookups by id come from a map the test fills, and saved nodes
 * are recorded in order.
 */
package es.talrelor.menu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MenuMemoria extends MenuAbs {

    /**
     * Filled directly by tests; get answers from it, and gives null when the id is absent.
     */
    Map<String, MenuNodo> nodos = new HashMap<>();
    List<MenuNodo> guardados = new ArrayList<>();
    RolesMemoria roles = new RolesMemoria();

    @Override
    public MenuNodo get(String id) {
        return nodos.get(id);
    }

    @Override
    protected void guardaNodo(MenuNodo nodo) {
        // Appended in call order, so tests can compare the saved nodes as a list.
        guardados.add(nodo);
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
