/*
 * Abstract serializable base for ProgramasPro implementations; it adds no members.
 */
package es.talrelor;

import java.io.Serializable;

public abstract class ProgramasAbs implements ProgramasPro, Serializable {

}
