/*
 * Extends Programable with a theme, a menu, a configuration object and access to the login,
 * password-change and calendar components. getTitulo and fin are redeclared unchanged.
 */
package es.talrelor;

import es.talrelor.calendario.CalendarioPro;
import es.talrelor.menu.MenuPro;
import es.talrelor.menu.UsuarioLoginPro;
import es.talrelor.menu.UsuariosClavesPro;

public interface ProgramasPro extends Programable {

    @Override
    public String getTitulo();

    public String getTema();

    public MenuPro getMenu() throws Exception;

    @Override
    public void fin() throws Exception;

    UsuarioLoginPro getUsuarioLogin() throws Exception;

    UsuariosClavesPro getUsuariosClaves() throws Exception;

    CalendarioPro getCalendario() throws Exception;

    Object getConfiguracion();

}
