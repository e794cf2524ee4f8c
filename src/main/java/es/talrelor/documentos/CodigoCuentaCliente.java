/*
 * Stores a bank account code as four zero-filled digit strings: entity (4), branch (4), control
 * (2) and account (10). setValor splits any string into these parts and getValor joins them, so a
 * 20-digit input with separators comes back as plain digits.
 */
package es.talrelor.documentos;

import java.io.Serializable;

public final class CodigoCuentaCliente implements Serializable {

  private String entidad = "0000";
  private String sucursal = "0000";
  private String dc = "00";
  private String numero = "0000000000";

  public CodigoCuentaCliente() {
  }

  public CodigoCuentaCliente(String cccStr) {
    this();
    setValor(cccStr);
  }

  @Override
  public String toString() {
    return getValor();
  }

  public String getValor() {
    return entidad + sucursal + dc + numero;
  }

  public void setValor(String val) {
    StringBuilder ent = new StringBuilder("");
    StringBuilder suc = new StringBuilder("");
    StringBuilder dct = new StringBuilder("");
    StringBuilder num = new StringBuilder("");
    // d counts only digit characters, so spaces or dashes never shift a digit into another part:
    // digits 0-3 go to the entity, 4-7 to the branch, 8-9 to the control pair and every later one
    // to the account.
    int d = -1;
    for (int i = 0; i < val.length(); i++) {
      char c = val.charAt(i);
      if (Character.isDigit(c)) {
        d++;
        if (d < 4) {
          ent.append(c);
        }
        if (d > 3 && d < 8) {
          suc.append(c);
        }
        if (d > 7 && d < 10) {
          dct.append(c);
        }
        if (d > 9) {
          num.append(c);
        }
      }
    }
    // Prefixing zeros and then keeping the rightmost characters left-pads short parts and keeps
    // only the last ten account digits; e.g. input "12" gives entity "0012" and zeros elsewhere.
    setEntidad(justif("0000" + ent.toString(), 4));
    setSucursal(justif("0000" + suc.toString(), 4));
    setDc(justif("00" + dct.toString(), 2));
    setNumero(justif("0000000000" + num.toString(), 10));
  }

  private String justif(String esto, int longitud) {
    String ret = esto.substring(esto.length() - longitud);
    return ret;
  }

  public String getNumero() {
    return numero;
  }

  /**
   * Setters store the string as given, so getValor is 20 digits only while every part keeps its
   * length.
   */
  public void setNumero(String numero) {
    this.numero = numero;
  }

  public String getDc() {
    return dc;
  }

  public void setDc(String dc) {
    this.dc = dc;
  }

  public String getSucursal() {
    return sucursal;
  }

  public void setSucursal(String sucursal) {
    this.sucursal = sucursal;
  }

  public String getEntidad() {
    return entidad;
  }

  public void setEntidad(String entidad) {
    this.entidad = entidad;
  }
}
