/*
 * Fills a JasperReports report with rows read from an XML file and sends the result to a viewer
 * window, a named printer, a print dialog, a PDF file or an XLS file. The constructor stores the
 * report base path, XML source, row expression, output file name, printer name, copy count and
 * parameter map. rellena then loads the compiled report or compiles it, adds a swap-file
 * virtualizer and DIR to that map, fills the report, and passes the filled report to one output
 * method chosen by modo. The static pdf and xls exporters take any filled report, and failures in
 * this class are logged or printed, not thrown to the caller.
 */
package es.talrelor.util;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaSizeName;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRPdfExporterParameter;
import net.sf.jasperreports.engine.export.JRPrintServiceExporter;
import net.sf.jasperreports.engine.export.JRPrintServiceExporterParameter;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.engine.fill.JRSwapFileVirtualizer;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.util.JRSwapFile;
import net.sf.jasperreports.view.JasperViewer;

public class Pitmr implements JRDataSource {

    /**
     * Base path without extension; ".jasper" and ".jrxml" are appended to it, so "informes/ventas"
     * is read as "informes/ventas.jasper".
     */
    String nombrereport = "";
    String datos = "";
    String detalle = "";
    String nombrePdf = "";
    String impresora = "";
    boolean pdf = false;
    /**
     * Sent as the Copies print attribute, and used only when modo 1 prints to a named printer.
     */
    int copias = 1;
    int modo = 0;
    InputStream fs;
    JasperReport ja;
    JRXmlDataSource datos_xml;
    /**
     * Report parameters; the constructor stores the caller's map object itself, so parameters that
     * rellena adds are also seen through the caller's reference.
     */
    HashMap hasm = new HashMap();

    /**
     * copias is parsed with Integer.parseInt, so "2" gives 2 and non-numeric text throws
     * NumberFormatException out of the constructor; map must not be null because rellena adds
     * entries to it.
     */
    public Pitmr(String informe, String datos, String detalle, String nombrePdf, String impresora, String copias, HashMap map) {
        this.nombrereport = informe;
        this.datos = datos;
        this.detalle = detalle;
        this.nombrePdf = nombrePdf;
        this.impresora = impresora;
        this.copias = Integer.parseInt(copias);
        this.hasm = map;
    }

    /**
     * modo picks the output: 0 viewer, 1 named printer, 2 print dialog, 3 PDF, 4 XLS; pdf set to
     * true also writes the PDF after that output.
     */
    public void rellena(int modo, boolean pdf) {
        try {
            // A missing .jasper file is ignored here; the load below then fails and triggers
            // compilation from the .jrxml.
            try {
                fs = new FileInputStream(this.getNombrereport() + ".jasper");
            } catch (FileNotFoundException ex) {
            }
            ja = null;
            try {
                ja = (JasperReport) JRLoader.loadObject(fs);
            } catch (Exception ver) {
                if (fs != null) {
                    fs.close();
                }
                JasperCompileManager.compileReportToFile(this.getNombrereport() + ".jrxml",
                        this.getNombrereport() + ".jasper");
                fs = new FileInputStream(this.getNombrereport() + ".jasper");
                ja = (JasperReport) JRLoader.loadObject(fs);
            }
            fs.close();
            // Keeps at most 500 filled pages in memory and swaps the rest to a file under /tmp, so
            // large reports do not have to fit in the heap.
            JRSwapFileVirtualizer virtu = new JRSwapFileVirtualizer(500, new JRSwapFile("/tmp/", 500, 10));
            // Must be in the parameter map before fillReport, which reads the virtualizer from the
            // parameters.
            addParametro(JRParameter.REPORT_VIRTUALIZER, virtu);
            File fich = new File(this.getNombrereport() + ".jasper");
            // Subreports and images can be resolved relative to DIR, the folder of the compiled
            // report with a trailing slash, e.g. "informes/ventas" gives "informes/" and "ventas"
            // gives "./".
            addParametro("DIR", (fich.getParent() == null ? "." : fich.getParent()) + "/");
            // datos is the XML source and detalle the select expression; each node it matches
            // becomes one detail row of the report.
            datos_xml = new JRXmlDataSource(datos, detalle);
            // Text values in the XML are parsed with these patterns, for example "1234.50" as a
            // number.
            datos_xml.setDatePattern("yyyy-MM-dd");
            datos_xml.setNumberPattern("###0.00");
            final JasperPrint jap = JasperFillManager.fillReport(ja, hasm, datos_xml);

            // Any modo outside 0 to 4 fills the report but produces no output unless pdf is true.
            switch (modo) {
                case 0:
                    ventana(jap);
                    break;
                case 1:
                    impresora(jap);
                    break;
                case 2:
                    seleImpresora(jap);
                    break;
                case 3:
                    pdf(jap, nombrePdf);
                    break;
                case 4:
                    // The XLS name comes from the PDF name, so "salida/factura.pdf" becomes
                    // "salida/factura.xls".
                    xls(jap, nombrePdf.replace("pdf", "xls"));
                    break;
            }
            if (pdf) {
                pdf(jap, nombrePdf);
            }
            // The viewer of modo 0 still reads the swapped pages after this returns.
            if (modo != 0) {
                virtu.cleanup();
            }
        } catch (Exception ex) {
            // Every failure in loading, compiling, filling or output ends here, is printed, and
            // rellena still returns normally.
            ex.printStackTrace();
        }
    }

    private void ventana(JasperPrint jap) {
        //Creamos una ventana de pre-imprsion
        // false keeps the application running when the viewer window is closed.
        JasperViewer.viewReport(jap, false);
    }

    /**
     * Prints without any dialog to the service whose name equals impresora, on A4 paper, with
     * copias copies.
     */
    private void impresora(JasperPrint jap) {
        final PrinterJob job = PrinterJob.getPrinterJob();
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        JRPrintServiceExporter exporter;

        int selectedService = 0;
        System.out.println("Impresora vista: " + services);

        // The last service with a matching name wins; if no name matches, selectedService stays 0
        // and the first service found is used.
        for (int i = 0; i < services.length; i++) {
            System.out.println("Impresoras vista: " + services[i].getName());
            if (services[i].getName().equals(impresora)) {
                System.out.println("Impresora seleccionada: " + services[i].getName());
                selectedService = i;
            }
        }
        try {
            // With no print services found, indexing element 0 throws, and the exception reaches
            // the catch in rellena.
            job.setPrintService(services[selectedService]);
        } catch (PrinterException ex) {
            Logger.getLogger(Pitmr.class.getName()).log(Level.SEVERE, null, ex);
        }
        PrintRequestAttributeSet printRequestAttributeSet
                = new HashPrintRequestAttributeSet();
        printRequestAttributeSet.add(MediaSizeName.ISO_A4);
        printRequestAttributeSet.add(new Copies(copias));
        exporter = new JRPrintServiceExporter();
        exporter.setParameter(JRExporterParameter.JASPER_PRINT, jap);
        exporter.setParameter(JRPrintServiceExporterParameter.PRINT_SERVICE,
                services[selectedService]);
        exporter.setParameter(JRPrintServiceExporterParameter.PRINT_SERVICE_ATTRIBUTE_SET,
                services[selectedService].getAttributes());
        exporter.setParameter(JRPrintServiceExporterParameter.PRINT_REQUEST_ATTRIBUTE_SET,
                printRequestAttributeSet
        );
        // Both dialogs are off, so the job goes straight to the selected printer with no user
        // input.
        exporter.setParameter(JRPrintServiceExporterParameter.DISPLAY_PAGE_DIALOG, Boolean.FALSE);
        exporter.setParameter(JRPrintServiceExporterParameter.DISPLAY_PRINT_DIALOG, Boolean.FALSE);
        try {
            exporter.exportReport();
        } catch (JRException ex) {
            System.out.println("Ver " + exporter.getPrintService().getName());
            Logger.getLogger(Pitmr.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Shows the system print dialog, so the user chooses the printer and the settings.
     */
    private void seleImpresora(JasperPrint jap) {
        try {
            JasperPrintManager.printReport(jap, true);
        } catch (JRException ex) {
            Logger.getLogger(Pitmr.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Writes jap as a PDF to nombre, creating or overwriting the file; errors are logged, not
     * thrown.
     */
    public static void pdf(JasperPrint jap, String nombre) {
        OutputStream output = null;
        // These properties are set on jap itself, so they stay on it for any later export of the
        // same report.
        jap.setProperty("net.sf.jasperreports.export.xls.exclude.origin.keep.first.band.1",
                "pageHeader");
        jap.setProperty("net.sf.jasperreports.export.xls.exclude.origin.band.2",
                "pageFooter");
        try {
            // A path whose folder does not exist raises FileNotFoundException, which is logged,
            // and nothing is written.
            output = new FileOutputStream(new File(nombre));
            final JRPdfExporter exporterPDF = new JRPdfExporter();
            exporterPDF.setParameter(JRExporterParameter.JASPER_PRINT, jap);
            exporterPDF.setParameter(JRExporterParameter.OUTPUT_STREAM, output);
            exporterPDF.setParameter(JRPdfExporterParameter.IS_CREATING_BATCH_MODE_BOOKMARKS,
                    Boolean.TRUE);
            exporterPDF.exportReport();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Pitmr.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(Pitmr.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The stream is closed in finally so the file handle is released even when export
            // fails.
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(Pitmr.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Writes jap as an XLS workbook to nombre, creating or overwriting the file; errors are
     * logged, not thrown.
     */
    public static void xls(JasperPrint jap, String nombre) {
        OutputStream output = null;
        jap.setProperty("net.sf.jasperreports.export.xls.exclude.origin.keep.first.band.1",
                "pageHeader");
        jap.setProperty("net.sf.jasperreports.export.xls.exclude.origin.band.2",
                "pageFooter");
        try {
            output = new FileOutputStream(new File(nombre));
            final JRXlsExporter exporterXLS = new JRXlsExporter();
            exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jap);
            exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, output);
            // All pages go to a single sheet, numeric text becomes numeric cells, and page margins
            // and empty rows between bands are dropped.
            exporterXLS.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,
                    Boolean.FALSE);
            exporterXLS.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE,
                    Boolean.TRUE);
            exporterXLS.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,
                    Boolean.FALSE);
            exporterXLS.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
                    Boolean.TRUE);
            exporterXLS.setParameter(JRXlsExporterParameter.IGNORE_PAGE_MARGINS,
                    Boolean.TRUE);
            exporterXLS.exportReport();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Pitmr.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(Pitmr.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(Pitmr.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    public String getNombrereport() {
        return nombrereport;
    }

    public void setNombrereport(String nombrereport) {
        this.nombrereport = nombrereport;
    }

    public boolean next() throws JRException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Object getFieldValue(JRField campo) throws JRException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Puts or replaces one entry in hasm; calls must come before fillReport to reach the report.
     */
    protected void addParametro(String nombre, Object valor) {
        hasm.put(nombre, valor);
    }
}
