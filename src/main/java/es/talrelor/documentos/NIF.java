package es.talrelor.documentos;

/**
 * Personas con nacionalidad española<br/>
 * Se aconseja utilizar la clase DocumentoNacional y no el NIF directamente.
 * Utiliza el método DocumentoNacional.crearDocumento
 *
 * @see DocumentoNacional#crearDocumento(String)
 */
public class NIF extends DocumentoNacional {

    public NIF() {
        this("");
    }

    /**
     * No checks happen here; isValido does them through compruebaNIF.
     */
    public NIF(String valor) {
        setValor(valor);
    }

    @Override
    public boolean isValido() {
        return compruebaNIF();
    }

    @Override
    public boolean isNIF() {
        return true;
    }

    @Override
    public boolean isCIF() {
        return false;
    }

    @Override
    public boolean isNIE() {
        return false;
    }
}
