package es.talrelor.documentos;

public class DocumentoExtranjero extends DocumentoIdentificacion {

    /**
     * Se almacena el codigo del pais
     */
    private String codigopais;

    /**
     * Crea el Documento Extranjero. Se crea a partir del identificador del pais
     * y el identificador real.
     */
    public DocumentoExtranjero(String codigopais, String valor) {
        this.codigopais = codigopais;
        setValor(valor);
    }

    @Override
    public boolean isNacional() {
        return false;
    }

    @Override
    public boolean isExtranjero() {
        return true;
    }

    @Override
    public String getCodigopais() {
        return codigopais;
    }

    @Override
    public boolean isValido() {
        return true;
    }
}
