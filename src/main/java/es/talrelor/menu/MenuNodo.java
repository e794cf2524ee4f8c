/*
 * Node of the menu tree, stored as a JPA entity keyed by id, with a many-to-many link to the roles
 * that protect it. Command, link, icon and children are Java-transient, so neither JPA nor
 * serialization keeps them and the tree is rebuilt in memory. equals and hashCode use the raw id,
 * while tieneHijo compares trimmed ids.
 */
package es.talrelor.menu;

import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

@Entity
public class MenuNodo implements Rolable, Serializable {
    @Id
    @Column(columnDefinition = "char(10)")
    private String id = "";    
    @Column(columnDefinition = "text")
    private String descripcion = "";    
    /**
     * Transient fields come back null after deserialization, unlike their "" defaults on
     * construction.
     */
    private transient String comando = "";
    private transient String link = "";
    private transient String icon;
    /**
     * Both flags are nullable; their getters turn a null into true and keep it.
     */
    private Boolean visibleSwing = true;
    private Boolean visibleWeb = true;
    private Integer tecla = new Integer(0);
    private boolean ejecutaralentrar = false;
    /**
     * A non-empty list makes the node protected (isProtegido).
     */
    @ManyToMany
    private List<Rol> roles = new ArrayList();
    private transient List<MenuNodo> hijos = new ArrayList();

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

    public String getComando() {
        return comando;
    }

    public void setComando(String comando) {
        this.comando = comando;
    }

    public List<MenuNodo> getHijos() {
        // The list is transient, so it comes back null after Java deserialization.
        if (hijos == null) {
            hijos = new ArrayList();
        }
        return this.hijos;
    }

    /**
     * True when at least one role is attached.
     */
    public boolean isProtegido() {
        boolean ret = false;
        if (getRoles().size() > 0) {
            ret = true;
        }
        return ret;
    }

    /**
     * A node is a parent exactly when it has at least one child; isNoPadre is the negation.
     */
    public boolean isPadre() {
        boolean ret = false;
        if (getHijos().size() > 0) {
            ret = true;
        }
        return ret;
    }

    public boolean isNoPadre() {
        return !this.isPadre();
    }

    /**
     * @return the ejecutaralentrar
     */
    public boolean isEjecutaralentrar() {
        return ejecutaralentrar;
    }

    /**
     * @param ejecutaralentrar the ejecutaralentrar to set
     */
    public void setEjecutaralentrar(boolean ejecutaralentrar) {
        this.ejecutaralentrar = ejecutaralentrar;
    }

    /**
     * @return the roles
     */
    @Override
    public List<Rol> getRoles() {
        return roles;
    }

    /**
     * @param roles the roles to set
     */
    @Override
    public void setRoles(List<Rol> roles) {
        this.roles = roles;
    }

    /**
     * A child whose trimmed id matches an existing child is ignored and the first one is kept;
     * both ids must be non-null.
     */
    public void addHijo(MenuNodo hijo) {
        if (!tieneHijo(hijo)) {
            getHijos().add(hijo);
        }
    }

    public boolean tieneHijo(MenuNodo hijo) {
        boolean ret = false;
        for (MenuNodo tengo : getHijos()) {
            // Trimming makes "a" and "a  " count as the same child, although equals would treat
            // them as different.
            if (hijo.getId().trim().equals(tengo.getId().trim())) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * @return the tecla
     */
    public Integer getTecla() {
        return tecla;
    }

    /**
     * @param tecla the tecla to set
     */
    public void setTecla(Integer tecla) {
        this.tecla = tecla;
    }

    /**
     * @return the icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * @param icon the icon to set
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns null when no icon is set. Otherwise the text must be an absolute URI: a syntax error
     * raises URISyntaxException, and a relative URI makes toURL throw IllegalArgumentException.
     */
    public URL getIconURL() throws Exception {
        String micon = getIcon();
        URL miurl = null;
        if (micon != null) {
            miurl = new URI(getIcon()).toURL();
        }
        return miurl;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only for the exact same class with the same untrimmed id; two null ids are equal.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MenuNodo other = (MenuNodo) obj;
        if ((this.id == null) ? (other.id != null) : !this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the id, matching equals.
        int hash = 5;
        hash = 59 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    /**
     * @return the link
     */
    public String getLink() {
        return link;
    }

    /**
     * @param link the link to set
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * @return the visibleSwing
     */
    public Boolean getVisibleSwing() {
        // A null read from storage is replaced by the default true.
        if (visibleSwing == null) {
            visibleSwing = true;
        }
        return visibleSwing;
    }

    /**
     * @param visibleSwing the visibleSwing to set
     */
    public void setVisibleSwing(Boolean visibleSwing) {
        this.visibleSwing = visibleSwing;
    }

    /**
     * @return the visibleWeb
     */
    public Boolean getVisibleWeb() {
        if (visibleWeb == null) {
            visibleWeb = true;
        }
        return visibleWeb;
    }

    /**
     * @param visibleWeb the visibleWeb to set
     */
    public void setVisibleWeb(Boolean visibleWeb) {
        this.visibleWeb = visibleWeb;
    }
}
