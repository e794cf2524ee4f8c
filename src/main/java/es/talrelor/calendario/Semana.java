/*
 * Builds one Monday-to-Sunday row of a month. Each slot holds the Dia the Ano returns for that
 * date, or null when the date falls outside the month. Every row walks the Ano's single
 * GregorianCalendar. Week 1 positions it on the 1st and fills from that weekday to Sunday. Each
 * later week resumes from the date the previous week left and advances one day per filled slot.
 * The weeks must therefore be built in order, 1 to 6, for the same month.
 */
package es.talrelor.calendario;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Una semana contiene una serie de días
 * 
 */
public class Semana implements Serializable
{
    private Mes mes;
    private int numSemana;
    private Dia lunes;
    private Dia martes;
    private Dia miercoles;
    private Dia jueves;
    private Dia viernes;
    private Dia sabado;
    private Dia domingo;
    
    public Semana(Mes mes, int cual) throws Exception
    {
        this.mes = mes;
        numSemana = cual;
        if (cual == 1)
        {
            crearDiasPrimera();
        }
        else
        {
            crearDias();
        }
    }

    /**
     * Reading DAY_OF_WEEK after the three set calls fixes the calendar on the 1st. For a month
     * starting on Saturday, sabado gets the 1st and domingo the 2nd, and the calendar is left on
     * Monday the 3rd for week 2. Slots before the 1st stay null.
     */
    private void crearDiasPrimera() throws Exception
    {
        GregorianCalendar migc = getMes().getAno().getGregorio();
        migc.set(Calendar.YEAR, getMes().getAno().getNumAno());
        migc.set(Calendar.MONTH, getMes().getNumMes() - 1);
        migc.set(Calendar.DAY_OF_MONTH, 1);
        int primero = migc.get(Calendar.DAY_OF_WEEK);
        switch (primero)
        {
            case GregorianCalendar.SUNDAY:
                domingo = crearDia(migc);
                break;

            case GregorianCalendar.MONDAY:
                lunes = crearDia(migc);
                martes = crearDia(migc);
                miercoles = crearDia(migc);
                jueves = crearDia(migc);
                viernes = crearDia(migc);
                sabado = crearDia(migc);
                domingo = crearDia(migc);
                break;

            case GregorianCalendar.TUESDAY:
                martes = crearDia(migc);
                miercoles = crearDia(migc);
                jueves = crearDia(migc);
                viernes = crearDia(migc);
                sabado = crearDia(migc);
                domingo = crearDia(migc);
                break;

            case GregorianCalendar.WEDNESDAY:
                miercoles = crearDia(migc);
                jueves = crearDia(migc);
                viernes = crearDia(migc);
                sabado = crearDia(migc);
                domingo = crearDia(migc);
                break;

            case GregorianCalendar.THURSDAY:
                jueves = crearDia(migc);
                viernes = crearDia(migc);
                sabado = crearDia(migc);
                domingo = crearDia(migc);
                break;

            case GregorianCalendar.FRIDAY:
                viernes = crearDia(migc);
                sabado = crearDia(migc);
                domingo = crearDia(migc);
                break;

            case GregorianCalendar.SATURDAY:
                sabado = crearDia(migc);
                domingo = crearDia(migc);
                break;

        }
    }

    /**
     * Fills the slots in weekday order only while the calendar is still in this month. Once it
     * passes the last day it is no longer advanced, so every remaining slot and every later week
     * stays null.
     */
    private void crearDias() throws Exception
    {
        GregorianCalendar migc = getMes().getAno().getGregorio();
        if (siguiente(migc))
        {
            lunes = crearDia(migc);
        }
        if (siguiente(migc))
        {
            martes = crearDia(migc);
        }
        if (siguiente(migc))
        {
            miercoles = crearDia(migc);
        }
        if (siguiente(migc))
        {
            jueves = crearDia(migc);
        }
        if (siguiente(migc))
        {
            viernes = crearDia(migc);
        }
        if (siguiente(migc))
        {
            sabado = crearDia(migc);
        }
        if (siguiente(migc))
        {
            domingo = crearDia(migc);
        }
    }

    /**
     * Fetches the Dia for the calendar's current date, then moves the calendar forward one day so
     * the next call gets the following date.
     */
    private Dia crearDia(GregorianCalendar migc) throws Exception
    {
        Date ver = migc.getTime();
        Dia midia = getMes().getAno().getDia(ver);
        migc.add(Calendar.DAY_OF_MONTH, 1);
        return midia;
    }

    /**
     * Compares only the month field. After 31 December the calendar reads January (0), which
     * differs from 11, so the change of year also ends the month.
     */
    private boolean siguiente(GregorianCalendar migc)
    {
        boolean ret = true;
        if (migc.get(Calendar.MONTH) != getMes().getNumMes() - 1)
        {
            ret = false;
        }
        return ret;
    }

    public Mes getMes()
    {
        return mes;
    }

    public int getNumSemana()
    {
        return numSemana;
    }

    public Dia getLunes()
    {
        return lunes;
    }

    public Dia getMartes()
    {
        return martes;
    }

    public Dia getMiercoles()
    {
        return miercoles;
    }

    public Dia getJueves()
    {
        return jueves;
    }

    public Dia getViernes()
    {
        return viernes;
    }

    public Dia getSabado()
    {
        return sabado;
    }

    public Dia getDomingo()
    {
        return domingo;
    }

}
