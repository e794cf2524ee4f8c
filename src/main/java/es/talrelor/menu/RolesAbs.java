/*
 * Holds the role catalogue, built on first access. It takes the subclass's getDefRoles, or, if
 * that is null or empty, two built-in roles made through createRol, and then saves them through
 * guardar.
 */
package es.talrelor.menu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class RolesAbs implements RolesPro, Serializable {

    private List<Rol> roles;

    @Override
    public List<Rol> getRoles() throws Exception {
        // guardar runs only on this first load.
        if (roles == null) {
            createRoles();
            this.guardar();
        }
        return roles;
    }

    @Override
    public void setRoles(List<Rol> roles) {
        this.roles = roles;
    }

    @Override
    public Rol getRol(String id) throws Exception {
        Rol ret = null;
        for (Rol cmp : getRoles()) {
            // Returns the first role whose trimmed id matches, or null; a null id throws.
            if (cmp.getId().trim().equals(id.trim())) {
                ret = cmp;
                break;
            }
        }
        return ret;
    }

    /**
     * Returns false for a blank id or a duplicate trimmed id. Otherwise it installs a new list
     * with the role added, so a list obtained earlier does not see it. guardar is not called here.
     */
    @Override
    public boolean add(Rol role) throws Exception {
        boolean ret = false;
        if (!role.getId().trim().equals("")) {
            Rol hay = getRol(role.getId());
            if (hay == null) {
                List<Rol> misroles = new ArrayList(getRoles());
                misroles.add(role);
                setRoles(misroles);
                ret = true;
            }
        }
        return ret;
    }

    private void createRoles() throws Exception {
        roles = getDefRoles();
        if (roles == null || roles.isEmpty()) {
            // Copied so the caller gets a list it can modify.
            roles = new ArrayList(pordefecto());
        }
    }

    protected abstract List<Rol> getDefRoles() throws Exception;

    public List<Rol> pordefecto() {
        List<Rol> misroles = new ArrayList();
        misroles.add(createRol("admsys", "Administrador del sistema"));
        misroles.add(createRol("admapl", "Administrador de la aplicación"));
        return misroles;
    }
}
