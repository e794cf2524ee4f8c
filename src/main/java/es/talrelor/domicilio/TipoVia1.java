/*
 * Enumerates street-type labels for an address, each constant carrying the display text passed to
 * its constructor, sometimes a general term followed by a variant in parentheses. The Mensajeable
 * methods and an extra alias all return that same stored string. Lookup runs the other way:
 * getPorTexto scans the constants in declaration order and matches on that text, not on the
 * constant name.
 */
package es.talrelor.domicilio;

import es.talrelor.util.Mensajeable;

/**
 * Constant names are identifiers only and often differ from their text (AVDA holds "AVENIDA",
 * COSTA holds "COSTANILLA"), so valueOf and getPorTexto resolve different inputs.
 */
public enum TipoVia1 implements Mensajeable
{
    /**
     * Declaration order is the order values() returns, so getPorTexto walks these constants top to
     * bottom and the first matching text wins.
     */
    ALQUERIA("ALQUERIA"),
    ALTO("ALTO"),
    ANDADOR("ANDADOR"),
    ARCO("ARCO"),
    ARRABAL("ARRABAL"),
    ATAJO("ATAJO (DRECERA)"),
    ATZUCAC("ATZUCAC"),
    AUZOA("AUZOA"),
    AVINGUDA("AVENIDA (AVINGUDA)"),
    ETORBIDEA("AVENIDA (ETORBIDEA)"),
    HIRIBIDEA("AVENIDA (HIRIBIDEA)"),
    BAJADA("BAJADA"),
    BAIXADA("BAJADA (BAIXADA)"),
    BARRANC("BARRANCO (BARRANC)"),
    BARRIADA("BARRIADA"),
    AUZUNEA("BARRIADA (AUZUNEA)"),
    BARRI("BARRIO (BARRI)"),
    BLOC("BLOQUE (BLOC)"),
    BLOQUES("BLOQUES"),
    BLOCS("BLOQUES (BLOCS)"),
    CARRER("CALLE (CARRER)"),
    KALE("CALLE (KALE)"),
    CALLEPAR("CALLE PARTICULAR"),
    CALEXON("CALLEJON (CALEXON)"),
    CALLEJONES("CALLEJONES"),
    CALLEJUELA("CALLEJUELA"),
    CALZADA("CALZADA"),
    CAMIN("CAMIN"),
    CAMINET("CAMINET"),
    BIDE("CAMINO (BIDE)"),
    BIDEXKA("CAMINO (BIDEXKA)"),
    CAMI("CAMINO (CAMI)"),
    CAMIGNO("CAMINO (CAMIÑO)"),
    IBILBIDEA("CAMINO (IBILBIDEA)"),
    CAMINOVI("CAMINO VIEJO"),
    CAMPAE("CAMPA"),
    CAMPING("CAMPING"),
    CAMPO("CAMPO"),
    CANELLA("CANELLA"),
    KARRERA("CARRERA (KARRERA)"),
    CARRERO("CARRERO"),
    ERREPIDE("CARRETERA (ERREPIDE)"),
    CASAS("CASAS"),
    CHALETS("CHALETS"),
    CIRCUNVALACION("CIRCUNVALACION"),
    COBERTIZO("COBERTIZO"),
    CONVENTO("CONVENTO"),
    COOPERATIVA("COOPERATIVA"),
    CORRALILLO("CORRALILLO"),
    CORREDOIRA("CORREDOIRA"),
    CORREDORCILLO("CORREDORCILLO"),
    CORTIJO("CORTIJO"),
    COSTAE("COSTA"),
    COSTERA("COSTERA"),
    CUADRA("CUADRA"),
    MALDA("CUESTA (MALDA)"),
    PUJADA("CUESTA (PUJADA)"),
    RAMPA("CUESTA (RAMPA)"),
    CUEVAS("CUEVAS"),
    EDIFICIOS("EDIFICIOS"),
    EIRADO("EIRADO"),
    ENTRADA("ENTRADA"),
    ENTRADAS("ENTRADAS"),
    ESCALAS("ESCALAS"),
    ESCALA("ESCALERA (ESCALA)"),
    ESCALERAS("ESCALERAS"),
    ESPALDA("ESPALDA"),
    ESPIGO("ESPIGO"),
    ESTARTA("ESTARTA"),
    ESTRADA("ESTRADA"),
    EXPLANADA("EXPLANADA"),
    ETXALDEA("FINCA (ETXALDEA)"),
    GPASSEIG("GRAN PASEO (PASSEIG)"),
    GRUP("GRUPO (GRUP)"),
    GRUPOS("GRUPOS"),
    HORTA("HUERTA (HORTA)"),
    ISLA("ISLA (ILLA)"),
    JARDIE("JARDIN (JARDI)"),
    LORATEGI("JARDIN (LORATEGI)"),
    LORATEGIAK("JARDIN (LORATEGIAK)"),
    XARDIN("JARDIN (XARDIN)"),
    JARDINES("JARDINES"),
    JARDINS("JARDINES (JARDINS)"),
    NAGUSIA("KALE NAGUSIA"),
    KALEXKA("KALEXKA"),
    LOMA("LOMA"),
    LEKU("LUGAR (LEKU)"),
    LLOC("LUGAR (LLOC)"),
    MALECON("MALECON"),
    MASIA("MASIA"),
    MERCAT("MERCADO (MERCAT)"),
    MIRADOR("MIRADOR"),
    MOLL("MOLL"),
    MONASTERIO("MONASTERIO"),
    MENDI("MONTE (MENDI)"),
    MUELLE("MUELLE"),
    KAI("MUELLE (KAI)"),
    NAVES("NAVES"),
    NUCLEO("NUCLEO"),
    NUDO("NUDO"),
    NUS("NUDO (NUS)"),
    PALACIO("PALACIO"),
    PANTA("PANTA"),
    PANTANO("PANTANO"),
    PARATGE("PARAJE (PARATGE)"),
    PARCELAS("PARCELA(S)"),
    PARC("PARQUE (PARC)"),
    PARKE("PARQUE (PARKE)"),
    PARTIDA("PARTIDA"),
    PASAJE("PASAJE PARTICULAR"),
    PASARELA("PASARELA"),
    PASEABIDE("PASEABIDE"),
    IBILTOKIA("PASEO (IBILTOKIA)"),
    PASEALEKUA("PASEO (PASEALEKUA)"),
    PASSEIG("PASEO (PASSEIG)"),
    PASEOMAR("PASEO MARITIMO"),
    PASILLO("PASILLO"),
    PASO("PASO"),
    PAS("PASO (PAS)"),
    PATIO("PATIO"),
    PATI("PATIO (PATI)"),
    PLA("PLA"),
    PLAYA("PLAYA"),
    ENPARANTZA("PLAZA (ENPARANTZA)"),
    PLACA("PLAZA (PLAÇA)"),
    PRAZA("PLAZA (PRAZA)"),
    PLAZOLETA("PLAZOLETA"),
    PLACETA("PLAZUELA (PLACETA)"),
    PRACIGNA("PLAZUELA (PRACIÑA)"),
    PRAZUELA("PLAZUELA (PRAZUELA)"),
    POLIGONOIND("POLIGONO INDUSTRIAL"),
    PORTAL("PORTAL"),
    PORTICO("PORTICO"),
    PORTILLO("PORTILLO"),
    PUEBLO("PUEBLO"),
    PONT("PUENTE (PONT)"),
    ZUBI("PUENTE (ZUBI)"),
    PORTA("PUERTA (PORTA)"),
    RACO("RACO"),
    RAMAL("RAMAL"),
    RAMBLETA("RAMBLETA"),
    RAVAL("RAVAL"),
    REPLACETA("REPLACETA"),
    RESIDENCIAL("RESIDENCIAL"),
    RIBERA("RIBERA"),
    ERRIBERE("RIBERA (ERRIBERA)"),
    RIERA("RIERA"),
    RONDIN("RONDIN"),
    RUA("RUA"),
    RUEIRO("RUEIRO"),
    RUELA("RUELA"),
    SANTUARIO("SANTUARIO"),
    SENDERO("SENDERO"),
    TORRENT("TORRENT"),
    TRANSITO("TRANSITO"),
    TRAVESA("TRAVESA"),
    TRAVESSERA("TRAVESSERA"),
    TUNEL("TUNEL"),
    VIADUCTO("VIADUCTO"),
    VIADUCTE("VIADUCTO (VIADUCTE)"),
    VIAL("VIAL"),
    VIVIENDAS("VIVIENDAS"),
    /**
     * From here on most names are short forms of their text; texts that also appear above with a
     * parenthesised variant, such as "CALLE" against "CALLE (CARRER)", stay distinct because
     * matching compares the whole string.
     */
    ACCE("ACCESO"),
    ACEQUIA("ACEQUIA"),
    ACERA("ACERA"),
    ADARRA("ADARRA"),
    ALAM("ALAMEDA"),
    ALAMZ("ALAMEDA (ZUMARKAL)"),
    ALDAPA("ALDAPA"),
    ALDEA("ALDEA"),
    APTOS("APARTAMENTOS"),
    ARROY("ARROYO"),
    AUTOP("AUTOPISTA"),
    AUTOV("AUTOVIA"),
    AVDA("AVENIDA"),
    BARRA("BARRANCO"),
    BARO("BARRIO"),
    BLQUE("BLOQUE"),
    BULEV("BULEVAR"),
    CALLE("CALLE"),
    CALJA("CALLEJA"),
    CALJN("CALLEJON"),
    CMNO("CAMINO"),
    CAMPA("CAMPAMENTO"),
    CANAL("CANAL"),
    CANTO("CANTON"),
    CANAD("CAÑADA"),
    CARRE("CARRERA"),
    CTRA("CARRETERA"),
    CARRI("CARRIL"),
    CASER("CASERIO"),
    CERRO("CERRO"),
    CHLET("CHALET"),
    CSRIO("CSRIO"),
    COL("COLONIA"),
    COMPL("COMPLEJO"),
    CONJU("CONJUNTO"),
    COSTA("COSTANILLA"),
    CUSTA("CUESTA"),
    DISEM("DISEMINADO"),
    EDIFC("EDIFICIO"),
    ESCAL("ESCALINATA"),
    ESTAC("ESTACION"),
    ESTAD("ESTADIO"),
    EXTRA("EXTRARRADIO"),
    FINCA("FINCA"),
    FUENTE("FUENTE"),
    GALER("GALERIA"),
    GTA("GLORIETA"),
    GRANV("GRAN VIA"),
    GRUPO("GRUPO"),
    GRVP("GRVP"),
    JARDI("JARDIN"),
    LUGAR("LUGAR"),
    MERC("MERCADO"),
    MONTE("MONTE"),
    MONUM("MONUMENTO"),
    PARAJ("PARAJE"),
    PQUE("PARQUE"),
    PARTIC("PARTICULAR"),
    PASAD("PASADIZO"),
    PSAJE("PASAJE"),
    PASEO("PASEO"),
    PISTA("PISTA"),
    PLAZA("PLAZA"),
    PLAZU("PLAZUELA"),
    PBDO("POBLADO"),
    POLIG("POLIGONO"),
    PROL("PROLONGACION"),
    PUENT("PUENTE"),
    PUETA("PUERTA"),
    PUETO("PUERTO"),
    RBLA("RAMBLA"),
    RINCO("RINCON"),
    RINCA("RINCONADA"),
    RIO("RIO"),
    ROND("RONDA"),
    ROTON("ROTONDA"),
    SALID("SALIDA"),
    SECTO("SECTOR"),
    SENDA("SENDA"),
    SITIO("SITIO"),
    SUBID("SUBIDA"),
    TRANS("TRANSVERSAL"),
    TRASE("TRASERA"),
    TRVA("TRAVESIA"),
    URB("URBANIZACION"),
    VERED("VEREDA"),
    VIA("VIA"),
    ZONA("ZONA")
    ;
        
    /**
     * Display text fixed per constant when the enum is initialised; nothing reassigns it after the
     * constructor.
     */
    private String tipoAsString;

    private TipoVia1(String cadena) {
        tipoAsString=cadena;
    }
 
    /**
     * Returns the stored text exactly as declared, including any parenthesised variant and
     * characters such as Ñ or Ç.
     */
    @Override
    public String getTexto() {
        return tipoAsString;
    }

    /**
     * Delegates to getTexto, so the value used in messages and the value getPorTexto compares
     * against are the same string.
     */
    @Override
    public String getDatoMsj() {
        return getTexto();
    }

    /**
     * Another alias for getTexto; all three accessors return the same value.
     */
    public String taString() {
        return getTexto();
    }

    /**
     * Instance method, so it must be called on some constant, and any constant gives the same
     * result. Example: "  PLAZA " is trimmed to "PLAZA", which equals PLAZA's text and not
     * ENPARANTZA's "PLAZA (ENPARANTZA)", so PLAZA is returned; "AVDA" returns null because AVDA's
     * text is "AVENIDA".
     */
    public TipoVia1 getPorTexto(String texto) {
        // Only leading and trailing whitespace is removed; case is not folded, so "plaza" finds
        // nothing. A null argument fails here with a NullPointerException.
        texto=texto.trim();
        // Linear scan over a fresh values() array, comparing with exact String.equals.
        for (TipoVia1 t:values())
            if (t.getDatoMsj().equals(texto))
                return t;
        // No constant's text matched; callers get null rather than an exception.
        return null;
    }
 }
