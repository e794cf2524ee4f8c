/*
 * Calendar contract: a year id, the active Ano, and lookup of a day by date.
 */
package es.talrelor.calendario;

import es.talrelor.util.Modificable;

import java.util.Date;

public interface CalendarioPro extends Modificable {

	int getId();
	void setId(int cual);
	Ano getActual() throws Exception;
	Dia getDia(Date este) throws Exception;

    
}
