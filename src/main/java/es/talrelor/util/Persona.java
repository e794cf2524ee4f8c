/*
 * Reads a person's name out of razonSocial, taken as first surname, second surname and given names
 * separated by spaces or commas, and rebuilds it as "surname1 surname2, names".
 */
package es.talrelor.util;

import java.io.Serializable;

public class Persona extends Entidad implements Serializable {

    public String getAp1Ap2Nom(){
        return tomaApellido1().trim()+" "+tomaApellido2().trim()+", "+tomaNombre().trim();
    }
     
    public String tomaApellido1() {
        // Commas become spaces and the text is split on single spaces, so repeated separators
        // leave empty tokens; an empty razonSocial yields one empty token.
        String ret=super.getRazonSocial().trim().replaceAll(",", " ").trim();
        String[] tres=ret.split(" ");
        ret="";
        if(tres.length>0) ret=tres[0];
        return ret;
    }

    public String tomaApellido2() {
        String ret=super.getRazonSocial().trim().replaceAll(",", " ").trim();
        String[] tres=ret.split(" ");
        ret="";
        if(tres.length>1) ret=tres[1];        
            
        return ret;
    }
    
    /**
     * Joins the tokens from the third one onward with spaces; for "Ruiz Gil, Eva Sol" the comma
     * leaves an empty third token, giving " Eva Sol", which getAp1Ap2Nom trims.
     */
    public String tomaNombre() {
        String ret=super.getRazonSocial().trim().replaceAll(",", " ").trim();
        String[] tres=ret.split(" ");
        ret="";
        for(int i=0;i<tres.length;i++){
            if(i==2) ret+=tres[i].trim();
            if(i>2) ret+=" "+tres[i].trim();
        }            
        return ret;
    }
    
}
