/*
 * Checks report output end to end: report and data resources are copied into a temporary folder,
 * the .jrxml is compiled and then filled from in-memory rows, from XML, or through Pitmr into PDF
 * and XLS, and the printed texts, PDF text or spreadsheet cells are read back. It also covers
 * progress and cancel states, a report that fails to load, and an XSL transform to HTML that must
 * leave the output file closed.
 */
package es.talrelor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InformesTest {

    /**
     * Each test gets a fresh folder that is deleted afterwards, so copies and generated files do
     * not carry over between tests.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * Copies a classpath resource into the temporary folder under the same name, overwriting any
     * earlier copy; a missing resource gives a null stream, and Files.copy then throws.
     */
    private File copia(String recurso) throws Exception {
        File destino = new File(carpeta.getRoot(), recurso);
        try (InputStream in = getClass().getResourceAsStream("/" + recurso)) {
            Files.copy(in, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return destino;
    }

    private static String textos(JasperPrint jap) {
        StringBuilder ret = new StringBuilder();
        // Joins the full text of every element on the first page, each followed by a bar; any
        // element that is not text makes the cast fail.
        for (JRPrintElement elemento : jap.getPages().get(0).getElements()) {
            ret.append(((JRPrintText) elemento).getFullText()).append('|');
        }
        return ret.toString();
    }

    /** Whether this process still holds the file open, from the links in /proc/self/fd. */
    private static boolean abierto(File fichero) throws Exception {
        // Relies on /proc, as on Linux; elsewhere listFiles returns null.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            // getCanonicalFile follows each descriptor link to its target, so both paths can be
            // compared.
            if (fd.getCanonicalFile().equals(fichero.getCanonicalFile())) {
                return true;
            }
        }
        return false;
    }

    private InformeMemoria generador(List<Map<String, Object>> filas) throws Exception {
        String jrxml = copia("informe.jrxml").getPath();
        // The compiled .jasper is written beside the copy, in the folder and under the name given
        // to the generator below.
        JasperCompileManager.compileReportToFile(jrxml, jrxml.replace(".jrxml", ".jasper"));
        InformeMemoria gen = new InformeMemoria(filas);
        gen.setDirinformes(carpeta.getRoot().getPath());
        gen.setNombreInforme("informe");
        Cabeceras cab = new Cabeceras();
        cab.setTextolistado("Listado");
        // The expected header text, Listado ana, joins these two values.
        cab.setUsuario("ana");
        gen.setCabeceras(cab);
        return gen;
    }

    /** Job 14: fills from the rows of getLinea, with the header from Cabeceras, and reports progress. */
    @Test
    public void generadorDesdeLineas() throws Exception {
        List<Map<String, Object>> filas = new ArrayList<>();
        for (String nombre : new String[]{"Ana", "Luis"}) {
            Map<String, Object> fila = new HashMap<>();
            fila.put("nombre", nombre);
            // Both rows share an importe of 2.5, which appears as 2.5 in the expected text.
            fila.put("importe", 2.5);
            filas.add(fila);
        }
        InformeMemoria gen = generador(filas);
        gen.iniciar();
        // The header comes first, then each row in list order; the final bar comes from textos.
        assertEquals("Listado ana|Ana|2.5|Luis|2.5|", textos(gen.getInforme()));
        // Two rows read out of a maximum of two give 100 %.
        assertEquals("100 % Iniciado el proceso", gen.getEstado());
        // Cancelling after the fill keeps the progress at 100 but changes the state text.
        gen.cancelar();
        assertEquals(100, gen.realizando());
        assertEquals("100 % cancelado", gen.getEstado());
    }

    /** A run whose report cannot be loaded ends as cancelled, so getInforme() stops waiting. */
    @Test(timeout = 10000)
    public void generadorFallidoQuedaCancelado() throws Exception {
        // There are no rows and no compiled report named falta in the folder, so loading fails.
        InformeMemoria gen = new InformeMemoria(Collections.<Map<String, Object>>emptyList());
        gen.setDirinformes(carpeta.getRoot().getPath());
        gen.setNombreInforme("falta");
        // The load error leaves iniciar as FileNotFoundException, and the run must still be marked
        // cancelled so that getInforme returns null instead of waiting; the timeout catches a
        // hang.
        assertThrows(FileNotFoundException.class, gen::iniciar);
        assertTrue(gen.isCancelado());
        assertNull(gen.getInforme());
    }

    /** Job 14: with iniciar(true) the rows come from XML, numbers read in es_ES. */
    @Test
    public void generadorDesdeXml() throws Exception {
        // The in-memory rows are empty, so everything printed must come from datos.xml.
        InformeMemoria gen = generador(Collections.<Map<String, Object>>emptyList());
        gen.setDatos(copia("datos.xml").getPath());
        // Each node matched by this XPath becomes one detail row.
        gen.setDetalle("/datos/linea");
        gen.iniciar(true);
        assertTrue(gen.isTerminado());
        // The numbers, read in es_ES notation, print as 120.5 and 7.25.
        assertEquals("Listado ana|Ana|120.5|Luis|7.25|", textos(gen.getJap()));
    }

    /** Job 15: Pitmr compiles the .jrxml, fills it from XML and writes PDF (modo 3) and XLS (modo 4). */
    @Test
    public void pitmrEscribePdfYXls() throws Exception {
        // Pitmr is given the report path without its extension.
        String informe = copia("informe.jrxml").getPath().replace(".jrxml", "");
        File pdf = new File(carpeta.getRoot(), "informe.pdf");
        HashMap<String, Object> parametros = new HashMap<>();
        parametros.put("CABECERA3", "Listado");
        // CABECERA3 supplies the title that is then looked for in the PDF text.
        Pitmr pitmr = new Pitmr(informe, copia("datos.xml").getPath(), "/datos/linea", pdf.getPath(), "", "1", parametros);
        pitmr.rellena(3, false);
        // A .jasper beside the report shows that Pitmr compiled it.
        assertTrue(new File(informe + ".jasper").isFile());
        String texto = new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
        assertTrue(texto, texto.contains("Listado") && texto.contains("Luis"));

        // Mode 4 produces informe.xls in the same folder, with the first name, Ana, at row 1, cell
        // 1.
        pitmr.rellena(4, false);
        try (HSSFWorkbook libro = new HSSFWorkbook(new FileInputStream(new File(carpeta.getRoot(), "informe.xls")))) {
            Sheet hoja = libro.getSheetAt(0);
            assertEquals("Ana", hoja.getRow(1).getCell(1).getStringCellValue());
        }
    }

    /** Job 16: an XML and an XSL give the HTML file at destinoHTML and the same text returned. */
    @Test
    public void transformaHtml() throws Exception {
        File xml = carpeta.newFile("a.xml");
        File xsl = carpeta.newFile("a.xsl");
        Files.write(xml.toPath(), "<saludo>Hola</saludo>".getBytes(StandardCharsets.UTF_8));
        Files.write(xsl.toPath(), ("<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
                + "<xsl:output method=\"html\"/><xsl:template match=\"/\"><p><xsl:value-of select=\"saludo\"/></p>"
                + "</xsl:template></xsl:stylesheet>").getBytes(StandardCharsets.UTF_8));
        TransformaHTML trans = new TransformaHTML();
        trans.setOrigenXML(xml.getPath());
        trans.setOrigenXSL(xsl.getPath());
        // The html subfolder does not exist yet, so transformar has to create it.
        File html = new File(carpeta.getRoot(), "html/a.html");
        trans.setDestinoHTML(html.getPath());
        // The HTML is both returned and written, and the file must match the returned text in
        // UTF-8 and be closed afterwards.
        String texto = trans.transformar();
        assertTrue(texto, texto.contains("<p>Hola</p>"));
        assertEquals(texto, new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8));
        assertFalse(abierto(html));
    }
}
