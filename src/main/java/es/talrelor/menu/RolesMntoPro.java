/*
 * Role maintenance contract: Modificable plus typed access to the role being edited.
 */
package es.talrelor.menu;

import es.talrelor.util.Modificable;

public interface RolesMntoPro extends Modificable {
    public Rol getActual() throws Exception;    

    @Override
    public boolean isNuevo();

    @Override
    public void setNuevo(boolean nuevo);
}
