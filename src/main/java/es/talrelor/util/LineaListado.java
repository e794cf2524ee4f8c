package es.talrelor.util;

/**
 * One row of a report; GeneradorInformesJasper asks it for each field by name.
 */
public interface LineaListado {
    /**
     * Value of the field called nombre in this row.
     */
    public Object getValorCampo(String nombre);
}
