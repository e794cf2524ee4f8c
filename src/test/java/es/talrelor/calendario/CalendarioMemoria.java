/*
 * Map-backed CalendarioAbs for tests: saved days are kept by date, and every storage call is
 * logged in eventos so tests can count the calls and check their order.
 */
package es.talrelor.calendario;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CalendarioMemoria extends CalendarioAbs {

    Map<Date, Dia> dias = new HashMap<>();
    List<String> eventos = new ArrayList<>();

    @Override
    protected Dia cargaDia(Date fecha) {
        // A day not yet saved comes back new and is not put in the map; only grabaDia stores it.
        Dia dia = dias.get(fecha);
        if (dia == null) {
            dia = new Dia();
            dia.setId(fecha);
        }
        return dia;
    }

    @Override
    protected void grabaDia(Dia uno) {
        dias.put(uno.getId(), uno);
        eventos.add("graba");
    }

    @Override
    protected void borraDia(Dia uno) {
        dias.remove(uno.getId());
        eventos.add("borra");
    }

    @Override
    protected void flush() {
        eventos.add("flush");
    }
}
