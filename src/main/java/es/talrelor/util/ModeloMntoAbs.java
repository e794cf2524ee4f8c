/*
 * Implements the record-maintenance cycle of Modificable over an abstract store: the public
 * navigation, create, save and delete steps delegate to protected abstract hooks that subclasses
 * supply, and keep the nuevo flag and the active object in step. A successful move clears nuevo,
 * nuevo() installs a blank object from getElNuevo and sets the flag, and graba writes the active
 * object and clears it. The active object is the shared state that the hooks receive or produce;
 * lee is left to subclasses.
 */
package es.talrelor.util;

import java.io.Serializable;

public abstract  class ModeloMntoAbs implements Modificable,Serializable
    {

    private boolean nuevo;
    private Object activo;

    public ModeloMntoAbs()
        {
        }

        @Override
        public boolean isNuevo()
                {
                return this.nuevo;
                }


        @Override
        public void setNuevo( boolean nuevo)
                {
                this.nuevo = nuevo;
                }

        public Object getActivo()
                {
                return activo;
                }

        public void setActivo(Object activo)
                {
                // Null is ignored, so a null from getElNuevo leaves the old object active while
                // nuevo still becomes true.
                if (activo != null)
                    {
                    this.activo = activo;
                    }
                }

        @Override
        public void inicio() throws Exception
                {
                // Moves to the last record, or starts a new one when there is none.
                if (this.ultimo() == false)
                    {

                    this.nuevo();
                    }
                }

        @Override
        public boolean primero() throws Exception
                {

                // A failed move leaves nuevo unchanged; the other three moves follow the same
                // rule.
                boolean ret = this.irprimero();
                if (ret)
                    {
                    setNuevo(false);
                    }
                return ret;

                }

        @Override
        public boolean anterior() throws Exception
                {
                boolean ret = this.iranterior();
                if (ret)
                    {
                    setNuevo(false);
                    }
                return ret;
                }

        protected abstract boolean irprimero() throws Exception;
        protected abstract boolean iranterior() throws Exception;
        protected abstract boolean irsiguiente() throws Exception;
        protected abstract boolean irultimo() throws Exception;

        @Override
        public boolean siguiente() throws Exception
                {
                boolean ret = this.irsiguiente();
                if (ret)
                    {
                    setNuevo(false);
                    }
                return ret;
                }

        @Override
        public boolean ultimo() throws Exception
                {
                boolean ret = this.irultimo();
                if (ret)
                    {
                    setNuevo(false);
                    }
                return ret;
                }

        @Override
        public void nuevo() throws Exception
                {
                Object miactivo = this.getElNuevo();
                this.setActivo(miactivo);
                setNuevo(true);
                }

        @Override
        public void graba() throws Exception
                {
                // grabar receives the object with nuevo still set, so a subclass can read
                // isNuevo() to tell an insert from an update.
                this.grabar(getActivo());
                setNuevo(false);
                }

        protected abstract void grabar(Object objeto) throws Exception;

        @Override
        public void borra() throws Exception
                {
                // After deleting, moves to the last remaining record, or to a fresh new object
                // when none remain.
                this.borrar(this.getActivo());
                if (this.ultimo() == false)
                    {
                    this.nuevo();
                    }
                }

        protected abstract void borrar(Object objeto) throws Exception;

        protected abstract Object getElNuevo() throws Exception;


    @Override
    public boolean locate(Claveble clave) throws Exception 
        {
                throw new UnsupportedOperationException("Not supported yet.");
        }

    @Override
    public void setClave(Claveble clave)
        {
                throw new UnsupportedOperationException("Not supported yet.");
        }

    @Override
    public Claveble getClave()
        {
                throw new UnsupportedOperationException("Not supported yet.");
        }

}
