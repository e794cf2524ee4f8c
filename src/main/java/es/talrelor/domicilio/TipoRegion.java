/*
 * Lists regions with a numeric code and a description, and dame turns a code, given as an int or
 * as digit text, into its constant.
 */
package es.talrelor.domicilio;

/**
 * Comunidades autónomas
 *
 */
public enum TipoRegion {

    /**
     * Codes are not in declaration order (aragon 3 comes after asturias 2), so lookup goes by
     * codigo and never by ordinal. Codes 0 to 19 each appear once.
     */
    sindefinir (0,"sin definir"),
    andalucia(1, "ANDALUCÍA"),
    aragon(3, "ARAGÓN"),
    asturias(2, "ASTURIAS"),
    baleares (4, "ILLES BALEARS"),
    canarias(5, "ISLAS CANARIAS"),
    cantabria (6, "CANTABRIA"),
    castillalamancha (7, "CASTILLA LA MANCHA"),
    castillaleon (8, "CASTILLA LEÓN"),
    cataluna (9, "CATALUNYA"),
    ceuta (10, "CEUTA"),
    euskadi (11, "EUSKADI"),
    extremadura (12, "EXTREMADURA"),
    galicia (13, "GALICIA"),
    rioja (14, "LA RIOJA"),
    madrid (15, "MADRID"),
    melilla (16, "MELILLA"),
    murcia (17, "MURCIA"),
    navarra (18, "NAVARRA"),
    valencia (19, "VALENCIA");

    /**
     * Text that is not an integer makes parseInt throw NumberFormatException.
     */
    public static TipoRegion dame(String cod) {
        return dame(Integer.parseInt(cod));
    }

    public static TipoRegion dame(int cod) {
        // Unknown codes fall back to sindefinir: dame(25) returns sindefinir.
        TipoRegion ret = sindefinir;
        for (TipoRegion una : TipoRegion.values()) {
            if (cod == una.getCodigo()) {
                ret = una;
                break;
            }
        }
        return ret;
    }
    
    private int codigo;
    private String descripcion;
    
    TipoRegion() {        
    }

    private TipoRegion(int codigo, String descripcion) {
        this.codigo = codigo;
        this.descripcion = descripcion;
    }
    
    public int getCodigo() {
        return codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
