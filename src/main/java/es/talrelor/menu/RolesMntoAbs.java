/*
 * Maintenance model for roles on top of ModeloMntoAbs. A new record gets the first unused id of
 * the form rolN, and lee reloads the active role from the subclass's lookup by id.
 */
package es.talrelor.menu;

import es.talrelor.util.ModeloMntoAbs;

import java.io.Serializable;

public abstract class RolesMntoAbs extends ModeloMntoAbs implements RolesMntoPro, Serializable {

    @Override
    protected Rol getElNuevo() throws Exception {
        Rol rol = new Rol();
        rol.setId(siguienteId());
        rol.setDescripcion("");
        // Marks the record as new, through the flag inherited from the base class.
        setNuevo(true);

        return rol;
    }

    /**
     * Counts up from 1 and returns the first unused id. Example: with only rol2 present it returns
     * rol1; with rol1 and rol2 present it returns rol3.
     */
    private String siguienteId() throws Exception {
        int ind = 0;
        String ret;
        do {
            ind++;
            ret = "rol" + ind;
        } while (existeId(ret));
        return ret;
    }

    private boolean existeId(String id) throws Exception {
        boolean ret = true;
        Rol rol = getRol(id);
        if (rol == null) {
            ret = false;
        }
        return ret;
    }

    @Override
    public Rol getActual() throws Exception {
        // Casts whatever is active, so a non-Rol value throws ClassCastException.
        Rol actual = (Rol) this.getActivo();
        return actual;
    }

    @Override
    public boolean lee() throws Exception {
        boolean ret = false;
        Rol rol = getRol(getActual().getId());
        if (rol != null) {
            setActivo(rol);
            ret=true;
        }
        return ret;
    }

    protected abstract Rol getRol(String id) throws Exception;

}
