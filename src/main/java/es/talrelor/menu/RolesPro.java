/*
 * Contract for the role catalogue: listing, lookup by id, adding, saving, and the factory
 * createRol used to build default roles.
 */
package es.talrelor.menu;

import java.io.Serializable;
import java.util.List;

public interface RolesPro extends Serializable {

    public List<Rol> getRoles() throws Exception;

    public void setRoles(List<Rol> roles);

    public Rol getRol(String id) throws Exception;

    public boolean add(Rol role) throws Exception;

    public void guardar() throws Exception;

    public Rol createRol(String id, String descripcion);

}
