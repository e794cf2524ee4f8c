/*
 * ArchivoAbs subclass for tests whose every lookup and provider answers null; MenuTest uses it
 * only for getDefMenu, whose result is appended as a further root.
 */
package es.talrelor.menu;

import es.talrelor.archivo.ArchivoAbs;
import es.talrelor.archivo.MenuMntoPro;
import es.talrelor.calendario.CalendarioPro;

class ArchivoMemoria extends ArchivoAbs {

    @Override
    protected MenuNodo get(String id) {
        // No stored node exists, so each id answers null.
        return null;
    }

    @Override
    public MenuMntoPro getMenuMntoPro() {
        return null;
    }

    @Override
    public RolesPro getRolesPro() {
        return null;
    }

    @Override
    public RolesMntoPro getRolesMnto() {
        return null;
    }

    @Override
    public UsuariosMntoPro getUsuariosMnto() {
        return null;
    }

    @Override
    public UsuarioLoginPro getUsuarioLogin() {
        return null;
    }

    @Override
    public UsuariosClavesPro getUsuariosClaves() {
        return null;
    }

    @Override
    public CalendarioPro getCalendario() {
        return null;
    }
}
