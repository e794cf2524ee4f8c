/*
 * Keeps one active Ano, whose year is the id, and moves it year by year between 1970 and 2100,
 * building a fresh Ano at each move. Saving and deleting walk the active year's cached days
 * through the grabaDia and borraDia hooks, then flush. Subclasses supply those hooks plus
 * cargaDia, which Ano calls to load days. A date from another year switches the active year to
 * that year.
 */
package es.talrelor.calendario;

import es.talrelor.util.ModeloMntoAbs;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public abstract class CalendarioAbs extends ModeloMntoAbs implements CalendarioPro {

    /**
     * Year of the active Ano; navigation keeps it between 1970 and 2100, though setId accepts any
     * value.
     */
    private int id;

    /**
     * @return the id
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }
            
    public CalendarioAbs(){
    }

    @Override
    public void inicio() throws Exception{
        // Resets the active year to the current system year.
        Date hoy=new Date();
        inicio(hoy);
    }
        
    /**
     * The id must be set before new Ano, because the Ano constructor reads the year from getId.
     */
    private void inicio(Date hoy) throws Exception {
        GregorianCalendar migc=new GregorianCalendar();
        migc.setTime(hoy);
        setId(migc.get(Calendar.YEAR));
        setActivo(new Ano(this));
    }
    
    @Override
    public boolean isNuevo() {
        return false;
    }
    
    @Override
    protected boolean irprimero() throws Exception {
        boolean ret=false;
        // Returns false and builds nothing when already on 1970.
        if (this.getId()!=1970){
            this.setId(1970);
            this.setActivo(new Ano(this));
            ret=true;
        }
        return ret;
    }

    @Override
    protected boolean iranterior() throws Exception {
        int antid=this.getId();
        // Pre-decrement: from 1970, the value 1969 is out of range, so the id stays 1970, no Ano
        // is built and false is returned.
        if(--antid<1970){
            setId(1970);
            return false;
        } else{
            setId(antid);
            this.setActivo(new Ano(this));
            return true;
        }
    }


    @Override
    protected boolean irsiguiente() throws Exception {
        int antid=this.getId();
        // The same rule applies at the top: from 2100, 2101 is refused and false is returned.
        if (++antid>2100){
            this.setId(2100);
            return false;
        } else{
            this.setId(antid);
            this.setActivo(new Ano(this));
            return true;
        }
    }

    @Override
    protected boolean irultimo() throws Exception {
        boolean ret=false;
        if (this.getId()!=2100){
            this.setId(2100);
            this.setActivo(new Ano(this));
            ret=true;
        }
        return ret;
    }

    @Override
    protected void grabar(Object activo) throws Exception {
        Ano miano=(Ano)activo;
        // Only the days cached in the Ano, those read through getDia(Date), are written; flush
        // follows once after all of them.
        for(Dia uno:miano.getDias()){
            grabaDia(uno);
        }
        flush();
    }

    protected abstract void grabaDia(Dia uno) throws Exception;
    
    protected abstract void borraDia(Dia uno) throws Exception;

    protected abstract void flush() throws Exception;

    
    @Override
    public void borra() throws Exception {
        // After deleting, inicio makes the current year active again, whatever year was shown.
        borrar(getActivo());
        inicio();
    }
    
    @Override
    protected void borrar(Object activo) throws Exception {
        Ano miano=(Ano)activo;
        for(Dia uno:miano.getDias()) {
            borraDia(uno);
        }
        flush();
    }
    
    @Override
    public boolean lee() throws Exception{
        // Always reports success without reading anything.
        return true;
    }

    @Override
    public Ano getActual() throws Exception {
            Ano miano=(Ano) getActivo();
            // Starts lazily on the current year the first time no Ano is active.
            if (miano==null){
                    this.inicio();
                    miano=(Ano) getActivo();
            }
            return miano;
    }
    
    @Override
    public Dia getDia(Date este) throws Exception{
        Dia dia=null;
        // A null date returns null.
        if (este!=null){
            GregorianCalendar gc=new GregorianCalendar();
            gc.setTime(este);
            int viene=gc.get(Calendar.YEAR);
            Ano ahora=getActual();
            // A date from another year replaces the active Ano; e.g. with 2025 active, a date in
            // 2024 makes 2024 active and drops the 2025 cache.
            if (viene!=ahora.getNumAno()){
                this.inicio(este);
                ahora=getActual();
            }
            dia=ahora.getDia(este);
        }
        return dia;
    }
    
    @Override
    protected Object getElNuevo() throws Exception{
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    /**
     * Subclass load of one day; Ano.getDia does not cache a null result.
     */
    protected abstract Dia cargaDia(Date fecha) throws Exception;

}
