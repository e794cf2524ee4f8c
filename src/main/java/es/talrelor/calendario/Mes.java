/*
 * Represents one month of a year as a Spanish name plus six Monday-to-Sunday week rows, all built
 * in the constructor. The weeks and getDia work through the GregorianCalendar held by the Ano:
 * they set its fields and ask the Ano for the Dia of the resulting date.
 */
package es.talrelor.calendario;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class Mes implements Serializable
{
    private Ano ano;
    private int numMes;
    private String nombre;
    private Semana semana1;
    private Semana semana2;
    private Semana semana3;
    private Semana semana4;
    private Semana semana5;
    private Semana semana6;
    
    /**
     * cual is the month number from 1 to 12. The weeks are created one after another because each
     * week after the first continues from the calendar date the previous one left behind.
     */
    public Mes(Ano ano, int cual) throws Exception
    {
        this.ano = ano;
        numMes = cual;
        ponNombre();
        crearSemanas();
    }
    /**
     * Maps numMes 1 to Enero through 12 to Diciembre; any other value leaves nombre null.
     */
    private void ponNombre()
    {
        switch (getNumMes() - 1)
        {
            case 0:
                nombre = "Enero";
                break;
            case 1:
                nombre = "Febrero";
                break;
            case 2:
                nombre = "Marzo";
                break;
            case 3:
                nombre = "Abril";
                break;
            case 4:
                nombre = "Mayo";
                break;
            case 5:
                nombre = "Junio";
                break;
            case 6:
                nombre = "Julio";
                break;
            case 7:
                nombre = "Agosto";
                break;
            case 8:
                nombre = "Septiembre";
                break;
            case 9:
                nombre = "Octubre";
                break;
            case 10:
                nombre = "Noviembre";
                break;
            case 11:
                nombre = "Diciembre";
                break;
        }

    }

    /**
     * Six rows cover the longest case. A 31-day month starting on Sunday has only the 1st in week
     * 1, the 2nd to the 29th in weeks 2 to 5, and the 30th and 31st in week 6. Rows past the end
     * of the month keep null days.
     */
    private void crearSemanas() throws Exception
    {
        semana1 = new Semana(this, 1);
        semana2 = new Semana(this, 2);
        semana3 = new Semana(this, 3);
        semana4 = new Semana(this, 4);
        semana5 = new Semana(this, 5);
        semana6 = new Semana(this, 6);
    }

    public String getNombre()
    {
        return nombre;
    }

    /**
     * Points the shared calendar at day delMes of this month and returns the Dia the Ano holds for
     * that date. The calendar keeps that position afterwards.
     */
    public Dia getDia(int delMes) throws Exception
    {
        getAno().getGregorio().set(Calendar.YEAR, getAno().getNumAno());
        getAno().getGregorio().set(Calendar.MONTH, getNumMes() - 1);
        getAno().getGregorio().set(Calendar.DAY_OF_MONTH, delMes);
        Date ver = getAno().getGregorio().getTime();
        Dia dia = getAno().getDia(ver);
        return dia;
    }

    public Semana getSemana1() throws Exception
    {
        return semana1;
    }

    public Semana getSemana2() throws Exception
    {
        return semana2;
    }

    public Semana getSemana3() throws Exception
    {
        return semana3;
    }

    public Semana getSemana4() throws Exception
    {
        return semana4;
    }

    public Semana getSemana5() throws Exception
    {
        return semana5;
    }

    public Semana getSemana6() throws Exception
    {
        return semana6;
    }

    public Ano getAno()
    {
        return ano;
    }

    public int getNumMes()
    {
        return numMes;
    }
}
