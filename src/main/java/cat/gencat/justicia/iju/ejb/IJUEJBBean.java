package cat.gencat.justicia.iju.ejb;

import java.io.InputStream;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.common.util.JusticiaSystemException;
import cat.gencat.justicia.iju.model.Ijutbsubtipus;
import cat.gencat.justicia.iju.model.base.IjubnLog;
import cat.gencat.justicia.iju.model.ext.*;
import cat.gencat.justicia.iju.util.Arbre;
import cat.gencat.justicia.iju.util.ArbreBloc;
import cat.gencat.justicia.iju.util.PopupModalDesa;

public class IJUEJBBean implements SessionBean {
	private SessionContext ctx;
	private DataSource ds;

	public void setSessionContext(SessionContext ctx) { this.ctx = ctx; }
	public void ejbRemove() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}

	public void ejbCreate() throws CreateException {
		try {
			ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/IJU");
		} catch (NamingException e) {
			throw new CreateException(e.getMessage());
		}
		onEjbCreate();
	}

	public void onEjbCreate() {}

	private PreparedStatement prepare(Connection c, String sql, Object[] a) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < a.length; i++)
			ps.setObject(i + 1, a[i] instanceof Date ? new Timestamp(((Date) a[i]).getTime()) : a[i]);
		return ps;
	}

	private List rows(String sql, Object... a) {
		try (Connection c = ds.getConnection(); PreparedStatement ps = prepare(c, sql, a); ResultSet rs = ps.executeQuery()) {
			List l = new ArrayList();
			int n = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] r = new Object[n];
				for (int i = 0; i < n; i++) {
					r[i] = rs.getObject(i + 1);
					if (r[i] instanceof Clob) r[i] = ((Clob) r[i]).getSubString(1, (int) ((Clob) r[i]).length());
				}
				l.add(r);
			}
			return l;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private Object value(String sql, Object... a) {
		List l = rows(sql, a);
		return l.isEmpty() ? null : ((Object[]) l.get(0))[0];
	}

	private int update(String sql, Object... a) {
		try (Connection c = ds.getConnection(); PreparedStatement ps = prepare(c, sql, a)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private int nextId(String taula, String columna, String on, Object... a) {
		return ((Number) value("SELECT COALESCE(MAX(" + columna + "), 0) + 1 FROM " + taula + " WHERE " + on, a)).intValue();
	}

	private String trad(String taula, Object id, String idioma) {
		return (String) value("SELECT DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = ? AND ID = ? AND (IDIOMA = ? OR ? IS NULL) ORDER BY IDIOMA", taula, String.valueOf(id), idioma, idioma);
	}

	private void desarTrad(String taula, Object id, String idioma, String descripcio) {
		update("MERGE INTO IJUTBTRAD KEY (TAULA, ID, IDIOMA) VALUES (?, ?, ?, ?)", taula, String.valueOf(id), idioma, descripcio);
	}

	private static Object[] join(Object[] a, Object... b) {
		Object[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	private void moure(String taula, String grup, String clau, int pas, Object... a) {
		Object[] g = Arrays.copyOf(a, grup.split("\\?", -1).length - 1);
		Number o = (Number) value("SELECT MIN(ORDRE) FROM " + taula + " WHERE " + grup + " AND " + clau, a);
		if (o != null && update("UPDATE " + taula + " SET ORDRE = ? WHERE " + grup + " AND ORDRE = ?", join(join(new Object[] { o }, g), o.intValue() + pas)) > 0)
			update("UPDATE " + taula + " SET ORDRE = ? WHERE " + grup + " AND " + clau, join(new Object[] { o.intValue() + pas }, a));
	}

	private void renumerar(String taula, String grup, String claus, Object... g) {
		List l = rows("SELECT DISTINCT " + claus + ", ORDRE FROM " + taula + " WHERE " + grup + " ORDER BY ORDRE", g);
		for (int i = 0; i < l.size(); i++) {
			Object[] r = (Object[]) l.get(i);
			update("UPDATE " + taula + " SET ORDRE = ? WHERE " + grup + " AND " + claus.replace(",", " = ? AND") + " = ?", join(join(new Object[] { i + 1 }, g), Arrays.copyOf(r, r.length - 1)));
		}
	}

	private static int i(Object o) { return o == null ? 0 : ((Number) o).intValue(); }
	private static long l(Object o) { return o == null ? 0 : ((Number) o).longValue(); }

	private List valors(String sql, Object... a) {
		List l = new ArrayList();
		for (Object r : rows(sql, a)) l.add(((Object[]) r)[0]);
		return l;
	}

	private static String desc(String taula, String columna) {
		return "(SELECT DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = '" + taula + "' AND ID = CAST(" + columna + " AS VARCHAR) AND IDIOMA = ?)";
	}

	private void esborrar(String taula, Object id, String sql) {
		update("DELETE FROM IJUTBTRAD WHERE TAULA = ? AND ID = ?", taula, String.valueOf(id));
		update("DELETE FROM " + sql + " = ?", id);
	}

	private void copiar(String taula, String on, Object[] nous, Object... a) {
		for (Object o : rows("SELECT * FROM " + taula + " WHERE " + on, a)) {
			Object[] r = (Object[]) o;
			System.arraycopy(nous, 0, r, 0, nous.length);
			update("INSERT INTO " + taula + " VALUES (?" + new String(new char[r.length - 1]).replace("\0", ", ?") + ")", r);
		}
	}

	private static String clau(String esquema, short versio) { return esquema + "/" + versio; }

	private static Arbre fill(Arbre pare, Arbre a, Object[] r) {
		a.setId(String.valueOf(r[0]));
		a.setDescripcio((String) r[1]);
		if (pare != null) pare.getFills().add(a);
		return a;
	}

	private List tramitsBloc(Object bloc, String idioma) {
		return rows("SELECT ID_TRAMIT, " + desc("TRAMIT", "ID_TRAMIT") + " FROM IJUTBTRAMITS_BLOC WHERE ID_BLOC = ? ORDER BY ORDRE", idioma, bloc);
	}

	private String faseDelBloc(String esquema, short versio, int bloc) {
		return (String) value("SELECT ID_FASE FROM IJUTBBLOCS_FASE WHERE ID_ESQUEMA = ? AND VERSIO = ? AND ID_BLOC = ?", esquema, versio, bloc);
	}

	private void validacio(StringBuffer sb, Object esquema, Object versio) {
		if (value("SELECT 1 FROM IJUTBESQUEMA_AMBIT WHERE ID_ESQUEMA = ?", esquema) == null) sb.append("Esquema " + esquema + " sense àmbit\n");
		for (Object f : valors("SELECT ID_FASE FROM IJUTBFASES_ESQUEMA F WHERE ID_ESQUEMA = ? AND VERSIO = ? AND NOT EXISTS (SELECT 1 FROM IJUTBBLOCS_FASE B WHERE B.ID_ESQUEMA = F.ID_ESQUEMA AND B.VERSIO = F.VERSIO AND B.ID_FASE = F.ID_FASE) ORDER BY ORDRE", esquema, versio))
			sb.append("Esquema " + esquema + ": fase " + f + " sense blocs\n");
		for (Object b : valors("SELECT ID_BLOC FROM IJUTBBLOCS_FASE WHERE ID_ESQUEMA = ? AND VERSIO = ?", esquema, versio)) sb.append(obtenirValidacioEsquemaBloc(i(b), 0));
	}

	private static final String BLOCS_FASE = "ID_ESQUEMA = ? AND VERSIO = ? AND ID_FASE = ?";

	public String obtenirPropietat(String key) throws JusticiaBusinessException {
		Properties p = new Properties();
		try (InputStream in = getClass().getResourceAsStream("/iju.properties")) {
			p.load(in);
		} catch (java.io.IOException e) {
			throw new JusticiaBusinessException("No es poden llegir les propietats", e);
		}
		return System.getProperty(key, p.getProperty(key));
	}

	public String obtenirValorPropietat(String key) throws JusticiaBusinessException {
		String v = obtenirPropietat(key);
		if (v == null) throw new JusticiaBusinessException("Propietat no definida: " + key);
		return v;
	}

	public void afegirRelacioEstilMarca(long id, String usuari, String idioma) throws Exception { throw new EJBException("pendent: J16"); }
	public void afegirRelacioParagrafMarca(long id, String usuari, String idioma) throws Exception { throw new EJBException("pendent: J14"); }
	public void afegirRelacioPlantillaGrupMarques(long plantilla, String usuari, String idioma) throws Exception { throw new EJBException("pendent: J17"); }
	public void afegirRelacioPlantillaMarques(String idioma, Ijutbediplantilla plantilla, String operador) throws JusticiaBusinessException { throw new EJBException("pendent: J14"); }
	public void afegirRelacioPlantillaModuls(String[] moduls, long idPlantilla, String usuari) throws Exception { throw new EJBException("pendent: J12"); }
	public void afegirSignatura(long plantilla, String text, String tipus, String usuari, String idioma) throws Exception { throw new EJBException("pendent: J15"); }
	public void afegirTipusDictamenTramit(String esquema, String usuari, List bloc, String plantilla) { throw new EJBException("pendent: J10"); }
	public void afegirTramitBloc(int bloc, int tramit, String usuari) throws Exception { throw new EJBException("pendent: J5"); }
	public void altaBloc(Ijutbblocs bloc, String u) throws Exception {
		if (bloc.getId() == 0) bloc.setId(nextId("IJUTBBLOCS", "ID_BLOC", "1 = 1"));
		update("INSERT INTO IJUTBBLOCS VALUES (?)", bloc.getId());
		desarTrad("BLOC", bloc.getId(), bloc.getIdioma(), bloc.getDescripcio());
	}
	public void altaClasseDocument(Ijutbediclasse classe, String operador) throws Exception { throw new EJBException("pendent: J18"); }
	public void altaEsquema(Ijutbesquema esquema, String u, String idioma) throws Exception {
		IjutbesquemaId id = esquema.getId();
		update("INSERT INTO IJUTBESQUEMA VALUES (?, ?, 'E', ?)", id.getIdEsquema(), id.getVersio(), esquema.getDataPublicacio());
		desarTrad("ESQUEMA", clau(id.getIdEsquema(), id.getVersio()), idioma, esquema.getDescripcio());
	}
	public void altaEsquemaAmbit(IjutbesquemaAmbit ea) throws Exception {
		IjutbesquemaAmbitId id = ea.getId();
		update("INSERT INTO IJUTBESQUEMA_AMBIT VALUES (?, ?, ?, COALESCE(?, 'S'))", id.getIdEsquema(), id.getIdAmbit(), id.getIdOrgan(), ea.getActivat());
	}
	public void altaEstatMotiu(IjutbestatsTramitacio estat) throws Exception { throw new EJBException("pendent: J9"); }
	public void altaFase(Ijutbfase fase, String u) throws Exception {
		update("INSERT INTO IJUTBFASE VALUES (?)", fase.getId());
		desarTrad("FASE", fase.getId(), fase.getIdioma(), fase.getDescripcio());
	}
	public void altaFaseEsquemaRevised(IjutbesquemaId id, List fases, String u) throws Exception {
		for (Object f : fases)
			if (value("SELECT ORDRE FROM IJUTBFASES_ESQUEMA WHERE " + BLOCS_FASE, id.getIdEsquema(), id.getVersio(), f) == null)
				update("INSERT INTO IJUTBFASES_ESQUEMA VALUES (?, ?, ?, ?)", id.getIdEsquema(), id.getVersio(), f, nextId("IJUTBFASES_ESQUEMA", "ORDRE", "ID_ESQUEMA = ? AND VERSIO = ?", id.getIdEsquema(), id.getVersio()));
	}
	public long altaGrupMarca(Ijutbedigrup grup, String operador, String idioma, String descripcio) throws Exception { throw new EJBException("pendent: J17"); }
	public Ijutbedimarca altaMarca(Ijutbedimarca marca, String operador, String estil, String tipus, String text, String paragraf, String ambit, String organ) throws Exception { throw new EJBException("pendent: J16"); }
	public void altaOperadorDelTramit(IjutboperadorsDelTramit operador, String usuari, boolean redireccionament) throws Exception { throw new EJBException("pendent: J6"); }
	public void altaParagraf(long plantilla, long paragraf, String idioma, String operador, String usuari, String text) throws JusticiaBusinessException { throw new EJBException("pendent: J14"); }
	public void altaPerfil(IjutbperfilsAplicacio perfil, String usuari, String descripcio, String activitats) throws Exception { throw new EJBException("pendent: J19"); }
	public boolean altaPlantilla(Ijutbediplantilla plantilla, String usuari, String tipus, String text, String nom, String descripcio, String format, String idioma) throws Exception { throw new EJBException("pendent: J12"); }
	public void altaSubtipus(Ijutbsubtipus subtipus, String usuari) throws Exception { throw new EJBException("pendent: J18"); }
	public void altaTipusDictamenPlantilla(String plantilla, List bloc, String usuari) throws Exception { throw new EJBException("pendent: J10"); }
	public void altaTramit(Ijutbtramits tramit, String u) throws Exception {
		if (tramit.getId() == 0) tramit.setId(nextId("IJUTBTRAMITS", "ID_TRAMIT", "1 = 1"));
		update("INSERT INTO IJUTBTRAMITS VALUES (?)", tramit.getId());
		desarTrad("TRAMIT", tramit.getId(), tramit.getIdioma(), tramit.getDescripcio());
	}
	public void altaTramitEstatGuardia(int esquema, int bloc, long tramit, long estat, String usuari) throws Exception { throw new EJBException("pendent: J9"); }
	public long altaTramitPrevi(long plantilla, IjutbtramitsDelBlocId destinacio, IjutbtramitsDelBlocId origen, IjutbesquemaId tramit, String operador, String usuari, String idioma) throws JusticiaBusinessException { throw new EJBException("pendent: J7"); }
	public long altaTramitPreviXBloc(long plantilla, IjutbtramitsDelBlocId destinacio, IjutbtramitsDelBlocId origen, String operador) throws JusticiaBusinessException { throw new EJBException("pendent: J7"); }
	public long altaTramitsActivatsXBloc(long plantilla, IjutbtramitsDelBlocId destinacio, IjutbtramitsDelBlocId origen, String operador) throws JusticiaBusinessException { throw new EJBException("pendent: J7"); }
	public long altaTramitsBlocsActivat(long plantilla, IjutbtramitsDelBlocId destinacio, IjutbtramitsDelBlocId origen, IjutbesquemaId tramit, String operador, String usuari, String idioma) throws JusticiaBusinessException { throw new EJBException("pendent: J7"); }
	public Map annexarEsquemaBloc(String esquema, short versio, String fase, int bloc, String u, String idioma) throws Exception {
		int ordre = nextId("IJUTBBLOCS_FASE", "ORDRE", BLOCS_FASE, esquema, versio, fase);
		update("INSERT INTO IJUTBBLOCS_FASE VALUES (?, ?, ?, ?, ?)", esquema, versio, fase, bloc, ordre);
		Map m = new HashMap();
		m.put("ordre", ordre);
		m.put("descripcio", trad("BLOC", bloc, idioma));
		return m;
	}
	public byte[] baixarDocGDO(String docId, String doctype, String usuari, String pagina, String registre, String fitxer) throws Exception { throw new EJBException("pendent: J21"); }
	public void baixarNivellBloc(String esquema, short versio, int bloc, String x, short y) throws Exception { moure("IJUTBBLOCS_FASE", BLOCS_FASE, "ID_BLOC = ?", 1, esquema, versio, faseDelBloc(esquema, versio, bloc), bloc); }
	public void baixarNivellFase(String esquema, short versio, String fase, short x) throws Exception { moure("IJUTBFASES_ESQUEMA", "ID_ESQUEMA = ? AND VERSIO = ?", "ID_FASE = ?", 1, esquema, versio, fase); }
	public void baixarNivellParagraf(long plantilla, long paragraf, Long usuari) throws Exception { throw new EJBException("pendent: J14"); }
	public void baixarNivellPlantilla(String idioma, long plantilla, Long usuari) throws Exception { throw new EJBException("pendent: J12"); }
	public void baixarNivellSignatura(long plantilla, int nivell) throws Exception { throw new EJBException("pendent: J15"); }
	public void baixarNivellTramit(int esquema, int bloc, short previ) throws Exception { throw new EJBException("pendent: J5"); }
	public List carregaSelectFasesAJAX(String idioma, String esquema, short versio, int x) throws Exception {
		return rows("SELECT ID_FASE, " + desc("FASE", "ID_FASE") + " FROM IJUTBFASES_ESQUEMA WHERE ID_ESQUEMA = ? AND VERSIO = ? ORDER BY ORDRE", idioma, esquema, versio);
	}
	public boolean checkCondicionantsMovimentOperadorEDI(IjutboperadorsDelTramitId operador, boolean redireccionament) throws Exception { throw new EJBException("pendent: J6"); }
	public boolean checkEsborratPreviOperadorEDI(IjutboperadorsDelTramit operador, String usuari) throws Exception { throw new EJBException("pendent: J6"); }
	public boolean checkTramitsActivatsEsquema(IjutbtramitsDelBlocId destinacio, IjutbfasesDelEsquemaId esquema) { throw new EJBException("pendent: J7"); }
	public boolean checkTramitsPrevisEsquema(IjutbtramitsDelBlocId destinacio, IjutbfasesDelEsquemaId esquema) { throw new EJBException("pendent: J7"); }
	public Map comprovarAmbitOrganDictamentsOperadorDIC(long ambit, long organ, String idioma, String usuari) throws Exception { throw new EJBException("pendent: J10"); }
	public Map comprovarAmbitOrganProcedimentsOperadors(long ambit, long organ, String idioma, String usuari, String esquema, String fase, ArrayList tot) throws Exception { throw new EJBException("pendent: J6"); }
	public Map comprovarAmbitOrganTramitXTramitPrevi(long ambit, long organ, short esquema, String operador, String usuari) throws Exception { throw new EJBException("pendent: J7"); }
	public void comprovarCanviEstat(long plantilla) throws JusticiaBusinessException { throw new EJBException("pendent: J13"); }
	public boolean comprovarEncaraModulsXAfegir(long plantilla) throws Exception { throw new EJBException("pendent: J12"); }
	public boolean comprovarFiltresParagraf(long plantilla, String seleccio, String via, String operador) throws JusticiaBusinessException { throw new EJBException("pendent: J14"); }
	public boolean comprovarParagrafExistent(long paragraf, long plantilla) throws JusticiaBusinessException { throw new EJBException("pendent: J14"); }
	public String comprovarTipusMarquesPlantilla(long plantilla, String idioma, String tipus_marca) throws JusticiaBusinessException { throw new EJBException("pendent: J14"); }
	public void deleteBloc(int id) throws Exception { esborrar("BLOC", id, "IJUTBBLOCS WHERE ID_BLOC"); }
	public void deleteFase(String id) throws Exception { esborrar("FASE", id, "IJUTBFASE WHERE ID_FASE"); }
	public void deleteTramit(int id) throws Exception { esborrar("TRAMIT", id, "IJUTBTRAMITS WHERE ID_TRAMIT"); }
	public void desarPerfilsXGrup(int id, String operador, String[] grup) throws Exception { throw new EJBException("pendent: J19"); }
	public void duplicarEsquema(String esquema, short versio, String nouEsquema, short nouVersio, Date dataPublicacio, String u, String idioma) throws Exception {
		update("INSERT INTO IJUTBESQUEMA VALUES (?, ?, 'E', ?)", nouEsquema, nouVersio, dataPublicacio);
		update("INSERT INTO IJUTBTRAD SELECT TAULA, ?, IDIOMA, DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = 'ESQUEMA' AND ID = ?", clau(nouEsquema, nouVersio), clau(esquema, versio));
		Object[] nous = { nouEsquema, nouVersio };
		copiar("IJUTBFASES_ESQUEMA", "ID_ESQUEMA = ? AND VERSIO = ?", nous, esquema, versio);
		copiar("IJUTBBLOCS_FASE", "ID_ESQUEMA = ? AND VERSIO = ?", nous, esquema, versio);
		update("INSERT INTO IJUTBTRAMITS_PREVIS SELECT ID + ?, TIPUS, X_BLOC, ?, ?, ID_BLOC_DEST, ID_TRAMIT_DEST, ID_BLOC_ORIG, ID_TRAMIT_ORIG FROM IJUTBTRAMITS_PREVIS WHERE ID_ESQUEMA = ? AND VERSIO = ?",
				l(value("SELECT MAX(ID) FROM IJUTBTRAMITS_PREVIS")), nouEsquema, nouVersio, esquema, versio);
	}
	public void duplicarEsquemaBloc(int bloc, int nouBloc, String u, String idioma) throws Exception {
		if (nouBloc == 0) nouBloc = nextId("IJUTBBLOCS", "ID_BLOC", "1 = 1");
		update("INSERT INTO IJUTBBLOCS VALUES (?)", nouBloc);
		update("INSERT INTO IJUTBTRAD SELECT TAULA, ?, IDIOMA, DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = 'BLOC' AND ID = ?", String.valueOf(nouBloc), String.valueOf(bloc));
		for (String t : new String[] { "IJUTBTRAMITS_BLOC", "IJUTBTRAMIT_AMBIT", "IJUTBOPERADORS_TRAMIT", "IJUTBTERMINIS_BLOC" })
			copiar(t, "ID_BLOC = ?", new Object[] { nouBloc }, bloc);
	}
	public boolean duplicarPlantilla(long id, long new_idPlantilla, String usuari, String new_tipus, String segellPlantilla, String nom, String descripcio, String format, String idioma) throws Exception { throw new EJBException("pendent: J12"); }
	public Map duplicarTramitBloc(int bloc, int tramit, int dies, int data, String esquema, String usuari, boolean idioma) throws Exception { throw new EJBException("pendent: J5"); }
	public void esborrarActivat(long plantilla, IjutbesquemaId esquema) throws JusticiaBusinessException { throw new EJBException("pendent: J7"); }
	public void esborrarActivatXBloc(long plantilla) { throw new EJBException("pendent: J7"); }
	public void esborrarBlocEsquema(int bloc) throws Exception {
		update("DELETE FROM IJUTBBLOCS_FASE WHERE ID_BLOC = ?", bloc);
		modificarBlocsErronis();
	}
	public void esborrarBlocRevised(String esquema, short versio, int bloc, String u, String x) throws Exception {
		String fase = faseDelBloc(esquema, versio, bloc);
		update("DELETE FROM IJUTBBLOCS_FASE WHERE ID_ESQUEMA = ? AND VERSIO = ? AND ID_BLOC = ?", esquema, versio, bloc);
		renumerar("IJUTBBLOCS_FASE", BLOCS_FASE, "ID_BLOC", esquema, versio, fase);
	}
	public void esborrarConfigEstatMotiuPlantilla(long plantilla) throws Exception { throw new EJBException("pendent: J9"); }
	public void esborrarEsquemaAmbit(IjutbesquemaAmbitId id) throws Exception {
		update("DELETE FROM IJUTBESQUEMA_AMBIT WHERE ID_ESQUEMA = ? AND ID_AMBIT = ? AND ID_ORGAN = ?", id.getIdEsquema(), id.getIdAmbit(), id.getIdOrgan());
	}
	private List ambitsEsquema(String esquema, boolean activats, String select, String join) {
		return rows("SELECT DISTINCT " + select + " FROM IJUTBESQUEMA_AMBIT E JOIN " + join + " WHERE E.ID_ESQUEMA = ? AND (? OR E.ACTIVAT = 'S' AND A.ACTIVAT = 'S') ORDER BY 1, 2", esquema, !activats);
	}
	public void esborrarEsquemaRevised(IjutbesquemaId id, String u) throws Exception {
		for (String t : new String[] { "ESQUEMA", "FASES_ESQUEMA", "BLOCS_FASE", "TRAMITS_PREVIS" })
			update("DELETE FROM IJUTB" + t + " WHERE ID_ESQUEMA = ? AND VERSIO = ?", id.getIdEsquema(), id.getVersio());
		update("DELETE FROM IJUTBTRAD WHERE TAULA = 'ESQUEMA' AND ID = ?", clau(id.getIdEsquema(), id.getVersio()));
	}
	public void esborrarEstatMotiu(IjutbestatsTramitacio estat) throws Exception { throw new EJBException("pendent: J9"); }
	public void esborrarFaseEsquemaRevised(IjutbfasesDelEsquemaId id, String u, String x, String y) throws Exception {
		update("DELETE FROM IJUTBFASES_ESQUEMA WHERE " + BLOCS_FASE, id.getIdEsquema(), id.getVersio(), id.getIdFase());
		update("DELETE FROM IJUTBBLOCS_FASE WHERE " + BLOCS_FASE, id.getIdEsquema(), id.getVersio(), id.getIdFase());
		renumerar("IJUTBFASES_ESQUEMA", "ID_ESQUEMA = ? AND VERSIO = ?", "ID_FASE", id.getIdEsquema(), id.getVersio());
	}
	public void esborrarGrupsMarques(long grup, String operador) throws Exception { throw new EJBException("pendent: J17"); }
	public void esborrarOperador(IjutboperadorsDelTramit operador, String usuari) throws Exception { throw new EJBException("pendent: J6"); }
	public void esborrarPlantilla(long plantilla) throws Exception { throw new EJBException("pendent: J12"); }
	public void esborrarPrevi(long plantilla) { throw new EJBException("pendent: J7"); }
	public void esborrarPreviXBloc(long plantilla) { throw new EJBException("pendent: J7"); }
	public void esborrarRelacioEstilMarca(long estil, long marca) throws Exception { throw new EJBException("pendent: J16"); }
	public void esborrarRelacioGrupMarca(long marca, long grup) throws Exception { throw new EJBException("pendent: J17"); }
	public void esborrarRelacioParagrafMarca(long paragraf, long marca, Long plantilla, String usuari) throws Exception { throw new EJBException("pendent: J14"); }
	public void esborrarRelacioPlantillaGrupMarques(long plantilla, long grup) throws Exception { throw new EJBException("pendent: J17"); }
	public void esborrarRelacioPlantillaModuls(long plantilla, String modul) throws Exception { throw new EJBException("pendent: J12"); }
	public void esborrarRelacioPlantillaTipusDictamen(long plantilla, String tipus, Long ambit, String organ) throws Exception { throw new EJBException("pendent: J10"); }
	public void esborrarRelacionsTramitBlocTipusDictamen(Integer esquema, Integer bloc, String tramit, String usuari) { throw new EJBException("pendent: J10"); }
	public void esborrarSignatura(long signatura, int plantilla) throws Exception { throw new EJBException("pendent: J15"); }
	public void esborrarSubtipus(String id) throws Exception { throw new EJBException("pendent: J18"); }
	public void esborrarTermini(IjutbterminisDelTramit termini) { throw new EJBException("pendent: J8"); }
	public void esborrarTerminiXBloc(IjutbterminisTramitXBloc termini) { throw new EJBException("pendent: J8"); }
	public void esborrarTramit(int esquema, int bloc, String usuari) throws Exception { throw new EJBException("pendent: J5"); }
	public void esborrarTramitEstatGuardia(int esquema, int bloc, long tramit, long estat) throws Exception { throw new EJBException("pendent: J9"); }
	public void esborrarTramitEstatGuardia(int esquema, int bloc) throws Exception { throw new EJBException("pendent: J9"); }
	public boolean existeixIdPlantilla(Ijutbediplantilla plantilla) throws Exception { throw new EJBException("pendent: J12"); }
	public boolean findConfigAltNumRes(IjutboperadorsDelTramit operador, String usuari, String idioma) throws Exception { throw new EJBException("pendent: J6"); }
	public Arbre getArbreEsquema(String esquema, short versio, String idioma) throws Exception {
		Arbre arrel = fill(null, new Arbre(), new Object[] { esquema, trad("ESQUEMA", clau(esquema, versio), idioma) });
		for (Object f : rows("SELECT ID_FASE, " + desc("FASE", "ID_FASE") + " FROM IJUTBFASES_ESQUEMA WHERE ID_ESQUEMA = ? AND VERSIO = ? ORDER BY ORDRE", idioma, esquema, versio)) {
			Arbre fase = fill(arrel, new Arbre(), (Object[]) f);
			for (Object b : rows("SELECT ID_BLOC, " + desc("BLOC", "ID_BLOC") + " FROM IJUTBBLOCS_FASE WHERE " + BLOCS_FASE + " ORDER BY ORDRE", idioma, esquema, versio, fase.getId())) {
				Arbre bloc = fill(fase, new Arbre(), (Object[]) b);
				for (Object t : tramitsBloc(bloc.getId(), idioma)) fill(bloc, new Arbre(), (Object[]) t);
			}
		}
		return arrel;
	}
	public ArbreBloc getArbreTramits(int bloc, String idioma) throws Exception {
		ArbreBloc arrel = (ArbreBloc) fill(null, new ArbreBloc(), new Object[] { bloc, trad("BLOC", bloc, idioma) });
		for (Object t : tramitsBloc(bloc, idioma)) {
			Arbre tramit = fill(arrel, new Arbre(), (Object[]) t);
			for (Object o : rows("SELECT ID_OPERADOR, TIPUS FROM IJUTBOPERADORS_TRAMIT WHERE ID_BLOC = ? AND ID_TRAMIT = ? ORDER BY NUM_ORDRE", bloc, ((Object[]) t)[0]))
				fill(tramit, new Arbre(), (Object[]) o);
		}
		return arrel;
	}
	public List getDocumentsAssociatsOperadorEDI(String codi, String operador, String idioma) throws Exception { throw new EJBException("pendent: J6"); }
	public String getIdDocumentumPlantilla(IjutbeditradPlantillaId plantilla) throws JusticiaBusinessException { throw new EJBException("pendent: J12"); }
	public IjutboperadorsDelTramit getIjutboperadorsDelTramit(int esquema, int tramit, String usuari, short operador) throws Exception { throw new EJBException("pendent: J6"); }
	public List getIjuvwreport(String esquema, short organ, String operador) throws Exception { throw new EJBException("pendent: J24"); }
	public List getIjuvwreportExcel(String esquema, short organ) throws JusticiaBusinessException { throw new EJBException("pendent: J24"); }
	public Object[] getInfoOperadorDelTramitAlta(int esquema, int bloc, String tramit, String usuari) throws Exception { throw new EJBException("pendent: J6"); }
	public Object[] getInfoOperadorDelTramitConsulta(String esquema, short organ, int previ, int bloc, String tramit, short operador, String usuari) throws Exception { throw new EJBException("pendent: J6"); }
	public Object[] getInfoOperadorDelTramitEdicio(int esquema, int bloc, String tramit, short operador, String usuari) throws Exception { throw new EJBException("pendent: J6"); }
	public Map getInfoTerminiXBloc(IjutbterminisTramitXBlocId termini, Boolean activat, String usuari, short esquema, String bloc, String organ) throws JusticiaBusinessException { throw new EJBException("pendent: J8"); }
	public List getInfoTerminis(IjutbterminisDelTramit termini, String usuari) throws Exception { throw new EJBException("pendent: J8"); }
	public Object[] getInfoTramitDelBloc(String esquema, short operador, String usuari, int organ, int previ, String bloc) throws Exception { throw new EJBException("pendent: J5"); }
	public List getParametresAltresOperadors(int esquema, int bloc, String usuari, short tramit, boolean avis) throws Exception { throw new EJBException("pendent: J6"); }
	public Ijutbediplantilla getPlantilla(long plantilla) throws Exception { throw new EJBException("pendent: J12"); }
	public Object[] getSequencialINumOrdreMaxims(int esquema, int bloc) throws Exception { throw new EJBException("pendent: J5"); }
	public void getTotesDescripcions(List totesDescripcions, String usuari, String idioma) throws JusticiaSystemException { throw new EJBException("pendent: J19"); }
	public IjutbeditradPlantilla getTradPlantilla(IjutbeditradPlantillaId plantilla) throws JusticiaBusinessException { throw new EJBException("pendent: J12"); }
	public void insertarAmbit(String[] ambits, long esquema, long tramit, long bloc, String usuari) throws Exception { throw new EJBException("pendent: J5"); }
	public void insertarAmbitsOrgansXTramit(ArrayList ambits_organs, long esquema, long tramit, long bloc, String usuari) throws Exception { throw new EJBException("pendent: J5"); }
	public void insertarAssociacioGrupsMarca(int[] grup, long marca, String idioma) throws Exception { throw new EJBException("pendent: J17"); }
	public void modificarBloc(Ijutbblocs bloc, String u, String idioma, String descripcio) throws Exception { desarTrad("BLOC", bloc.getId(), idioma, descripcio); }
	public void modificarBlocsErronis() throws JusticiaBusinessException {
		for (Object r : rows("SELECT DISTINCT ID_ESQUEMA, VERSIO, ID_FASE FROM IJUTBBLOCS_FASE")) renumerar("IJUTBBLOCS_FASE", BLOCS_FASE, "ID_BLOC", (Object[]) r);
	}
	public void modificarClasseDocument(Ijutbediclasse classe, String usuari) throws Exception { throw new EJBException("pendent: J18"); }
	public void modificarDataProcesPublicacio(Map mapa) throws JusticiaBusinessException { throw new EJBException("pendent: J20"); }
	public PopupModalDesa modificarEsquema(Ijutbesquema esquema, String u, boolean redireccionament) throws Exception {
		IjutbesquemaId id = esquema.getId();
		desarTrad("ESQUEMA", clau(id.getIdEsquema(), id.getVersio()), esquema.getIdioma(), esquema.getDescripcio());
		update("UPDATE IJUTBESQUEMA SET ESTAT = 'E' WHERE ID_ESQUEMA = ? AND VERSIO = ?", id.getIdEsquema(), id.getVersio());
		String errors = obtenirValidacioEsquema(id.getIdEsquema(), u).toString();
		PopupModalDesa p = new PopupModalDesa();
		p.setMissatge(errors.isEmpty() ? "Esquema desat" : errors);
		p.setRedireccionament(errors.isEmpty() && redireccionament);
		return p;
	}
	public void modificarEstatSiPublicat(long plantilla, String usuari, String idioma) { throw new EJBException("pendent: J13"); }
	public void modificarFase(Ijutbfase fase, String u, String idioma, String descripcio) throws Exception { desarTrad("FASE", fase.getId(), idioma, descripcio); }
	public void modificarGrupMarques(Ijutbedigrup grup, String usuari, String idioma, String estil) throws Exception { throw new EJBException("pendent: J17"); }
	public void modificarIjutboperadorsDelTramit(IjutboperadorsDelTramit operador, String usuari, boolean redireccionament) throws Exception { throw new EJBException("pendent: J6"); }
	public void modificarIjutbtramitsDelBloc(IjutbtramitsDelBloc tramitsBloc, String usuari) throws Exception { throw new EJBException("pendent: J5"); }
	public void modificarMarca(Ijutbedimarca marca, String usuari, String estil, String tipus, String text, String paragraf, String ambit, String organ) throws Exception { throw new EJBException("pendent: J16"); }
	public void modificarNivellOperador(IjutboperadorsDelTramit operador, short nivell, boolean redireccionament) throws Exception { throw new EJBException("pendent: J6"); }
	public void modificarParagraf(long plantilla, long paragraf, String idioma, String operador, String usuari, String text) throws JusticiaBusinessException { throw new EJBException("pendent: J14"); }
	public void modificarPerfil(IjutbperfilsAplicacio perfil, String usuari, String descripcio) throws Exception { throw new EJBException("pendent: J19"); }
	public void modificarPlantilla(Ijutbediplantilla plantilla, String usuari, String tipus, String text, String descripcio, String format, long id) throws Exception { throw new EJBException("pendent: J12"); }
	public void modificarPlantilla(Ijutbediplantilla plantilla) throws Exception { throw new EJBException("pendent: J12"); }
	public void modificarPlantillesErronies() throws JusticiaBusinessException { throw new EJBException("pendent: J12"); }
	public void modificarSubtipus(Ijutbsubtipus subtipus, String usuari) throws Exception { throw new EJBException("pendent: J18"); }
	public void modificarTramit(Ijutbtramits tramit, String u, String idioma, String descripcio) throws Exception { desarTrad("TRAMIT", tramit.getId(), idioma, descripcio); }
	public List obtenirAmbitEsquema(String esquema) throws Exception { return ambitsEsquema(esquema, false, "A.ID_AMBIT, A.DESCRIPCIO", "IJUTBAMBIT A ON A.ID_AMBIT = E.ID_AMBIT"); }
	public List obtenirAmbitEsquemaActivats(String esquema) throws Exception { return ambitsEsquema(esquema, true, "A.ID_AMBIT, A.DESCRIPCIO", "IJUTBAMBIT A ON A.ID_AMBIT = E.ID_AMBIT"); }
	public String obtenirAmbitOrganIncorrectesXEsquemaBloc(int esquema, int bloc, short ambit, String organ, String operador) { throw new EJBException("pendent: J5"); }
	public List obtenirAmbits(long ambit, long organ, String usuari) throws Exception { throw new EJBException("pendent: J11"); }
	public List obtenirAmbitsActivats(long ambit, long organ, String usuari) throws Exception { throw new EJBException("pendent: J11"); }
	public ArrayList obtenirAmbitsOrgansTramitBloc(Long esquema, Long bloc) throws Exception { throw new EJBException("pendent: J5"); }
	public List obtenirAmbitsSeleccionats(long ambit, long organ, String usuari) throws Exception { throw new EJBException("pendent: J11"); }
	public List obtenirAmbitsSeleccionatsModificats(String esquema, String usuari) throws Exception { throw new EJBException("pendent: J11"); }
	public List obtenirCodiAmbitEsquema(String esquema) { return valors("SELECT DISTINCT ID_AMBIT FROM IJUTBESQUEMA_AMBIT WHERE ID_ESQUEMA = ? ORDER BY 1", esquema); }
	public String obtenirCodiAmbitTipusDictamen(String tramit, String esquema) { throw new EJBException("pendent: J10"); }
	public List obtenirCodiAmbitTramitBloc(Integer esquema, Integer tramit) { throw new EJBException("pendent: J5"); }
	public Map obtenirDescBlocITramit(IjutbtradBlocsId bloc, IjutbtradTramitsId tramit) throws JusticiaBusinessException {
		Map m = new HashMap();
		m.put("bloc", trad("BLOC", bloc.getIdBloc(), bloc.getIdioma()));
		m.put("tramit", trad("TRAMIT", tramit.getIdTramit(), tramit.getIdioma()));
		return m;
	}
	public Map obtenirDescMissatgeEsquemesProcediments(String esquema, String u) {
		Map m = new HashMap();
		for (Object o : rows("SELECT VERSIO, ESTAT FROM IJUTBESQUEMA WHERE ID_ESQUEMA = ?", esquema)) {
			Object[] r = (Object[]) o;
			short v = ((Number) r[0]).shortValue();
			m.put(v, trad("ESQUEMA", clau(esquema, v), null) + " (" + r[1] + ")");
		}
		return m;
	}
	public String obtenirDescripcioBloc(int id, String idioma) throws Exception { return trad("BLOC", id, idioma); }
	public String obtenirDescripcioFase(String id, String idioma) throws Exception { return trad("FASE", id, idioma); }
	public List obtenirDescripcionsMarca(Ijutbedimarca marca) throws Exception { throw new EJBException("pendent: J16"); }
	public Ijutbesquema obtenirEsquema(IjutbesquemaId id) throws Exception {
		List l = rows("SELECT ESTAT, DATA_PUBLICACIO FROM IJUTBESQUEMA WHERE ID_ESQUEMA = ? AND VERSIO = ?", id.getIdEsquema(), id.getVersio());
		if (l.isEmpty()) return null;
		Object[] r = (Object[]) l.get(0);
		Ijutbesquema e = new Ijutbesquema();
		e.setId(id);
		e.setEstat((String) r[0]);
		e.setDataPublicacio((Date) r[1]);
		e.setDescripcio(trad("ESQUEMA", clau(id.getIdEsquema(), id.getVersio()), null));
		return e;
	}
	public List obtenirEsquemaBloc(Ijutbblocs bloc) throws Exception {
		List l = new ArrayList();
		for (Object o : rows("SELECT DISTINCT ID_ESQUEMA, VERSIO FROM IJUTBBLOCS_FASE WHERE ID_BLOC = ? ORDER BY 1, 2", bloc.getId())) {
			IjutbesquemaId id = new IjutbesquemaId();
			id.setIdEsquema((String) ((Object[]) o)[0]);
			id.setVersio(((Number) ((Object[]) o)[1]).shortValue());
			l.add(id);
		}
		return l;
	}
	public List obtenirEstatsGuardia(int esquema, int bloc, String usuari) throws Exception { throw new EJBException("pendent: J9"); }
	public List obtenirEstatsPlantilla(long plantilla, String idioma, String usuari, String marca, String paragraf) throws JusticiaBusinessException { throw new EJBException("pendent: J13"); }
	public List obtenirEstatsPlantillaModificacio(long plantilla, String idioma, String usuari, String marca, String paragraf) throws JusticiaBusinessException { throw new EJBException("pendent: J13"); }
	public List obtenirEstilsAssignatsMarca(Long idMarca) { throw new EJBException("pendent: J16"); }
	public List obtenirEstilsDefinitsTipusMarca(String tipusMarca) { throw new EJBException("pendent: J16"); }
	public List obtenirFitxaPublicacio(String esquema, String x) throws Exception { return rows("SELECT DATA, VERSIO, USUARI, MISSATGE FROM IJUTBLOG WHERE ID_ESQUEMA = ? ORDER BY DATA DESC, ID DESC", esquema); }
	public List obtenirFuncionalitats(String ID_OPERADOR, Integer ID_PERFIL) throws Exception { throw new EJBException("pendent: J19"); }
	public void obtenirGenerarJnlp(HashMap clau, HttpServletRequest peticio, HttpServletResponse resposta) throws Exception { throw new EJBException("pendent: J22"); }
	public void obtenirGenerarJnlp(HashMap clau, HttpServletRequest peticio, HttpServletResponse resposta, String ruta) throws Exception { throw new EJBException("pendent: J22"); }
	public List obtenirGrupMarques(Ijutbedigrup grup) throws Exception { throw new EJBException("pendent: J17"); }
	public List obtenirIjutbblocsFases(int bloc) throws Exception { return valors("SELECT DISTINCT ID_FASE FROM IJUTBBLOCS_FASE WHERE ID_BLOC = ? ORDER BY 1", bloc); }
	public Ijutbedigrup obtenirIjutbedigrup(long id) throws Exception { throw new EJBException("pendent: J17"); }
	public IjutbeditipusMarca obtenirIjutbeditipusMarca(String id) throws Exception { throw new EJBException("pendent: J16"); }
	public List obtenirIjutbtradTramits(int id) throws Exception { return rows("SELECT IDIOMA, DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = 'TRAMIT' AND ID = ? ORDER BY IDIOMA", String.valueOf(id)); }
	public IjutbtramitsDelBloc obtenirIjutbtramitsDelBloc(int id, int previ) throws Exception { throw new EJBException("pendent: J5"); }
	public boolean obtenirIndicadorVisibilitatTramit(long ambit, long organ, String usuari, long esquema) throws Exception { throw new EJBException("pendent: J5"); }
	public Object[] obtenirInfoBlocFase(String esquema, short versio, int bloc, String idioma, String x) throws Exception {
		List l = rows("SELECT ID_FASE, " + desc("FASE", "ID_FASE") + ", " + desc("BLOC", "ID_BLOC") + ", ORDRE FROM IJUTBBLOCS_FASE WHERE ID_ESQUEMA = ? AND VERSIO = ? AND ID_BLOC = ?", idioma, idioma, esquema, versio, bloc);
		return l.isEmpty() ? null : (Object[]) l.get(0);
	}
	public Object[] obtenirInfoFaseEsquema(String esquema, short versio, String idioma, String x) throws Exception {
		IjutbesquemaId id = new IjutbesquemaId();
		id.setIdEsquema(esquema);
		id.setVersio(versio);
		return new Object[] { obtenirEsquema(id), rows("SELECT ID_FASE, " + desc("FASE", "ID_FASE") + ", ORDRE FROM IJUTBFASES_ESQUEMA WHERE ID_ESQUEMA = ? AND VERSIO = ? ORDER BY ORDRE", idioma, esquema, versio) };
	}
	public IjutbperfilsAplicacio obtenirInformacioPerfilUsuari(String id) throws JusticiaBusinessException { throw new EJBException("pendent: J19"); }
	public List obtenirLlistaTramitFiscaliaDictamen(Integer esquema, Integer previId, String tramit, String idioma) { throw new EJBException("pendent: J10"); }
	public Ijutbedimarca obtenirMarca(Ijutbedimarca marca) throws Exception { throw new EJBException("pendent: J16"); }
	public String obtenirModeEdicio(long plantilla, String idioma, long estat, String marca, String paragraf) throws JusticiaBusinessException { throw new EJBException("pendent: J13"); }
	public int obtenirNumGrupsXMarca(long marca) throws Exception { throw new EJBException("pendent: J17"); }
	public List obtenirNumModulsXPlantilla(long plantilla) throws Exception { throw new EJBException("pendent: J12"); }
	public int obtenirNumParagrafsMarca(long marca) throws Exception { throw new EJBException("pendent: J14"); }
	public List obtenirOperadors(int esquema, int bloc, String usuari) throws Exception { throw new EJBException("pendent: J6"); }
	public List obtenirOperadorsDelTramit(int esquema, int bloc) throws Exception { throw new EJBException("pendent: J6"); }
	public List obtenirOrganEsquema(String esquema) throws Exception { return ambitsEsquema(esquema, false, "E.ID_AMBIT, E.ID_ORGAN, A.DESCRIPCIO", "IJUTBORGAN A ON A.ID_ORGAN = E.ID_ORGAN"); }
	public List obtenirOrganEsquemaActivats(String esquema) throws Exception { return ambitsEsquema(esquema, true, "E.ID_AMBIT, E.ID_ORGAN, A.DESCRIPCIO", "IJUTBORGAN A ON A.ID_ORGAN = E.ID_ORGAN"); }
	public List obtenirOrgans(long ambit, long organ, String usuari) throws Exception { throw new EJBException("pendent: J11"); }
	public List obtenirOrgansActivats(long ambit, long organ, String usuari) throws Exception { throw new EJBException("pendent: J11"); }
	public List obtenirOrgansSeleccionats(long ambit, long organ, String usuari) throws Exception { throw new EJBException("pendent: J11"); }
	public List obtenirOrgansSeleccionatsModificats(String esquema, String usuari, String idioma) throws Exception { throw new EJBException("pendent: J11"); }
	public void obtenirPerfil(IjutbperfilsAplicacio perfil, String usuari) throws Exception { throw new EJBException("pendent: J19"); }
	public List obtenirPermisosUsuari(String usuari, String idioma) throws Exception { throw new EJBException("pendent: J19"); }
	public List obtenirPlantilla(Ijutbediplantilla plantilla) throws Exception { throw new EJBException("pendent: J12"); }
	public List obtenirPlantillaIdioma(Ijutbediplantilla plantilla, String idioma) throws Exception { throw new EJBException("pendent: J12"); }
	public String obtenirSignatures(long plantilla) throws Exception { throw new EJBException("pendent: J15"); }
	public List obtenirSubtipus(String id, String subtipus, boolean add) throws Exception { throw new EJBException("pendent: J18"); }
	public List obtenirTotsElsAmbits(long ambit, long organ) throws Exception { throw new EJBException("pendent: J11"); }
	public List obtenirTotsElsAmbitsActivats(long ambit, long organ) throws Exception { throw new EJBException("pendent: J11"); }
	public List obtenirTotsElsOrgans(long ambit, long organ) throws Exception { throw new EJBException("pendent: J11"); }
	public List obtenirTotsElsOrgansActivats(long ambit, long organ) throws Exception { throw new EJBException("pendent: J11"); }
	public StringBuffer obtenirValidacioEsquema(String esquema, String u) {
		StringBuffer sb = new StringBuffer();
		for (Object v : valors("SELECT VERSIO FROM IJUTBESQUEMA WHERE ID_ESQUEMA = ? AND ESTAT = 'E' ORDER BY VERSIO", esquema)) validacio(sb, esquema, v);
		return sb;
	}
	public StringBuffer obtenirValidacioEsquema(List esquemes, int versio) {
		StringBuffer sb = new StringBuffer();
		for (Object e : esquemes) validacio(sb, e, versio);
		return sb;
	}
	public StringBuffer obtenirValidacioEsquemaBloc(int bloc, int x) {
		StringBuffer sb = new StringBuffer();
		if (value("SELECT 1 FROM IJUTBTRAMITS_BLOC WHERE ID_BLOC = ?", bloc) == null) sb.append("Bloc " + bloc + " sense tràmits\n");
		for (Object t : valors("SELECT ID_TRAMIT FROM IJUTBTRAMITS_BLOC T WHERE ID_BLOC = ? AND NOT EXISTS (SELECT 1 FROM IJUTBOPERADORS_TRAMIT O WHERE O.ID_BLOC = T.ID_BLOC AND O.ID_TRAMIT = T.ID_TRAMIT) ORDER BY ORDRE", bloc))
			sb.append("Bloc " + bloc + ": tràmit " + t + " sense operadors\n");
		return sb;
	}
	public StringBuffer obtenirValidacioOperadorDIC(String org, List esquemes_operadors) { throw new EJBException("pendent: J10"); }
	public String pujarDocGDO(byte[] docId, long type, String id, String usuari, String version, String pagina, String registre) throws Exception { throw new EJBException("pendent: J21"); }
	public void pujarNivellBloc(String esquema, short versio, int bloc, String x, short y) throws Exception { moure("IJUTBBLOCS_FASE", BLOCS_FASE, "ID_BLOC = ?", -1, esquema, versio, faseDelBloc(esquema, versio, bloc), bloc); }
	public void pujarNivellFase(String esquema, short versio, String fase, short x) throws Exception { moure("IJUTBFASES_ESQUEMA", "ID_ESQUEMA = ? AND VERSIO = ?", "ID_FASE = ?", -1, esquema, versio, fase); }
	public void pujarNivellParagraf(long plantilla, long paragraf, Long usuari) throws Exception { throw new EJBException("pendent: J14"); }
	public void pujarNivellPlantilla(String idioma, long plantilla, Long usuari) throws Exception { throw new EJBException("pendent: J12"); }
	public void pujarNivellSignatura(long signatura, int plantilla) throws Exception { throw new EJBException("pendent: J15"); }
	public void pujarNivellTramit(int esquema, int bloc, short previ) throws Exception { throw new EJBException("pendent: J5"); }
	public int readOnlyNumPerfilsConfigurats(int set) throws JusticiaBusinessException { throw new EJBException("pendent: J19"); }
	public List readOnlyTraspasDefinit() throws JusticiaSystemException { throw new EJBException("pendent: J20"); }
	public void refreshBloc(Ijutbblocs bloc, String u) throws Exception { bloc.setDescripcio(trad("BLOC", bloc.getId(), bloc.getIdioma())); }
	public void refreshClasseDocument(Ijutbediclasse classe, String usuari) throws Exception { throw new EJBException("pendent: J18"); }
	public String refreshEstat(List dinamic, String usuari, long plantilla, String idioma, boolean version) throws Exception { throw new EJBException("pendent: J13"); }
	public void refreshEstatModificacio(long plantilla, String idioma, String usuari, long estat, String contingut) throws JusticiaBusinessException { throw new EJBException("pendent: J13"); }
	public void refreshFase(Ijutbfase fase, String u) throws Exception { fase.setDescripcio(trad("FASE", fase.getId(), fase.getIdioma())); }
	public List refreshSubtipus(Ijutbsubtipus subtipus) throws Exception { throw new EJBException("pendent: J18"); }
	public void refreshTramit(Ijutbtramits tramit, String u) throws Exception { tramit.setDescripcio(trad("TRAMIT", tramit.getId(), tramit.getIdioma())); }
	public void requiredNetejaTraspas(List perfils_controlat) throws JusticiaSystemException { throw new EJBException("pendent: J20"); }
	public void requiredNetejaTraspasPlantilles() throws JusticiaSystemException { throw new EJBException("pendent: J20"); }
	public void requiresNewProcessPublicacio(Ijutbesquema esquema, Set operadors, IjubnLog entry) throws JusticiaSystemException { throw new EJBException("pendent: J20"); }
	public void requiresNewProcessPublicacioPlantilles(Set usuari) throws JusticiaSystemException { throw new EJBException("pendent: J20"); }
	public void savePublicacioBlocs(Map bloc, String blocs) throws JusticiaBusinessException { throw new EJBException("pendent: J20"); }
	public void savePublicacioEsquemes(Map esquema, String esquemes) throws JusticiaBusinessException { throw new EJBException("pendent: J20"); }
	public void savePublicacioEsquemesDocumentsOnly(Map esquemes, String usuari) throws JusticiaBusinessException { throw new EJBException("pendent: J20"); }
	public void savePublicacioPlantilles(Map plantilles, String usuari) throws JusticiaBusinessException { throw new EJBException("pendent: J20"); }
	public void saveTermini(IjutbterminisDelTramit tramit, String termini) throws JusticiaBusinessException { throw new EJBException("pendent: J8"); }
	public void saveTerminiXBloc(IjutbterminisTramitXBloc tramit, String usuari) throws JusticiaBusinessException { throw new EJBException("pendent: J8"); }
	public List supportsObtenirPlantilla(Ijutbediplantilla plantilla) throws Exception { throw new EJBException("pendent: J12"); }
	public void supportsProcesPublicacio() throws Exception { throw new EJBException("pendent: J20"); }
	public void validateAltaOperadorNot(int organ, int previ) throws Exception { throw new EJBException("pendent: J6"); }
	public int validateAmbitOrganEsquemaBloc(int esquema, int bloc, short ambit, String organ) throws Exception { throw new EJBException("pendent: J5"); }
	public void validateCodiAmbitEsquemaTipusDictamen(Integer esquema, Integer ambit, Integer organ, String operador) throws Exception { throw new EJBException("pendent: J10"); }
	public void validateOperadorsAltResAssociatsNum(IjutboperadorsDelTramit operador, String usuari) throws Exception { throw new EJBException("pendent: J6"); }
}
