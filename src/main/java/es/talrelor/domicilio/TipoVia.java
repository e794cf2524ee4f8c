/*
 * Lists street types, each with a two-letter short code and a five-letter long code, and finds a
 * constant from either code, falling back to calle when nothing matches.
 */
package es.talrelor.domicilio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum TipoVia implements Serializable {

    alameda("AL", "ALAME"),
    aldea("AD", "ALDEA"),
    apartamentos("AP", "APART"),
    avenida("AV", "AVENI"),
    barrio("BA", "BARRI"),
    bloque("BL", "BLOQU"),
    calle("CL", "CALLE"),
    camino("CA", "CAMIN"),
    carretera("CR", "CARRE"),
    chalet("CH", "CHALE"),
    colonia("CO", "COLON"),
    cuesta("CU", "CUEST"),
    edificio("ED", "EDIFI"),
    glorieta("GL", "GLORI"),
    lugar("LU", "LUGAR"),
    mercado("ME", "MERCA"),
    parque("PQ", "PARQU"),
    pasaje("PJ", "PASAJ"),
    paseo("PS", "PASEO"),
    plaza("PZ", "PLAZA"),
    poblado("PB", "POBLA"),
    poligono("PG", "POLIG"),
    rambla("RB", "RAMBL"),
    ronda("RD", "RONDA"),
    travesia("TR", "TRAVE"),
    urbanizacion("UB", "URBAN");

    /**
     * Both codes are set by the two-argument constructor for every constant.
     */
    private String corto;
    private String largo;
    private static List<TipoVia> lista;

    TipoVia() {
    }

    TipoVia(String corto, String largo) {
        this.corto = corto;
        this.largo = largo;
    }

    /**
     * Prints the constant name in capitals, such as AVENIDA for avenida, not either code.
     */
    @Override
    public String toString() {
        return name().toUpperCase();
    }

    /**
     * Exact, case-sensitive match on the short code: desde("PZ") gives plaza, while desde("pz") or
     * null gives calle.
     */
    public static TipoVia desde(String corto) {
        TipoVia ret = TipoVia.calle;
        for (TipoVia tv : values()) {
            if (tv.getCorto().equals(corto)) {
                ret = tv;
                break;
            }
        }
        return ret;
    }

    /**
     * Busca el tipo de vía por su nombre largo
     *
     * @param largo nombre largo del tipo de vía
     * @return el tipo encontrado, o calle si no hay ninguno
     */
    public static TipoVia desdeLargo(String largo) {
        TipoVia ret = TipoVia.calle;
        for (TipoVia tv : values()) {
            if (tv.getLargo().equals(largo)) {
                ret = tv;
                break;
            }
        }
        return ret;
    }

    public String getCorto() {
        return corto;
    }

    public String getLargo() {
        return largo;
    }

    /**
     * Fills the static list once on the first call and returns that same list afterwards from any
     * constant, so a change made by one caller is seen by all.
     */
    public List<TipoVia> getLista() {
        if (lista == null) {
            lista = new ArrayList<>();
            for (TipoVia el : values()) {
                lista.add(el);
            }
        }
        return lista;
    }
}
