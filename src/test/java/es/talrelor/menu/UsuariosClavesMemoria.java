/*
 * Saves each user passed by the password-change logic into the caller's map under its id,
 * replacing any earlier entry.
 */
package es.talrelor.menu;

import java.util.Map;

class UsuariosClavesMemoria extends UsuariosClavesAbs {

    Map<String, Usuario> usuarios;

    UsuariosClavesMemoria(Map<String, Usuario> usuarios) {
        this.usuarios = usuarios;
    }

    @Override
    protected void grabar(Usuario actual) {
        usuarios.put(actual.getId(), actual);
    }
}
