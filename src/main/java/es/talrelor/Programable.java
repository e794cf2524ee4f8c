/*
 * Describes a program by title, icon string, SQL-keyed module lookup and shutdown.
 */
package es.talrelor;

public interface Programable {

    public String getTitulo();

    Object getModulo(String sql) throws Exception;

    public String getIconStr();

    public void fin() throws Exception;

}
