package es.talrelor.documentos;

/**
 * Extranjeros residentes en España. Se calcula por el mismo procedimiento que el
 * NIF, con una primera letra X, Y o Z dependiendo del número que le corresponda
 * en la secuencia. La letra X es para los números del 0 al 9.999.999, la letra Y
 * es para los números del 10.000.000 al 19.999.999, y la letra Z es para los
 * números del 20.000.000 al 29.999.999.<br/>
 * Se aconseja utilizar la clase DocumentoNacional y no el NIE directamente.
 * Utiliza el método DocumentoNacional.crearDocumento
 *
 * @see DocumentoNacional#crearDocumento(String)
 */
public class NIE extends DocumentoNacional {

    public NIE() {
        this("");
    }

    /**
     * A leading '0' is dropped so "0X1234567L" is stored as "X1234567L". A null value throws.
     */
    public NIE(String valor) {
        if (valor.length() > 0 && valor.charAt(0) == '0') {
            valor = valor.substring(1);
        }
        setValor(valor);
    }

    @Override
    public boolean isNIF() {
        return false;
    }

    @Override
    public boolean isCIF() {
        return false;
    }

    @Override
    public boolean isNIE() {
        return true;
    }

    @Override
    public boolean isValido() {
        return compruebaNIF();
    }
}
