/*
 * Applies an XSL stylesheet to an XML file, writes the HTML to destinoHTML and also returns that
 * HTML as a string. Set origenXSL and origenXML, and optionally destinoHTML, before calling
 * transformar.
 */
package es.talrelor.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class TransformaHTML {
    private String origenXSL = "";
    private String origenXML = "";
    private String destinoHTML = "";
    private String eltexto="";
    /**
     * Collects the returned text; it is never cleared, so a second transformar on the same object
     * returns the earlier text followed by the new text.
     */
    private StringWriter entexto = new StringWriter();
    public TransformaHTML() {
    }
    public String transformar() throws Exception {
        // The fields start as empty strings, so this branch is skipped only when a setter has
        // stored null.
        if (origenXML != null && origenXSL != null) {
            Source elxml = new StreamSource(new File(origenXML));
            Source elxsl = new StreamSource(new File(origenXSL));
            Result bufferResultado = new StreamResult(getEntexto());
            if (destinoHTML == null) {
                // Every "xml" in the path is replaced, so "datos/pedido.xml" gives
                // "datos/pedido.html".
                destinoHTML = origenXML.replace("xml", "html");
            }
            File fichHTML = new File(destinoHTML).getParentFile();
            if (fichHTML != null) {
                // Creates missing parent folders so the output file can be opened below.
                fichHTML.mkdirs();
            }
            TransformerFactory tFactory = TransformerFactory.newInstance();
            Transformer transformer = tFactory.newTransformer(new StreamSource(origenXSL));
            try (FileOutputStream salida = new FileOutputStream(destinoHTML)) {
                // The first transform writes the HTML file, which try-with-resources closes before
                // the second run.
                transformer.transform(new StreamSource(origenXML), new StreamResult(salida));// lo crea
            }
            // The second transform reads the XML again and appends the same HTML to entexto for
            // the return value.
            transformer.transform(elxml, bufferResultado);
            return getEntexto().toString() ;
        } else {
            // When a source path is null, a single space is appended and the whole buffer is
            // returned.
            getEntexto().write(" ");
            return getEntexto().toString();
        }
    }
    public String getOrigenXML() {
        return origenXML;
    }
    public void setOrigenXML(String origenXML) {
        this.origenXML = origenXML;
    }
    public String getOrigenXSL() {
        return origenXSL;
    }
    public void setOrigenXSL(String origenXSL) {
        this.origenXSL = origenXSL;
    }
    public String getDestinoHTML() {
        return destinoHTML;
    }
    public void setDestinoHTML(String destinoHTML) {
        this.destinoHTML = destinoHTML;
    }

    public String getEltexto() {
        return eltexto;
    }

    public void setEltexto(String eltexto) {
        this.eltexto = eltexto;
    }

    public StringWriter getEntexto() {
        return entexto;
    }

    public void setEntexto(StringWriter entexto) {
        this.entexto = entexto;
    }
}
