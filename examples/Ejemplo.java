/*
 * Runs the library from the command line: it classifies and validates the document given as the
 * first argument, prints the first menu root with its child commands, and lists the holidays of
 * the year given as the second argument. The three small classes below give the abstract roles,
 * menu and calendar bases in-memory persistence, so no storage is needed and nothing they take is
 * kept after the run.
 */
import es.talrelor.calendario.Ano;
import es.talrelor.calendario.CalendarioAbs;
import es.talrelor.calendario.Dia;
import es.talrelor.documentos.DocumentoNacional;
import es.talrelor.documentos.DocumentoPro;
import es.talrelor.menu.MenuAbs;
import es.talrelor.menu.MenuNodo;
import es.talrelor.menu.MenuRaiz;
import es.talrelor.menu.Rol;
import es.talrelor.menu.RolesAbs;
import es.talrelor.menu.RolesMntoPro;
import es.talrelor.menu.RolesPro;
import es.talrelor.menu.UsuariosMntoPro;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Plays the application's part: checks a document, builds the menu and lists a year's holidays,
 * with the smallest in-memory storage.
 */
public class Ejemplo {

    public static void main(String[] args) throws Exception {
        // Both arguments are needed; a year that is not a number makes Integer.parseInt throw
        // NumberFormatException out of main.
        if (args.length < 2) {
            System.out.println("Uso: java -cp <clases> examples/Ejemplo.java <documento> <ano>");
            return;
        }
        DocumentoPro pro = new DocumentoPro();
        pro.setDocumento(DocumentoNacional.crearDocumento(args[0]));
        DocumentoNacional doc = pro.getDocumento();
        System.out.println(pro.getTipoSelected() + " " + doc.getValor() + (doc.isValido() ? " valido" : " no valido"));
        // calcular() rewrites the value with its computed control character, so the two printed
        // values can differ; the tests show "12345678" becoming "12345678Z".
        doc.calcular();
        System.out.println("calcular(): " + doc.getValor());

        MenuRaiz archivo = new MenuMemoria().getMenuRaices().get(0);
        System.out.println(archivo.getDescripcion());
        for (MenuNodo hijo : archivo.getMenu().getHijos()) {
            System.out.println("  " + hijo.getDescripcion() + " -> " + hijo.getComando());
        }

        CalendarioMemoria calendario = new CalendarioMemoria();
        // Asking for 1 January (month 0 in GregorianCalendar) makes that year current, which
        // getActual then returns.
        calendario.getDia(new GregorianCalendar(Integer.parseInt(args[1]), 0, 1).getTime());
        Ano ano = calendario.getActual();
        System.out.println("Festivos de " + ano.getNumAno() + ":");
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        Calendar fecha = new GregorianCalendar(ano.getNumAno(), 0, 1);
        // Steps one day at a time from 1 January until the year changes, so 365 or 366 days are
        // checked.
        while (fecha.get(Calendar.YEAR) == ano.getNumAno()) {
            if (ano.getDia(fecha.getTime()).isFestivo()) {
                System.out.println("  " + formato.format(fecha.getTime()));
            }
            fecha.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}

class RolesMemoria extends RolesAbs {

    @Override
    protected List<Rol> getDefRoles() {
        return null;
    }

    @Override
    public void guardar() {
    }

    @Override
    public Rol createRol(String id, String descripcion) {
        Rol rol = new Rol();
        rol.setId(id);
        rol.setDescripcion(descripcion);
        return rol;
    }
}

class MenuMemoria extends MenuAbs {

    /**
     * The same roles instance is handed out by every getRolesPro call.
     */
    private final RolesMemoria roles = new RolesMemoria();

    @Override
    public MenuNodo get(String id) {
        // Nothing is stored, so every lookup by id answers null.
        return null;
    }

    @Override
    protected void guardaNodo(MenuNodo nodo) {
    }

    @Override
    public MenuNodo createMenuNodo() {
        return new MenuNodo();
    }

    @Override
    public RolesPro getRolesPro() {
        return roles;
    }

    @Override
    public UsuariosMntoPro getUsuariosMnto() {
        return null;
    }

    @Override
    public RolesMntoPro getRolesMnto() {
        return null;
    }
}

class CalendarioMemoria extends CalendarioAbs {

    @Override
    protected Dia cargaDia(Date fecha) {
        // Each call builds a fresh Dia keyed by the date, and grabaDia discards it, so no change
        // survives a reload.
        Dia dia = new Dia();
        dia.setId(fecha);
        return dia;
    }

    @Override
    protected void grabaDia(Dia uno) {
    }

    @Override
    protected void borraDia(Dia uno) {
    }

    @Override
    protected void flush() {
    }
}
