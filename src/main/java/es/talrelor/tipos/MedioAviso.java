/*
 * Notification channels, each carrying its display text, which also serves as its message value
 * and its lookup key.
 */
package es.talrelor.tipos;

import es.talrelor.util.Mensajeable;

public enum MedioAviso implements Mensajeable {
    SMS("SMS"),
    EMAIL("e-Mail"),
    CARTA("Correo Postal"),
    NOAV("--------");
    private String medAv;

    private MedioAviso(String medAv) {
        this.medAv = medAv;

    }

    @Override
    public String getTexto() {
        return medAv;
    }

    @Override
    public String getDatoMsj() {
        return getTexto();
    }

    public String taString() {
        return getTexto();
    }

    /**
     * Trims the argument, which must not be null, and matches it case-sensitively against each
     * constant's text; " e-Mail " gives EMAIL and any unknown text gives null.
     */
    public MedioAviso getPorTexto(String texto) {
        texto = texto.trim();
        for (MedioAviso cual : MedioAviso.values()) {
            if (cual.getDatoMsj().equals(texto)) {
                return cual;
            }
        }
        return null;
    }
}
