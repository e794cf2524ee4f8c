/*
 * JPA entity for an application user: a key, a description, the stored password bytes and a
 * many-to-many list of roles. comprueba checks a typed password against the stored bytes, and
 * tiene checks role membership.
 */
package es.talrelor.menu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

/**
 * Application user with its password bytes and roles; passwd has no default, so a fresh user
 * accepts no password.
 */
@Entity
public class Usuario implements Rolable, Serializable {

    @Id
    @Column(columnDefinition = "char(10)")
    private String id = "";
    @Column(columnDefinition = "text")
    private String descripcion = "";
    private byte[] passwd;
    @ManyToMany
    private List<Rol> roles = new ArrayList<>();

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

    public byte[] getPasswd() {
        return passwd;
    }

    public void setPasswd(byte[] passwd) {
        this.passwd = passwd;
    }

    @Override
    public List<Rol> getRoles() {
        return roles;
    }

    @Override
    public void setRoles(List<Rol> roles) {
        this.roles = roles;
    }

    public boolean comprueba(char[] passwd) {
        // The chars become bytes through the platform default charset; a null stored password
        // never matches, and a null argument throws NullPointerException.
        return Arrays.equals(new String(passwd).getBytes(), getPasswd());
    }

    public boolean tiene(Rol rol) {
        // contains relies on Rol.equals, so a role matches by id even when its description
        // differs.
        return getRoles().contains(rol);
    }
}
