/*
 * Model for moving roles between two lists. origen holds the available roles; destino is the
 * Rolable's own role list, read and written through destinatario. elementosOrigen and
 * elementosDestino hold the selections that toDestino and toOrigen move. Every setter calls mira
 * to recompute originable and destinable. Callers construct the object, call setOrigen, then call
 * inicial.
 */
package es.talrelor.menu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RolesIntercambio implements Serializable {

    /**
     * origen holds roles not yet assigned; the elementos lists hold the roles selected on each
     * side.
     */
    private List<Rol> origen, elementosOrigen, elementosDestino;
    /**
     * originable enables moving the origin selection to destino; destinable enables the reverse
     * move.
     */
    private boolean originable, destinable;
    private Rolable destinatario;

    /**
     * Stores the Rolable itself, so getDestino always reads its current roles.
     */
    public RolesIntercambio(Rolable destinatario) {
        this.destinatario = destinatario;
    }

    /**
     * @return the origen
     */
    public List<Rol> getOrigen() {
        return origen;
    }

    /**
     * @param origen the origen to set
     */
    public void setOrigen(List<Rol> origen) {
        this.origen = origen;
        this.mira();
    }

    /**
     * @return the destino
     */
    public List<Rol> getDestino() {
        return destinatario.getRoles();
    }

    /**
     * @param destino the destino to set
     */
    public void setDestino(List<Rol> destino) {
        destinatario.setRoles(destino);
        this.mira();
    }

    /**
     * @return the elementosOrigen
     */
    public List<Rol> getElementosOrigen() {
        return elementosOrigen;
    }

    /**
     * @param elementosOrigen the elementosOrigen to set
     */
    public void setElementosOrigen(List<Rol> elementosOrigen) {
        this.elementosOrigen = elementosOrigen;
        this.mira();
    }

    public List<Rol> getElementosDestino() {
        return elementosDestino;
    }

    public void setElementosDestino(List<Rol> elementosDestino) {
        this.elementosDestino = elementosDestino;
        this.mira();
    }
    
    /**
     * Example: origen [a,b,c], destino [d], selection [b] gives destino [d,b] and origen [a,c].
     * Membership uses Rol.equals. elementosOrigen must be non-null; isOriginable checks this
     * first.
     */
    public void toDestino() {
        List<Rol> midestino = new ArrayList(this.getDestino());
        midestino.addAll(this.getElementosOrigen());
        this.setDestino(midestino);
        List<Rol> miorigen = new ArrayList();
        for (Rol uno : this.getOrigen()) {
            if (!this.getElementosOrigen().contains(uno)) {
                miorigen.add(uno);
            }
        }
        this.setOrigen(miorigen);
        this.mira();
    }

    /**
     * Mirror of toDestino: it moves elementosDestino back into origen, and the selection must be
     * non-null.
     */
    public void toOrigen() {
        List<Rol> miorigen = new ArrayList(this.getOrigen());
        miorigen.addAll(this.getElementosDestino());
        this.setOrigen(miorigen);
        List<Rol> midestino = new ArrayList();
        for (Rol uno : this.getDestino()) {
            if (!this.getElementosDestino().contains(uno)) {
                midestino.add(uno);
            }
        }
        this.setDestino(midestino);
        this.mira();
    }

    /**
     * False when destino or origen is null or nothing is selected on the origin side.
     */
    private boolean miraOriginable() {
        boolean ret = true;

        if (this.getDestino() == null) {
            ret = false;
        }
        if (this.origen == null) {
            ret = false;
        }

        if (this.elementosOrigen == null) {
            ret = false;
        } else if (this.elementosOrigen.size() < 1) {
            ret = false;
        }

        return ret;
    }

    private boolean miraDestinable() {
        boolean ret = true;

        if (this.getDestino() == null) {
            ret = false;
        }
        if (this.origen == null) {
            ret = false;
        }

        if (this.elementosDestino == null) {
            ret = false;
        } else if (this.elementosDestino.size() < 1) {
            ret = false;
        }

        return ret;
    }

    /**
     * @return the originable
     */
    public boolean isOriginable() {
        return originable;
    }

    /**
     * @param originable the originable to set
     */
    public void setOriginable(boolean originable) {
        this.originable = originable;
    }

    /**
     * @return the destinable
     */
    public boolean isDestinable() {
        return destinable;
    }

    /**
     * @param destinable the destinable to set
     */
    public void setDestinable(boolean destinable) {
        this.destinable = destinable;
    }

    /**
     * Recomputes both flags from the current lists; the setters for the flags are otherwise only
     * public overrides.
     */
    private void mira() {
        this.setDestinable(this.miraDestinable());
        this.setOriginable(this.miraOriginable());
    }

    /**
     * Removes from the origen list in place each role the Rolable already has, then stores a copy.
     * Example: origen [admsys, admapl] and a node holding [admapl] give origen [admsys]. origen
     * and the destination roles must be set.
     */
    public void inicial() {
        for (Rol uno : this.getDestino()) {
            this.getOrigen().remove(uno);
        }
        List<Rol> miorigen = new ArrayList(this.getOrigen());
        this.setOrigen(miorigen);
        this.mira();
    }
}
