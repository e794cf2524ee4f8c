/*
 * Shared base for NIF, NIE and CIF values. crearDocumento picks the subclass from the first
 * characters, getNumero turns the value into a number, and getLetra maps that number to its
 * control letter. compruebaNIF and calcular use these to check or rebuild the value, and CIF
 * overrides the digit and letter rules.
 */
package es.talrelor.documentos;

public abstract class DocumentoNacional extends DocumentoIdentificacion {

    /**
     * Crea el documento de identificación. Es necesario para detectar el tipo
     * del documento nacional. Permite utilizar NIF, CIF o NIE indistintamente.
     *
     * @return el documento de identificación
     */
    public static DocumentoNacional crearDocumento(String valor) {
        DocumentoNacional ret = new NIF("");
        if (valor != null && !valor.trim().equals("")) {
            // Two trailing spaces let charAt(1) work on one-character input, and setValor trims
            // them again. A '0' before X, Y or Z also selects NIE, whose constructor drops it, so
            // "0X1234567L" is stored as "X1234567L".
            valor = valor + "  ";
            char c = valor.charAt(0);
            char c1 = valor.charAt(1);
            if (c == 'X' || c == 'Y' || c == 'Z' || (c == '0' && (c1 == 'X' || c1 == 'Y' || c1 == 'Z'))) {
                ret = new NIE(valor);
            } else if (c >= '0' && c <= '9') {
                ret = new NIF(valor);
            } else {
                ret = new CIF(valor);
            }
        }
        return ret;
    }

    @Override
    public boolean isNacional() {
        return true;
    }

    @Override
    public boolean isExtranjero() {
        return false;
    }

    public abstract boolean isNIF();

    public abstract boolean isCIF();

    public abstract boolean isNIE();

    /**
     * Keeps the digits among the first nine characters. The "0" prefix turns a value with no
     * digits into 0, and nine digits always fit in an int.
     */
    protected int toInt(String nif) {
        int ret = 0;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < nif.length() && i < 9; i++) {
            if (nif.charAt(i) >= '0' && nif.charAt(i) <= '9') {
                s.append(nif.charAt(i));
            }
        }
        ret = Integer.parseInt("0" + s.toString());
        return ret;
    }

    /**
     * Returns the last character that is neither a space nor a digit, e.g. 'Z' in "12345678Z", or
     * ' ' when there is none.
     */
    protected char tienelaletra(String nif) {
        char ret = ' ';
        for (int i = nif.length() - 1; i > -1; i--) {
            char c = nif.charAt(i);
            if (c != ' ' && (c < '0' || c > '9')) {
                ret = c;
                break;
            }
        }
        return ret;
    }

    /**
     * E.g. 12345678 % 23 = 14, which selects 'Z'.
     */
    protected char getLetra(int numero) {
        char[] tabla = new char[]{'T', 'R', 'W', 'A', 'G', 'M', 'Y', 'F', 'P', 'D', 'X', 'B', 'N', 'J', 'Z', 'S', 'Q', 'V', 'H', 'L', 'C', 'K', 'E'};
        return tabla[numero % 23];
    }

    /**
     * A leading Y or Z becomes 1 or 2, and X is dropped by toInt, so X counts as 0: "Y1234567X"
     * gives 11234567, remainder 10, letter 'X'. The value needs at least two characters.
     */
    public int getNumero() {
        String val = getValor();
        switch (val.charAt(0)) {
            case 'Y':
                val = "1" + val.substring(1);
                break;
            case 'Z':
                val = "2" + val.substring(1);
                break;
        }
        switch (val.charAt(1)) {
            case 'Y':
                val = "01" + val.substring(2);
                break;
            case 'Z':
                val = "02" + val.substring(2);
                break;
        }
        return toInt(val);
    }

    public char getTieneLaLetra() {
        return tienelaletra(getValor());
    }

    public char getLetra() {
        return getLetra(getNumero());
    }

    /**
     * An empty value passes. Otherwise the value needs nine characters and its last letter must
     * match the computed one. A NIF also needs a digit first, and a NIE needs X, Y or Z first.
     */
    protected boolean compruebaNIF() {
        boolean ret = true;
        String val = getValor().trim();
        if (val.length() != 9 && val.length() != 0) {
            ret = false;
        } else if (val.length() == 9) {
            char ini = val.charAt(0);
            char tiene = getTieneLaLetra();
            char buena = getLetra();
            if (tiene != buena) {
                ret = false;
            }
            if (isNIF() && (ini < '0' || ini > '9')) {
                ret = false;
            }
            if (isNIE() && ini != 'X' && ini != 'Y' && ini != 'Z') {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * A NIF becomes eight zero-padded digits plus its letter, e.g. "1234567" becomes "01234567L".
     * A NIE keeps seven digits after its prefix letter, and X is added when the value starts with
     * two digits.
     */
    public void calcular() {
        String nif = getValor();
        char c = nif.charAt(0);
        char c1 = nif.charAt(1);
        int numero = getNumero();
        char letra = getLetra();
        String numeroStr = "00000000" + numero;

        if (this.isNIE()) {
            if (c >= '0' && c <= '9') {
                if (c1 >= '0' && c1 <= '9') {
                    numeroStr = "X" + (numeroStr.substring(numeroStr.length() - 7));
                    setValor(numeroStr + letra);
                } else {
                    numeroStr = numeroStr.substring(numeroStr.length() - 7);
                    setValor(c1 + numeroStr + letra);
                }
            } else {
                numeroStr = numeroStr.substring(numeroStr.length() - 7);
                setValor(c + numeroStr + letra);
            }
        } else {
            numeroStr = numeroStr.substring(numeroStr.length() - 8);
            setValor(numeroStr + letra);
        }
    }
}
