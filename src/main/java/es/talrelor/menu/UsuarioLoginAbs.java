/*
 * Tracks the logged-in user. comprobar checks credentials and keeps the user only on success;
 * sepermiten asks whether that user holds any role in a given list.
 */
package es.talrelor.menu;

import java.util.List;

public abstract class UsuarioLoginAbs implements UsuarioLoginPro {

    private Usuario login;

    @Override
    public boolean isLoginado() {
        boolean ret = false;
        if (getLogin() != null) {
            ret = true;
        }
        return ret;
    }

    @Override
    public Usuario getLogin() {
        return login;
    }

    @Override
    public boolean comprobar(String userid, char[] passwd) throws Exception {
        // Cleared first, so a failed attempt also drops any previous login.
        this.login = null;
        Usuario usr;
        boolean ret = false;
        // For the trimmed id root, a new Usuario is checked in place of a subclass lookup; a
        // lookup returning null yields false.
        if (userid.trim().equals("root")) {
            usr = new Usuario();
        } else {
            usr = getUsuario(userid.trim());
        }
        if (usr != null) {
            ret = usr.comprueba(passwd);
            if (ret) {
                this.login = usr;
            }
        }
        return ret;
    }

    @Override
    public boolean sepermiten(List<Rol> roles) {
        boolean ret = false;
        if (isLoginado()) {
            for (Rol este : roles) {
                if (getLogin().tiene(este)) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    protected abstract Usuario getUsuario(String id) throws Exception;

}
