package es.talrelor.domicilio;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * Town table entity; identity rests only on codPobla.
 */
@Entity
@Table(name = "R_POBLACIONES")

public class Poblaciones implements Serializable {

    @Column(name = "COD_PAIS_POB", columnDefinition = "char(5)")
    private String codPaisPob;

    @Column(name = "COD_PROVIN_POB")
    private Short codProvinPob;

    /**
     * Clave primaria de esta tabla.
     */
    @Id
    @Column(name = "COD_POBLA", nullable = false)
    private Long codPobla;

    @Column(name = "DESCR_POB", columnDefinition = "text")
    private String nombre;

    /**
     * Inverse side: changes to this set alone are not persisted; use PostalPoblacion.addPoblacion.
     */
    @ManyToMany(mappedBy = "poblaciones")
    private Set<PostalPoblacion> postalPoblacions=new HashSet<>();


    public Poblaciones() {
    }

    public Poblaciones(Long id) {
        this.codPobla = id;
    }

    public String getCodPaisPob() {
        return codPaisPob;
    }

    public void setCodPaisPob(String codPaisPob) {
        this.codPaisPob = codPaisPob;
    }

    public Short getCodProvinPob() {
        return codProvinPob;
    }

    public void setCodProvinPob(Short codProvinPob) {
        this.codProvinPob = codProvinPob;
    }

    @Override
    public int hashCode() {
        // Hashes only the key, so an entity whose id is assigned after insertion into a HashSet
        // will be lost in it.
        int hash = 0;
        hash += (codPobla != null ? codPobla.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Poblaciones)) {
            return false;
        }
        Poblaciones other = (Poblaciones) object;
        // Two instances with null ids compare equal.
        if ((this.codPobla == null && other.codPobla != null) || (this.codPobla != null && !this.codPobla.equals(other.codPobla))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Alfa.BT.Poblaciones[id=" + codPobla + "]";
    }

    /**
     * Get the value of nombre
     *
     * @return the value of nombre
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Set the value of nombre
     *
     * @param nombre new value of nombre
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Get the value of codPobla
     *
     * @return the value of codPobla
     */
    public Long getCodPobla() {
        return codPobla;
    }

    /**
     * Set the value of codPobla
     * @param codPobla new value of codPobla
     */
    public void setCodPobla(Long codPobla) {
        this.codPobla = codPobla;
    }

    /**
     * Get the value of id
     *
     * @return the value of id
     */
    public Object getId() {
        // Same value as getCodPobla, typed as Object.
        return codPobla;
    }

    public void setId(Long id) {
        this.codPobla = id;
    }

    public Set<PostalPoblacion> getPostalPoblacions() {
        return postalPoblacions;
    }

    public void setPostalPoblacions(Set<PostalPoblacion> postalPoblacions) {
        this.postalPoblacions = postalPoblacions;
    }
}
