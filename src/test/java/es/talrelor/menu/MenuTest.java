/*
 * Tests the menu bases with their in-memory subclasses: the Archivo root built by MenuAbs, which
 * reuses a stored node in place of its default; appending further roots; saving the top node of
 * each root; the roles a node lacks being offered for exchange; and serialization of menu nodes.
 */
package es.talrelor.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MenuTest {

    /**
     * Builds a bare node with the given id and roles; a null list is passed straight to setRoles.
     */
    private static MenuNodo nodo(String id, List<Rol> roles) {
        MenuNodo nodo = new MenuNodo();
        nodo.setId(id);
        nodo.setRoles(roles);
        return nodo;
    }

    /** Job 8: MenuAbs builds the Archivo root, keeps stored descriptions and appends modules. */
    @Test
    public void menuAbsConstruyeArchivoYAnadeModulos() throws Exception {
        MenuMemoria menu = new MenuMemoria();
        // Stored under archivo3 before the menu is built, with its own description and command.
        MenuNodo guardado = nodo("archivo3", null);
        guardado.setDescripcion("Roles");
        guardado.setComando("otro");
        menu.nodos.put("archivo3", guardado);

        List<MenuRaiz> raices = menu.getMenuRaices();
        assertEquals("archivo", raices.get(0).getId());
        MenuNodo padre = raices.get(0).getMenu();
        assertEquals("archivo0", padre.getId());
        StringBuilder ids = new StringBuilder();
        for (MenuNodo hijo : padre.getHijos()) {
            ids.append(hijo.getId()).append(' ');
        }
        assertEquals("archivo1 archivo3 archivo4 archivo5 archivo6 archivo7 archivo8 ", ids.toString());
        // The stored instance itself sits second among the children; its description is kept,
        // while its command and link are set from the defaults.
        assertSame(guardado, padre.getHijos().get(1));
        assertEquals("Roles", guardado.getDescripcion());
        assertEquals("es.talrelor.menu.RolesMntoFrame", guardado.getComando());
        assertEquals("./rolesMnto.xhtml", guardado.getLink());

        menu.add(new ArchivoMemoria().getDefMenu());
        assertEquals(2, raices.size());
        assertEquals(8, raices.get(1).getMenu().getHijos().size());
        assertEquals("es.talrelor.ConfigurarDialog", raices.get(1).getMenu().getHijos().get(1).getComando());

        menu.guardarMenu();
        // guardarMenu saves one node per root, the top node of each, in root order.
        assertEquals(Arrays.asList(padre, raices.get(1).getMenu()), menu.guardados);

        Rol admsys = menu.roles.getRol("admsys");
        menu.setActual(nodo("x", Arrays.asList(admsys)));
        // The node holds admsys, so only admapl is offered as origin.
        assertEquals(Arrays.asList(menu.roles.getRol("admapl")), menu.getRolesIntercambio().getOrigen());
        assertNotNull(menu.getIcon());
    }

    /** Job 8: MenuMntoAbs appends roots, saves their nodes and offers the roles a node lacks. */
    @Test
    public void menuMntoGuardaRaicesYOfreceRoles() throws Exception {
        MenuMntoMemoria mnto = new MenuMntoMemoria();
        mnto.add(new ArchivoMemoria().getDefMenu());
        mnto.guardarMenu();
        assertEquals(Arrays.asList(mnto.raices.get(0).getMenu()), mnto.guardados);

        MenuNodo sinRoles = nodo("x", new ArrayList<Rol>());
        mnto.setActual(sinRoles);
        assertSame(sinRoles, mnto.getActual());
        // A node with no roles is offered every role.
        assertEquals(mnto.roles.getRoles(), mnto.getRolesIntercambio().getOrigen());
        assertNotNull(mnto.getIcon());
    }

    @Test
    public void nodoSerializadoAdmiteHijos() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream salida = new ObjectOutputStream(bytes);
        salida.writeObject(nodo("x", new ArrayList<Rol>()));
        salida.flush();
        MenuNodo nodo = (MenuNodo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        nodo.addHijo(nodo("y", new ArrayList<Rol>()));
        // After deserialization the node can still take children.
        assertTrue(nodo.isPadre());
    }
}
