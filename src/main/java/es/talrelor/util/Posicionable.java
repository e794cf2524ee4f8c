/*
 * Declares serializable cursor navigation that moves to first, previous, next or last, locates by
 * a Claveble and gets or sets one.
 */
package es.talrelor.util;

import java.io.Serializable;

public interface Posicionable extends Serializable {
	boolean primero() throws Exception;

	boolean anterior() throws Exception;

	boolean siguiente() throws Exception;

	boolean ultimo() throws Exception;

	boolean locate(Claveble clave) throws Exception;

	void setClave(Claveble clave);

	Claveble getClave();
}
