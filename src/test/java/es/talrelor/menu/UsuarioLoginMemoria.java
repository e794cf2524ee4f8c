/*
 * Gives the login logic of UsuarioLoginAbs its users, looked up by id in a map that the caller
 * owns and can change.
 */
package es.talrelor.menu;

import java.util.Map;

class UsuarioLoginMemoria extends UsuarioLoginAbs {

    Map<String, Usuario> usuarios;

    UsuarioLoginMemoria(Map<String, Usuario> usuarios) {
        this.usuarios = usuarios;
    }

    @Override
    protected Usuario getUsuario(String id) {
        return usuarios.get(id);
    }
}
