/*
 * Wraps one DocumentoNacional and lets callers switch its type by name. getTipoSelected reads the
 * name from the document's flags. setTipoSelected replaces the document with a new NIF, CIF or NIE
 * carrying the same value, passing it through setDocumento.
 */
package es.talrelor.documentos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Envoltorio de un DocumentoNacional que permite seleccionar su tipo
 * (NIF, CIF o NIE).
 */
public class DocumentoPro implements Serializable {

    private DocumentoNacional documento;
    private List<String> listaTipos;

    /**
     * The list is built on first access in the order NIF, CIF, NIE.
     */
    public List<String> getListaTipos() {
        if (listaTipos == null) {
            setListaTipos(new ArrayList<String>());
            listaTipos.add("NIF");
            listaTipos.add("CIF");
            listaTipos.add("NIE");
        }
        return listaTipos;
    }

    public void setListaTipos(List<String> listaTipos) {
        this.listaTipos = listaTipos;
    }

    /**
     * Returns null with no document; otherwise NIF unless the CIF or NIE flag is set.
     */
    public String getTipoSelected() {
        String ret = null;
        if (getDocumento() != null) {
            ret = "NIF";
            if (getDocumento().isCIF()) {
                ret = "CIF";
            }
            if (getDocumento().isNIE()) {
                ret = "NIE";
            }
        }
        return ret;
    }

    public void setTipoSelected(String tipoSelected) {
        String oldSelected = getTipoSelected();
        if (oldSelected != null && !oldSelected.equals(tipoSelected)) {
            if (tipoSelected.equals("NIF")) {
                setDocumento(new NIF(getDocumento().getValor()));
            }
            if (tipoSelected.equals("NIE")) {
                setDocumento(new NIE(getDocumento().getValor()));
            }
            if (tipoSelected.equals("CIF")) {
                setDocumento(new CIF(getDocumento().getValor()));
            }
        }
    }

    /**
     * A document must be set first.
     */
    public void calcular() {
        getDocumento().calcular();
    }

    public DocumentoNacional getDocumento() {
        return documento;
    }

    public void setDocumento(DocumentoNacional documento) {
        this.documento = documento;
        // This passes the current name, so setTipoSelected finds no change, and the
        // setDocumento/setTipoSelected calls stop after one round.
        setTipoSelected(getTipoSelected());
    }
}
