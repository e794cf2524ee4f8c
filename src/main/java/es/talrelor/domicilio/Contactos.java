package es.talrelor.domicilio;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Embedded contact name and phone; the column lengths cap what the database stores, not what the
 * setters accept.
 */
@Embeddable
public class Contactos implements Serializable {

    @Column(columnDefinition = "varchar(50)")
    private String apellidosynombre;
    
    @Column(columnDefinition = "varchar(10)")
    private String telefonocontacto;

    /**
     * Fields start empty rather than null.
     */
    public Contactos() {
        apellidosynombre = "";
        telefonocontacto = "";
    }

    /**
     * Get the value of apellidosynombre
     *
     * @return the value of apellidosynombre
     */
    public String getApellidosynombre() {
        return apellidosynombre;
    }

    /**
     * Set the value of apellidosynombre
     *
     * @param apellidosynombre new value of apellidosynombre
     */
    public void setApellidosynombre(String apellidosynombre) {
        this.apellidosynombre = apellidosynombre;
    }

    /**
     * Get the value of telefonocontacto
     *
     * @return the value of telefonocontacto
     */
    public String getTelefonocontacto() {
        return telefonocontacto;
    }

    /**
     * Set the value of telefonocontacto
     *
     * @param telefonocontacto new value of telefonocontacto
     */
    public void setTelefonocontacto(String telefonocontacto) {
        this.telefonocontacto = telefonocontacto;
    }

}
