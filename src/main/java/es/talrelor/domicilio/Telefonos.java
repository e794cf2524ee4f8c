package es.talrelor.domicilio;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Embedded phone numbers and mail; fields start empty rather than null.
 */
@Embeddable
public class Telefonos implements Serializable {

    /**
     * Empty defaults keep every field non-null, which DomicilioTest checks by reflection.
     */
    private String fijo = "";
    private String movil = "";
    private String fax = "";
    private String mail = "";

    public String getFijo() {
        return fijo;
    }

    public void setFijo(String fijo) {
        this.fijo = fijo;
    }
}
