/*
 * Tests roles: defaults created and saved on the first read, stored roles replacing them, add
 * refusing blank or repeated ids, the maintenance form's new mode and naming, and moving roles
 * between an origin list and a user.
 */
package es.talrelor.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RolesTest {

    private static Rol rol(String id) {
        // Each helper role uses its id as its description; equality looks only at the id.
        return new RolesMemoria().createRol(id, id);
    }

    /** Job 9: the first read creates and saves the two default roles; add refuses blank or repeated ids. */
    @Test
    public void rolesPorDefectoYAlta() throws Exception {
        RolesMemoria roles = new RolesMemoria();
        List<Rol> primeros = roles.getRoles();
        assertEquals(Arrays.asList(rol("admsys"), rol("admapl")), primeros);
        assertEquals(primeros, roles.guardados);
        assertEquals("Administrador de la aplicación", primeros.get(1).getDescripcion());

        assertFalse(roles.add(rol("  ")));
        // Ids are compared trimmed: blanks are refused and "admsys " repeats an existing role,
        // while "ventas    " is stored untrimmed.
        assertFalse(roles.add(rol("admsys ")));
        assertTrue(roles.add(rol("ventas    ")));
        // The list read earlier did not grow, so getRoles handed out a different list.
        assertEquals(2, primeros.size());
        assertEquals(3, roles.getRoles().size());
        // The lookup trims the requested id.
        assertEquals("ventas    ", roles.getRol(" ventas").getId());
        assertNull(roles.getRol("compras"));
    }

    @Test
    public void rolesGuardadosSustituyenALosDeFabrica() throws Exception {
        RolesMemoria roles = new RolesMemoria();
        roles.guardados.add(rol("ventas"));
        assertEquals(Arrays.asList(rol("ventas")), roles.getRoles());
    }

    /** Job 9: nuevo() gives the first free "rolN"; lee() reloads the stored role. */
    @Test
    public void rolesMntoNuevoYLee() throws Exception {
        RolesMntoMemoria mnto = new RolesMntoMemoria();
        mnto.lista.add(rol("rol1"));
        mnto.nuevo();
        // rol1 is taken, so the first free name is rol2.
        assertEquals("rol2", mnto.getActual().getId());
        assertTrue(mnto.isNuevo());

        mnto.setActivo(rol("rol1"));
        assertTrue(mnto.lee());
        // lee swaps in the stored instance with the same id.
        assertSame(mnto.lista.get(0), mnto.getActual());
        mnto.setActivo(rol("rol9"));
        assertFalse(mnto.lee());
    }

    /** ModeloMntoAbs leaves "new" mode only on a successful move or a save. */
    @Test
    public void modoNuevoSoloSeDejaAlMoverseConExito() throws Exception {
        RolesMntoMemoria mnto = new RolesMntoMemoria();
        mnto.inicio();
        assertTrue(mnto.isNuevo());
        // On an empty list the move fails and new mode stays.
        assertFalse(mnto.siguiente());
        assertTrue(mnto.isNuevo());
        mnto.graba();
        assertFalse(mnto.isNuevo());
        mnto.nuevo();
        assertTrue(mnto.primero());
        assertFalse(mnto.isNuevo());

        mnto.borra();
        assertTrue(mnto.isNuevo());
        // Deleting the only role returns to new mode, and its id rol1 is free again.
        assertEquals("rol1", mnto.getActual().getId());
    }

    /** Job 11: selected roles move to the target and back; the flags follow the selections. */
    @Test
    public void intercambioDeRoles() {
        Rol a = rol("a");
        Rol b = rol("b");
        Rol c = rol("c");
        Usuario destino = new Usuario();
        RolesIntercambio inter = new RolesIntercambio(destino);
        // A mutable list, because toDestino removes the moved roles from it.
        inter.setOrigen(new ArrayList<>(Arrays.asList(a, b, c)));
        // Nothing is selected yet, so no move is allowed.
        assertFalse(inter.isOriginable());

        inter.setElementosOrigen(Arrays.asList(a, b));
        assertTrue(inter.isOriginable());
        inter.toDestino();
        assertEquals(Arrays.asList(a, b), destino.getRoles());
        assertEquals(Arrays.asList(c), inter.getOrigen());
        assertFalse(inter.isDestinable());

        inter.setElementosDestino(Arrays.asList(a));
        assertTrue(inter.isDestinable());
        inter.toOrigen();
        // A returned role goes to the end of the origin list.
        assertEquals(Arrays.asList(c, a), inter.getOrigen());
        assertEquals(Arrays.asList(b), destino.getRoles());
    }
}
