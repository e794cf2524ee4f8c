/*
 * Builds, caches and stores the menu tree. The first getMenuRaices call creates a list holding one
 * built-in "Archivo" root. Each node of that root is first fetched through the abstract get(id),
 * so a stored node keeps its description, while its command and link are always reset from this
 * code. guardarMenu hands each root node to the subclass's guardaNodo, and add appends extra roots
 * to the same cached list. setActual picks the node whose roles are being edited and builds a
 * RolesIntercambio that splits the roles from getRolesPro into available and already assigned.
 */
package es.talrelor.menu;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class MenuAbs implements MenuPro {

    /**
     * Cached roots; null until the first getMenuRaices call, after which every caller shares and
     * mutates this same list.
     */
    private List<MenuRaiz> menuraices;
    private RolesIntercambio rolesIntercambio;
    /**
     * Node whose role assignment is being edited; set only through setActual so its
     * RolesIntercambio stays in step.
     */
    private MenuNodo actual;
    /**
     * Created empty on the first getDefMenu call; nothing else in this class reads it.
     */
    private List<MenuRaiz> defMenu;

    @Override
    public List<MenuRaiz> getMenuRaices() throws Exception {
        if (this.menuraices == null) {
            this.menuraices = this.crearlista();
        }
        return this.menuraices;
    }

    @Override
    public void guardarMenu() throws Exception {
        // Only each root's top node is passed; its children hang off it through addHijo, and
        // whether they are stored depends on guardaNodo.
        for (MenuRaiz uno : getMenuRaices()) {
            this.guardaNodo(uno.getMenu());
        }
    }

    /**
     * Assigns the field itself and returns it, so the caller's assignment stores the same list
     * again.
     */
    private List crearlista() throws Exception {
        menuraices = new ArrayList();
        menuraices.add(crearArchivo());
        return menuraices;
    }

    protected abstract void guardaNodo(MenuNodo nodo) throws Exception;

    /**
     * For every fixed id, a stored node from get(id) is reused if there is one; otherwise a new
     * node gets a default description. Example: a stored archivo1 described "Exit" keeps that text
     * but still gets the command salir and the link ./salir.xhtml. The ids run archivo0, archivo1
     * and archivo3 to archivo8.
     */
    private MenuRaiz crearArchivo() throws Exception {
        MenuNodo hijo;
        MenuRaiz miapl = new MenuRaiz();
        miapl.setDescripcion("Archivo");
        miapl.setId("archivo");

        MenuNodo padre = get("archivo0");
        if (padre == null) {
            padre = createMenuNodo();
            padre.setId("archivo0");
            padre.setDescripcion("Archivo");
        }
        // The root node only groups its children, so it carries no command or link.
        padre.setComando("");
        padre.setLink("");
        miapl.setMenu(padre);

        hijo = get("archivo1");
        if (hijo == null) {
            hijo = createMenuNodo();
            hijo.setId("archivo1");
            hijo.setDescripcion("Salir");
        }
        hijo.setComando("salir");
        hijo.setLink("./salir.xhtml");
        // addHijo skips a child whose trimmed id is already present, so a reused node that already
        // holds these children does not get duplicates.
        padre.addHijo(hijo);

        hijo = get("archivo3");
        if (hijo == null) {
            hijo = createMenuNodo();
            hijo.setId("archivo3");
            hijo.setDescripcion("Mantenimiento de comportamientos funcionales");
        }
        hijo.setComando("es.talrelor.menu.RolesMntoFrame");
        hijo.setLink("./rolesMnto.xhtml");
        padre.addHijo(hijo);

        hijo = get("archivo4");
        if (hijo == null) {
            hijo = createMenuNodo();
            hijo.setId("archivo4");
            hijo.setDescripcion("Mantenimiento del menú");
        }
        hijo.setComando("es.talrelor.menu.MenuMntoFrame");
        hijo.setLink("./menuMnto.xhtml");
        padre.addHijo(hijo);

        hijo = get("archivo5");
        if (hijo == null) {
            hijo = createMenuNodo();
            hijo.setId("archivo5");
            hijo.setDescripcion("Mantenimiento de usuarios");
        }
        hijo.setComando("es.talrelor.menu.UsuariosMntoFrame");
        hijo.setLink("./usuariosMnto.xhtml");
        padre.addHijo(hijo);

        hijo = get("archivo6");
        if (hijo == null) {
            hijo = createMenuNodo();
            hijo.setId("archivo6");
            hijo.setDescripcion("Acceso usuarios");
        }
        hijo.setComando("es.talrelor.menu.UsuarioLoginDialog");
        hijo.setLink("./usuariosLogin.xhtml");
        padre.addHijo(hijo);

        hijo = get("archivo7");
        if (hijo == null) {
            hijo = createMenuNodo();
            hijo.setId("archivo7");
            hijo.setDescripcion("Cambio clave usuario");
        }
        hijo.setComando("es.talrelor.menu.UsuariosClavesFrame");
        hijo.setLink("./usuariosClaves.xhtml");
        padre.addHijo(hijo);
        hijo = get("archivo8");
        if (hijo == null) {
            hijo = createMenuNodo();
            hijo.setId("archivo8");
            hijo.setDescripcion("Calendario");
        }
        hijo.setComando("es.talrelor.calendario.CalendarioFrame");
        hijo.setLink("./calendario.xhtml");
        padre.addHijo(hijo);

        return miapl;
    }

    @Override
    public URL getIcon() throws MalformedURLException {
        // Class.getResource returns null when the image is not on the classpath.
        return getClass().getResource("/es/talrelor/icoalfa.gif");
    }

    @Override
    public abstract MenuNodo get(String id) throws Exception;

    

    /**
     * @return the rolesIntercambio
     */
    @Override
    public RolesIntercambio getRolesIntercambio() {
        return rolesIntercambio;
    }

    /**
     * @param rolesIntercambio the rolesIntercambio to set
     */
    @Override
    public void setRolesIntercambio(RolesIntercambio rolesIntercambio) {
        this.rolesIntercambio = rolesIntercambio;
    }

    /**
     * @return the actual
     */
    @Override
    public MenuNodo getActual() {
        return actual;
    }

    /**
     * @param actual the actual to set
     */
    @Override
    public void setActual(MenuNodo actual) throws Exception {
        // The argument must be non-null, because inicial reads the node's roles.
        this.actual = actual;
        RolesIntercambio mio = new RolesIntercambio(actual);
        // Copying the catalogue means inicial's removals do not touch the list held by RolesPro;
        // setOrigen must come before inicial, which iterates it.
        mio.setOrigen(new ArrayList(getRolesPro().getRoles()));
        mio.inicial();
        this.setRolesIntercambio(mio);
    }

    public List<MenuRaiz> getDefMenu() {
        if (this.defMenu == null) {
            this.defMenu = new ArrayList();
        }
        return defMenu;
    }

    @Override
    public void add(List<MenuRaiz> defMenu) throws Exception {
        // Appends to the cached list, creating it first if needed, with no check for duplicate
        // roots.
        for (MenuRaiz uno : defMenu) {
            getMenuRaices().add(uno);
        }
    }

}
