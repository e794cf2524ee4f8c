/*
 * Models one calendar day as a persisted entity keyed by its date, with a holiday flag that is
 * stored and a touched-by-user flag that is not. The day-of-month text, weekday tests and weekday
 * number all load the id into one shared GregorianCalendar and read a field from it, so each of
 * these calls overwrites that calendar's time. accion flips the holiday flag and marks the day as
 * touched. getDiaSemana and getTipoDia build Spanish labels from the weekday tests and the flag.
 */
package es.talrelor.calendario;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Dia implements Serializable
{
    /**
     * The date is the primary key, mapped as a date-only column.
     */
    @Id
    @Temporal(TemporalType.DATE)
    private Date id;
    private boolean festivo;
    /**
     * Marked transient, so JPA does not persist it and Java serialization drops it; a loaded or
     * deserialized Dia starts with false.
     */
    private transient boolean touchByUser;
    /**
     * The calendar is transient, so getCalendar creates it again after Java deserialization; it is
     * shared by all helpers, so one Dia must not be used from several threads at once.
     */
    private transient GregorianCalendar calendar = new GregorianCalendar();

    public Dia()
    {
        festivo = false;
        touchByUser = false;
    }

    public Date getId()
    {
        return id;
    }

    public void setId(Date id)
    {
        this.id = id;
    }

    public boolean isFestivo()
    {
        return festivo;
    }

    public void setFestivo(boolean festivo)
    {
        this.festivo = festivo;
    }

    public boolean isTouchByUser()
    {
        return touchByUser;
    }

    public void setTouchByUser(boolean touchByUser)
    {
        this.touchByUser = touchByUser;
    }

    /**
     * Returns the day of the month padded to two digits, or null when the id is unset. Day 5 gives
     * "005" and keeps the last two characters, "05"; day 23 gives "0023" and keeps "23".
     */
    public String getDiaDelMes()
    {
        String ret = null;
        Date midate = getId();
        if (midate != null)
        {
            getCalendar().setTime(midate);
            ret = "00" + getCalendar().get(Calendar.DAY_OF_MONTH);
            ret = ret.substring(ret.length() - 2);
        }
        return ret;
    }

    /**
     * Each weekday test returns false when the id is unset, so a Dia without a date matches no
     * weekday.
     */
    public boolean isLunes()
    {
        boolean ret = false;
        Date midate = getId();
        if (midate != null)
        {
            getCalendar().setTime(midate);
            if (getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
            {
                ret = true;
            }
        }
        return ret;
    }

    public boolean isMartes()
    {
        boolean ret = false;
        Date midate = getId();
        if (midate != null)
        {
            getCalendar().setTime(midate);
            if (getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
            {
                ret = true;
            }
        }
        return ret;
    }

    public boolean isMiercoles()
    {
        boolean ret = false;
        Date midate = getId();
        if (midate != null)
        {
            getCalendar().setTime(midate);
            if (getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
            {
                ret = true;
            }
        }
        return ret;
    }

    public boolean isJueves()
    {
        boolean ret = false;
        Date midate = getId();
        if (midate != null)
        {
            getCalendar().setTime(midate);
            if (getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
            {
                ret = true;
            }
        }
        return ret;
    }

    public boolean isViernes()
    {
        boolean ret = false;
        Date midate = getId();
        if (midate != null)
        {
            getCalendar().setTime(midate);
            if (getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
            {
                ret = true;
            }
        }
        return ret;
    }

    public boolean isDomingo()
    {
        boolean ret = false;
        Date midate = getId();
        if (midate != null)
        {
            getCalendar().setTime(midate);
            if (getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            {
                ret = true;
            }
        }
        return ret;
    }

    public boolean isSabado()
    {
        boolean ret = false;
        Date midate = getId();
        if (midate != null)
        {
            getCalendar().setTime(midate);
            if (getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
            {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Returns the raw Calendar.DAY_OF_WEEK value, from 1 for Sunday to 7 for Saturday, or 0 when
     * the id is unset; the numbering is Sunday-first, not Monday-first.
     */
    public int numDia()
    {
        int numDia = 0;
        Date midate = getId();
        if (midate != null)
        {
            getCalendar().setTime(midate);
            numDia = getCalendar().get(Calendar.DAY_OF_WEEK);
        }
        return numDia;
    }

    private GregorianCalendar getCalendar()
    {
        if (calendar == null)
        {
            calendar = new GregorianCalendar();
        }
        return calendar;
    }

    /**
     * Each call inverts the holiday flag, so two calls restore it. The day is always marked as
     * touched, even when the net flag ends unchanged.
     */
    public void accion()
    {
        if (isFestivo())
        {
            setFestivo(false);
        }
        else
        {
            setFestivo(true);
        }
        setTouchByUser(true);
    }

    /**
     * Starts from "Domingo" and overwrites it when one of the other six tests matches. A date has
     * one weekday, so at most one test can match. An unset id also yields "Domingo" because every
     * test returns false.
     */
    public String getDiaSemana()
    {
        String ret = "Domingo";
        if (isLunes())
        {
            ret = "Lunes";
        }
        if (isMartes())
        {
            ret = "Martes";
        }
        if (isMiercoles())
        {
            ret = "Miércoles";
        }
        if (isJueves())
        {
            ret = "Jueves";
        }
        if (isViernes())
        {
            ret = "Viernes";
        }
        if (isSabado())
        {
            ret = "Sábado";
        }
        return ret;
    }

    /**
     * A Sunday is reported as "Festivo" even when the flag is false. Other days, and a Dia with an
     * unset id, follow the flag alone.
     */
    public String getTipoDia()
    {
        String ret = "Laborable";
        if (isFestivo() || isDomingo())
        {
            ret = "Festivo";
        }
        return ret;
    }

}
