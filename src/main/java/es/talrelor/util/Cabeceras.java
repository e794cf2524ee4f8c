/*
 * Holds the header settings of a printed listing: title text, horizontal and vertical ruling
 * flags, issue date, user, last page number and an export type code. GeneradorInformesJasper reads
 * these into report parameters before each fill. loadFrom and saveTo copy the same six fields in
 * opposite directions, and tipoExports is not among them. The date can also be read and set as
 * text in ddMMyyyy form.
 */
package es.talrelor.util;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Datos generales de los informes 
 */
public class Cabeceras  implements Serializable{
    private String textolistado;
    private boolean pautadohorizontal=false;
    private boolean pautadovertical=false;
    private Date fechacabecera;
    private String usuario;
    /**
     * Reaches reports as the PAGINA parameter.
     */
    private int ultpag;
    /**
     * Starts as "0" and is left untouched by the constructor, loadFrom and saveTo.
     */
    private String tipoExports="0";  

    /**
     * Leaves the date at the moment of construction and every other copied value empty, false or
     * zero.
     */
    public Cabeceras()
        {
        this.textolistado = "";
        this.pautadohorizontal = false;
        this.pautadovertical = false;
        this.fechacabecera = new Date();
        this.usuario = "";
        this.ultpag = 0;
        }
    

    /**
     * Copies references, so afterwards both objects share the same Date instance.
     */
    public void loadFrom(Cabeceras estas) {
        this.setFechacabecera(estas.getFechacabecera());
        this.setPautadohorizontal(estas.isPautadohorizontal());
        this.setPautadovertical(estas.isPautadovertical());
        this.setTextolistado(estas.getTextolistado());
        this.setUltpag(estas.getUltpag());
        this.setUsuario(estas.getUsuario());
        
    }
    
    
    /**
     * Mirror of loadFrom: pushes this object's six copied fields into estas, which then shares
     * this object's Date.
     */
    public void saveTo(Cabeceras estas) {
        estas.setFechacabecera(this.getFechacabecera());
        estas.setPautadohorizontal(this.isPautadohorizontal());
        estas.setPautadovertical(this.isPautadovertical());
        estas.setTextolistado(this.getTextolistado());
        estas.setUltpag(this.getUltpag());
        estas.setUsuario(this.getUsuario());   
    }    
    /**
     * @return the textolistado
     */
    public String getTextolistado() {
        return textolistado;
    }

    /**
     * @param textolistado the textolistado to set
     */
    public void setTextolistado(String textolistado) {
        this.textolistado = textolistado;
    }

    /**
     * @return the pautadohorizontal
     */
    public boolean isPautadohorizontal() {
        return pautadohorizontal;
    }

    /**
     * @param pautadohorizontal the pautadohorizontal to set
     */
    public void setPautadohorizontal(boolean pautadohorizontal) {
        this.pautadohorizontal = pautadohorizontal;
    }

    /**
     * @return the pautadovertical
     */
    public boolean isPautadovertical() {
        return pautadovertical;
    }

    /**
     * @param pautadovertical the pautadovertical to set
     */
    public void setPautadovertical(boolean pautadovertical) {
        this.pautadovertical = pautadovertical;
    }

    /**
     * @return the fechacabecera
     */
    public Date getFechacabecera() {
        return fechacabecera;
    }

    /**
     * @param fechacabecera the fechacabecera to set
     */
    public void setFechacabecera(Date fechacabecera) {
        this.fechacabecera = fechacabecera;
    }
   
   /**
    * Writes the date with no separators: two-digit day, two-digit month, four-digit year.
    */
   public String getFecha()
        {
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
        String fecha = sdf.format(this.fechacabecera);
        return fecha;
        }
   
   /**
    * A string that fails to parse is logged and the previous date is kept; the default lenient
    * parser may roll out-of-range days or months over rather than reject them.
    */
   public void setFecha(String fecha)
        {
        try {
            this.fechacabecera=new SimpleDateFormat("ddMMyyyy").parse(fecha);
        } catch (ParseException ex) {
            Logger.getLogger(Cabeceras.class.getName()).log(Level.SEVERE, null, ex);
        }
        }

    /**
     * @return the usuario
     */
    public String getUsuario() {
        return usuario;
    }

    /**
     * @param usuario the usuario to set
     */
    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * @return the ultpag
     */
    public int getUltpag() {
        return ultpag;
    }

    /**
     * @param ultpag the ultpag to set
     */
    public void setUltpag(int ultpag) {
        this.ultpag = ultpag;
    }

    /**
     * @return the tipoExports
     */
    public String getTipoExports() {
        return tipoExports;
    }

    /**
     * @param tipoExports the tipoExports to set
     */
    public void setTipoExports(String tipoExports) {
        this.tipoExports = tipoExports;
    }

}
