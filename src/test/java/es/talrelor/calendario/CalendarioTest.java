/*
 * Tests the year calendar through the in-memory subclass: holidays, including Holy Thursday and
 * Good Friday across month edges, weekday data kept through serialization, months laid out Monday
 * to Sunday, user toggles surviving a save and reload, navigation limits, and the storage calls
 * made by graba and borra.
 */
package es.talrelor.calendario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.Test;

/** Job 7: the year calendar. */
public class CalendarioTest {

    private final CalendarioMemoria calendario = new CalendarioMemoria();

    /**
     * Loading 1 January (month 0 in GregorianCalendar) makes that year current, so getActual
     * returns it.
     */
    private Ano ano(int numero) throws Exception {
        calendario.getDia(new GregorianCalendar(numero, 0, 1).getTime());
        return calendario.getActual();
    }

    private boolean festivo(int numero, int mes, int dia) throws Exception {
        // getDia(mes, dia) takes a 1-based month, as the April dates below show.
        return ano(numero).getDia(mes, dia).isFestivo();
    }

    @Test
    public void fiestasFijasYSemanaSanta() throws Exception {
        // vacaciones() is expected to give a comma-separated list that also ends in a comma.
        assertEquals("1,6,88,89,122,286,306,341,343,360,", ano(2024).vacaciones());
        assertTrue(festivo(2025, 4, 17));
        assertTrue(festivo(2025, 4, 18));
        assertFalse(festivo(2025, 4, 16));
        // Easter on 1 April: both days fall back into March.
        assertTrue(festivo(2018, 3, 29));
        assertTrue(festivo(2018, 3, 30));
        // Easter on 3 April: Thursday in March, Friday in April.
        assertTrue(festivo(1994, 3, 31));
        assertTrue(festivo(1994, 4, 1));
        // Easter on 18 April, not the 25th of the plain rule; 1981: on 19 April, not the 26th.
        assertTrue(festivo(2049, 4, 15));
        assertFalse(festivo(2049, 4, 22));
        assertTrue(festivo(1981, 4, 17));
        assertFalse(festivo(1981, 4, 24));
    }

    @Test
    public void diaSerializadoConservaSuFecha() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream salida = new ObjectOutputStream(bytes);
        // 6 March 2024 is written and read back through Java serialization; its weekday and
        // zero-padded day of the month must still come out.
        salida.writeObject(ano(2024).getDia(3, 6));
        salida.flush();
        Dia dia = (Dia) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Miércoles", dia.getDiaSemana());
        assertEquals("06", dia.getDiaDelMes());
    }

    @Test
    public void mesEnSemanasDeLunesADomingo() throws Exception {
        Mes marzo = ano(2024).getMes(3);
        assertEquals("Marzo", marzo.getNombre());
        // March 2024 starts on a Friday, so Monday to Thursday of the first week are null.
        assertNull(marzo.getSemana1().getJueves());
        assertEquals("01", marzo.getSemana1().getViernes().getDiaDelMes());
        assertTrue(marzo.getSemana1().getViernes().isViernes());
        assertEquals("04", marzo.getSemana2().getLunes().getDiaDelMes());
        assertEquals("31", marzo.getSemana5().getDomingo().getDiaDelMes());
        // 31 March is a Sunday closing week five, so week six stays empty; month 13 gives null.
        assertNull(marzo.getSemana6().getLunes());
        assertNull(ano(2024).getMes(13));
    }

    @Test
    public void diaTocadoConservaSuValor() throws Exception {
        Dia reyes = ano(2024).getDia(1, 6);
        // accion toggles the festive flag, here clearing 6 January, and marks the day as touched.
        reyes.accion();
        assertFalse(reyes.isFestivo());
        assertTrue(reyes.isTouchByUser());
        calendario.graba();
        // After graba the year is left and re-entered, so the day comes back from the map, still
        // not festive.
        assertTrue(calendario.siguiente());
        assertTrue(calendario.anterior());
        assertFalse(calendario.getActual().getDia(1, 6).isFestivo());
        // 8 January starts as a working day, so the toggle makes it festive.
        calendario.getActual().getDia(1, 8).accion();
        assertTrue(calendario.getActual().getDia(1, 8).isFestivo());
    }

    @Test
    public void navegacionEntre1970Y2100() throws Exception {
        assertTrue(calendario.ultimo());
        assertEquals(2100, calendario.getActual().getNumAno());
        // The calendar is already on the last year, so ultimo and siguiente both fail and leave
        // 2100 current.
        assertFalse(calendario.ultimo());
        assertFalse(calendario.siguiente());
        assertEquals(2100, calendario.getId());
        assertTrue(calendario.primero());
        assertFalse(calendario.anterior());
        assertEquals(1970, calendario.getActual().getNumAno());
        assertTrue(calendario.siguiente());
        assertEquals(1971, calendario.getActual().getNumAno());
    }

    @Test
    public void grabaYBorraCadaDiaCargado() throws Exception {
        ano(2024);
        calendario.graba();
        // 2024 has 366 days, each saved once, then one flush last: 367 events, with flush at index
        // 366.
        assertEquals(367, calendario.eventos.size());
        assertEquals(366, Collections.frequency(calendario.eventos, "graba"));
        assertEquals("flush", calendario.eventos.get(366));

        calendario.eventos.clear();
        calendario.borra();
        assertEquals(366, Collections.frequency(calendario.eventos, "borra"));
        assertEquals("flush", calendario.eventos.get(366));
        assertTrue(calendario.dias.isEmpty());
        // After borra the current year is expected to be the present one.
        assertEquals(new GregorianCalendar().get(Calendar.YEAR), calendario.getActual().getNumAno());
    }
}
