package es.talrelor.util;

/**
 *
 * @see ModeloMntoAbs
 */
public interface Modificable extends Posicionable{
    
    
        /**
         * Sets the model to its starting position.
         */
        public void inicio() throws Exception;
        public boolean lee() throws Exception;
        /**
         * Es la transacción para guardar datos en el conjunto del modelo. El 
         * caso más habitual es la de una base de datos, pero podría ser en 
         * cualquier contenedor de datos
         * @throws Exception 
         */
        public void graba() throws Exception;
        public void borra() throws Exception;
    
        /**
         * Makes a fresh object the active one and marks the model as new.
         */
        void nuevo() throws Exception;
        boolean isNuevo();
        void setNuevo( boolean nuevo);

    
}
