/*
 * Builds the Archivo menu once and caches it. The menu has a single root holding node archivo0,
 * which has eight children, archivo1 to archivo8: exit, configuration, role, menu and user
 * maintenance, login, password change and the calendar. For each id, the subclass's get is asked
 * first for a stored node, and a default node is created only when it returns null. Commands and
 * links are then always overwritten, so stored values for them never survive. Stored descriptions
 * do survive, except for archivo4.
 */
package es.talrelor.archivo;

import es.talrelor.Modulable;
import es.talrelor.menu.MenuNodo;
import es.talrelor.menu.MenuRaiz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ArchivoAbs implements ArchivoPro, Modulable, Serializable {

    /**
     * Cached root list, built on the first getDefMenu call and reused afterwards, so later changes
     * to stored nodes are not picked up.
     */
    private List<MenuRaiz> defMenu;

    @Override
    public List<MenuRaiz> getDefMenu() throws Exception {
        if (defMenu == null) {
            defMenu = new ArrayList<>();
            defMenu.add(crearArchivo());
        }
        return defMenu;
    }

    private MenuRaiz crearArchivo() throws Exception {
        MenuRaiz miapl = new MenuRaiz();
        miapl.setDescripcion("Archivo");
        miapl.setId("archivo");
        MenuNodo padre = get("archivo0");
        if (padre == null) {
            padre = new MenuNodo();
            padre.setId("archivo0");
            padre.setDescripcion("Archivo");
        }
        padre.setComando("");
        padre.setLink("");
        miapl.setMenu(padre);
        MenuNodo hijo = get("archivo1");
        if (hijo == null) {
            hijo = new MenuNodo();
            hijo.setId("archivo1");
            hijo.setDescripcion("Salir");
        }
        hijo.setComando("salir");
        hijo.setLink("");
        padre.addHijo(hijo);
        hijo = get("archivo2");
        if (hijo == null) {
            hijo = new MenuNodo();
            hijo.setId("archivo2");
            hijo.setDescripcion("Configuración");
        }
        hijo.setComando("es.talrelor.ConfigurarDialog");
        hijo.setLink("");
        padre.addHijo(hijo);
        hijo = get("archivo3");
        if (hijo == null) {
            hijo = new MenuNodo();
            hijo.setId("archivo3");
            hijo.setDescripcion("Mantenimiento de comportamientos funcionales");
        }
        hijo.setComando("es.talrelor.menu.RolesMntoFrame");
        hijo.setLink("./rolesMnto.xhtml");
        padre.addHijo(hijo);
        hijo = get("archivo4");
        if (hijo == null) {
            hijo = new MenuNodo();
            hijo.setId("archivo4");
            hijo.setDescripcion("Mantenimiento del menú");
        }
        // Unlike the other children, archivo4's description is reset even when get found a stored
        // node, so an edited text for it is replaced.
        hijo.setDescripcion("Mantenimiento del menú");
        hijo.setComando("es.talrelor.menu.MenuMntoFrame");
        hijo.setLink("./menuMnto.xhtml");
        padre.addHijo(hijo);
        hijo = get("archivo5");
        if (hijo == null) {
            hijo = new MenuNodo();
            hijo.setId("archivo5");
            hijo.setDescripcion("Mantenimiento de usuarios");
        }
        hijo.setComando("es.talrelor.menu.UsuariosMntoFrame");
        hijo.setLink("./usuariosMnto.xhtml");
        padre.addHijo(hijo);
        hijo = get("archivo6");
        if (hijo == null) {
            hijo = new MenuNodo();
            hijo.setId("archivo6");
            hijo.setDescripcion("Acceso usuarios");
        }
        hijo.setComando("es.talrelor.menu.UsuarioLoginDialog");
        hijo.setLink("./usuariosLogin.xhtml");
        padre.addHijo(hijo);
        hijo = get("archivo7");
        if (hijo == null) {
            hijo = new MenuNodo();
            hijo.setId("archivo7");
            hijo.setDescripcion("Cambio clave usuario");
        }
        hijo.setComando("es.talrelor.menu.UsuariosClavesFrame");
        hijo.setLink("./usuariosClaves.xhtml");
        padre.addHijo(hijo);
        hijo = get("archivo8");
        if (hijo == null) {
            hijo = new MenuNodo();
            hijo.setId("archivo8");
            hijo.setDescripcion("Calendario");
        }
        hijo.setComando("es.talrelor.calendario.CalendarioFrame");
        hijo.setLink("./calendario.xhtml");
        padre.addHijo(hijo);
        return miapl;
    }

    /**
     * Subclass lookup of a stored menu node by id; null means none is stored, and a default node
     * is built instead.
     */
    protected abstract MenuNodo get(String id) throws Exception;
}
