/*
 * Maintenance model for users on top of ModeloMntoAbs. A new user gets the first unused usuarioN
 * id and an empty password. Every setActivo call builds a fresh RolesIntercambio, which splits the
 * cached defined roles into available and assigned for that user. lee reloads the current user by
 * id, which also rebuilds the role exchange.
 */
package es.talrelor.menu;

import es.talrelor.util.ModeloMntoAbs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class UsuariosMntoAbs extends ModeloMntoAbs implements UsuariosMntoPro, Serializable {

    /**
     * Own new-record flag that implements the Modificable accessors here.
     */
    private boolean nuevo;
    private RolesIntercambio rolesIntercambio;
    /**
     * Loaded once through cargaDefinidos; after setDefinidos replaces it, the next setActivo uses
     * the new list.
     */
    private List<Rol> definidos;

    @Override
    protected Usuario getElNuevo() throws Exception {
        Usuario user = new Usuario();
        user.setId(siguienteId());
        user.setDescripcion("");
        user.setPasswd("".getBytes());
        setNuevo(true);

        return user;
    }

    /**
     * Counts up from 1 and returns the first free id. Example: usuario1 and usuario3 exist, so it
     * returns usuario2.
     */
    private String siguienteId() throws Exception {
        int ind = 0;
        String ret;
        do {
            ind++;
            ret = "usuario" + ind;
        } while (existeId(ret));
        return ret;
    }

    private boolean existeId(String id) throws Exception {
        boolean ret = true;
        Usuario usuario = getUsuario(id);
        if (usuario == null) {
            ret = false;
        }
        return ret;
    }

    protected abstract Usuario getUsuario(String id) throws Exception;

    /**
     * @return the nuevo
     */
    @Override
    public boolean isNuevo() {
        return nuevo;
    }

    /**
     * @param nuevo the nuevo to set
     */
    @Override
    public void setNuevo(boolean nuevo) {
        this.nuevo = nuevo;
    }

    @Override
    public Usuario getActual() throws Exception {
        Usuario actual = (Usuario) this.getActivo();
        return actual;
    }

    @Override
    public void setActivo(Object activo) {
        // The base class stores the value first, and only then is it cast. The argument must be a
        // non-null Usuario: any other type throws ClassCastException, and null fails in inicial.
        super.setActivo(activo);
        Usuario miuser = (Usuario) activo;
        RolesIntercambio mio = new RolesIntercambio(miuser);
        try {
            // If loading defined roles fails, the error is logged and thrown on with its cause.
            mio.setOrigen(new ArrayList(this.getDefinidos()));
        } catch (Exception ex) {
            Logger.getLogger(UsuariosMntoAbs.class.getName()).log(Level.SEVERE, null, ex);
            throw new IllegalStateException(ex);
        }
        // Works on the copy made above, so the cached definidos list keeps all roles.
        mio.inicial();
        this.setRolesIntercambio(mio);
    }

    /**
     * @return the definidos
     */
    @Override
    public List<Rol> getDefinidos() throws Exception {
        if (definidos == null) {
            definidos = cargaDefinidos();
        }
        return definidos;
    }

    /**
     * @param definidos the definidos to set
     */
    @Override
    public void setDefinidos(List<Rol> definidos) throws Exception {
        this.definidos = definidos;
    }

    protected abstract List<Rol> cargaDefinidos() throws Exception;

    @Override
    public boolean lee() throws Exception {
        boolean ret = false;
        Usuario user = getUsuario(getActual().getId());
        if (user != null) {
            setActivo(user);
            ret=true;
        }
        return ret;
    }

    /**
     * @return the rolesIntercambio
     */
    @Override
    public RolesIntercambio getRolesIntercambio() throws Exception {
        return rolesIntercambio;
    }

    /**
     * @param rolesIntercambio the rolesIntercambio to set
     */
    @Override
    public void setRolesIntercambio(RolesIntercambio rolesIntercambio) {
        this.rolesIntercambio = rolesIntercambio;
    }

}
