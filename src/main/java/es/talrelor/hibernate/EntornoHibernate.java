/*
 * Holds Hibernate connection and schema settings as an embeddable, serializable value, converting
 * them to and from java.util.Properties under the standard hibernate.* keys. The no-argument
 * constructor fills every field with a PostgreSQL-oriented default. fromProperties then overwrites
 * only the keys that are present, so defaults survive for anything missing. toProperties writes
 * all seven fields back under the same keys, so a loaded configuration can round-trip.
 */
package es.talrelor.hibernate;

import java.io.Serializable;
import java.util.Properties;

import javax.persistence.Embeddable;

@Embeddable
public class EntornoHibernate implements Serializable {
    private String driver_class;
    private String url;
    private String user;
    private String password;
    private boolean show_sql;
    private boolean format_sql;
    private String hbm2ddl_auto;
    
    public EntornoHibernate()
    {
        driver_class="org.postgresql.Driver";
        url="jdbc:postgresql://localhost:5432/menusers";
        user="user";
        password="";
        show_sql=true;
        format_sql=true;
        hbm2ddl_auto="update";
    }
    
    /**
     * A null Properties leaves the defaults from this() untouched; this() must run first so
     * fromProperties has current values to fall back on.
     */
    public EntornoHibernate(Properties prop)
    {
        this();
        if (prop!=null)
            fromProperties(prop);
    }
    
    /**
     * Each lookup uses the field's current value as its default. Being final, it cannot be
     * overridden by a subclass even though a constructor calls it. Booleans go through
     * Boolean.parseBoolean, so only "true" in any case sets true: a present hibernate.show_sql of
     * "yes" yields false, while a missing one turns the current true into "true" and back to true.
     */
    public final void fromProperties(Properties prop)
    {
        setDriver_class(prop.getProperty("hibernate.connection.driver_class",getDriver_class()));
        setUrl(prop.getProperty("hibernate.connection.url",getUrl()));
        setUser(prop.getProperty("hibernate.connection.username",getUser()));
        setPassword(prop.getProperty("hibernate.connection.password",getPassword()));
        setShow_sql(Boolean.parseBoolean(prop.getProperty("hibernate.show_sql",""+isShow_sql())));
        setFormat_sql(Boolean.parseBoolean(prop.getProperty("hibernate.format_sql",""+isFormat_sql())));
        setHbm2ddl_auto(prop.getProperty("hibernate.hbm2ddl.auto",getHbm2ddl_auto()));
    }
    
    /**
     * Builds a new Properties on each call; Properties.setProperty rejects null, so any field set
     * to null makes this throw NullPointerException.
     */
    public Properties toProperties()
    {
        Properties prop=new Properties();
        prop.setProperty("hibernate.connection.driver_class",getDriver_class());
        prop.setProperty("hibernate.connection.url",getUrl());
        prop.setProperty("hibernate.connection.username",getUser());
        prop.setProperty("hibernate.connection.password",getPassword());
        prop.setProperty("hibernate.show_sql",""+isShow_sql());
        prop.setProperty("hibernate.format_sql",""+isFormat_sql());
        prop.setProperty("hibernate.hbm2ddl.auto",getHbm2ddl_auto());
        return prop;
    }

    public String getDriver_class() {
        return driver_class;
    }

    public void setDriver_class(String driver_class) {
        this.driver_class = driver_class;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isShow_sql() {
        return show_sql;
    }

    public void setShow_sql(boolean show_sql) {
        this.show_sql = show_sql;
    }

    public boolean isFormat_sql() {
        return format_sql;
    }

    public void setFormat_sql(boolean format_sql) {
        this.format_sql = format_sql;
    }

    public String getHbm2ddl_auto() {
        return hbm2ddl_auto;
    }

    public void setHbm2ddl_auto(String hbm2ddl_auto) {
        this.hbm2ddl_auto = hbm2ddl_auto;
    }
}
