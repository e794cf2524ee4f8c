/*
 * Fills a compiled JasperReports report, taking its data either from an XML source or from the
 * subclass's own rows, and tracks the run so other threads can poll its progress and wait for the
 * result. iniciar or getInforme(Boolean) resets the run state, loads the .jasper from the
 * classpath or disk, adds header values from Cabeceras and Spanish locale settings to the
 * parameter map, and fills. In the non-XML case this object is itself the data source, reading
 * field values from the LineaListado that getLinea() returns. The volatile flags iniciado,
 * cancelado and terminado are shared with getInforme() and realizando(), which poll them with
 * sleeps.
 */
package es.talrelor.util;

import es.talrelor.Mostrador;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.engine.fill.JRSwapFileVirtualizer;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.util.JRSwapFile;

public abstract class GeneradorInformesJasper implements GeneradorInformes, JRDataSource,Serializable
    {

    private String nombrereport;
    private JasperPrint jap;
    /**
     * Denominator of both progress percentages; it starts at Long.MAX_VALUE, so percentages read 0
     * until setValorMaximo gives a real total.
     */
    private long totallineas=Long.MAX_VALUE;
    protected long lineas = 0;
    /**
     * Parameters passed to every fill; entries stay between runs because this class only ever adds
     * to the map.
     */
    private HashMap hasm = new HashMap();
    private String dirinformes;
    /**
     * Set true by the first run and never reset, so waiters block only until the first start.
     */
    private volatile boolean iniciado = false;
    /**
     * Starts true, so isCancelado() reports true before any run.
     */
    private volatile boolean cancelado = true;
    private long horainicial;
    private Cabeceras cabeceras;
    protected String estado;
    protected volatile boolean terminado=false;
    JRXmlDataSource datos_xml;
    /**
     * XML source for JRXmlDataSource; detalle is the expression selecting the nodes that become
     * records.
     */
    private String datos;
    private String detalle;
    private Mostrador mostra;

    public GeneradorInformesJasper()
        {
        super();
        // The report directory comes from the system property informes and defaults to a relative
        // directory named informes.
        dirinformes = System.getProperties().getProperty("informes", "informes");
        cabeceras=new Cabeceras();
        }


    public String getNombreTotal()
        {
        // Used both as a classpath path (with a leading slash) and as a file path, each with
        // .jasper appended, so directory informes and name ventas give informes/ventas.jasper.
        return getDirinformes() + "/" + getNombreInforme();
        }
    @Override
    public String getNombreInforme()
        {
        return nombrereport;
        }
    @Override
    public void setNombreInforme(String nombrereport)
        {
        this.nombrereport = nombrereport;
        }
 

    protected void addParametro(String nombre, Object valor)
        {
        hasm.put(nombre, valor);
        }


    protected Object getParametro(String nombre)
        {
        return hasm.get(nombre);
        }

    /**
     * Must run before loading so waiters in getInforme() see iniciado set and an empty result;
     * horainicial is the base for the elapsed time realizando() reports.
     */
    protected void statusinicial()
        {
        terminado = false;
        jap = null;
        iniciado = true;
        cancelado = false;
        horainicial = new Date().getTime();
        lineas = 0;
        estado = "Iniciado el proceso";
        }

    private void iniciarEm(Boolean xml) throws Exception
        {
        statusinicial();
        try
            {
            // Classpath lookup comes first; only when it finds nothing is the file opened from
            // disk, where a missing file throws and cancels the run.
            InputStream fs=abrejasper();
            if(fs==null)
                {
                fs = new FileInputStream(getNombreTotal() + ".jasper");
                System.out.println("Por File:"+getNombreTotal() + ".jasper");

                }
            else    
                {
                System.out.println("Por resource:"+getNombreTotal() + ".jasper");
                }
        
            JasperReport ja = (JasperReport) JRLoader.loadObject(fs);
            fs.close();
        
            // The swap file below is created under tmp/ relative to the working directory, so that
            // directory has to exist first.
            new File("./tmp").mkdirs();

            // Keeps at most 500 filled pages in memory and swaps the rest to a file in tmp/ made
            // of 500-byte blocks that grows by at least 10 blocks at a time.
            JRSwapFileVirtualizer virtu = new JRSwapFileVirtualizer(500, new JRSwapFile("tmp/", 500, 10));
            addParametro(JRParameter.REPORT_VIRTUALIZER, virtu);
            // These names must match the parameters declared in the .jasper; they carry the
            // Cabeceras settings.
            addParametro("CABECERA3", getCabeceras().getTextolistado());
            addParametro("RAYAH", getCabeceras().isPautadohorizontal());
            addParametro("RAYAV", getCabeceras().isPautadovertical());
            addParametro("USUARIO", getCabeceras().getUsuario());
            addParametro("PAGINA", new Integer(getCabeceras().getUltpag()));
            addParametro("EMISION", getCabeceras().getFechacabecera());
            addParametro("DIR", getDirinformes());
            addParametro(JRParameter.REPORT_LOCALE, new Locale("es", "ES"));
            addParametro(JRParameter.REPORT_TIME_ZONE, TimeZone.getTimeZone("Europe/Madrid"));

            // A null flag counts as false, so only Boolean.TRUE selects XML data.
            if (xml!=null && xml)
                {
                datos_xml=new JRXmlDataSource(datos,detalle);
                // These patterns govern how text in the XML is converted to date and numeric field
                // types.
                datos_xml.setLocale(new Locale("es","ES"));
                datos_xml.setDatePattern("yyyy-MM-dd");
                datos_xml.setNumberPattern("###0.00");
                jap = JasperFillManager.fillReport(ja, hasm, datos_xml);
                }
            else
                {
                // Passing this makes the engine call next() and getFieldValue() on this object for
                // every record.
                jap = JasperFillManager.fillReport(ja, hasm, this);
                }
            // Set only on success; a failed load or fill cancels the run below, so getInforme()
            // stops waiting.
            terminado=true;
            }
        catch (Exception ex)
            {
            // Marks the run cancelled so pollers stop waiting, then rethrows to the caller.
            cancelar();
            throw ex;
            }
        }

    public void iniciar(Boolean xml) throws Exception
        {
        iniciarEm(xml);

        }

    @Override
    public void iniciar() throws Exception
        {
        iniciarEm(false);
        }

    /**
     * Yields null when no resource exists at that classpath path.
     */
    private InputStream abrejasper()
        {
        System.out.println(getNombreTotal() + ".jasper");
        return this.getClass().getResourceAsStream("/"+getNombreTotal() + ".jasper");
        }

    /**
     * Current record for getFieldValue; returning null makes every field null.
     */
    protected abstract LineaListado getLinea();

    /**
     * Converts text to the type named by clase: strings pass through, with null or "null" becoming
     * empty; numeric types are trimmed and parsed, so " 42 " with java.lang.Integer gives 42 and
     * bad text throws NumberFormatException; dates parse as ddMMyyyy and stay null on failure; any
     * other class name gives null.
     */
    protected Object getValor(String clase, String valor)
        {
        Object ret = null;
        if (clase.equals("java.lang.String"))
            {
            ret = valor;
                if (valor==null || valor.equals("null"))
                {
                return "";
                }
            }
        else if (clase.equals("java.lang.Integer"))
            {
            ret = new Integer(valor.trim());
            }
        else if (clase.equals("java.lang.Double"))
            {
            ret = new Double(valor.trim());
            }
        else if (clase.equals("java.lang.Float"))
            {
            ret = new Float(valor.trim());
            }
        else if (clase.equals("java.lang.Long"))
            {
            ret = new Long(valor.trim());
            }
        else if (clase.equals("java.util.Date"))
            {
            try
                {
                SimpleDateFormat formato = new SimpleDateFormat("ddMMyyyy");
                ret = formato.parse(valor);
                }
            catch (ParseException ex)
                {
                Logger.getLogger(GeneradorInformesJasper.class.getName()).log(Level.SEVERE, null, ex);
                }




            }

        return ret;
        }

    

    /**
     * Called by the fill engine for each field of the current record and resolved by field name
     * within that record.
     */
    @Override
    public Object getFieldValue(JRField jrf)
        {
        String nombre = jrf.getName();
        LineaListado linea = getLinea();
        Object value = null;
        if (linea != null)
            {

            value = linea.getValorCampo(nombre);

            }
        return value;
        }

    

    /**
     * @return the dirinformes
     */
    @Override
    public String getDirinformes()
        {
        return dirinformes;
        }

    /**
     * @param dirinformes the dirinformes to set
     */
    @Override
    public void setDirinformes(String dirinformes)
        {
        this.dirinformes = dirinformes;
        }

    /**
     * Fills on the calling thread; on failure it logs and returns null, and the run has already
     * been cancelled.
     */
    public JasperPrint getInforme(Boolean xml)
        {
        try
            {

            iniciarEm(xml);
            return jap;
            }
        catch (Exception ex)
            {
            Logger.getLogger(GeneradorInformesJasper.class.getName()).log(Level.SEVERE, null, ex);
            return null;
            }
        }
    
    /**
     * Polls every 500 ms, first until some run has started and then until it finishes or is
     * cancelled; after a cancellation it returns null because statusinicial cleared jap. It blocks
     * for as long as no run is started.
     */
    @Override
    public JasperPrint getInforme()
        {
        while (isIniciado() == false)
            {
            try
                {
                Thread.sleep(500);
                }
            catch (InterruptedException ex)
                {
                Logger.getLogger(GeneradorInformesJasper.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        while (isCancelado() == false && isTerminado() == false)
            {
            
            try
                {
                Thread.sleep(500);
                }
            catch (InterruptedException ex)
                {
                Logger.getLogger(GeneradorInformesJasper.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        return jap;
        }

    @Override
    public boolean isCancelado()
        {
        return cancelado;
        }

    /**
     * Also pushes lineas up to the total, so the progress figures read as complete.
     */
    @Override
    public void cancelar()
        {
        estado = "cancelado";
        cancelado = true;
        lineas = totallineas;
        

        }

    /**
     * Integer percentage of lineas over totallineas, so 250 of 1000 gives "25 % Iniciado el
     * proceso".
     */
    public String estado()
        {
        int por = (int) (lineas * 100 / totallineas);
        String ret = "" + por + " % " + estado;
        return ret;
        }

    @Override
    public String getEstado()
        {
        return estado();
        }


    public int getRealizando()
        {
       return realizando();
        }

    public void setRealizando(int real)
        {
         
        }
    
    /**
     * Waits in 100 ms steps for a run to start; while the run is not cancelled it feeds elapsed
     * milliseconds, not records, into actualizar, so 5000 ms against a total of 20000 gives 25.
     * Any 100 is lowered to 99 unless terminado is set, so a cancelled run that did not finish
     * reports 99.
     */
    @Override
    public int realizando()
        {

        while (isIniciado() == false)
            {
            try
                {
                Thread.sleep(100);
                }
            catch (InterruptedException ex)
                {
                Logger.getLogger(GeneradorInformesJasper.class.getName()).log(Level.SEVERE, null, ex);

                }

            }

        int ret = 100;
        long ya = new Date().getTime();

        if (isCancelado() == false)
            {
            ya -= horainicial;
           actualizar(ya);            
            ret = (int) (lineas * 100 / totallineas);
            

            }
        if(ret==100 && terminado==false)
            {
            ret=99;
            }
        return ret;
        }


/**
 * When the value passes the total, the total moves 10000 beyond it to keep the percentage below
 * 100: 25000 over a total of 20000 makes the total 35000, which gives 71.
 */
protected void actualizar(long cuantos)
    {
    lineas = cuantos;
    if(lineas>totallineas)
        totallineas=lineas+10000;
    
    }


/**
 * Must be above zero, since both percentages divide by it.
 */
protected void setValorMaximo(long cuantos)
    {
    totallineas = cuantos;
    }

protected long getValorMaximo()
    {
    return totallineas;
    }

@Override
    public void setCabeceras(Cabeceras cabeceras)
        {
        this.cabeceras = cabeceras;
        }

    @Override    
    public Cabeceras getCabeceras()
        {
        return cabeceras;
        }


    public boolean isIniciado()
        {
        return iniciado;
        }

    public boolean isTerminado()
        {
        return terminado;
        }
    
    public JasperPrint getJap() {
        return jap;
    }

    public void setJap(JasperPrint jap)
        {
        this.jap = jap;
        }

    public String getDatos()
        {
        return datos;
        }

    public void setDatos(String datos)
        {
        this.datos = datos;
        }

    public String getDetalle()
        {
        return detalle;
        }

    public void setDetalle(String detalle)
        {
        this.detalle = detalle;
        }
    
    public Mostrador getMostrador()
        {
        return this.mostra;
        }
    

    @Override
    public void setMostrador(Mostrador mostra)
        {
        this.mostra = mostra;
        }
    }
