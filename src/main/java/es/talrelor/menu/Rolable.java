/*
 * Contract for objects carrying a role list, which RolesIntercambio edits as its destination.
 */
package es.talrelor.menu;

import java.io.Serializable;
import java.util.List;

public interface Rolable extends Serializable {

    public List<Rol> getRoles();

    public void setRoles(List<Rol> roles);
}
