/*
 * Declares two no-argument actions, mostrar and sacaLista, returning nothing.
 */
package es.talrelor;

public interface Mostrador {

    public void mostrar();

    public void sacaLista();

}
