/*
 * Exercises user maintenance, login and password change through in-memory subclasses, building
 * users with a helper and using two roles from the default list.
 */
package es.talrelor.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UsuariosTest {

    /**
     * The tests take index 0 as admsys and index 1 as admapl, and need them to be different roles.
     */
    private final List<Rol> definidos = new RolesMemoria().pordefecto();
    private final Rol admsys = definidos.get(0);
    private final Rol admapl = definidos.get(1);

    private static Usuario usuario(String id, String clave, Rol... roles) {
        Usuario usuario = new Usuario();
        usuario.setId(id);
        // The password is kept as the default-charset bytes of the text.
        usuario.setPasswd(clave.getBytes());
        // An ArrayList copy keeps the role list changeable, since Arrays.asList alone is
        // fixed-size.
        usuario.setRoles(new ArrayList<>(Arrays.asList(roles)));
        return usuario;
    }

    /** Job 10: new users get the first free "usuarioN"; an active user's exchange lacks its roles. */
    @Test
    public void usuariosMntoNuevoActivoYLee() throws Exception {
        UsuariosMntoMemoria mnto = new UsuariosMntoMemoria(definidos);
        // With usuario1 taken, nuevo must skip it and propose usuario2, with an empty password and
        // all defined roles still on offer in origen.
        mnto.usuarios.put("usuario1", usuario("usuario1", "x", admsys));
        mnto.nuevo();
        assertEquals("usuario2", mnto.getActual().getId());
        assertArrayEquals(new byte[0], mnto.getActual().getPasswd());
        assertEquals(definidos, mnto.getRolesIntercambio().getOrigen());

        // The active user carries only an id; lee must fetch the stored object itself, leaving
        // admsys as assigned (destino) and only admapl on offer (origen).
        mnto.setActivo(usuario("usuario1", "otra"));
        assertTrue(mnto.lee());
        assertSame(mnto.usuarios.get("usuario1"), mnto.getActual());
        assertEquals(Arrays.asList(admapl), mnto.getRolesIntercambio().getOrigen());
        assertEquals(Arrays.asList(admsys), mnto.getRolesIntercambio().getDestino());
    }

    /** Job 12: login with the right password, clearing on a failure, and permissions by role. */
    @Test
    public void loginYPermisos() throws Exception {
        Map<String, Usuario> usuarios = new HashMap<>();
        usuarios.put("ana", usuario("ana", "secreto", admsys));
        UsuarioLoginMemoria login = new UsuarioLoginMemoria(usuarios);
        // Before any login, no role list is allowed.
        assertFalse(login.sepermiten(definidos));

        // The id has spaces around it, so the login is expected to ignore them.
        assertTrue(login.comprobar(" ana ", "secreto".toCharArray()));
        assertTrue(login.isLoginado());
        assertTrue(login.sepermiten(definidos));
        // ana holds only admsys, so the full list, which includes admsys, passes, while a list
        // holding only admapl is refused.
        assertFalse(login.sepermiten(Arrays.asList(admapl)));

        // A wrong password must also clear the earlier successful login.
        assertFalse(login.comprobar("ana", "mala".toCharArray()));
        assertFalse(login.isLoginado());
        assertNull(login.getLogin());
        // Ids with no entry in the map, such as nadie, and root with an empty password, are
        // refused.
        assertFalse(login.comprobar("nadie", "secreto".toCharArray()));
        assertFalse(login.comprobar("root", "".toCharArray()));
    }

    /** Job 13: the user set with setActual reaches grabar(Usuario), and its new password logs in. */
    @Test
    public void cambioDeClave() throws Exception {
        Map<String, Usuario> usuarios = new HashMap<>();
        usuarios.put("ana", usuario("ana", "vieja"));
        UsuariosClavesMemoria claves = new UsuariosClavesMemoria(usuarios);
        Usuario ana = usuario("ana", "nueva");
        // grabar() must pass this very object to grabar(Usuario), which stores it under ana.
        claves.setActual(ana);
        claves.grabar();
        assertSame(ana, usuarios.get("ana"));
        assertTrue(new UsuarioLoginMemoria(usuarios).comprobar("ana", "nueva".toCharArray()));
    }
}
