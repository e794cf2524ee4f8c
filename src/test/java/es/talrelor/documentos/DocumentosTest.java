/*
 * Tests identity documents and the bank account code: how crearDocumento picks NIF, NIE, CIF or a
 * foreign document from the text, which control characters count as valid, how calcular() appends
 * the right control, how DocumentoPro switches type while keeping the value, and how a
 * CodigoCuentaCliente is split and padded.
 */
package es.talrelor.documentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DocumentosTest {

    /** Job 1: identity documents. */
    @Test
    public void documentosNacionalesYExtranjeros() {
        DocumentoNacional nif = DocumentoNacional.crearDocumento("12345678Z");
        assertTrue(nif.isNIF());
        assertTrue(nif.isValido());
        // Same digits with a different final letter: only the computed letter Z is accepted.
        assertFalse(DocumentoNacional.crearDocumento("12345678A").isValido());
        DocumentoNacional nie = DocumentoNacional.crearDocumento("X1234567L");
        assertTrue(nie.isNIE());
        assertTrue(nie.isValido());
        DocumentoNacional cif = DocumentoNacional.crearDocumento("A58818501");
        assertTrue(cif.isCIF());
        assertTrue(cif.isValido());

        DocumentoIdentificacion extranjero = DocumentoIdentificacion.crearDocumento("276", "ABC123");
        assertTrue(extranjero instanceof DocumentoExtranjero);
        assertEquals("276", extranjero.getCodigopais());
        // With "000" the result is a NIF, while "276" gave a DocumentoExtranjero that keeps its
        // country code.
        assertTrue(DocumentoIdentificacion.crearDocumento("000", "12345678Z") instanceof NIF);
    }

    @Test
    public void crearDocumentoEligeElTipo() {
        assertTrue(DocumentoNacional.crearDocumento("0Y1234567X").isNIE());
        // A leading zero before the NIE letter is dropped from the stored value.
        assertEquals("Y1234567X", DocumentoNacional.crearDocumento("0Y1234567X").getValor());
        assertTrue(DocumentoNacional.crearDocumento("Z").isNIE());
        assertTrue(DocumentoNacional.crearDocumento("B").isCIF());
        assertTrue(DocumentoNacional.crearDocumento("  ").isNIF());
        // A type is chosen even for bare or blank input: Z gives a NIE, B a CIF, blanks a NIF, and
        // null is expected to count as valid.
        assertTrue(DocumentoNacional.crearDocumento(null).isValido());
    }

    @Test
    public void calcularPoneElControl() {
        NIF nif = new NIF("12345678");
        nif.calcular();
        assertEquals("12345678Z", nif.getValor());
        NIE nie = new NIE("Y1234567");
        nie.calcular();
        assertEquals("Y1234567X", nie.getValor());
        assertTrue(nie.isValido());
        nie.setValor("0Y1234567");
        // calcular() also drops the leading zero before appending the control letter.
        nie.calcular();
        assertEquals("Y1234567X", nie.getValor());
        CIF cif = new CIF("A5881850");
        cif.calcular();
        assertEquals("A58818501", cif.getValor());
    }

    @Test
    public void nifConLongitudOLetraInicialErroneas() {
        // Length and first character both count: seven digits plus a letter fail, a NIE must start
        // with a letter, and a NIF must not.
        assertFalse(new NIF("1234567Z").isValido());
        assertFalse(new NIE("12345678Z").isValido());
        assertFalse(new NIF("X1234567L").isValido());
    }

    /** A CIF with a letter control ('P') is valid once calcular() puts that letter. */
    @Test
    public void cifConControlLetra() {
        CIF cif = new CIF("P2800000");
        cif.calcular();
        assertEquals("P2800000H", cif.getValor());
        assertTrue(cif.isValido());
        assertTrue(DocumentoNacional.crearDocumento("P2800000H").isValido());
        // Any letter other than the computed H fails.
        assertFalse(new CIF("P2800000J").isValido());
        cif = new CIF("P0000000");
        cif.calcular();
        assertEquals("P0000000J", cif.getValor());
        assertTrue(cif.isValido());
        // Each of these breaks one rule: a wrong control digit, a letter control where a digit is
        // due, a letter among the digits, or a digit as the first character.
        assertFalse(new CIF("A58818502").isValido());
        assertFalse(new CIF("A5881850H").isValido());
        assertFalse(new CIF("A588185X1").isValido());
        assertFalse(new CIF("158818501").isValido());
    }

    @Test
    public void documentoProCambiaDeTipo() {
        DocumentoPro pro = new DocumentoPro();
        pro.setDocumento(new NIF("A58818501"));
        assertEquals("NIF", pro.getTipoSelected());
        pro.setTipoSelected("CIF");
        // Switching the selected type rebuilds the document as a CIF with the same text, which now
        // validates.
        assertTrue(pro.getDocumento() instanceof CIF);
        assertTrue(pro.getDocumento().isValido());
        pro.setTipoSelected("NIE");
        assertEquals("NIE", pro.getTipoSelected());
        // The value stays as typed even when it is not a valid NIE.
        assertEquals("A58818501", pro.getDocumento().getValor());
    }

    /** Job 2: bank account code. */
    @Test
    public void codigoCuentaCliente() {
        // Dashes are stripped, and the 20 digits split into entity 4, branch 4, control 2 and
        // number 10.
        CodigoCuentaCliente ccc = new CodigoCuentaCliente("2100-0418-45-0200051332");
        assertEquals("2100", ccc.getEntidad());
        assertEquals("0418", ccc.getSucursal());
        assertEquals("45", ccc.getDc());
        assertEquals("0200051332", ccc.getNumero());
        assertEquals("21000418450200051332", ccc.toString());
        // Short input is expected to be padded to 20 characters: "12" becomes "0012" followed by
        // sixteen zeros.
        assertEquals("00120000000000000000", new CodigoCuentaCliente("12").getValor());
    }
}
