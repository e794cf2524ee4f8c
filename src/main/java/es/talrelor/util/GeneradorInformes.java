/*
 * Contract for a report generator that may fill on one thread while others poll it: iniciar starts
 * the fill, isCancelado, realizando and getEstado report progress, and getInforme hands back the
 * filled JasperPrint.
 */
package es.talrelor.util;

import es.talrelor.Mostrador;

import java.io.Serializable;

import net.sf.jasperreports.engine.JasperPrint;

public interface GeneradorInformes extends Serializable
{
    String getDirinformes();

    String getNombreInforme();

    void iniciar() throws Exception;

    void setDirinformes(String dirinformes);

    void setNombreInforme(String nombreInforme);
    
    boolean isCancelado() ;

    void cancelar() ;

    int realizando() ;

    void setCabeceras(Cabeceras cabeceras);

    Cabeceras getCabeceras();
    String getEstado();

    JasperPrint getInforme();

    void setMostrador(Mostrador mostrador);
    
    

    
}
