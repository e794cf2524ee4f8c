/*
 * JPA entity for a role: a ten-character key and a free-text description, both starting as empty
 * strings, with identity defined by the id alone.
 */
package es.talrelor.menu;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Functional role that menu nodes and users carry; two roles are the same when their ids are.
 */
@Entity
public class Rol implements Serializable {

    @Id
    @Column(columnDefinition = "char(10)")
    private String id = "";
    @Column(columnDefinition = "text")
    private String descripcion = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match, so an instance of a subclass never equals a plain Rol.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Rol other = (Rol) obj;
        // Null-safe: two roles with null ids are equal, and descripcion is ignored.
        if ((this.id == null) ? (other.id != null) : !this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Only id feeds the hash, keeping it consistent with equals: 59 * 5 + id.hashCode(), or
        // 295 for a null id.
        hash = 59 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }
}
