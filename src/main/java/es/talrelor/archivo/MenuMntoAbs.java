/*
 * Partial menu-maintenance model that keeps the current node and its role-exchange object. It
 * saves roots through a subclass hook and appends extra roots to the subclass's root list.
 */
package es.talrelor.archivo;

import es.talrelor.menu.MenuNodo;
import es.talrelor.menu.MenuRaiz;
import es.talrelor.menu.RolesIntercambio;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class MenuMntoAbs implements MenuMntoPro {

	private RolesIntercambio rolesIntercambio;
	private MenuNodo actual;

	public MenuMntoAbs() {
	}

	@Override
	public void guardarMenu() throws Exception {
		//guardamos desde las raices
		for (MenuRaiz uno : getMenuRaices()) {
			// Only each root's top node is passed to guardaNodo; any walk into children is left to
			// that implementation.
			guardaNodo(uno.getMenu());
		}
	}

	protected abstract void guardaNodo(MenuNodo nodo) throws Exception ;

	@Override
	public URL getIcon() throws MalformedURLException {
		// Class.getResource returns null when the image is not on the classpath, so callers must
		// allow a null icon.
		return getClass().getResource("/es/talrelor/icoalfa.gif");            
	}

	@Override
	public abstract MenuNodo get(String id) throws Exception;

	@Override
	public RolesIntercambio getRolesIntercambio() {
		return rolesIntercambio;
	}

	@Override
	public void setRolesIntercambio(RolesIntercambio rolesIntercambio) {
		this.rolesIntercambio = rolesIntercambio;
	}

	@Override
	public MenuNodo getActual() {
		return actual;
	}

	@Override
	public void setActual(MenuNodo actual) throws Exception {
		this.actual = actual;
		// This relies on getRolesPro being ready; the role list is copied, so RolesIntercambio
		// works on its own list.
		RolesIntercambio mio = new RolesIntercambio(actual);
		mio.setOrigen(new ArrayList<>(getRolesPro().getRoles()));
		mio.inicial();
		setRolesIntercambio(mio);
	}

	@Override
	public void add(List<MenuRaiz> defMenu) throws Exception {
		for (MenuRaiz uno : defMenu) {
			// Roots go into whatever list getMenuRaices returns, so that list must be mutable and
			// the same one on each call for additions to persist.
			getMenuRaices().add(uno);
		}
	}

}
