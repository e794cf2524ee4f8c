/*
 * Enum with one constant, A, which DomicilioTest expects as a new Domicilio's default.
 */
package es.talrelor.domicilio;

public enum TipoCal {
    A
}
