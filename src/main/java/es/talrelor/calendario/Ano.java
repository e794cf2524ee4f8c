/*
 * Models one calendar year: twelve Mes objects reached by month number, a cache of Dia objects
 * keyed by yyyyMMdd text, and the Easter-derived dates. Construction takes the year from the
 * owning CalendarioAbs and builds the months. It then marks default holidays on the days the
 * months return, leaving any day the user has touched unchanged. Days looked up by Date come from
 * the cache or from the calendar's cargaDia. vacaciones walks every date of the year through that
 * path to list holiday day numbers.
 */
package es.talrelor.calendario;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ano implements Serializable {

	/**
	 * Owning calendar; it supplies the year number and loads days missing from the cache.
	 */
	private CalendarioAbs calendario;
	private int numAno;
	private GregorianCalendar gregorio;
	/**
	 * Created lazily by getMapaDias; keys are sdf-formatted dates, e.g. 6 January 2025 gives
	 * "20250106".
	 */
	private Map<String,Dia> mapaDias;
	/**
	 * Easter Sunday's day of the month, filled by semanasanta; zero until that runs.
	 */
	private int domingo_santo;
	/**
	 * Holy Thursday and Good Friday days of the month, with their months in mes_santoj and
	 * mes_santov; the two days can fall in different months.
	 */
	private int jueves_santo;
    private int viernes_santo;
    private int mes_santoj;
    private int mes_santov;

	private Mes enero;
    private Mes febrero;
    private Mes marzo;
    private Mes abril;
    private Mes mayo;
    private Mes junio;
    private Mes julio;
    private Mes agosto;
    private Mes septiembre;
    private Mes octubre;
    private Mes noviembre;
    private Mes diciembre;
    /**
     * Shared formatter producing the mapaDias key.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

    public Ano(CalendarioAbs calendario) throws Exception{
        this.calendario=calendario;
        this.numAno=calendario.getId();
        gregorio = new GregorianCalendar(numAno, 1, 1);
        // The months must exist before fiestasPorDefecto, because getDia(mes, dia) reaches days
        // through getMes.
        crearMeses();
        fiestasPorDefecto();
    }
    
    private void crearMeses() throws Exception{
        enero = new Mes(this,1);
        febrero = new Mes(this,2);
        marzo = new Mes (this,3);
        abril= new Mes(this,4);
        mayo= new Mes(this,5);
        junio = new Mes(this,6);
        julio = new Mes(this,7);
        agosto = new Mes(this,8);
        septiembre = new Mes(this,9);
        octubre = new Mes(this,10);
        noviembre = new Mes(this,11);
        diciembre= new Mes(this,12);
    }
    
    private Map<String,Dia> getMapaDias(){
    	if(this.mapaDias==null){
    		this.mapaDias=new HashMap<>();
    	}
    	return this.mapaDias;
    }

    private CalendarioAbs getCalendario() {
        return calendario;
    }
    
	/**
	 * Marks fixed holidays on 1/1, 6/1, 1/5, 12/10, 1/11, 6/12, 8/12 and 25/12 (day/month), then
	 * Holy Thursday and Good Friday; a day flagged as touched by the user keeps its own setting.
	 */
	private void fiestasPorDefecto() throws Exception {    
        Dia midia=getDia(1, 1);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
        midia=getDia(1, 6);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
        midia=getDia(5, 1);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
        midia=getDia(10, 12);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
        midia=getDia(11, 1);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
        midia=getDia(12, 6);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
        midia=getDia(12, 8);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
        midia=getDia(12, 25);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
        //Semana Santa
        semanasanta();
        // semanasanta must have run before these two lookups: the month fields are zero before it,
        // and getMes(0) returns null.
        midia=getDia(mes_santoj, jueves_santo);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
        midia=getDia(mes_santov, viernes_santo);
        if (!midia.isTouchByUser()){
            midia.setFestivo(true);
        }
    }

    /**
     * Easter Sunday from the year (Gauss, 1900 to 2099): a = (19*(y%19)+24)%30, b =
     * (2*(y%4)+4*(y%7)+6a+5)%7, Sunday = a+b+22 in March, or a+b-9 in April when above 31; 26 April
     * becomes 19 April, and 25 April becomes 18 April when a=28 and b=6. For 2024: a=4,
     * b=5, 31 March; for 2025: a=23, b=6, 20 April; for 2049: 25 April becomes 18 April.
     */
    private void semanasanta() {
        // cálculo del domingo de pascua
        int santo_ma= getCalendario().getId() % 19;
        int santo_mb= getCalendario().getId() % 4;
        int santo_mc= getCalendario().getId() % 7;
        int santo_a= (19 * santo_ma + 24) % 30;
        int santo_b= (2 * santo_mb + 4 * santo_mc + 6 * santo_a + 5) % 7;
        this.domingo_santo=santo_a + santo_b + 22;
        if (domingo_santo > 31) {
            this.domingo_santo = santo_a + santo_b - 9;
            if (this.domingo_santo == 26 || (this.domingo_santo == 25 && santo_a == 28 && santo_b == 6)) {
                this.domingo_santo -= 7;
            }
            // When Sunday is 1 to 3 April, Thursday and Friday step back across the month end;
            // e.g. 2018 gives a=10, b=0, Sunday 1 April, so Thursday is 29 March and Friday is 30
            // March.
            if (this.domingo_santo==1){
                this.jueves_santo=29;
                this.viernes_santo=30;
                this.mes_santoj=3;
                this.mes_santov=3;
            }
            if (this.domingo_santo==2){
                this.jueves_santo=30;
                this.viernes_santo=31;
                this.mes_santoj=3;
                this.mes_santov=3;
            }
            // Sunday 3 April splits the pair: Thursday is 31 March and Friday is 1 April, so the
            // two month fields differ.
            if (this.domingo_santo==3){
                this.jueves_santo=31;
                this.viernes_santo=1;
                this.mes_santoj=3;
                this.mes_santov=4;
            }
            // From 4 April on, both days stay in April, three and two days before Sunday.
            if(this.domingo_santo>3){
                this.jueves_santo=this.domingo_santo-3;
                this.viernes_santo=this.domingo_santo-2;
                this.mes_santoj=4;
                this.mes_santov=4;
            }
        } 
        else {
            // A March Sunday is a+b+22, at least 22, so subtracting 3 and 2 stays in March; e.g.
            // 2024's Sunday 31 gives Thursday 28 and Friday 29.
            this.jueves_santo=this.domingo_santo-3;
            this.viernes_santo=this.domingo_santo-2;
            this.mes_santoj=3;
            this.mes_santov=3;
        }
    }

    /**
     * mes must be 1 to 12, since getMes returns null for any other value.
     */
    public Dia getDia (int mes, int dia) throws Exception{
        Dia ret;
        ret=getMes(mes).getDia(dia);
        return ret;
    }
    
    /**
     * Looks in the cache by yyyyMMdd key first, then asks the calendar's cargaDia. Only a non-null
     * result is cached, so a null load is retried on the next call. This path does not go through
     * the Mes objects.
     */
    public Dia getDia(Date date) throws Exception {
    	Dia ret;
    	ret=getMapaDias().get(sdf.format(date));
    	if (ret == null){
                ret = getCalendario().cargaDia(date);
                if (ret != null) {
                    getMapaDias().put(sdf.format(date), ret);
                }
    	} 
        return ret;
    }
    
    /**
     * Returns a new list holding only the days cached through getDia(Date), in hash order, not
     * every day of the year.
     */
    public List<Dia> getDias() throws Exception{
        List<Dia> ret=new ArrayList<>(getMapaDias().values());
        return ret;
    }
    

    
   public int getNumAno() {
        return numAno;
    }

	/**
	 * Maps 1 to 12 onto the month fields; any other number returns null.
	 */
	public Mes getMes(int cual) throws Exception{
		Mes ret=null;
                switch(cual){
        	case 1: ret= getEnero(); break;
        	case 2: ret= getFebrero(); break;
        	case 3: ret= getMarzo(); break;
        	case 4: ret= getAbril(); break;
        	case 5: ret= getMayo(); break;
        	case 6: ret= getJunio(); break;
        	case 7: ret= getJulio(); break;
        	case 8: ret= getAgosto(); break;
        	case 9: ret= getSeptiembre(); break;
        	case 10: ret= getOcturbre(); break;
        	case 11: ret= getNoviembre(); break;
        	case 12: ret= getDiciembre(); break;
                default: break;
        }
        return ret;
	}
	
	public Mes getEnero() throws Exception{
		return enero;
	}
	
	public Mes getFebrero() throws Exception{
		return febrero;
	}
   
	public Mes getMarzo() throws Exception{
		return marzo;
	}
    
	public Mes getAbril() throws Exception{
		return abril;
	}
	
	public Mes getMayo() throws Exception{
		return mayo;
	}
    
	public Mes getJunio() throws Exception{
		return junio;
	}
    
	public Mes getJulio() throws Exception{
		return julio;
	}
    
	public Mes getAgosto() throws Exception{
		return agosto;
	}
    
	public Mes getSeptiembre() throws Exception{
		return septiembre;
	}
    
	public Mes getOcturbre() throws Exception{
		return octubre;
	}
    
	public Mes getNoviembre() throws Exception{
		return noviembre;
	}
    
	public Mes getDiciembre() throws Exception{
		return diciembre;
	}

    public GregorianCalendar getGregorio() {
        return gregorio;
    }
    
    /**
     * Walks each date from 1 January of this year up to, but not including, 1 January of the next,
     * loading each through getDia(Date). It appends the day of the year of every holiday followed
     * by a comma; e.g. holidays on 1 and 6 January give "1,6,". A leap year is walked over 366
     * days, and each day loaded non-null stays cached.
     */
    public String vacaciones() throws Exception{
        String vacaciones="";
        Calendar cal=Calendar.getInstance();
        // clear zeroes the time fields, so the loop steps from midnight to midnight and
        // before(aux) stops exactly at the next year.
        cal.clear();
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.YEAR, this.getNumAno());
        Calendar aux=Calendar.getInstance();
        aux.clear();
        aux.set(this.getNumAno()+1, Calendar.JANUARY, 1);
        do{
            Dia dia=this.getDia(cal.getTime());
            if(dia.isFestivo()){
                vacaciones=vacaciones+cal.get(Calendar.DAY_OF_YEAR)+",";
            }
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }while(cal.before(aux));
        return vacaciones;
    }

    /**
     * Empties the date cache so later getDia(Date) calls reload through cargaDia; the Mes objects
     * are untouched.
     */
    public void borraDias() {
        this.mapaDias.clear();
    }
    
}
