/*
 * Password-change contract: setActual picks the user, then grabar saves it.
 */
package es.talrelor.menu;

import java.io.Serializable;

public interface UsuariosClavesPro extends Serializable {

    public Usuario getActual();

    public void grabar() throws Exception;

    public void setActual(Usuario actual);

}
