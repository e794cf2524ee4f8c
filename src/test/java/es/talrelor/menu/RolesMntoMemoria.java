/*
 * List-backed RolesMntoAbs for tests: pos tracks the active role, every move goes through ir, and
 * saving adds a role only if no equal one is present.
 */
package es.talrelor.menu;

import java.util.ArrayList;
import java.util.List;

class RolesMntoMemoria extends RolesMntoAbs {

    List<Rol> lista = new ArrayList<>();
    /**
     * -1 means no role is active yet.
     */
    int pos = -1;

    private boolean ir(int nueva) {
        // An out-of-range target leaves pos and the active role unchanged; on an empty list every
        // move fails.
        if (nueva < 0 || nueva >= lista.size()) {
            return false;
        }
        pos = nueva;
        setActivo(lista.get(pos));
        return true;
    }

    @Override
    protected boolean irprimero() {
        return ir(0);
    }

    @Override
    protected boolean iranterior() {
        return ir(pos - 1);
    }

    @Override
    protected boolean irsiguiente() {
        return ir(pos + 1);
    }

    @Override
    protected boolean irultimo() {
        return ir(lista.size() - 1);
    }

    @Override
    protected void grabar(Object objeto) {
        // Rol equality is by id, so saving a role whose id is already listed adds nothing.
        if (!lista.contains(objeto)) {
            lista.add((Rol) objeto);
        }
    }

    @Override
    protected void borrar(Object objeto) {
        lista.remove(objeto);
    }

    @Override
    protected Rol getRol(String id) {
        for (Rol rol : lista) {
            // Exact match, with no trimming.
            if (rol.getId().equals(id)) {
                return rol;
            }
        }
        return null;
    }
}
