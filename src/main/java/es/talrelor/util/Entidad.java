/*
 * Base JPA mapping shared by entity classes: its fields become columns of each subclass's table,
 * with address, contacts and phones embedded as groups of columns. The identity document and
 * account code are stored as plain strings, and getCcc and setCcc convert between that string and
 * a CodigoCuentaCliente. The embedded objects have getters only, so callers change them in place
 * on the returned instance.
 */
package es.talrelor.util;

import es.talrelor.documentos.CodigoCuentaCliente;
import es.talrelor.documentos.NIF;
import es.talrelor.domicilio.Contactos;
import es.talrelor.domicilio.Domicilio;
import es.talrelor.domicilio.Telefonos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
@Inheritance(strategy = InheritanceType.JOINED)
public class Entidad implements  Serializable {
   
    /**
     * Column widths bound the stored text: 14 characters for the document, 20 for the account code
     * and 150 for razonSocial.
     */
    @Column(columnDefinition = "varchar(14)") 
    protected String documentoStr=new NIF("").getValor();
    @Embedded
    protected Domicilio domicilio = new Domicilio();
    @Embedded
    protected Contactos contactos = new Contactos();
    @Embedded
    protected Telefonos telefonos = new Telefonos();
    @Column(columnDefinition = "varchar(20)" )
    protected String cccStr =new CodigoCuentaCliente().getValor();
    @Column(columnDefinition = "varchar(150)" ) 
    protected String razonSocial = "";
    

    
    public String getDocumentoStr() {
        return documentoStr;
    }

    public void setDocumentoStr(String documentoStr) {
        this.documentoStr = documentoStr;
    }

    public Domicilio getDomicilio() {
        return domicilio;
    }


    
    public Contactos getContactos() {
        return contactos;
    }

        public Telefonos getTelefonos() {
        return telefonos;
    }


    public String getCccStr() {
        return cccStr;
    }

    public void setCccStr(String cccStr) {
        this.cccStr = cccStr;
    }
    /**
     * Builds a new object from the stored string on every call, so changes made to it are lost
     * unless passed back through setCcc.
     */
    public CodigoCuentaCliente getCcc()
        {
        return new CodigoCuentaCliente(this.getCccStr());
        }
    
    public void setCcc(CodigoCuentaCliente ccc)
        {
        setCccStr(ccc.getValor());
        }
    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }


}
