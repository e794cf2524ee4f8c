/*
 * Backs the user-maintenance logic with memory: lookups, saves and deletes act on a map keyed by
 * user id, the defined roles are the list given at construction, and the moves to first, previous,
 * next and last report failure, so tests can drive new, read and save without a database.
 */
package es.talrelor.menu;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class UsuariosMntoMemoria extends UsuariosMntoAbs {

    Map<String, Usuario> usuarios = new HashMap<>();
    List<Rol> roles;

    UsuariosMntoMemoria(List<Rol> roles) {
        this.roles = roles;
    }

    @Override
    protected Usuario getUsuario(String id) {
        return usuarios.get(id);
    }

    @Override
    protected List<Rol> cargaDefinidos() {
        return roles;
    }

    @Override
    protected void grabar(Object objeto) {
        // The cast throws ClassCastException for anything that is not a Usuario.
        Usuario usuario = (Usuario) objeto;
        usuarios.put(usuario.getId(), usuario);
    }

    @Override
    protected void borrar(Object objeto) {
        usuarios.remove(((Usuario) objeto).getId());
    }

    @Override
    protected boolean irprimero() {
        return false;
    }

    @Override
    protected boolean iranterior() {
        return false;
    }

    @Override
    protected boolean irsiguiente() {
        return false;
    }

    @Override
    protected boolean irultimo() {
        return false;
    }
}
