/*
 * Keeps a five-digit postal code as a two-digit provincia and a three-digit distrito, telling
 * registered listeners through PropertyChangeSupport when either changes. setValor splits text
 * into the two parts through the setters, so listeners hear provincia, then distrito, then valor.
 * toString and getValor rebuild the zero-padded text.
 */
package es.talrelor.domicilio;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class CodigoPostal implements Serializable {

    private int provincia;
    private int distrito;

    public static final String PROP_PROVINCIA = "provincia";
    public static final String PROP_DISTRITO = "distrito";
    public static final String PROP_VALOR = "valor";

    public CodigoPostal() {
        provincia = 1;
        distrito = 1;
    }

    public CodigoPostal(String todo) {
        this();
        setValor(todo);
    }

    /**
     * Get the value of distrito
     *
     * @return the value of distrito
     */
    public int getDistrito() {
        return distrito;
    }

    /**
     * Set the value of distrito
     *
     * @param distrito new value of distrito
     */
    public void setDistrito(int distrito) {
        int oldDistrito = this.distrito;
        this.distrito = distrito;
        // PropertyChangeSupport sends no event when the old and new ints are equal.
        propertyChangeSupport.firePropertyChange(PROP_DISTRITO, oldDistrito, distrito);
    }

    /**
     * Get the value of provincia
     *
     * @return the value of provincia
     */
    public int getProvincia() {
        return provincia;
    }

    /**
     * Set the value of provincia
     *
     * @param provincia new value of provincia
     */
    public void setProvincia(int provincia) {
        int oldProvincia = this.provincia;
        this.provincia = provincia;
        propertyChangeSupport.firePropertyChange(PROP_PROVINCIA, oldProvincia, provincia);
    }

    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Copies both parts straight into the fields, so no listener hears of the change.
     */
    public void loadFrom(CodigoPostal este) {
        this.provincia = este.getProvincia();
        this.distrito = este.getDistrito();
    }

    @Override
    public String toString() {
        // Left-pads with zeros and keeps the last digits: provincia 8 and distrito 1 give 08 + 001
        // = 08001.
        String pro = "00" + provincia;
        pro = pro.substring(pro.length() - 2);
        String dis = "000" + distrito;
        dis = dis.substring(dis.length() - 3);
        return pro + dis;
    }

    public final void setValor(String val) {
        // Taken before either setter runs so the valor event compares the whole old code with the
        // new one.
        String oldValor = this.getValor();
        // Padding lets short input parse: 28 becomes 2800000, giving provincia 28 and distrito 0.
        // Text with non-digits in its first five characters makes parseInt throw
        // NumberFormatException.
        String buf = val + "00000";
        this.setProvincia(Integer.parseInt(buf.substring(0, 2)));
        this.setDistrito(Integer.parseInt(buf.substring(2, 5)));
        propertyChangeSupport.firePropertyChange(PROP_VALOR, oldValor, getValor());
    }

    public String getValor() {
        return this.toString();
    }

}
