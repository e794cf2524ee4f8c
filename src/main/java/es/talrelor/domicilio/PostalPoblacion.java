package es.talrelor.domicilio;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

/**
 * Postal code entity that owns the many-to-many link to towns.
 */
@Entity
public class PostalPoblacion implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Column(columnDefinition = "char(5)")
    private String codPostal;
    /**
     * Owning side: the join table is written from this set.
     */
    @ManyToMany
    Set<Poblaciones> poblaciones = new HashSet<>();

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codPostal != null ? codPostal.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PostalPoblacion)) {
            return false;
        }
        PostalPoblacion other = (PostalPoblacion) object;
        // Two instances with null codPostal compare equal.
        if ((this.codPostal == null && other.codPostal != null) || (this.codPostal != null && !this.codPostal.equals(other.codPostal))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "AlfaEntidades.PostalPoblacion[id=" + codPostal + "]";
    }

    /**
     * Get the value of codPostal
     *
     * @return the value of codPostal
     */
    public String getCodPostal() {
        return codPostal;
    }

    /**
     * Set the value of codPostal
     *
     * @param codPostal new value of codPostal
     */
    public void setCodPostal(String codPostal) {
        this.codPostal = codPostal;
    }

    public Set<Poblaciones> getPoblaciones() {
        return poblaciones;
    }

    public void setPoblaciones(Set<Poblaciones> poblaciones) {
        this.poblaciones = poblaciones;
    }

    /**
     * Updates both sides so the in-memory graph matches what is persisted.
     */
    public void addPoblacion(Poblaciones pob) {
        poblaciones.add(pob);
        pob.getPostalPoblacions().add(this);
    }

}
