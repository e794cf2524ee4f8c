/*
 * Lists the twelve months by their lowercase Spanish names, in calendar order.
 */
package es.talrelor.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum TipoMes implements Serializable {
    enero,febrero,marzo,abril,mayo,junio,julio,agosto,septiembre,octubre,noviembre,diciembre;
    public List<TipoMes> getLista(){
        List<TipoMes> ret=new ArrayList<TipoMes>();
        ret.addAll(Arrays.asList(values()));
        return ret;
    }
    /**
     * Trims and lowercases before lookup, so " Marzo " gives marzo; null or unknown text falls
     * back to enero instead of throwing.
     */
    public static TipoMes valorde(String esto){
        TipoMes ret=enero;
        try{
            ret=TipoMes.valueOf(esto.trim().toLowerCase());
        }catch (Exception x){
        }
        return ret;
    }
}
