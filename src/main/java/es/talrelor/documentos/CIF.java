package es.talrelor.documentos;

/**
 * Empresa o cualquier otra organización no mercantil. La primera letra denota la forma
 * jurídica de la organización. Los siete siguientes dígitos, la identificación de la misma.
 * El noveno dígito, que puede ser un número o una letra, denominado dígito de
 * control (DC).
 */
public class CIF extends DocumentoNacional {

    /**
     * Control letters of a CIF that starts with 'P', indexed by the control digit.
     */
    private static final String LETRAS_CONTROL = "JABCDEFGHI";

    public CIF() {
        this("");
    }

    public CIF(String valor) {
        setValor(valor);
    }

    @Override
    public boolean isNIF() {
        return false;
    }

    @Override
    public boolean isCIF() {
        return true;
    }

    @Override
    public boolean isNIE() {
        return false;
    }

    @Override
    public boolean isValido() {
        boolean ret = true;
        String val = getValor().trim();
        if (!val.equals("")) {
            ret = compruebaCIF(val);
        }
        return ret;
    }

    /**
     * The value must be exactly nine characters: one non-digit first, then seven digits and the
     * control character; any other shape returns false before the sum is computed.
     */
    private static boolean compruebaCIF(String cif) {
        int auxiliar1 = 0;
        int auxiliar2 = 0;

        // Quitamos espacios, si los hubiera
        cif = cif.trim();

        // Comprobamos que tenga la longitud correcta
        if (cif.length() != 9) {
            return false;
        }

        // Comprobamos que el primer caracter sea alfabético
        if (Character.isDigit(cif.charAt(0))) {
            return false;
        }

        // Comprobamos que el resto sea numérico.
        for (int digito = 1; digito < cif.length() - 1; digito++) {
            if (!Character.isDigit(cif.charAt(digito))) {
                return false;
            }
        }

        // Sumamos las posiciones pares y el doble de las impares.
        for (int digito = 1; digito < cif.length() - 1; digito++) {
            if (digito % 2 == 0) {
                auxiliar1 += Integer.parseInt(cif.substring(digito, digito + 1));
            } else {
                // Odd positions are doubled and their digits added, e.g. 7 gives 14, which counts
                // as 1 + 4 = 5.
                int temporal = Integer.parseInt(cif.substring(digito, digito + 1)) * 2;
                if (temporal > 9) {
                    temporal = temporal - 9;
                }
                auxiliar2 += temporal;
            }
        }
        switch (cif.charAt(0)) {
            case 'P': // Casos especiales
                // Realizamos los últimos cálculos para verificar si es correcto.
                return cif.charAt(cif.length() - 1) == LETRAS_CONTROL.charAt((10 - (auxiliar1 + auxiliar2) % 10) % 10);
            case 'X':
                return false; // Caso no implementado
            default:
                // Realizamos los últimos cálculos para verificar si es correcto.
                return cif.charAt(cif.length() - 1) == (10 - (auxiliar1 + auxiliar2) % 10) % 10 + 48;
        }
    }

    @Override
    public char getTieneLaLetra() {
        char ret = ' ';
        if (getValor().length() > 0) {
            ret = getValor().charAt(0);
        }
        return ret;
    }

    /**
     * Expects a trimmed string of at least eight characters whose positions 1 to 7 are digits;
     * otherwise parseInt or substring throws.
     */
    private char getLetra(String cif) {
        int auxiliar1 = 0;
        int auxiliar2 = 0;

        // Quitamos espacios, si los hubiera
        cif = cif.trim();

        // Sumamos las posiciones pares y el doble de las impares.
        for (int digito = 1; digito < 8; digito++) {
            if (digito % 2 == 0) {
                auxiliar1 += Integer.parseInt(cif.substring(digito, digito + 1));
            } else {
                int temporal = Integer.parseInt(cif.substring(digito, digito + 1)) * 2;
                if (temporal > 9) {
                    temporal = temporal - 9;
                }
                auxiliar2 += temporal;
            }
        }
        switch (cif.charAt(0)) {
            case 'P': // Casos especiales
                // Calculamos el dígito de control.
                return LETRAS_CONTROL.charAt((10 - (auxiliar1 + auxiliar2) % 10) % 10);
            default:
                // Calculamos el dígito de control.
                return (char) ((10 - (auxiliar1 + auxiliar2) % 10) % 10 + 48);
        }
    }

    /**
     * Only the first eight characters are scanned, so the trailing control character never joins
     * the number.
     */
    @Override
    protected int toInt(String nif) {
        int ret = 0;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < nif.length() && i < 8; i++) {
            if (nif.charAt(i) >= '0' && nif.charAt(i) <= '9') {
                s.append(nif.charAt(i));
            }
        }
        ret = Integer.parseInt("0" + s.toString());
        return ret;
    }

    /**
     * Keeps the leading letter, pads the number to seven digits and appends the computed control,
     * e.g. "A" and 123 give "A0000123" plus control.
     */
    @Override
    public void calcular() {
        int numero = getNumero();
        char ini = getTieneLaLetra();
        String numeroStr = "0000000" + numero;
        numeroStr = numeroStr.substring(numeroStr.length() - 7);
        char letra = getLetra("" + ini + numeroStr);
        setValor("" + ini + numeroStr + letra);
    }
}
