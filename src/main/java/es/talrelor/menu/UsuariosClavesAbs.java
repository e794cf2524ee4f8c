/*
 * Holds the user whose password is being changed; grabar() passes that user, possibly null if none
 * was set, to the subclass's grabar(Usuario).
 */
package es.talrelor.menu;

public abstract class UsuariosClavesAbs implements UsuariosClavesPro {

    private Usuario actual;

    /**
     * @return the actual
     */
    @Override
    public Usuario getActual() {
        return actual;
    }

    /**
     * @param actual the actual to set
     */
    @Override
    public void setActual(Usuario actual) {
        this.actual = actual;
    }

    @Override
    public void grabar() throws Exception {
        grabar(getActual());
    }

    protected abstract void grabar(Usuario actual) throws Exception;

}
