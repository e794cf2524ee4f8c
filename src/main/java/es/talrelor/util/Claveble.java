/*
 * Serializable key held as a string, with lowest and highest allowed values.
 */
package es.talrelor.util;

import java.io.Serializable;

public interface Claveble extends Serializable {
    public String getString();
    public void setString(String cadena);
    public String getValorMinimo();
    public String getValorMaximo();
 }
