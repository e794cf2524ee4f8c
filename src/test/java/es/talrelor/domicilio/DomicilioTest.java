/*
 * Tests postal codes and their change events, the empty-string defaults and derived texts of
 * Domicilio, and lookups by code or text in the code enums, with their fallbacks for unknown
 * input.
 */
package es.talrelor.domicilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import es.talrelor.tipos.MedioAviso;
import es.talrelor.util.TipoMes;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DomicilioTest {

    /** Job 3: postal code, and the events for the values that change. */
    @Test
    public void codigoPostalYSusEventos() {
        CodigoPostal cp = new CodigoPostal();
        List<String> eventos = new ArrayList<>();
        // Records each change as "name=value" so the order of events can be asserted.
        cp.addPropertyChangeListener(e -> eventos.add(e.getPropertyName() + "=" + e.getNewValue()));
        cp.setValor("28045");
        assertEquals(28, cp.getProvincia());
        assertEquals(45, cp.getDistrito());
        assertEquals("28045", cp.getValor());
        // Province and district fire before the full value.
        assertEquals(Arrays.asList("provincia=28", "distrito=45", "valor=28045"), eventos);

        eventos.clear();
        cp.setValor("28");
        // The province is still 28, so it fires nothing; the district becomes 0 and the value is
        // padded to 28000.
        assertEquals(Arrays.asList("distrito=0", "valor=28000"), eventos);
        // The leading zero survives in toString.
        assertEquals("08001", new CodigoPostal("08001").toString());
    }

    /** Job 4: a new address holds no null strings; direccion, phone and town through their texts. */
    @Test
    public void domicilio() throws Exception {
        Domicilio dom = new Domicilio();
        for (Object objeto : new Object[]{dom, dom.getTelefonos()}) {
            for (Field campo : objeto.getClass().getDeclaredFields()) {
                // Every declared String field of Domicilio and its Telefonos is read by
                // reflection, private ones included, and must not be null.
                if (campo.getType() == String.class) {
                    campo.setAccessible(true);
                    assertNotNull(campo.getName(), campo.get(objeto));
                }
            }
        }
        assertEquals(TipoCal.A, dom.getTipoCal());
        dom.setVia("Mayor");
        dom.setNumero("5");
        dom.setPiso("2");
        dom.setPuerta("B");
        // A new address renders its street type as CL, and the parts are joined with single
        // spaces.
        assertEquals("CL Mayor 5 2 B", dom.getDireccion());
        dom.setTipoVia(null);
        // A null street type leaves an empty slot, so the text starts with a space.
        assertEquals(" Mayor 5 2 B", dom.getDireccion());

        dom.setTelefonoStr("911234567");
        assertEquals("911234567", dom.getTelefonoStr());
        // The phone text is stored as the landline in Telefonos.
        assertEquals("911234567", dom.getTelefonos().getFijo());
        dom.setMunicipioStr("Getafe");
        assertEquals("Getafe", dom.getMunicipioStr());
    }

    /** Job 6: lookups by code and text, and the fallbacks for unknown text. */
    @Test
    public void listasDeCodigos() {
        assertEquals(TipoVia.avenida, TipoVia.desde("AV"));
        // Unknown codes and unknown long names fall back to calle rather than null.
        assertEquals(TipoVia.calle, TipoVia.desde("??"));
        assertEquals(TipoVia.plaza, TipoVia.desdeLargo("PLAZA"));
        assertEquals(TipoVia.calle, TipoVia.desdeLargo("??"));
        assertEquals(TipoVia1.CALLE, TipoVia1.VIA.getPorTexto(" CALLE "));
        assertEquals(TipoVia1.COSTAE, TipoVia1.VIA.getPorTexto("COSTA"));
        // getPorTexto trims but matches case exactly, so lower case gives null.
        assertNull(TipoVia1.VIA.getPorTexto("calle"));
        assertEquals(TipoVia1.CANAD, TipoVia1.VIA.getPorTexto("CAÑADA"));
        assertEquals(TipoNumero.SN, TipoNumero.NUM.getPorTexto("S/N"));
        assertNull(TipoNumero.NUM.getPorTexto("??"));
        // MedioAviso accepts the text with a leading space and mixed case.
        assertEquals(MedioAviso.EMAIL, MedioAviso.SMS.getPorTexto(" e-Mail"));
        assertNull(MedioAviso.SMS.getPorTexto("??"));
        assertEquals(TipoRegion.aragon, TipoRegion.dame("3"));
        // dame takes a string or a number; an unknown number gives sindefinir.
        assertEquals(TipoRegion.sindefinir, TipoRegion.dame(99));
        assertEquals(TipoMes.marzo, TipoMes.valorde(" Marzo "));
        // valorde trims and ignores case, and null falls back to enero.
        assertEquals(TipoMes.enero, TipoMes.valorde(null));
        assertEquals("28", TipoProvincia.C28.getCodigo());
        assertEquals("28 - MADRID", TipoProvincia.C28.toString());
        assertEquals("53", TipoProvincia.C99.getCodigo());
        assertEquals("A CORUÑA", TipoProvincia.C15.getNombre());
    }
}
