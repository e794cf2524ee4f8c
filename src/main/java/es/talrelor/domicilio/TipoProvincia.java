/*
 * Lists provinces as constants, each with a display name, and derives a two-digit code from the
 * constant's position. toString joins code and name, as in 28 - MADRID.
 */
package es.talrelor.domicilio;

import es.talrelor.util.Mensajeable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum TipoProvincia implements Mensajeable {

    C00("Sin Definir"),
    C01("ALAVA"),
    C02("ALBACETE"),
    C03("ALICANTE-ALACANT"),
    C04("ALMERIA"),
    C05("AVILA"),
    C06("BADAJOZ"),
    C07("ILLES BALEARS"),
    C08("BARCELONA"),
    C09("BURGOS"),
    C10("CACERES"),
    C11("CADIZ"),
    C12("CASTELLON-CASTELLO"),
    C13("CIUDAD REAL"),
    C14("CORDOBA"),
    C15("A CORUÑA"),
    C16("CUENCA"),
    C17("GIRONA"),
    C18("GRANADA"),
    C19("GUADALAJARA"),
    C20("GUIPUZCOA"),
    C21("HUELVA"),
    C22("HUESCA"),
    C23("JAEN"),
    C24("LEON"),
    C25("LLEIDA"),
    C26("LA RIOJA"),
    C27("LUGO"),
    C28("MADRID"),
    C29("MALAGA"),
    C30("MURCIA"),
    C31("NAVARRA"),
    C32("OURENSE"),
    C33("ASTURIAS"),
    C34("PALENCIA"),
    C35("LAS PALMAS"),
    C36("PONTEVEDRA"),
    C37("SALAMANCA"),
    C38("SANTA CRUZ DE TENERIFE"),
    C39("CANTABRIA"),
    C40("SEGOVIA"),
    C41("SEVILLA"),
    C42("SORIA"),
    C43("TARRAGONA"),
    C44("TERUEL"),
    C45("TOLEDO"),
    C46("VALENCIA"),
    C47("VALLADOLID"),
    C48("VIZCAYA"),
    C49("ZAMORA"),
    C50("ZARAGOZA"),
    C51("CEUTA"),
    C52("MELILLA"),
    C99("NO RESIDENTE");

    private String nombre;

    private TipoProvincia(String nombre) {
        this.nombre = nombre;
    }

    @Override
    public String toString() {
        return getCodigo() + " - " + getNombre();
    }

    /**
     * Builds a new list on each call, so callers can change it without touching the enum.
     */
    public List<TipoProvincia> getTodas() {
        return new ArrayList<TipoProvincia>(Arrays.asList(TipoProvincia.values()));
    }

    public String getNombre() {
        return nombre;
    }

    /**
     * The code comes from ordinal, not from the constant name: C08 has ordinal 8 and gives 08, but
     * C99 is the 54th constant, ordinal 53, and gives 53. Reordering or inserting constants
     * therefore changes codes.
     */
    public String getCodigo() {
        String ret = "00" + this.ordinal();
        ret = ret.substring(ret.length() - 2);
        return ret;
    }

    @Override
    public String getDatoMsj() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Message text is the province name, such as A CORUÑA for C15.
     */
    @Override
    public String getTexto() {
        return getNombre();                 
    }

    
}
