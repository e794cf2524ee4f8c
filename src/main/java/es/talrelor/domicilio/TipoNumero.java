/*
 * Kinds of street number, each carrying the text it shows and matches on, such as S/N for SN.
 */
package es.talrelor.domicilio;

import es.talrelor.util.Mensajeable;

public enum TipoNumero implements Mensajeable {

    NUM("NUM"),
    KM("KM"),
    SN("S/N"),
    OTR("OTRO");

    private String tipoAsString;

    private TipoNumero(String cadena) {
        tipoAsString = cadena;
    }

    @Override
    public String getTexto() {
        return tipoAsString;
    }

    @Override
    public String getDatoMsj() {
        return getTexto();
    }

    public String taString() {
        return getTexto();
    }

    /**
     * Trims the input and compares it with each constant's text, so S/N returns SN while SN
     * returns null, as does any unmatched text.
     */
    public TipoNumero getPorTexto(String texto) {
        texto = texto.trim();
        for (TipoNumero t : TipoNumero.values()) {
            if (t.getDatoMsj().equals(texto)) {
                return t;
            }
        }
        return null;
    }
}
