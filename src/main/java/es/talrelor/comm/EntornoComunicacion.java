/*
 * Holds serial-port settings as strings with defaults: COM1, 115200, 8 data bits, 1 stop bit, no
 * parity and XON/XOFF on. It can be embedded in a JPA entity. fromProperties and toProperties read
 * and write the same six comm.* keys, so the output of one can be fed back into the other.
 */
package es.talrelor.comm;

import java.io.Serializable;
import java.util.Properties;

import javax.persistence.Embeddable;

@Embeddable
public class EntornoComunicacion implements Serializable
{
    private String puerto = "COM1";
    private String velocidad = "115200";
    private String bitsDatos = "8";
    private String bitsParada = "1";
    private String paridad = "NONE";
    private Boolean xonxoff = true;
    
    public EntornoComunicacion()
    {
    }

    /**
     * A null Properties leaves the defaults. fromProperties is final, so this constructor call
     * cannot reach a subclass override.
     */
    public EntornoComunicacion(Properties prop)
    {
        this();
        if (prop != null)
        {
            fromProperties(prop);
        }
    }

    /**
     * Each key falls back to the current value, so missing keys keep what was already set. For
     * comm.xonxoff, Boolean.parseBoolean gives true only for "true" in any letter case; any other
     * text turns it off.
     */
    public final void fromProperties(Properties prop)
    {
        setPuerto(prop.getProperty("comm.puerto", getPuerto()));
        setVelocidad(prop.getProperty("comm.velocidad", getVelocidad()));
        setBitsDatos(prop.getProperty("comm.bitsdatos", getBitsDatos()));
        setBitsParada(prop.getProperty("comm.bitsparada", getBitsParada()));
        setParidad(prop.getProperty("comm.paridad", getParidad()));
        setXonxoff(Boolean.parseBoolean(prop.getProperty("comm.xonxoff", "" + isXonxoff())));
    }

    /**
     * Properties rejects null values, so a field set to null makes this throw
     * NullPointerException.
     */
    public Properties toProperties()
    {
        Properties prop = new Properties();
        prop.setProperty("comm.puerto", getPuerto());
        prop.setProperty("comm.velocidad", getVelocidad());
        prop.setProperty("comm.bitsdatos", getBitsDatos());
        prop.setProperty("comm.bitsparada", getBitsParada());
        prop.setProperty("comm.paridad", getParidad());
        prop.setProperty("comm.xonxoff", "" + isXonxoff());
        return prop;
    }

    public String getPuerto()
    {
        return puerto;
    }

    public void setPuerto(String puerto)
    {
        this.puerto = puerto;
    }

    public String getVelocidad()
    {
        return velocidad;
    }

    public void setVelocidad(String velocidad)
    {
        this.velocidad = velocidad;
    }

    public String getBitsDatos()
    {
        return bitsDatos;
    }

    public void setBitsDatos(String bitsDatos)
    {
        this.bitsDatos = bitsDatos;
    }

    public String getBitsParada()
    {
        return bitsParada;
    }

    public void setBitsParada(String bitsParada)
    {
        this.bitsParada = bitsParada;
    }

    public String getParidad()
    {
        return paridad;
    }

    public void setParidad(String paridad)
    {
        this.paridad = paridad;
    }

    public Boolean getXonxoff()
    {
        return xonxoff;
    }

    public void setXonxoff(Boolean xonxoff)
    {
        this.xonxoff = xonxoff;
    }

    /**
     * Unboxes the Boolean, so after setXonxoff(null) this throws NullPointerException, as do
     * toProperties and fromProperties.
     */
    public boolean isXonxoff()
    {
        return xonxoff;
    }
}
