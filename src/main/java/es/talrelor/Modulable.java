/*
 * Supplies the list of menu root definitions an implementation contributes.
 */
package es.talrelor;

import es.talrelor.menu.MenuRaiz;

import java.util.List;

public interface Modulable {

    List<MenuRaiz> getDefMenu() throws Exception;

}
