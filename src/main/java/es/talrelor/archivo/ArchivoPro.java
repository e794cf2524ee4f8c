/*
 * Gathers the accessors through which the file-menu screens reach their components: menu
 * maintenance, roles, role maintenance, user maintenance, login, password change and the calendar.
 * Each getter may throw a checked exception.
 */
package es.talrelor.archivo;

import es.talrelor.calendario.CalendarioPro;
import es.talrelor.menu.RolesMntoPro;
import es.talrelor.menu.RolesPro;
import es.talrelor.menu.UsuarioLoginPro;
import es.talrelor.menu.UsuariosClavesPro;
import es.talrelor.menu.UsuariosMntoPro;

public interface ArchivoPro {

    public MenuMntoPro getMenuMntoPro() throws Exception;

    public RolesPro getRolesPro() throws Exception;

    public RolesMntoPro getRolesMnto() throws Exception;

    UsuariosMntoPro getUsuariosMnto() throws Exception;

    UsuarioLoginPro getUsuarioLogin() throws Exception;

    UsuariosClavesPro getUsuariosClaves() throws Exception;

    CalendarioPro getCalendario() throws Exception;

}
