package es.talrelor.domicilio;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * Embedded address; the constructor fills every field so a new address never holds null strings or
 * enums.
 */
@Embeddable
public class Domicilio implements Serializable {

    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "varchar(40)", updatable = true)
    private TipoVia tipoVia;
    @Column(columnDefinition = "text")
    private String via;
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "varchar(5)", updatable = true)
    private TipoNumero tipoNumero;
    @Column(columnDefinition = "varchar(10)")
    private String numero;
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "varchar(5)", updatable = true)
    private TipoCal tipoCal;
    @Column(columnDefinition = "varchar(10)")
    private String bloque;
    @Column(columnDefinition = "varchar(10)")
    private String portal;
    @Column(columnDefinition = "varchar(10)")
    private String escalera;
    @Column(columnDefinition = "varchar(10)")
    private String piso;
    @Column(columnDefinition = "varchar(10)")
    private String puerta;
    @Column(columnDefinition = "varchar(5)")
    private String codigoPostal;
    @Column(columnDefinition = "text")
    private String domicilioauxiliar;
    @Column(columnDefinition = "text")
    private String localidadauxiliar;
    /**
     * Renames the Telefonos columns so they cannot clash with other embedded phone sets in the
     * owning entity.
     */
    @AttributeOverrides({
        @AttributeOverride(name = "fijo", column = @Column(name = "domFijo", columnDefinition = "text")),
        @AttributeOverride(name = "movil", column = @Column(name = "domMovil", columnDefinition = "text")),
        @AttributeOverride(name = "fax", column = @Column(name = "domFax", columnDefinition = "text")),
        @AttributeOverride(name = "mail", column = @Column(name = "domMail", columnDefinition = "text"))})
    private Telefonos telefonos;

    @Column(columnDefinition = "varchar(50)")
    private String pais;
    /**
     * Lazy, so reading municipio outside an open persistence context may fail for a loaded entity.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Poblaciones municipio;
    @Enumerated(EnumType.STRING)
    @Column(name = "codProvincia", updatable = true, columnDefinition = "varchar(12)")
    private TipoProvincia codProvincia;
    private Double latitud;
    private Double longitud;
    @Column(columnDefinition = "varchar(1)")
    private String claseDireccionAyto;
    private Integer codDireccionAyto;
    private Integer codLocalAyto;
    @Column(columnDefinition = "varchar(20)")
    private String referenciaCatastral;

    public Domicilio() {
        bloque = "";
        portal = "";
        escalera = "";
        piso = "";
        puerta = "";
        telefonos = new Telefonos();
        via = "";
        tipoNumero = TipoNumero.NUM;
        tipoVia = TipoVia.calle;
        pais = "";
        // A new, unsaved Poblaciones with a null key; persisting it as a reference needs a real
        // codPobla first.
        municipio = new Poblaciones();
        tipoCal = TipoCal.A;
        numero = "";
        domicilioauxiliar = "";
        localidadauxiliar = "";
        // C00 is the undefined province, so this is the "not set" value.
        codProvincia = TipoProvincia.C00;
        latitud = 0.0;
        longitud = 0.0;
        claseDireccionAyto = "";
        codDireccionAyto = 0;
        codLocalAyto = 0;
        referenciaCatastral = "";
        codigoPostal = "";
    }

    /**
     * Get the value of via
     *
     * @return the value of via
     */
    public String getVia() {
        return via;
    }

    /**
     * Set the value of via
     *
     * @param via new value of via
     */
    public void setVia(String via) {
        this.via = via;
    }

    /**
     * Get the value of numero
     *
     * @return the value of numero
     */
    public String getNumero() {
        return numero;
    }

    /**
     * Set the value of numero
     *
     * @param numero new value of numero
     */
    public void setNumero(String numero) {
        this.numero = numero;
    }

    /**
     * Get the value of bloque
     *
     * @return the value of bloque
     */
    public String getBloque() {
        return bloque;
    }

    /**
     * Set the value of bloque
     *
     * @param bloque new value of bloque
     */
    public void setBloque(String bloque) {
        this.bloque = bloque;
    }

    /**
     * Get the value of portal
     *
     * @return the value of portal
     */
    public String getPortal() {
        return portal;
    }

    /**
     * Set the value of portal
     *
     * @param portal new value of portal
     */
    public void setPortal(String portal) {
        this.portal = portal;
    }

    /**
     * Get the value of escalera
     *
     * @return the value of escalera
     */
    public String getEscalera() {
        return escalera;
    }

    /**
     * Set the value of escalera
     *
     * @param escalera new value of escalera
     */
    public void setEscalera(String escalera) {
        this.escalera = escalera;
    }

    /**
     * Get the value of piso
     *
     * @return the value of piso
     */
    public String getPiso() {
        return piso;
    }

    /**
     * Set the value of piso
     *
     * @param piso new value of piso
     */
    public void setPiso(String piso) {
        this.piso = piso;
    }

    /**
     * Get the value of puerta
     *
     * @return the value of puerta
     */
    public String getPuerta() {
        return puerta;
    }

    /**
     * Set the value of puerta
     *
     * @param puerta new value of puerta
     */
    public void setPuerta(String puerta) {
        this.puerta = puerta;
    }

    /**
     * Get the value of domicilioauxiliar
     *
     * @return the value of domicilioauxiliar
     */
    public String getDomicilioauxiliar() {
        return domicilioauxiliar;
    }

    /**
     * Set the value of domicilioauxiliar
     *
     * @param domicilioauxiliar new value of domicilioauxiliar
     */
    public void setDomicilioauxiliar(String domicilioauxiliar) {
        this.domicilioauxiliar = domicilioauxiliar;
    }

    /**
     * Get the value of localidadauxiliar
     *
     * @return the value of localidadauxiliar
     */
    public String getLocalidadauxiliar() {
        return localidadauxiliar;
    }

    /**
     * Set the value of localidadauxiliar
     *
     * @param localidadauxiliar new value of localidadauxiliar
     */
    public void setLocalidadauxiliar(String localidadauxiliar) {
        this.localidadauxiliar = localidadauxiliar;
    }

    /**
     * Get the value of tipoVia
     *
     * @return the value of tipoVia
     */
    public TipoVia getTipoVia() {
        return tipoVia;
    }

    /**
     * Set the value of tipoVia
     *
     * @param tipoVia new value of tipoVia
     */
    public void setTipoVia(TipoVia tipoVia) {
        this.tipoVia = tipoVia;
    }

    /**
     * Get the value of tipoNumero
     *
     * @return the value of tipoNumero
     */
    public TipoNumero getTipoNumero() {
        return tipoNumero;
    }

    /**
     * Set the value of tipoNumero
     *
     * @param tipoNumero new value of tipoNumero
     */
    public void setTipoNumero(TipoNumero tipoNumero) {
        this.tipoNumero = tipoNumero;
    }

    /**
     * Get the value of tipoCal
     *
     * @return the value of tipoCal
     */
    public TipoCal getTipoCal() {
        return tipoCal;
    }

    /**
     * Set the value of tipoCal
     *
     * @param tipoCal new value of tipoCal
     */
    public void setTipoCal(TipoCal tipoCal) {
        this.tipoCal = tipoCal;
    }

    /**
     * Get the value of codigoPostal
     *
     * @return the value of codigoPostal
     */
    public String getCodigoPostal() {
        return codigoPostal;
    }

    /**
     * Set the value of codigoPostal
     *
     * @param codigoPostal new value of codigoPostal
     */
    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    /**
     * Get the value of telefonos
     *
     * @return the value of telefonos
     */
    public Telefonos getTelefonos() {
        return telefonos;
    }

    /**
     * Set the value of telefonos
     *
     * @param telefonos new value of telefonos
     */
    public void setTelefonos(Telefonos telefonos) {
        this.telefonos = telefonos;
    }

    /**
     * Get the value of pais
     *
     * @return the value of pais
     */
    public String getPais() {
        return pais;
    }

    /**
     * Set the value of pais
     *
     * @param pais new value of pais
     */
    public void setPais(String pais) {
        this.pais = pais;
    }

    /**
     * Get the value of municipio
     *
     * @return the value of municipio
     */
    public Poblaciones getMunicipio() {
        return municipio;
    }

    /**
     * Set the value of municipio
     *
     * @param municipio new value of municipio
     */
    public void setMunicipio(Poblaciones municipio) {
        this.municipio = municipio;
    }

    public TipoProvincia getCodProvincia() {
        return codProvincia;
    }

    public void setCodProvincia(TipoProvincia codProvincia) {

        this.codProvincia = codProvincia;
    }

    public Double getLatitud() {
        return latitud;
    }

    public void setLatitud(Double latitud) {
        this.latitud = latitud;
    }

    public Double getLongitud() {
        return longitud;
    }

    public void setLongitud(Double longitud) {
        this.longitud = longitud;
    }

    public String getClaseDireccionAyto() {
        return claseDireccionAyto;
    }

    public void setClaseDireccionAyto(String claseDireccionAyto) {
        this.claseDireccionAyto = claseDireccionAyto;
    }

    public Integer getCodDireccionAyto() {
        return codDireccionAyto;
    }

    public void setCodDireccionAyto(Integer codDireccionAyto) {
        this.codDireccionAyto = codDireccionAyto;
    }

    public Integer getCodLocalAyto() {
        return codLocalAyto;
    }

    public void setCodLocalAyto(Integer codLocalAyto) {
        this.codLocalAyto = codLocalAyto;
    }

    public String getReferenciaCatastral() {
        return referenciaCatastral;
    }

    public void setReferenciaCatastral(String referenciaCatastral) {
        this.referenciaCatastral = referenciaCatastral;
    }

    /**
     * Get the name of municipio
     *
     * @return the name of municipio
     */
    public String getMunicipioStr() {
        // Throws NullPointerException if municipio has been set to null.
        return getMunicipio().getNombre();
    }

    /**
     * Only the fixed line is exposed; throws if telefonos is null.
     */
    public String getTelefonoStr() {
        return getTelefonos().getFijo();
    }
    
    public String getDireccion() {
        // El tipo de via puede ser nulo; en ese caso queda en blanco
        String dire = (getTipoVia() == null ? "" : getTipoVia().getCorto()) + " " 
                + getVia() + " " + getNumero() + " " + getPiso() + " " + getPuerta();
        // Removes every "null" text, including one inside a real street name, and leaves the
        // separating spaces, so empty parts produce runs of blanks.
        dire = dire.replaceAll("null", "");
        return dire;
    }
    
    public void setMunicipioStr(String nombreMunicipio) {
        // Renames the shared Poblaciones instance, which changes it for every address pointing at
        // it.
        getMunicipio().setNombre(nombreMunicipio);
    }

    public void setTelefonoStr(String telefono) {
        getTelefonos().setFijo(telefono);
    }
}
