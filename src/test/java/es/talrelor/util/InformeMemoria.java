/*
 * Feeds a Jasper report generator from row maps held in memory: next advances the line count until
 * it reaches the row count, which was set as the progress maximum, and getLinea exposes the
 * current row's values by field name.
 */
package es.talrelor.util;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;

class InformeMemoria extends GeneradorInformesJasper {

    List<Map<String, Object>> filas;

    InformeMemoria(List<Map<String, Object>> filas) {
        this.filas = filas;
        setValorMaximo(filas.size());
    }

    @Override
    public boolean next() throws JRException {
        if (lineas >= filas.size()) {
            return false;
        }
        actualizar(lineas + 1);
        return true;
    }

    @Override
    protected LineaListado getLinea() {
        // lineas counts rows read, so the current row is at index lineas - 1; after the first next
        // it is 1 and row 0 is used.
        return filas.get((int) lineas - 1)::get;
    }
}
