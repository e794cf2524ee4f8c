package es.talrelor.menu;

import es.talrelor.util.Modificable;

import java.util.List;

/**
 * Maintenance contract for users, including the roles that can be assigned to them.
 */
public interface UsuariosMntoPro extends Modificable {
    public Usuario getActual() throws Exception;    

    /**
     * @return the definidos
     */
    public List<Rol> getDefinidos() throws Exception;

    /**
     * @param definidos the definidos to set
     */
    public void setDefinidos(List<Rol> definidos) throws Exception;

    /**
     * Rebuilt whenever the active user changes.
     */
    public RolesIntercambio getRolesIntercambio() throws Exception;
    public void setRolesIntercambio(RolesIntercambio rolesIntercambio);

    /**
     * @return the nuevo
     */
    @Override
    public boolean isNuevo();

    /**
     * @param nuevo the nuevo to set
     */
    @Override
    public void setNuevo(boolean nuevo);

}
