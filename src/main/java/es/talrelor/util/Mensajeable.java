package es.talrelor.util;

/**
 * Something that can give a text for display and a value for use in messages.
 */
public interface Mensajeable {
  public String getDatoMsj();
  public String getTexto();
}
