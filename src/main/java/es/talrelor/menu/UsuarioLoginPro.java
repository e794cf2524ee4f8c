/*
 * Login contract: check credentials, expose the logged user, and test access against a role list.
 */
package es.talrelor.menu;

import java.io.Serializable;
import java.util.List;

public interface UsuarioLoginPro extends Serializable {

    public boolean comprobar(String userid, char[] passwd) throws Exception;

    public Usuario getLogin();

    public boolean isLoginado();

    public boolean sepermiten(List<Rol> roles);

}
