/*
 * Checks plain value classes: a razonSocial split into surnames and given name, the account string
 * of Persona, the date check of Cabeceras and its copy in both directions, and settings objects
 * that fill defaults from Properties and round-trip through toProperties.
 */
package es.talrelor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import es.talrelor.comm.EntornoComunicacion;
import es.talrelor.documentos.CodigoCuentaCliente;
import es.talrelor.hibernate.EntornoHibernate;

import java.util.Properties;

import org.junit.Test;

public class UtilTest {

    /** Job 5: person names from razonSocial, and the account through cccStr. */
    @Test
    public void personaYEntidad() {
        Persona persona = new Persona();
        persona.setRazonSocial("Garcia Lopez Ana Maria");
        // The first two words become the surnames and the rest, Ana Maria, the given name.
        assertEquals("Garcia", persona.tomaApellido1());
        assertEquals("Lopez", persona.tomaApellido2());
        assertEquals("Ana Maria", persona.tomaNombre());
        assertEquals("Garcia Lopez, Ana Maria", persona.getAp1Ap2Nom());
        // A comma also separates words; with only two words the given name is empty, which leaves
        // a trailing comma and space.
        persona.setRazonSocial("Garcia,Lopez");
        assertEquals("Garcia Lopez, ", persona.getAp1Ap2Nom());

        // With no account set, the string is twenty zeros.
        assertEquals("00000000000000000000", persona.getCccStr());
        // Without the dashes, 4 + 4 + 2 + 10 digits make the 20-digit string, and the branch is
        // the second group, 0418.
        persona.setCcc(new CodigoCuentaCliente("2100-0418-45-0200051332"));
        assertEquals("21000418450200051332", persona.getCccStr());
        assertEquals("0418", persona.getCcc().getSucursal());
    }

    /** Job 17: report header date and copies. */
    @Test
    public void cabeceras() {
        Cabeceras origen = new Cabeceras();
        origen.setFecha("05032024");
        assertEquals("05032024", origen.getFecha());
        // A value such as no is not accepted as a date, and the earlier date is kept.
        origen.setFecha("no");
        assertEquals("05032024", origen.getFecha());
        origen.setTextolistado("Ventas");
        origen.setUsuario("ana");
        origen.setUltpag(3);
        origen.setPautadohorizontal(true);
        // Both copies report 0 here, not the 2 set on the source.
        origen.setTipoExports("2");

        Cabeceras copia = new Cabeceras();
        // loadFrom copies into the receiver and saveTo copies out of it, and both must give the
        // same values.
        copia.loadFrom(origen);
        Cabeceras otra = new Cabeceras();
        origen.saveTo(otra);
        for (Cabeceras c : new Cabeceras[]{copia, otra}) {
            assertEquals("05032024", c.getFecha());
            assertEquals("Ventas", c.getTextolistado());
            assertEquals("ana", c.getUsuario());
            assertEquals(3, c.getUltpag());
            assertEquals(true, c.isPautadohorizontal());
            assertEquals("0", c.getTipoExports());
        }
    }

    /** Job 18: settings defaults, partial overrides and the round trip through Properties. */
    @Test
    public void entornos() {
        Properties prop = new Properties();
        prop.setProperty("hibernate.connection.url", "jdbc:postgresql://localhost:5432/otra");
        // The test expects si to read as false.
        prop.setProperty("hibernate.show_sql", "si");
        prop.setProperty("comm.puerto", "COM3");
        // FALSE turns off xonxoff, which is on when no Properties are given.
        prop.setProperty("comm.xonxoff", "FALSE");

        EntornoHibernate hib = new EntornoHibernate(prop);
        assertEquals("jdbc:postgresql://localhost:5432/otra", hib.getUrl());
        // Keys that are not given fall back to defaults, such as the PostgreSQL driver and
        // format_sql on.
        assertEquals("org.postgresql.Driver", hib.getDriver_class());
        assertFalse(hib.isShow_sql());
        assertEquals(true, hib.isFormat_sql());
        // Converting to Properties and back must give the same settings.
        assertEquals(hib.toProperties(), new EntornoHibernate(hib.toProperties()).toProperties());
        // A null Properties is accepted and gives all defaults, such as update for hbm2ddl_auto.
        assertEquals("update", new EntornoHibernate(null).getHbm2ddl_auto());

        EntornoComunicacion com = new EntornoComunicacion(prop);
        assertEquals("COM3", com.getPuerto());
        // The speed is not set, so the default 115200 applies.
        assertEquals("115200", com.getVelocidad());
        assertFalse(com.isXonxoff());
        assertEquals(com.toProperties(), new EntornoComunicacion(com.toProperties()).toProperties());
        assertEquals(true, new EntornoComunicacion(null).isXonxoff());
    }
}
