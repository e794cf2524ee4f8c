package es.talrelor.documentos;

import java.io.Serializable;

public abstract class DocumentoIdentificacion implements Serializable {

    private String valor;

    /**
     * Crea el documento de identificación. Se crea a partir del identificador
     * del pais y el identificador real. El codigo de pais "000" indica un
     * documento nacional.
     *
     * @return el documento de identificación
     */
    public static DocumentoIdentificacion crearDocumento(String codigopais, String valor) {
        DocumentoIdentificacion ret = null;
        if (codigopais.equals("000")) {
            ret = DocumentoNacional.crearDocumento(valor);
        } else {
            ret = new DocumentoExtranjero(codigopais, valor);
        }
        return ret;
    }

    public String getValor() {
        return valor;
    }

    /**
     * The value is stored trimmed; null is stored as null.
     */
    public void setValor(String valor) {
        if (valor != null) {
            valor = valor.trim();
        }
        this.valor = valor;
    }

    public String getCodigopais() {
        return "000";
    }

    public abstract boolean isNacional();

    public abstract boolean isExtranjero();

    public abstract boolean isValido();

    @Override
    public String toString() {
        return getValor();
    }
}
