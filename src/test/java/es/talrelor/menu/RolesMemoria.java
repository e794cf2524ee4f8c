/*
 * In-memory RolesAbs for tests: getDefRoles answers a copy of the saved list, and guardar replaces
 * that list with a copy of the current roles.
 */
package es.talrelor.menu;

import java.util.ArrayList;
import java.util.List;

class RolesMemoria extends RolesAbs {

    List<Rol> guardados = new ArrayList<>();

    @Override
    protected List<Rol> getDefRoles() {
        return new ArrayList<>(guardados);
    }

    @Override
    public void guardar() throws Exception {
        guardados = new ArrayList<>(getRoles());
    }

    @Override
    public Rol createRol(String id, String descripcion) {
        Rol rol = new Rol();
        rol.setId(id);
        rol.setDescripcion(descripcion);
        return rol;
    }
}
