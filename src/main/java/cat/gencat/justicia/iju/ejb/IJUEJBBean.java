/*
 * Data layer for configuring esquemes, fases, blocs, tràmits, operadors, plantilles and marques:
 * each public call becomes one or more SQL statements against the DataSource that ejbCreate looks
 * up, so no data method works before the container has created the bean. All database access goes
 * through a few private helpers: prepare binds arguments, rows copies result sets into Object
 * arrays, value and valors take the first column, update runs DML, and llista maps rows onto bean
 * properties by path. Display texts live in IJUTBTRAD, keyed by table tag, id and language, and
 * are read by trad and written by desarTrad. Sibling positions in ORDRE columns are swapped by
 * moure and closed up by renumerar. Publication drains due IJUTBTRASPAS entries through the bean's
 * own local object, publishing esquema versions and uploading plantilles over HTTP before clearing
 * the queue.
 */
package cat.gencat.justicia.iju.ejb;

import java.beans.PropertyDescriptor;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.sql.*;
import java.util.*;
import java.util.Date;

import javax.ejb.*;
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
	/**
	 * Used by refusar to mark the transaction rollback-only and by supportsProcesPublicacio to
	 * obtain the bean's local object for self-calls.
	 */
	private SessionContext ctx;
	/**
	 * Set once in ejbCreate; rows and update each borrow a fresh connection from it per statement
	 * and close it in try-with-resources.
	 */
	private DataSource ds;

	public void setSessionContext(SessionContext ctx) { this.ctx = ctx; }
	public void ejbRemove() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}

	/**
	 * A naming failure becomes a CreateException carrying only the message, so the bean is not
	 * created; onEjbCreate runs only after ds is set.
	 */
	public void ejbCreate() throws CreateException {
		try {
			ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/IJU");
		} catch (NamingException e) {
			throw new CreateException(e.getMessage());
		}
		onEjbCreate();
	}

	public void onEjbCreate() {}

	/**
	 * Binds arguments positionally from index 1. Date here is java.util.Date, because the
	 * single-type import takes precedence over java.sql.*. The caller owns the returned statement
	 * and must close it.
	 */
	private PreparedStatement prepare(Connection c, String sql, Object[] a) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		// Any java.util.Date, including java.sql subclasses, is rebound as a Timestamp with the
		// same millisecond time, so date columns keep the time of day.
		for (int i = 0; i < a.length; i++)
			ps.setObject(i + 1, a[i] instanceof Date ? new Timestamp(((Date) a[i]).getTime()) : a[i]);
		return ps;
	}

	/**
	 * Copies every row into an Object[] sized to the column count, so all data is in memory before
	 * the connection closes; an empty result gives an empty list and any SQLException is rethrown
	 * as EJBException.
	 */
	private List rows(String sql, Object... a) {
		try (Connection c = ds.getConnection(); PreparedStatement ps = prepare(c, sql, a); ResultSet rs = ps.executeQuery()) {
			List l = new ArrayList();
			ResultSetMetaData m = rs.getMetaData();
			int n = m.getColumnCount();
			while (rs.next()) {
				Object[] r = new Object[n];
				for (int i = 0; i < n; i++) {
					// SMALLINT columns are read as Short so llista can pass them to short setters:
					// Method.invoke unwraps boxes and widens, but it does not narrow an Integer to
					// short.
					r[i] = m.getColumnType(i + 1) == Types.SMALLINT ? rs.getObject(i + 1, Short.class) : rs.getObject(i + 1);
					// getSubString is 1-based, so (1, length) reads the whole CLOB into a String
					// while the connection is still open.
					if (r[i] instanceof Clob) r[i] = ((Clob) r[i]).getSubString(1, (int) ((Clob) r[i]).length());
				}
				l.add(r);
			}
			return l;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Returns the first column of the first row. A missing row and a SQL NULL in that cell both
	 * give null, so callers cannot tell them apart.
	 */
	private Object value(String sql, Object... a) { return primer(valors(sql, a)); }

	/**
	 * The argument is everything after DELETE FROM, that is the table plus its WHERE clause; the
	 * deleted-row count is discarded.
	 */
	private void suprimir(String sql, Object... a) { update("DELETE FROM " + sql, a); }

	/**
	 * Returns the affected row count; moure uses it to detect a missing neighbour, and
	 * modificarDataProcesPublicacio sums it.
	 */
	private int update(String sql, Object... a) {
		try (Connection c = ds.getConnection(); PreparedStatement ps = prepare(c, sql, a)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Returns one above the current maximum, or 1 when there are no rows; for example ORDRE values
	 * 1, 2 and 5 give 6. taula may carry a WHERE clause whose placeholders are filled from a.
	 */
	private int nextId(String columna, String taula, Object... a) {
		return toInt(value("SELECT COALESCE(MAX(" + columna + "), 0) + 1 FROM " + taula, a));
	}

	/**
	 * The id is matched as a string. With a null idioma the language filter drops out and ORDER BY
	 * IDIOMA makes value pick the first language row. With no match the result is null.
	 */
	private String trad(String taula, Object id, String idioma) {
		return (String) value("SELECT DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = ? AND ID = ? AND (IDIOMA = ? OR ? IS NULL) ORDER BY IDIOMA", taula, "" + id, idioma, idioma);
	}

	/**
	 * MERGE ... KEY inserts or replaces the row for (TAULA, ID, IDIOMA), so saving twice leaves
	 * one row. The id is stored as its string form, which matches trad and the CAST in desc.
	 */
	private void desarTrad(String taula, Object id, String idioma, String descripcio) {
		update("MERGE INTO IJUTBTRAD KEY (TAULA, ID, IDIOMA) VALUES (?, ?, ?, ?)", taula, "" + id, idioma, descripcio);
	}

	/**
	 * Concatenates argument arrays so that SQL parameters can be assembled in placeholder order.
	 */
	private static Object[] join(Object[] a, Object... b) {
		Object[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	/**
	 * Swaps a row with its ORDRE neighbour inside a group. grup's placeholders take the first
	 * arguments of a and clau takes the rest. Splitting with -1 keeps trailing empty parts, so the
	 * placeholder count is parts minus one: for example 'ID_BLOC = ?' yields 2 parts and 1
	 * placeholder, and g copies that many arguments. The baixar callers pass pas +1 and the pujar
	 * callers pass -1.
	 */
	private void moure(String taula, String grup, String clau, int pas, Object... a) {
		Object[] g = Arrays.copyOf(a, grup.split("\\?", -1).length - 1);
		// MIN(ORDRE) tolerates a key that spans several rows, such as one paragraph in several
		// languages that share an ORDRE through altaParagraf. A null result means the key is
		// absent, and then nothing moves.
		Number o = (Number) value("SELECT MIN(ORDRE) FROM " + taula + " WHERE " + grup + " AND " + clau, a);
		// The neighbour at o+pas first takes o, and the selected rows move only if such a
		// neighbour existed, so at the top or bottom edge nothing changes. Example: rows at 1, 2,
		// 3 and moving 2 with pas -1: row 1 becomes 2, then the selected row becomes 1.
		if (o != null && update("UPDATE " + taula + " SET ORDRE = ? WHERE " + grup + " AND ORDRE = ?", join(join(new Object[] { o }, g), o.intValue() + pas)) > 0)
			update("UPDATE " + taula + " SET ORDRE = ? WHERE " + grup + " AND " + clau, join(new Object[] { o.intValue() + pas }, a));
	}

	/**
	 * Rewrites ORDRE as 1..n in current order for each distinct key within the group, closing the
	 * gaps left by deletes; for example remaining 1, 3, 4 become 1, 2, 3. One UPDATE runs per key.
	 */
	private void renumerar(String taula, String grup, String claus, Object... g) {
		List l = rows("SELECT DISTINCT " + claus + ", ORDRE FROM " + taula + " WHERE " + grup + " ORDER BY ORDRE", g);
		for (int i = 0; i < l.size(); i++) {
			Object[] r = (Object[]) l.get(i);
			// replace turns a key list 'A, B' into 'A = ? AND B = ?'. Each row's values minus the
			// trailing ORDRE become the key parameters, after the new position and the group
			// parameters.
			update("UPDATE " + taula + " SET ORDRE = ? WHERE " + grup + " AND " + claus.replace(",", " = ? AND") + " = ?", join(join(new Object[] { i + 1 }, g), Arrays.copyOf(r, r.length - 1)));
		}
	}

	/**
	 * The k-th column goes to the k-th path in camps, split on ', ', so the SELECT column order
	 * must match camps; with SELECT * that means table column order. Any reflection or type
	 * mismatch surfaces as EJBException.
	 */
	private List llista(Class classe, String camps, String sql, Object... a) {
		List l = new ArrayList();
		String[] c = camps.split(", ");
		try {
			for (Object r : rows(sql, a)) {
				Object o = classe.newInstance();
				for (int k = 0; k < c.length; k++) {
					Object desti = o, v = ((Object[]) r)[k];
					String[] cami = c[k].split("\\.");
					// For a dotted path such as id.idBloc, a null intermediate bean is created
					// through its no-arg constructor and set before the walk descends into it.
					for (int n = 0; n < cami.length - 1; n++) {
						PropertyDescriptor pd = new PropertyDescriptor(cami[n], desti.getClass());
						if (pd.getReadMethod().invoke(desti) == null) pd.getWriteMethod().invoke(desti, pd.getPropertyType().newInstance());
						desti = pd.getReadMethod().invoke(desti);
					}
					// A null column value is skipped, so the property keeps whatever the fresh
					// instance holds.
					if (v != null) new PropertyDescriptor(cami[cami.length - 1], desti.getClass()).getWriteMethod().invoke(desti, v);
				}
				l.add(o);
			}
		} catch (Exception e) {
			throw new EJBException(e);
		}
		return l;
	}

	/**
	 * sql is the table plus WHERE clause; the result is true as soon as one row matches.
	 */
	private boolean hiHa(String sql, Object... a) { return value("SELECT 1 FROM " + sql, a) != null; }

	/**
	 * Builds a HashMap from alternating key and value arguments; an odd count throws
	 * ArrayIndexOutOfBoundsException on the last key.
	 */
	private static Map mapa(Object... claus) {
		Map m = new HashMap();
		for (int k = 0; k < claus.length; k += 2) m.put(claus[k], claus[k + 1]);
		return m;
	}

	private static Object primer(List l) { return l.isEmpty() ? null : l.get(0); }

	/**
	 * null maps to 0, so a missing row and a zero value read the same; a non-Number value throws
	 * ClassCastException.
	 */
	private static int toInt(Object o) { return o == null ? 0 : ((Number) o).intValue(); }
	private static long toLong(Object o) { return o == null ? 0 : ((Number) o).longValue(); }

	private List valors(String sql, Object... a) {
		List l = new ArrayList();
		for (Object r : rows(sql, a)) l.add(((Object[]) r)[0]);
		return l;
	}

	/**
	 * Builds a correlated subquery that yields the translation of the given column. It sits in the
	 * SELECT list, so its single language placeholder comes before any WHERE parameter;
	 * tramitsBloc therefore passes idioma before bloc. The CAST matches the string ids that
	 * desarTrad writes.
	 */
	private static String desc(String taula, String columna) {
		return "(SELECT DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = '" + taula + "' AND ID = CAST(" + columna + " AS VARCHAR) AND IDIOMA = ?)";
	}

	/**
	 * Translations are deleted before the row itself. sql ends with the id column, to which ' = ?'
	 * is appended.
	 */
	private void esborrar(String taula, Object id, String sql) {
		suprimir("IJUTBTRAD WHERE TAULA = ? AND ID = ?", taula, "" + id);
		suprimir(sql + " = ?", id);
	}

	/**
	 * Reinserts each matched row into the same table after overwriting its leading columns with
	 * nous, so the replaced keys must be the table's first columns. The INSERT binds as many
	 * placeholders as SELECT * returned columns. For example, duplicarTramitBloc passes bloc,
	 * tràmit and ordre.
	 */
	private void copiar(String taula, String on, Object[] nous, Object... a) {
		for (Object o : rows("SELECT * FROM " + taula + " WHERE " + on, a)) {
			Object[] r = (Object[]) o;
			System.arraycopy(nous, 0, r, 0, nous.length);
			update("INSERT INTO " + taula + " VALUES (" + String.join(", ", Collections.nCopies(r.length, "?")) + ")", r);
		}
	}

	/**
	 * Builds the IJUTBTRAD id of an esquema version; for example ('E1', 3) gives 'E1/3'.
	 */
	private static String clau(String esquema, short versio) { return esquema + "/" + versio; }

	/**
	 * Takes the id (as text) and the description from the first two cells of r and attaches the
	 * node under pare when there is one. It returns the same node, which lets getArbreTramits cast
	 * it back to ArbreBloc.
	 */
	private static Arbre fill(Arbre pare, Arbre a, Object[] r) {
		a.setId("" + r[0]);
		a.setDescripcio((String) r[1]);
		if (pare != null) pare.getFills().add(a);
		return a;
	}

	/**
	 * Returns (ID_TRAMIT, description) rows in ORDRE.
	 */
	private List tramitsBloc(Object bloc, String idioma) {
		return rows("SELECT ID_TRAMIT, " + desc("TRAMIT", "ID_TRAMIT") + " FROM IJUTBTRAMITS_BLOC WHERE ID_BLOC = ? ORDER BY ORDRE", idioma, bloc);
	}

	/**
	 * Returns null when the bloc is not in this version. If the bloc sits in several fases, the
	 * first row the database returns wins.
	 */
	private String faseDelBloc(String esquema, short versio, int bloc) {
		return (String) value("SELECT ID_FASE FROM IJUTBBLOCS_FASE WHERE " + EV + " AND ID_BLOC = ?", esquema, versio, bloc);
	}

	/**
	 * Appends one line per problem, and an empty buffer means none was found. The ambit check
	 * ignores the version, while the fase and bloc checks are scoped to it; each bloc of the
	 * version is then checked through obtenirValidacioEsquemaBloc.
	 */
	private void validacio(StringBuffer sb, Object esquema, Object versio) {
		if (!hiHa("IJUTBESQUEMA_AMBIT WHERE ID_ESQUEMA = ?", esquema)) sb.append("Esquema " + esquema + " sense àmbit\n");
		for (Object f : valors("SELECT ID_FASE FROM IJUTBFASES_ESQUEMA F WHERE " + EV + " AND NOT EXISTS (SELECT 1 FROM IJUTBBLOCS_FASE B WHERE B.ID_ESQUEMA = F.ID_ESQUEMA AND B.VERSIO = F.VERSIO AND B.ID_FASE = F.ID_FASE) ORDER BY ORDRE", esquema, versio))
			sb.append("Esquema " + esquema + ": fase " + f + " sense blocs\n");
		for (Object b : valors("SELECT ID_BLOC FROM IJUTBBLOCS_FASE WHERE " + EV, esquema, versio)) sb.append(obtenirValidacioEsquemaBloc(toInt(b), 0));
	}

	/**
	 * Takes two parameters in the order esquema, version; BLOCS_FASE adds the fase as a third.
	 */
	private static final String EV = "ID_ESQUEMA = ? AND VERSIO = ?";
	private static final String BLOCS_FASE = EV + " AND ID_FASE = ?";

	/**
	 * Callers pass the bloc id before the tràmit id.
	 */
	private static final String TB = "ID_BLOC = ? AND ID_TRAMIT = ?";

	/**
	 * Rows come in NUM_ORDRE order and are mapped positionally through SELECT *, so the table's
	 * first ten columns must follow the order given in camps.
	 */
	private List operadors(String on, Object... a) {
		return llista(IjutboperadorsDelTramit.class, "id.idBloc, id.idTramit, id.idOperador, tipus, numOrdre, sequencial, nivell, idPlantilla, idOperadorPrevi, parametres", "SELECT * FROM IJUTBOPERADORS_TRAMIT WHERE " + on + " ORDER BY NUM_ORDRE", a);
	}

	/**
	 * sql supplies the verb and the table (INSERT, or MERGE ... KEY). Both forms take the same ten
	 * values in table column order.
	 */
	private void desarOperador(String sql, IjutboperadorsDelTramit op) {
		IjutboperadorsDelTramitId id = op.getId();
		update(sql + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id.getIdBloc(), id.getIdTramit(), id.getIdOperador(), op.getTipus(), op.getNumOrdre(), op.getSequencial(), op.getNivell(), op.getIdPlantilla(), op.getIdOperadorPrevi(), op.getParametres());
	}

	/**
	 * True when the tràmit has at least one operador of that tipus.
	 */
	private boolean teTipus(int bloc, int tramit, String tipus) {
		return hiHa("IJUTBOPERADORS_TRAMIT WHERE " + TB + " AND TIPUS = ?", bloc, tramit, tipus);
	}

	/**
	 * Marks the current transaction rollback-only before handing back the exception, so statements
	 * already run in this transaction are discarded. The caller must throw the result.
	 */
	private JusticiaBusinessException refusar(String missatge) {
		ctx.setRollbackOnly();
		return new JusticiaBusinessException(missatge);
	}

	/**
	 * Replaces the whole set: it deletes every row of the tràmit, then inserts one row per
	 * long[]{ambit, organ} pair. An empty list leaves none.
	 */
	private void ambitsTramit(long bloc, long tramit, List parelles) {
		suprimir("IJUTBTRAMIT_AMBIT WHERE " + TB, bloc, tramit);
		for (Object p : parelles) update("INSERT INTO IJUTBTRAMIT_AMBIT VALUES (?, ?, ?, ?)", bloc, tramit, ((long[]) p)[0], ((long[]) p)[1]);
	}

	/**
	 * An id of 0 means MAX(ID)+1; any other id is inserted as given and also returned. A null
	 * esquema stores nulls for the esquema and the version.
	 */
	private long previ(long id, String tipus, String xBloc, IjutbtramitsDelBlocId desti, IjutbtramitsDelBlocId origen, IjutbesquemaId e) {
		if (id == 0) id = nextId("ID", "IJUTBTRAMITS_PREVIS");
		update("INSERT INTO IJUTBTRAMITS_PREVIS VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", id, tipus, xBloc, e == null ? null : e.getIdEsquema(), e == null ? null : e.getVersio(), desti.getIdBloc(), desti.getIdTramit(), origen.getIdBloc(), origen.getIdTramit());
		return id;
	}

	/**
	 * Only the esquema and the version of the id are used; its fase plays no part.
	 */
	private boolean tePrevi(String tipus, IjutbtramitsDelBlocId desti, IjutbfasesDelEsquemaId e) {
		return hiHa("IJUTBTRAMITS_PREVIS WHERE TIPUS = ? AND ID_BLOC_DEST = ? AND ID_TRAMIT_DEST = ? AND " + EV, tipus, desti.getIdBloc(), desti.getIdTramit(), e.getIdEsquema(), e.getVersio());
	}

	/**
	 * organs switches between IJUTBORGAN and IJUTBAMBIT and adds ID_ORGAN as the first column. An
	 * ambit or organ of 0 or less disables that filter; for ambits, the organ filter keeps the
	 * ambit that owns that organ. activats keeps only ACTIVAT = 'S', and seleccionats keeps only
	 * rows linked to usuari. The last column says whether usuari is linked. For example,
	 * obtenirOrgans(5, 0, u) lists the organs of ambit 5 with that flag.
	 */
	private List ambitsOrgans(boolean organs, long ambit, long organ, String usuari, boolean activats, boolean seleccionats, boolean ambSeleccio) {
		String c = organs ? "ORGAN" : "AMBIT", te = "ID_" + c + " IN (SELECT ID_" + c + " FROM IJUTBUSUARI_AMBIT WHERE USUARI = ?)";
		List l = rows("SELECT " + (organs ? "ID_ORGAN, " : "") + "ID_AMBIT, DESCRIPCIO, " + te + " FROM IJUTB" + c + " WHERE (? <= 0 OR ID_AMBIT = ?) AND (? <= 0 OR "
				+ (organs ? "ID_ORGAN = ?" : "ID_AMBIT IN (SELECT ID_AMBIT FROM IJUTBORGAN WHERE ID_ORGAN = ?)") + ") AND (? OR ACTIVAT = 'S') AND (? OR " + te + ") ORDER BY 1",
				usuari, ambit, ambit, organ, organ, !activats, !seleccionats, usuari);
		// Drops the trailing per-user flag column from every row.
		if (!ambSeleccio) l.replaceAll(r -> Arrays.copyOf((Object[]) r, ((Object[]) r).length - 1));
		return l;
	}

	private boolean tePlantillaDictamen(String tipus, Object ambit, Object organ) {
		return hiHa("IJUTBDICTAMEN_PLANTILLA WHERE ID_TIPUS = ? AND ID_AMBIT = ? AND ID_ORGAN = ?", tipus, ambit, organ);
	}

	/**
	 * Indexed by the current ESTAT, this table gives the allowed next states: 1 leads to 2, 2 to 1
	 * or 3, 3 to 4, 4 to 2, and 0 to none. An ESTAT outside 0..4 makes seguents throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final long[][] SEGUENTS = { {}, { 2 }, { 1, 3 }, { 4 }, { 2 } };
	/**
	 * Shared by the report query and the Excel header row so that both keep the same column order.
	 */
	private static final String INFORME = "ID_ESQUEMA, VERSIO, ID_FASE, ID_BLOC, ID_TRAMIT, ID_OPERADOR, TIPUS";
	/**
	 * Takes the plantilla id first, then the language.
	 */
	private static final String PI = "ID_PLANTILLA = ? AND IDIOMA = ?";

	private List trads(String on, Object... a) {
		return llista(IjutbeditradPlantilla.class, "id.idPlantilla, id.idioma, nom, descripcio, format, contingut, estat, ordre, versio, idDocumentum", "SELECT * FROM IJUTBEDITRAD_PLANTILLA WHERE " + on, a);
	}

	private boolean existeix(long plantilla) { return hiHa("IJUTBEDIPLANTILLA WHERE ID_PLANTILLA = ?", plantilla); }

	/**
	 * Places a new translation after every other one in the same language.
	 */
	private int ordrePlantilla(String idioma) { return nextId("ORDRE", "IJUTBEDITRAD_PLANTILLA WHERE IDIOMA = ?", idioma); }

	/**
	 * ambActual puts the current state first so that a modification may keep it. Values are boxed
	 * as Long, so a contains() check against an Integer fails.
	 */
	private List seguents(long estat, boolean ambActual) {
		List l = new ArrayList();
		if (ambActual) l.add(estat);
		for (long s : SEGUENTS[(int) estat]) l.add(s);
		return l;
	}

	/**
	 * Returns 0 when the translation does not exist; SEGUENTS maps 0 to no allowed transition.
	 */
	private long estat(long plantilla, String idioma) { return toLong(value("SELECT ESTAT FROM IJUTBEDITRAD_PLANTILLA WHERE " + PI, plantilla, idioma)); }

	/**
	 * Blank or null text gives null; text that is not a number throws NumberFormatException.
	 */
	private static Long num(String s) { return s == null || s.isEmpty() ? null : Long.valueOf(s); }

	/**
	 * The INSERT in altaMarca and the UPDATE in modificarMarca both list CODI, ID_TIPUS, TEXT,
	 * ESTIL, PARAGRAF, ID_AMBIT, ID_ORGAN and lastly ID_MARCA, so one argument order serves both.
	 * The description is then saved under the marca's language.
	 */
	private Ijutbedimarca desarMarca(String sql, Ijutbedimarca m, String estil, String tipus, String text, String paragraf, String ambit, String organ) {
		update(sql, m.getCodi(), tipus, text, estil, paragraf, num(ambit), num(organ), m.getId());
		desarTrad("MARCA", m.getId(), m.getIdioma(), m.getDescripcio());
		return m;
	}

	private List marques(String on, Object... a) { return llista(Ijutbedimarca.class, "id, codi, tipus, text", "SELECT ID_MARCA, CODI, ID_TIPUS, TEXT FROM IJUTBEDIMARCA WHERE " + on, a); }

	/**
	 * Replaces the perfil's list. Items are trimmed and empty ones skipped, so '' or ' , ' leaves
	 * the perfil with none.
	 */
	private void funcionalitats(int perfil, String activitats) {
		suprimir("IJUTBPERFIL_FUNCIONALITAT WHERE ID_PERFIL = ?", perfil);
		for (String f : activitats.split(",")) if (!f.trim().isEmpty()) update("INSERT INTO IJUTBPERFIL_FUNCIONALITAT VALUES (?, ?)", perfil, f.trim());
	}

	/**
	 * Throws when the perfil id has no row. The activitats are read back and joined with commas,
	 * the same format funcionalitats accepts.
	 */
	private IjutbperfilsAplicacio omplirPerfil(IjutbperfilsAplicacio p) throws JusticiaBusinessException {
		List l = rows("SELECT ID_GRUP FROM IJUTBPERFILS_APLICACIO WHERE ID_PERFIL = ?", p.getId());
		if (l.isEmpty()) throw new JusticiaBusinessException("El perfil " + p.getId() + " no existeix");
		// The cast expects ID_GRUP to arrive as Integer; a NULL group stays null.
		p.setIdGrup((Integer) ((Object[]) l.get(0))[0]);
		p.setDescripcio(trad("PERFIL", p.getId(), p.getIdioma()));
		p.setActivitats(String.join(",", obtenirFuncionalitats(null, p.getId())));
		return p;
	}

	/**
	 * Each map key is queued as an ID string under tipus, and a null value schedules it for now.
	 * For 'E' the latest version of the esquema is also set to ESTAT 'X' straight away.
	 */
	private void publicar(String tipus, Map m, String usuari) {
		for (Object o : m.entrySet()) {
			Map.Entry e = (Map.Entry) o;
			update("MERGE INTO IJUTBTRASPAS KEY (TIPUS, ID) VALUES (?, ?, ?, ?)", tipus, "" + e.getKey(), e.getValue() == null ? new Date() : e.getValue(), usuari);
			if (tipus.equals("E")) update("UPDATE IJUTBESQUEMA SET ESTAT = 'X' WHERE ID_ESQUEMA = ?1 AND VERSIO = (SELECT MAX(VERSIO) FROM IJUTBESQUEMA WHERE ID_ESQUEMA = ?1)", e.getKey());
		}
	}

	/**
	 * cami is appended to the gdo.url property. Writing a body switches HttpURLConnection to POST,
	 * and without one a GET is sent. A 404 becomes a business exception; other error statuses make
	 * getInputStream throw IOException, which is rethrown as EJBException.
	 */
	private byte[] gdo(String cami, byte[] cos) throws JusticiaBusinessException {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(obtenirValorPropietat("gdo.url") + cami).openConnection();
			if (cos != null) {
				c.setDoOutput(true);
				try (OutputStream o = c.getOutputStream()) { o.write(cos); }
			}
			if (c.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
				c.disconnect();
				throw new JusticiaBusinessException("El GDO no té el document " + cami);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = c.getInputStream()) {
				// Reads the response one byte at a time into memory until end of stream.
				for (int n; (n = in.read()) >= 0;) out.write(n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The codebase is the request's scheme, host, port and context path plus ruta; the jar and the
	 * main class come from properties. Each map entry becomes one argument in the key=value form
	 * of Map.Entry.toString, in HashMap iteration order, which is not fixed.
	 */
	public void obtenirGenerarJnlp(HashMap clau, HttpServletRequest peticio, HttpServletResponse resposta, String ruta) throws Exception {
		StringBuilder s = new StringBuilder("<jnlp codebase=\"" + peticio.getScheme() + "://" + peticio.getServerName() + ":" + peticio.getServerPort() + peticio.getContextPath() + ruta
				+ "\">\n<resources><jar href=\"" + obtenirValorPropietat("jnlp.jar") + "\"/></resources>\n<application-desc main-class=\"" + obtenirValorPropietat("jnlp.main") + "\">\n");
		for (Object e : clau.entrySet()) s.append("<argument>" + e + "</argument>\n");
		resposta.setContentType("application/x-java-jnlp-file");
		resposta.getWriter().write(s + "</application-desc>\n</jnlp>\n");
	}

	/**
	 * Reloads /iju.properties from the classpath on every call. A JVM system property with the
	 * same key overrides the file, and the result is null when neither defines the key.
	 */
	public String obtenirPropietat(String key) throws JusticiaBusinessException {
		Properties p = new Properties();
		try (InputStream in = getClass().getResourceAsStream("/iju.properties")) {
			p.load(in);
		} catch (IOException e) {
			throw new JusticiaBusinessException("No es poden llegir les propietats", e);
		}
		return System.getProperty(key, p.getProperty(key));
	}

	public String obtenirValorPropietat(String key) throws JusticiaBusinessException {
		String v = obtenirPropietat(key);
		if (v == null) throw new JusticiaBusinessException("Propietat no definida: " + key);
		return v;
	}

	/**
	 * Links the marca to every estil that has the marca's tipus; the MERGE with a SELECT source
	 * upserts one row per joined pair, so existing links stay.
	 */
	public void afegirRelacioEstilMarca(long marca, String u, String x) {
		update("MERGE INTO IJUTBEDIESTIL_MARCA KEY (ID_ESTIL, ID_MARCA) SELECT E.ID_ESTIL, M.ID_MARCA FROM IJUTBEDIMARCA M JOIN IJUTBEDIESTIL E ON E.ID_TIPUS = M.ID_TIPUS WHERE M.ID_MARCA = ?", marca);
	}
	/**
	 * Links each paragraph of the plantilla in that language to every marca whose code appears in
	 * its text wrapped in '#'; for example, text containing #NOM# links the marca with CODI NOM.
	 */
	public void afegirRelacioParagrafMarca(long plantilla, String u, String idioma) {
		update("MERGE INTO IJUTBEDIPARAGRAF_MARCA KEY (ID_PLANTILLA, ID_PARAGRAF, ID_MARCA) SELECT P.ID_PLANTILLA, P.ID_PARAGRAF, M.ID_MARCA FROM IJUTBEDIPARAGRAF P JOIN IJUTBEDIMARCA M ON LOCATE('#' || M.CODI || '#', P.TEXT) > 0 WHERE P.ID_PLANTILLA = ? AND P.IDIOMA = ?", plantilla, idioma);
	}
	/**
	 * DISTINCT yields each (plantilla, group) pair once even when several marques of the plantilla
	 * share a group.
	 */
	public void afegirRelacioPlantillaGrupMarques(long plantilla, String u, String x) {
		update("MERGE INTO IJUTBEDIPLANTILLA_GRUP KEY (ID_PLANTILLA, ID_GRUP) SELECT DISTINCT R.ID_PLANTILLA, G.ID_GRUP FROM IJUTBEDIPLANTILLA_MARCA R JOIN IJUTBEDIGRUP_MARCA G ON G.ID_MARCA = R.ID_MARCA WHERE R.ID_PLANTILLA = ?", plantilla);
	}
	/**
	 * Scans the translation's CONTINGUT for #code# tokens that contain no '#' and no whitespace,
	 * then links each marca found. A missing translation or a null content scans nothing. An
	 * unknown code marks the transaction rollback-only and throws, so links merged earlier in the
	 * call go with it.
	 */
	public void afegirRelacioPlantillaMarques(String idioma, Ijutbediplantilla p, String u) throws JusticiaBusinessException {
		Object text = value("SELECT CONTINGUT FROM IJUTBEDITRAD_PLANTILLA WHERE " + PI, p.getId(), idioma);
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("#([^#\\s]+)#").matcher(text == null ? "" : (String) text);
		while (m.find()) {
			Object marca = value("SELECT ID_MARCA FROM IJUTBEDIMARCA WHERE CODI = ?", m.group(1));
			if (marca == null) throw refusar("La marca " + m.group() + " no existeix");
			update("MERGE INTO IJUTBEDIPLANTILLA_MARCA KEY (ID_PLANTILLA, ID_MARCA) VALUES (?, ?)", p.getId(), marca);
		}
	}
	public void afegirRelacioPlantillaModuls(String[] moduls, long plantilla, String u) {
		// The MERGE keeps existing links, so repeated module ids add nothing.
		for (String m : moduls) update("MERGE INTO IJUTBEDIPLANTILLA_MODUL KEY (ID_PLANTILLA, ID_MODUL) VALUES (?, ?)", plantilla, m);
	}
	public void afegirSignatura(long plantilla, String text, String tipus, String u, String idioma) {
		// Takes the next global ID_SIGNATURA and the next ORDRE within the plantilla, so the new
		// signatura comes last.
		update("INSERT INTO IJUTBEDISIGNATURA VALUES (?, ?, ?, ?, ?, ?)", nextId("ID_SIGNATURA", "IJUTBEDISIGNATURA"), plantilla, idioma, text, tipus, nextId("ORDRE", "IJUTBEDISIGNATURA WHERE ID_PLANTILLA = ?", plantilla));
	}
	public void afegirTipusDictamenTramit(String tipus, String u, List tramits, String ambit) {
		// Each element must be an IjutbtramitsDelBlocId. A null ambit is stored as 0, and
		// non-numeric text throws NumberFormatException.
		for (Object t : tramits) update("INSERT INTO IJUTBDICTAMEN_TRAMIT VALUES (?, ?, ?, ?)", tipus, ((IjutbtramitsDelBlocId) t).getIdBloc(), ((IjutbtramitsDelBlocId) t).getIdTramit(), ambit == null ? 0 : Long.parseLong(ambit));
	}
	/**
	 * The tràmit is appended after the bloc's last position and starts with VISIBLE 'S'.
	 */
	public void afegirTramitBloc(int bloc, int tramit, String u) { update("INSERT INTO IJUTBTRAMITS_BLOC VALUES (?, ?, ?, 'S')", bloc, tramit, nextId("ORDRE", "IJUTBTRAMITS_BLOC WHERE ID_BLOC = ?", bloc)); }
	public void altaBloc(Ijutbblocs bloc, String u) {
		// An id of 0 means the next free id, which is written back into the bean.
		if (bloc.getId() == 0) bloc.setId(nextId("ID_BLOC", "IJUTBBLOCS"));
		update("INSERT INTO IJUTBBLOCS VALUES (?)", bloc.getId());
		desarTrad("BLOC", bloc.getId(), bloc.getIdioma(), bloc.getDescripcio());
	}
	public void altaClasseDocument(Ijutbediclasse c, String u) { update("INSERT INTO IJUTBEDICLASSE VALUES (?, ?)", c.getId(), c.getDescripcio()); }
	/**
	 * A new version starts in ESTAT 'E'; its description is stored under the clau form
	 * 'esquema/versio'.
	 */
	public void altaEsquema(Ijutbesquema esquema, String u, String idioma) {
		IjutbesquemaId id = esquema.getId();
		update("INSERT INTO IJUTBESQUEMA VALUES (?, ?, 'E', ?)", id.getIdEsquema(), id.getVersio(), esquema.getDataPublicacio());
		desarTrad("ESQUEMA", clau(id.getIdEsquema(), id.getVersio()), idioma, esquema.getDescripcio());
	}
	public void altaEsquemaAmbit(IjutbesquemaAmbit ea) {
		IjutbesquemaAmbitId id = ea.getId();
		// A null activat flag is stored as 'S'.
		update("INSERT INTO IJUTBESQUEMA_AMBIT VALUES (?, ?, ?, COALESCE(?, 'S'))", id.getIdEsquema(), id.getIdAmbit(), id.getIdOrgan(), ea.getActivat());
	}
	public void altaEstatMotiu(IjutbestatsTramitacio e) { update("INSERT INTO IJUTBESTATS_TRAMITACIO VALUES (?, ?, ?, ?)", e.getIdEstat(), e.getIdMotiu(), e.getIdPlantilla(), e.getDescripcio()); }
	public void altaFase(Ijutbfase fase, String u) {
		update("INSERT INTO IJUTBFASE VALUES (?)", fase.getId());
		desarTrad("FASE", fase.getId(), fase.getIdioma(), fase.getDescripcio());
	}
	/**
	 * Only fases not yet in the version are added, each at the next ORDRE, so calling again with
	 * the same list changes nothing.
	 */
	public void altaFaseEsquemaRevised(IjutbesquemaId id, List fases, String u) {
		for (Object f : fases)
			if (value("SELECT ORDRE FROM IJUTBFASES_ESQUEMA WHERE " + BLOCS_FASE, id.getIdEsquema(), id.getVersio(), f) == null)
				update("INSERT INTO IJUTBFASES_ESQUEMA VALUES (?, ?, ?, ?)", id.getIdEsquema(), id.getVersio(), f, nextId("ORDRE", "IJUTBFASES_ESQUEMA WHERE " + EV, id.getIdEsquema(), id.getVersio()));
	}
	public long altaGrupMarca(Ijutbedigrup g, String u, String idioma, String descripcio) {
		// Always assigns a fresh id, overwriting the one in g.
		g.setId(nextId("ID_GRUP", "IJUTBEDIGRUP"));
		update("INSERT INTO IJUTBEDIGRUP VALUES (?)", g.getId());
		desarTrad("GRUP", g.getId(), idioma, descripcio);
		return g.getId();
	}
	public Ijutbedimarca altaMarca(Ijutbedimarca m, String u, String estil, String tipus, String text, String paragraf, String ambit, String organ) {
		// Always assigns a fresh id before inserting.
		m.setId(nextId("ID_MARCA", "IJUTBEDIMARCA"));
		return desarMarca("INSERT INTO IJUTBEDIMARCA (CODI, ID_TIPUS, TEXT, ESTIL, PARAGRAF, ID_AMBIT, ID_ORGAN, ID_MARCA) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", m, estil, tipus, text, paragraf, ambit, organ);
	}
	/**
	 * A zero operador id, NUM_ORDRE or SEQUENCIAL is replaced by the next value within the tràmit,
	 * and non-zero values are kept. The short cast narrows the computed operador id.
	 */
	public void altaOperadorDelTramit(IjutboperadorsDelTramit op, String u, boolean x) {
		IjutboperadorsDelTramitId id = op.getId();
		if (id.getIdOperador() == 0) id.setIdOperador((short) nextId("ID_OPERADOR", "IJUTBOPERADORS_TRAMIT WHERE " + TB, id.getIdBloc(), id.getIdTramit()));
		if (op.getNumOrdre() == 0) op.setNumOrdre(nextId("NUM_ORDRE", "IJUTBOPERADORS_TRAMIT WHERE " + TB, id.getIdBloc(), id.getIdTramit()));
		if (op.getSequencial() == 0) op.setSequencial(nextId("SEQUENCIAL", "IJUTBOPERADORS_TRAMIT WHERE " + TB, id.getIdBloc(), id.getIdTramit()));
		desarOperador("INSERT INTO IJUTBOPERADORS_TRAMIT", op);
	}
	public void altaParagraf(long plantilla, long paragraf, String idioma, String filtre, String u, String text) {
		// ORDRE reuses the position of the same ID_PARAGRAF already in the plantilla (another
		// language); failing that it takes MAX+1, or 1 for the first paragraph. Example: with
		// paragraphs at 1 and 2, paragraph 7 gets 3, and a second language of paragraph 7 gets 3
		// again.
		update("INSERT INTO IJUTBEDIPARAGRAF VALUES (?, ?, ?, ?, ?, ?)", plantilla, paragraf, idioma, text, filtre, value("SELECT COALESCE(MIN(CASE WHEN ID_PARAGRAF = ? THEN ORDRE END), MAX(ORDRE) + 1, 1) FROM IJUTBEDIPARAGRAF WHERE ID_PLANTILLA = ?", paragraf, plantilla));
	}
	public void altaPerfil(IjutbperfilsAplicacio p, String u, String descripcio, String activitats) {
		// An id of 0 means the next free perfil id; the description and the activitats are saved
		// after the base row.
		if (p.getId() == 0) p.setId(nextId("ID_PERFIL", "IJUTBPERFILS_APLICACIO"));
		update("INSERT INTO IJUTBPERFILS_APLICACIO VALUES (?, ?)", p.getId(), p.getIdGrup());
		desarTrad("PERFIL", p.getId(), p.getIdioma(), descripcio);
		funcionalitats(p.getId(), activitats);
	}
	public boolean altaPlantilla(Ijutbediplantilla p, String u, String tipus, String text, String nom, String descripcio, String format, String idioma) {
		// Returns false without writing when this id already has a translation in idioma.
		if (hiHa("IJUTBEDITRAD_PLANTILLA WHERE " + PI, p.getId(), idioma)) return false;
		if (p.getId() == 0) p.setId(nextId("ID_PLANTILLA", "IJUTBEDIPLANTILLA"));
		// The base row is created only when absent, so one plantilla can gain its translations one
		// language at a time. ESTAT, VERSIO and the document id are not set by this insert.
		if (!existeix(p.getId())) update("INSERT INTO IJUTBEDIPLANTILLA VALUES (?, ?, ?, ?)", p.getId(), tipus, p.getSegell(), p.getIdClasse());
		update("INSERT INTO IJUTBEDITRAD_PLANTILLA (ID_PLANTILLA, IDIOMA, NOM, DESCRIPCIO, FORMAT, CONTINGUT, ORDRE) VALUES (?, ?, ?, ?, ?, ?, ?)", p.getId(), idioma, nom, descripcio, format, text, ordrePlantilla(idioma));
		return true;
	}
	public void altaSubtipus(Ijutbsubtipus s, String u) { update("INSERT INTO IJUTBSUBTIPUS VALUES (?, ?, ?)", s.getId(), s.getIdClasse(), s.getDescripcio()); }
	public void altaTipusDictamenPlantilla(String tipus, List parelles, String u) {
		// Each element is a long[3] whose values follow tipus in table column order.
		for (Object p : parelles) update("INSERT INTO IJUTBDICTAMEN_PLANTILLA VALUES (?, ?, ?, ?)", tipus, ((long[]) p)[0], ((long[]) p)[1], ((long[]) p)[2]);
	}
	public void altaTramit(Ijutbtramits tramit, String u) {
		// An id of 0 means the next free tràmit id.
		if (tramit.getId() == 0) tramit.setId(nextId("ID_TRAMIT", "IJUTBTRAMITS"));
		update("INSERT INTO IJUTBTRAMITS VALUES (?)", tramit.getId());
		desarTrad("TRAMIT", tramit.getId(), tramit.getIdioma(), tramit.getDescripcio());
	}
	public void altaTramitEstatGuardia(int bloc, int tramit, long organ, long estat, String u) { update("INSERT INTO IJUTBTRAMIT_GUARDIA VALUES (?, ?, ?, ?)", bloc, tramit, organ, estat); }
	public long altaTramitPrevi(long id, IjutbtramitsDelBlocId desti, IjutbtramitsDelBlocId origen, IjutbesquemaId esquema, String x, String u, String y) throws JusticiaBusinessException {
		// Rejects a tràmit as its own previ. The link is stored with tipus 'P' and flag 'N' and is
		// scoped to the esquema version.
		if (desti.getIdBloc() == origen.getIdBloc() && desti.getIdTramit() == origen.getIdTramit()) throw new JusticiaBusinessException("Un tràmit no pot ser previ d'ell mateix");
		return previ(id, "P", "N", desti, origen, esquema);
	}
	public long altaTramitPreviXBloc(long id, IjutbtramitsDelBlocId desti, IjutbtramitsDelBlocId origen, String u) throws JusticiaBusinessException {
		// Both tràmits must belong to the same bloc. The link carries flag 'S' and no esquema.
		if (desti.getIdBloc() != origen.getIdBloc()) throw new JusticiaBusinessException("Els tràmits són de blocs diferents");
		return previ(id, "P", "S", desti, origen, null);
	}
	/**
	 * Same as altaTramitPreviXBloc but with tipus 'A' and no same-bloc check.
	 */
	public long altaTramitsActivatsXBloc(long id, IjutbtramitsDelBlocId desti, IjutbtramitsDelBlocId origen, String u) { return previ(id, "A", "S", desti, origen, null); }
	/**
	 * Esquema-scoped link with tipus 'A' and flag 'N'; no self-reference check is made.
	 */
	public long altaTramitsBlocsActivat(long id, IjutbtramitsDelBlocId desti, IjutbtramitsDelBlocId origen, IjutbesquemaId esquema, String x, String u, String y) { return previ(id, "A", "N", desti, origen, esquema); }
	public Map annexarEsquemaBloc(String esquema, short versio, String fase, int bloc, String u, String idioma) {
		// The bloc is appended after the last bloc of that fase; the assigned ordre and the bloc's
		// description in idioma are returned.
		int ordre = nextId("ORDRE", "IJUTBBLOCS_FASE WHERE " + BLOCS_FASE, esquema, versio, fase);
		update("INSERT INTO IJUTBBLOCS_FASE VALUES (?, ?, ?, ?, ?)", esquema, versio, fase, bloc, ordre);
		return mapa("ordre", ordre, "descripcio", trad("BLOC", bloc, idioma));
	}
	/**
	 * Fetches the document with a GET on '/' plus the id.
	 */
	public byte[] baixarDocGDO(String id, String x, String u, String y, String z, String w) throws JusticiaBusinessException { return gdo("/" + id, null); }
	/**
	 * Moves the bloc one place down in its fase. When the bloc is not in this version the fase is
	 * null, the group matches nothing and nothing moves.
	 */
	public void baixarNivellBloc(String esquema, short versio, int bloc, String x, short y) { moure("IJUTBBLOCS_FASE", BLOCS_FASE, "ID_BLOC = ?", 1, esquema, versio, faseDelBloc(esquema, versio, bloc), bloc); }
	/**
	 * The same swap applies to fases within a version, paragraphs within a plantilla, translations
	 * within a language, signatures within a plantilla and tràmits within a bloc; every baixar
	 * uses +1 and its pujar twin -1.
	 */
	public void baixarNivellFase(String esquema, short versio, String fase, short x) { moure("IJUTBFASES_ESQUEMA", EV, "ID_FASE = ?", 1, esquema, versio, fase); }
	public void baixarNivellParagraf(long plantilla, long paragraf, Long x) { moure("IJUTBEDIPARAGRAF", "ID_PLANTILLA = ?", "ID_PARAGRAF = ?", 1, plantilla, paragraf); }
	public void baixarNivellPlantilla(String idioma, long id, Long x) { moure("IJUTBEDITRAD_PLANTILLA", "IDIOMA = ?", "ID_PLANTILLA = ?", 1, idioma, id); }
	public void baixarNivellSignatura(long signatura, int plantilla) { moure("IJUTBEDISIGNATURA", "ID_PLANTILLA = ?", "ID_SIGNATURA = ?", 1, plantilla, signatura); }
	public void baixarNivellTramit(int bloc, int tramit, short x) { moure("IJUTBTRAMITS_BLOC", "ID_BLOC = ?", "ID_TRAMIT = ?", 1, bloc, tramit); }
	public List carregaSelectFasesAJAX(String idioma, String esquema, short versio, int x) {
		// Returns (ID_FASE, description) rows in ORDRE, with idioma bound first for the desc
		// subquery.
		return rows("SELECT ID_FASE, " + desc("FASE", "ID_FASE") + " FROM IJUTBFASES_ESQUEMA WHERE " + EV + " ORDER BY ORDRE", idioma, esquema, versio);
	}
	public boolean checkCondicionantsMovimentOperadorEDI(IjutboperadorsDelTramitId id, boolean x) {
		// True when every NOT operador of the tràmit has an EDI operador with a lower NUM_ORDRE; a
		// tràmit without NOT operadors passes.
		return !hiHa("IJUTBOPERADORS_TRAMIT N WHERE ID_BLOC = ? AND ID_TRAMIT = ? AND TIPUS = 'NOT' AND NOT EXISTS (SELECT 1 FROM IJUTBOPERADORS_TRAMIT E WHERE E.ID_BLOC = N.ID_BLOC AND E.ID_TRAMIT = N.ID_TRAMIT AND E.TIPUS = 'EDI' AND E.NUM_ORDRE < N.NUM_ORDRE)", id.getIdBloc(), id.getIdTramit());
	}
	public boolean checkEsborratPreviOperadorEDI(IjutboperadorsDelTramit op, String x) {
		IjutboperadorsDelTramitId id = op.getId();
		// True when no other operador of the tràmit names this one as ID_OPERADOR_PREVI; an
		// operador pointing at itself does not count.
		return !hiHa("IJUTBOPERADORS_TRAMIT WHERE " + TB + " AND ID_OPERADOR_PREVI = ? AND ID_OPERADOR <> ?", id.getIdBloc(), id.getIdTramit(), id.getIdOperador(), id.getIdOperador());
	}
	public boolean checkTramitsActivatsEsquema(IjutbtramitsDelBlocId desti, IjutbfasesDelEsquemaId esquema) { return tePrevi("A", desti, esquema); }
	public boolean checkTramitsPrevisEsquema(IjutbtramitsDelBlocId desti, IjutbfasesDelEsquemaId esquema) { return tePrevi("P", desti, esquema); }
	/**
	 * Keys are dictamen tipus linked to tràmits of the ambit that have no plantilla for (tipus,
	 * ambit, organ). When a tipus sits on several tràmits, the last row read supplies the
	 * description.
	 */
	public Map comprovarAmbitOrganDictamentsOperadorDIC(long ambit, long organ, String idioma, String u) {
		Map m = new HashMap();
		for (Object o : rows("SELECT ID_TIPUS, " + desc("TRAMIT", "ID_TRAMIT") + " FROM IJUTBDICTAMEN_TRAMIT WHERE ID_AMBIT = ?", idioma, ambit)) {
			Object[] r = (Object[]) o;
			if (!tePlantillaDictamen((String) r[0], ambit, organ)) m.put(r[0], r[1]);
		}
		return m;
	}
	public Map comprovarAmbitOrganProcedimentsOperadors(long ambit, long organ, String idioma, String x, String esquema, String fase, ArrayList tot) {
		Map m = new HashMap();
		// Covers tràmits of blocs placed in any version of the esquema; a null fase means every
		// fase.
		for (Object o : rows("SELECT DISTINCT T.ID_BLOC, T.ID_TRAMIT, " + desc("TRAMIT", "T.ID_TRAMIT") + " FROM IJUTBBLOCS_FASE B JOIN IJUTBTRAMITS_BLOC T ON T.ID_BLOC = B.ID_BLOC WHERE B.ID_ESQUEMA = ? AND (? IS NULL OR B.ID_FASE = ?)", idioma, esquema, fase, fase)) {
			Object[] r = (Object[]) o;
			// tot, when given, receives every 'bloc-tràmit' key, while the map keeps only those
			// not visible to the ambit and organ.
			if (tot != null) tot.add(r[0] + "-" + r[1]);
			if (!obtenirIndicadorVisibilitatTramit(ambit, organ, x, toLong(r[1]))) m.put(r[0] + "-" + r[1], r[2]);
		}
		return m;
	}
	public Map comprovarAmbitOrganTramitXTramitPrevi(long ambit, long organ, short versio, String esquema, String x) {
		Map m = new HashMap();
		// Maps each 'P' link ID to its origin 'bloc-tràmit' when the origin is hidden from the
		// ambit and organ but the destination is visible.
		for (Object o : rows("SELECT ID, ID_BLOC_ORIG, ID_TRAMIT_ORIG, ID_TRAMIT_DEST FROM IJUTBTRAMITS_PREVIS WHERE TIPUS = 'P' AND " + EV, esquema, versio)) {
			Object[] r = (Object[]) o;
			if (!obtenirIndicadorVisibilitatTramit(ambit, organ, x, toLong(r[2])) && obtenirIndicadorVisibilitatTramit(ambit, organ, x, toLong(r[3]))) m.put(r[0], r[1] + "-" + r[2]);
		}
		return m;
	}
	public void comprovarCanviEstat(long plantilla) throws JusticiaBusinessException {
		// Throws when any translation of the plantilla has neither CONTINGUT nor any paragraph in
		// its language.
		if (hiHa("IJUTBEDITRAD_PLANTILLA T WHERE ID_PLANTILLA = ? AND CONTINGUT IS NULL AND NOT EXISTS (SELECT 1 FROM IJUTBEDIPARAGRAF P WHERE P.ID_PLANTILLA = T.ID_PLANTILLA AND P.IDIOMA = T.IDIOMA)", plantilla))
			throw new JusticiaBusinessException("La plantilla " + plantilla + " té una traducció sense contingut ni paràgrafs");
	}
	public boolean comprovarEncaraModulsXAfegir(long plantilla) {
		// True while at least one module is not yet linked to the plantilla.
		return hiHa("IJUTBEDIMODUL WHERE ID_MODUL NOT IN (SELECT ID_MODUL FROM IJUTBEDIPLANTILLA_MODUL WHERE ID_PLANTILLA = ?)", plantilla);
	}
	public boolean comprovarFiltresParagraf(long plantilla, String idioma, String via, String operador) {
		// A null idioma searches every language; a match on FILTRE equal to via or to operador is
		// enough.
		return hiHa("IJUTBEDIPARAGRAF WHERE ID_PLANTILLA = ? AND (? IS NULL OR IDIOMA = ?) AND FILTRE IN (?, ?)", plantilla, idioma, idioma, via, operador);
	}
	public boolean comprovarParagrafExistent(long paragraf, long plantilla) { return hiHa("IJUTBEDIPARAGRAF WHERE ID_PARAGRAF = ? AND ID_PLANTILLA = ?", paragraf, plantilla); }
	public String comprovarTipusMarquesPlantilla(long plantilla, String x, String tipus) {
		// Returns the sorted codes joined by commas, or an empty string when there are none.
		return String.join(",", valors("SELECT M.CODI FROM IJUTBEDIPLANTILLA_MARCA R JOIN IJUTBEDIMARCA M ON M.ID_MARCA = R.ID_MARCA WHERE R.ID_PLANTILLA = ? AND M.ID_TIPUS = ? ORDER BY 1", plantilla, tipus));
	}
	/**
	 * Only the IJUTBTRAD translations and the base row are deleted; rows in other tables that name
	 * the id are left as they are.
	 */
	public void deleteBloc(int id) { esborrar("BLOC", id, "IJUTBBLOCS WHERE ID_BLOC"); }
	public void deleteFase(String id) { esborrar("FASE", id, "IJUTBFASE WHERE ID_FASE"); }
	public void deleteTramit(int id) { esborrar("TRAMIT", id, "IJUTBTRAMITS WHERE ID_TRAMIT"); }
	/**
	 * Clears the group from all its current perfils and then assigns the listed ones, so the array
	 * becomes the complete new membership. Ids that are not numbers throw NumberFormatException.
	 */
	public void desarPerfilsXGrup(int grup, String u, String[] perfils) {
		update("UPDATE IJUTBPERFILS_APLICACIO SET ID_GRUP = NULL WHERE ID_GRUP = ?", grup);
		for (String p : perfils) update("UPDATE IJUTBPERFILS_APLICACIO SET ID_GRUP = ? WHERE ID_PERFIL = ?", grup, Integer.valueOf(p));
	}
	/**
	 * The new version starts in ESTAT 'E' and takes a copy of the source's translations. copiar
	 * swaps the first two columns, so ID_ESQUEMA and VERSIO must lead both tables.
	 */
	public void duplicarEsquema(String esquema, short versio, String nouEsquema, short nouVersio, Date dataPublicacio, String u, String idioma) {
		update("INSERT INTO IJUTBESQUEMA VALUES (?, ?, 'E', ?)", nouEsquema, nouVersio, dataPublicacio);
		update("INSERT INTO IJUTBTRAD SELECT TAULA, ?, IDIOMA, DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = 'ESQUEMA' AND ID = ?", clau(nouEsquema, nouVersio), clau(esquema, versio));
		Object[] nous = { nouEsquema, nouVersio };
		copiar("IJUTBFASES_ESQUEMA", EV, nous, esquema, versio);
		copiar("IJUTBBLOCS_FASE", EV, nous, esquema, versio);
		// Copied previ ids are shifted by the current MAX(ID) so they cannot collide; with a
		// maximum of 40, source ids 3 and 7 become 43 and 47.
		update("INSERT INTO IJUTBTRAMITS_PREVIS SELECT ID + ?, TIPUS, X_BLOC, ?, ?, ID_BLOC_DEST, ID_TRAMIT_DEST, ID_BLOC_ORIG, ID_TRAMIT_ORIG FROM IJUTBTRAMITS_PREVIS WHERE " + EV,
				toLong(value("SELECT MAX(ID) FROM IJUTBTRAMITS_PREVIS")), nouEsquema, nouVersio, esquema, versio);
	}
	public void duplicarEsquemaBloc(int bloc, int nouBloc, String u, String idioma) {
		// nouBloc 0 means the next free bloc id. Rows of the four tables are copied with ID_BLOC
		// swapped, which needs ID_BLOC as their first column.
		if (nouBloc == 0) nouBloc = nextId("ID_BLOC", "IJUTBBLOCS");
		update("INSERT INTO IJUTBBLOCS VALUES (?)", nouBloc);
		update("INSERT INTO IJUTBTRAD SELECT TAULA, ?, IDIOMA, DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = 'BLOC' AND ID = ?", "" + nouBloc, "" + bloc);
		for (String t : new String[] { "IJUTBTRAMITS_BLOC", "IJUTBTRAMIT_AMBIT", "IJUTBOPERADORS_TRAMIT", "IJUTBTERMINIS_BLOC" })
			copiar(t, "ID_BLOC = ?", new Object[] { nouBloc }, bloc);
	}
	public boolean duplicarPlantilla(long id, long nouId, String u, String nouTipus, String segell, String nom, String descripcio, String format, String idioma) {
		// Returns false when nouId already exists. Only the translation in idioma is copied,
		// placed last in that language, while paragraphs and links are copied for every language.
		if (existeix(nouId)) return false;
		update("INSERT INTO IJUTBEDIPLANTILLA SELECT ?, ?, ?, ID_CLASSE FROM IJUTBEDIPLANTILLA WHERE ID_PLANTILLA = ?", nouId, nouTipus, segell, id);
		update("INSERT INTO IJUTBEDITRAD_PLANTILLA (ID_PLANTILLA, IDIOMA, NOM, DESCRIPCIO, FORMAT, CONTINGUT, ORDRE) SELECT ?, IDIOMA, ?, ?, ?, CONTINGUT, ? FROM IJUTBEDITRAD_PLANTILLA WHERE " + PI,
				nouId, nom, descripcio, format, ordrePlantilla(idioma), id, idioma);
		for (String t : new String[] { "PARAGRAF", "PLANTILLA_MODUL", "PLANTILLA_MARCA", "PARAGRAF_MARCA" }) copiar("IJUTBEDI" + t, "ID_PLANTILLA = ?", new Object[] { nouId }, id);
		// Signature ids are shifted by the current maximum, as duplicarEsquema does for previ ids.
		update("INSERT INTO IJUTBEDISIGNATURA SELECT ID_SIGNATURA + ?, ?, IDIOMA, TEXT, TIPUS, ORDRE FROM IJUTBEDISIGNATURA WHERE ID_PLANTILLA = ?", toLong(value("SELECT MAX(ID_SIGNATURA) FROM IJUTBEDISIGNATURA")), nouId, id);
		return true;
	}
	public Map duplicarTramitBloc(int bloc, int tramit, int blocDesti, int tramitDesti, String x, String u, boolean ambOperadors) {
		// The copy goes after the last tràmit of the target bloc. Its ambit rows always come
		// along, and its operadors only when ambOperadors is true; the assigned ordre is returned.
		int ordre = nextId("ORDRE", "IJUTBTRAMITS_BLOC WHERE ID_BLOC = ?", blocDesti);
		copiar("IJUTBTRAMITS_BLOC", TB, new Object[] { blocDesti, tramitDesti, ordre }, bloc, tramit);
		copiar("IJUTBTRAMIT_AMBIT", TB, new Object[] { blocDesti, tramitDesti }, bloc, tramit);
		if (ambOperadors) copiar("IJUTBOPERADORS_TRAMIT", TB, new Object[] { blocDesti, tramitDesti }, bloc, tramit);
		return mapa("ordre", ordre);
	}
	public void esborrarActivat(long id, IjutbesquemaId esquema) { suprimir("IJUTBTRAMITS_PREVIS WHERE ID = ? AND " + EV, id, esquema.getIdEsquema(), esquema.getVersio()); }
	/**
	 * Deletes by ID alone, like esborrarPrevi.
	 */
	public void esborrarActivatXBloc(long id) { esborrarPrevi(id); }
	public void esborrarBlocEsquema(int bloc) {
		// Removes the bloc from every fase of every esquema, then renumbers every remaining
		// (esquema, version, fase) group.
		suprimir("IJUTBBLOCS_FASE WHERE ID_BLOC = ?", bloc);
		modificarBlocsErronis();
	}
	public void esborrarBlocRevised(String esquema, short versio, int bloc, String u, String x) {
		// The fase must be read before the delete; afterwards faseDelBloc finds nothing and
		// renumerar would get a null fase.
		String fase = faseDelBloc(esquema, versio, bloc);
		suprimir("IJUTBBLOCS_FASE WHERE " + EV + " AND ID_BLOC = ?", esquema, versio, bloc);
		renumerar("IJUTBBLOCS_FASE", BLOCS_FASE, "ID_BLOC", esquema, versio, fase);
	}
	public void esborrarConfigEstatMotiuPlantilla(long plantilla) { suprimir("IJUTBESTATS_TRAMITACIO WHERE ID_PLANTILLA = ?", plantilla); }
	public void esborrarEsquemaAmbit(IjutbesquemaAmbitId id) {
		suprimir("IJUTBESQUEMA_AMBIT WHERE ID_ESQUEMA = ? AND ID_AMBIT = ? AND ID_ORGAN = ?", id.getIdEsquema(), id.getIdAmbit(), id.getIdOrgan());
	}
	/**
	 * organs switches the joined table and adds ID_ORGAN. Because AND binds tighter, '? OR
	 * E.ACTIVAT = 'S' AND A.ACTIVAT = 'S'' means the flag or both flags active, so activats false
	 * lists everything. A null usuari disables the user filter.
	 */
	private List ambitsEsquema(String esquema, boolean activats, boolean organs, String usuari) {
		String c = organs ? "ORGAN" : "AMBIT";
		return rows("SELECT DISTINCT E.ID_AMBIT, " + (organs ? "E.ID_ORGAN, " : "") + "A.DESCRIPCIO FROM IJUTBESQUEMA_AMBIT E JOIN IJUTB" + c + " A ON A.ID_" + c + " = E.ID_" + c
				+ " WHERE E.ID_ESQUEMA = ? AND (? OR E.ACTIVAT = 'S' AND A.ACTIVAT = 'S') AND (? IS NULL OR E.ID_" + c + " IN (SELECT ID_" + c + " FROM IJUTBUSUARI_AMBIT WHERE USUARI = ?)) ORDER BY 1, 2", esquema, !activats, usuari, usuari);
	}
	public void esborrarEsquemaRevised(IjutbesquemaId id, String u) {
		// Deletes the version from these four tables and then its IJUTBTRAD description.
		for (String t : new String[] { "ESQUEMA", "FASES_ESQUEMA", "BLOCS_FASE", "TRAMITS_PREVIS" })
			suprimir("IJUTB" + t + " WHERE " + EV, id.getIdEsquema(), id.getVersio());
		suprimir("IJUTBTRAD WHERE TAULA = 'ESQUEMA' AND ID = ?", clau(id.getIdEsquema(), id.getVersio()));
	}
	public void esborrarEstatMotiu(IjutbestatsTramitacio e) { suprimir("IJUTBESTATS_TRAMITACIO WHERE ID_ESTAT = ? AND ID_MOTIU = ?", e.getIdEstat(), e.getIdMotiu()); }
	public void esborrarFaseEsquemaRevised(IjutbfasesDelEsquemaId id, String u, String x, String y) {
		// Removes the fase and its bloc placements from the version, then renumerates the
		// remaining fases.
		suprimir("IJUTBFASES_ESQUEMA WHERE " + BLOCS_FASE, id.getIdEsquema(), id.getVersio(), id.getIdFase());
		suprimir("IJUTBBLOCS_FASE WHERE " + BLOCS_FASE, id.getIdEsquema(), id.getVersio(), id.getIdFase());
		renumerar("IJUTBFASES_ESQUEMA", EV, "ID_FASE", id.getIdEsquema(), id.getVersio());
	}
	public void esborrarGrupsMarques(long grup, String u) {
		// Group-marca and plantilla-group links go first, then the group's translations and its
		// row.
		suprimir("IJUTBEDIGRUP_MARCA WHERE ID_GRUP = ?", grup);
		suprimir("IJUTBEDIPLANTILLA_GRUP WHERE ID_GRUP = ?", grup);
		esborrar("GRUP", grup, "IJUTBEDIGRUP WHERE ID_GRUP");
	}
	public void esborrarOperador(IjutboperadorsDelTramit op, String u) throws JusticiaBusinessException {
		// Refuses, with a rollback mark, when another operador of the tràmit uses this one as
		// previ.
		if (!checkEsborratPreviOperadorEDI(op, u)) throw refusar("Un altre operador té aquest operador com a previ");
		IjutboperadorsDelTramitId id = op.getId();
		suprimir("IJUTBOPERADORS_TRAMIT WHERE " + TB + " AND ID_OPERADOR = ?", id.getIdBloc(), id.getIdTramit(), id.getIdOperador());
	}
	public void esborrarPlantilla(long id) {
		// Deletes from all eight plantilla tables and then renumbers every language's ORDRE to
		// close the gap.
		for (String t : new String[] { "PLANTILLA", "TRAD_PLANTILLA", "PARAGRAF", "SIGNATURA", "PLANTILLA_MODUL", "PLANTILLA_MARCA", "PARAGRAF_MARCA", "PLANTILLA_GRUP" })
			suprimir("IJUTBEDI" + t + " WHERE ID_PLANTILLA = ?", id);
		modificarPlantillesErronies();
	}
	public void esborrarPrevi(long id) { suprimir("IJUTBTRAMITS_PREVIS WHERE ID = ?", id); }
	public void esborrarPreviXBloc(long id) { esborrarPrevi(id); }
	public void esborrarRelacioEstilMarca(long estil, long marca) { suprimir("IJUTBEDIESTIL_MARCA WHERE ID_ESTIL = ? AND ID_MARCA = ?", estil, marca); }
	public void esborrarRelacioGrupMarca(long marca, long grup) { suprimir("IJUTBEDIGRUP_MARCA WHERE ID_MARCA = ? AND ID_GRUP = ?", marca, grup); }
	public void esborrarRelacioParagrafMarca(long paragraf, long marca, Long plantilla, String u) {
		suprimir("IJUTBEDIPARAGRAF_MARCA WHERE ID_PLANTILLA = ? AND ID_PARAGRAF = ? AND ID_MARCA = ?", plantilla, paragraf, marca);
	}
	public void esborrarRelacioPlantillaGrupMarques(long plantilla, long grup) { suprimir("IJUTBEDIPLANTILLA_GRUP WHERE ID_PLANTILLA = ? AND ID_GRUP = ?", plantilla, grup); }
	public void esborrarRelacioPlantillaModuls(long plantilla, String modul) { suprimir("IJUTBEDIPLANTILLA_MODUL WHERE ID_PLANTILLA = ? AND ID_MODUL = ?", plantilla, modul); }
	public void esborrarRelacioPlantillaTipusDictamen(long plantilla, String tipus, Long ambit, String organ) {
		// Each null filter argument widens the delete to every value of that column for the
		// plantilla.
		suprimir("IJUTBDICTAMEN_PLANTILLA WHERE ID_PLANTILLA = ? AND (? IS NULL OR ID_TIPUS = ?) AND (? IS NULL OR ID_AMBIT = ?) AND (? IS NULL OR ID_ORGAN = ?)", plantilla, tipus, tipus, ambit, ambit, organ, organ);
	}
	/**
	 * A null tipus deletes every dictamen link of the tràmit.
	 */
	public void esborrarRelacionsTramitBlocTipusDictamen(Integer bloc, Integer tramit, String tipus, String u) { suprimir("IJUTBDICTAMEN_TRAMIT WHERE " + TB + " AND (? IS NULL OR ID_TIPUS = ?)", bloc, tramit, tipus, tipus); }
	public void esborrarSignatura(long signatura, int plantilla) {
		// The delete matches the signature id alone; the renumbering is limited to the given
		// plantilla.
		suprimir("IJUTBEDISIGNATURA WHERE ID_SIGNATURA = ?", signatura);
		renumerar("IJUTBEDISIGNATURA", "ID_PLANTILLA = ?", "ID_SIGNATURA", plantilla);
	}
	public void esborrarSubtipus(String id) { suprimir("IJUTBSUBTIPUS WHERE ID_SUBTIPUS = ?", id); }
	public void esborrarTermini(IjutbterminisDelTramit t) { suprimir("IJUTBTERMINIS_TRAMIT WHERE ID_TRAMIT = ? AND ID_AMBIT = ?", t.getIdTramit(), t.getIdAmbit()); }
	public void esborrarTerminiXBloc(IjutbterminisTramitXBloc t) {
		IjutbterminisTramitXBlocId id = t.getId();
		suprimir("IJUTBTERMINIS_BLOC WHERE " + TB + " AND ID_AMBIT = ?", id.getIdBloc(), id.getIdTramit(), id.getIdAmbit());
	}
	public void esborrarTramit(int bloc, int tramit, String u) {
		// Removes the tràmit from its bloc along with all per-bloc data, deletes previ links where
		// it is origin or destination, then closes the gap in the bloc's ORDRE.
		for (String t : new String[] { "TRAMITS_BLOC", "OPERADORS_TRAMIT", "TRAMIT_AMBIT", "TERMINIS_BLOC", "TRAMIT_GUARDIA" }) suprimir("IJUTB" + t + " WHERE " + TB, bloc, tramit);
		suprimir("IJUTBTRAMITS_PREVIS WHERE ID_BLOC_DEST = ?1 AND ID_TRAMIT_DEST = ?2 OR ID_BLOC_ORIG = ?1 AND ID_TRAMIT_ORIG = ?2", bloc, tramit);
		renumerar("IJUTBTRAMITS_BLOC", "ID_BLOC = ?", "ID_TRAMIT", bloc);
	}
	public void esborrarTramitEstatGuardia(int bloc, int tramit, long organ, long estat) { suprimir("IJUTBTRAMIT_GUARDIA WHERE " + TB + " AND ID_ORGAN = ? AND ID_ESTAT = ?", bloc, tramit, organ, estat); }
	/**
	 * Removes every guard entry of the tràmit, whatever the organ and estat.
	 */
	public void esborrarTramitEstatGuardia(int bloc, int tramit) { suprimir("IJUTBTRAMIT_GUARDIA WHERE " + TB, bloc, tramit); }
	public boolean existeixIdPlantilla(Ijutbediplantilla p) { return existeix(p.getId()); }
	public boolean findConfigAltNumRes(IjutboperadorsDelTramit op, String x, String y) {
		// True only when all three of ALT, NUM and RES are present; COUNT(DISTINCT) counts
		// repeated tipus once.
		return toInt(value("SELECT COUNT(DISTINCT TIPUS) FROM IJUTBOPERADORS_TRAMIT WHERE " + TB + " AND TIPUS IN ('ALT', 'NUM', 'RES')", op.getId().getIdBloc(), op.getId().getIdTramit())) == 3;
	}
	/**
	 * Builds four levels: the esquema root, its fases in ORDRE, each fase's blocs in ORDRE, and
	 * each bloc's tràmits in ORDRE. The root id is the esquema code without version, and one query
	 * runs per fase and per bloc.
	 */
	public Arbre getArbreEsquema(String esquema, short versio, String idioma) {
		Arbre arrel = fill(null, new Arbre(), new Object[] { esquema, trad("ESQUEMA", clau(esquema, versio), idioma) });
		for (Object f : carregaSelectFasesAJAX(idioma, esquema, versio, 0)) {
			Arbre fase = fill(arrel, new Arbre(), (Object[]) f);
			for (Object b : rows("SELECT ID_BLOC, " + desc("BLOC", "ID_BLOC") + " FROM IJUTBBLOCS_FASE WHERE " + BLOCS_FASE + " ORDER BY ORDRE", idioma, esquema, versio, fase.getId())) {
				Arbre bloc = fill(fase, new Arbre(), (Object[]) b);
				for (Object t : tramitsBloc(bloc.getId(), idioma)) fill(bloc, new Arbre(), (Object[]) t);
			}
		}
		return arrel;
	}
	/**
	 * Tràmits hang under the bloc root, and each tràmit's operadors form its leaves, with TIPUS as
	 * their description, in NUM_ORDRE.
	 */
	public ArbreBloc getArbreTramits(int bloc, String idioma) {
		ArbreBloc arrel = (ArbreBloc) fill(null, new ArbreBloc(), new Object[] { bloc, trad("BLOC", bloc, idioma) });
		for (Object t : tramitsBloc(bloc, idioma)) {
			Arbre tramit = fill(arrel, new Arbre(), (Object[]) t);
			for (Object o : rows("SELECT ID_OPERADOR, TIPUS FROM IJUTBOPERADORS_TRAMIT WHERE ID_BLOC = ? AND ID_TRAMIT = ? ORDER BY NUM_ORDRE", bloc, ((Object[]) t)[0]))
				fill(tramit, new Arbre(), (Object[]) o);
		}
		return arrel;
	}
	public List getDocumentsAssociatsOperadorEDI(String esquema, String x, String idioma) {
		// Covers EDI operadors of blocs in any version of the esquema. The LEFT JOIN leaves the
		// name null when the plantilla has no translation in idioma, as always happens when idioma
		// is null.
		return rows("SELECT DISTINCT O.ID_PLANTILLA, P.NOM FROM IJUTBBLOCS_FASE B JOIN IJUTBOPERADORS_TRAMIT O ON O.ID_BLOC = B.ID_BLOC LEFT JOIN IJUTBEDITRAD_PLANTILLA P ON P.ID_PLANTILLA = O.ID_PLANTILLA AND P.IDIOMA = ? WHERE B.ID_ESQUEMA = ? AND O.TIPUS = 'EDI' AND O.ID_PLANTILLA IS NOT NULL ORDER BY 1", idioma, esquema);
	}
	public String getIdDocumentumPlantilla(IjutbeditradPlantillaId id) throws JusticiaBusinessException {
		IjutbeditradPlantilla t = getTradPlantilla(id);
		// Throws instead of returning null when the translation is missing.
		if (t == null) throw new JusticiaBusinessException("La plantilla " + id.getIdPlantilla() + " no té traducció " + id.getIdioma());
		return t.getIdDocumentum();
	}
	/**
	 * Returns null when the operador does not exist.
	 */
	public IjutboperadorsDelTramit getIjutboperadorsDelTramit(int bloc, int tramit, String x, short operador) { return (IjutboperadorsDelTramit) primer(operadors(TB + " AND ID_OPERADOR = ?", bloc, tramit, operador)); }
	public List getIjuvwreport(String esquema, short versio, String x) {
		return rows("SELECT " + INFORME + " FROM IJUVWREPORT WHERE " + EV + " ORDER BY ORDRE_FASE, ORDRE_BLOC, ORDRE_TRAMIT, NUM_ORDRE", esquema, versio);
	}
	/**
	 * The first element is the header row from INFORME; every later row holds the report values as
	 * strings, with null written as an empty string.
	 */
	public List getIjuvwreportExcel(String esquema, short versio) {
		List l = new ArrayList();
		l.add(INFORME.split(", "));
		for (Object o : getIjuvwreport(esquema, versio, null)) {
			Object[] r = (Object[]) o;
			String[] s = new String[r.length];
			for (int k = 0; k < r.length; k++) s[k] = r[k] == null ? "" : r[k].toString();
			l.add(s);
		}
		return l;
	}
	public Object[] getInfoOperadorDelTramitAlta(int bloc, int tramit, String idioma, String x) {
		// Returns the bloc description, the tràmit description, and the [max SEQUENCIAL, max
		// NUM_ORDRE] pair.
		return new Object[] { trad("BLOC", bloc, idioma), trad("TRAMIT", tramit, idioma), getSequencialINumOrdreMaxims(bloc, tramit) };
	}
	public Object[] getInfoOperadorDelTramitConsulta(String esquema, short versio, int bloc, int tramit, String idioma, short operador, String x) {
		return new Object[] { trad("ESQUEMA", clau(esquema, versio), idioma), trad("BLOC", bloc, idioma), trad("TRAMIT", tramit, idioma), getIjutboperadorsDelTramit(bloc, tramit, x, operador) };
	}
	public Object[] getInfoOperadorDelTramitEdicio(int bloc, int tramit, String idioma, short operador, String x) {
		return new Object[] { trad("BLOC", bloc, idioma), trad("TRAMIT", tramit, idioma), getIjutboperadorsDelTramit(bloc, tramit, x, operador) };
	}
	/**
	 * dies prefers the per-bloc term and falls back to the per-tràmit term when there is no bloc
	 * row or ambBloc is FALSE; a null ambBloc behaves like TRUE.
	 */
	public Map getInfoTerminiXBloc(IjutbterminisTramitXBlocId id, Boolean ambBloc, String u, short x, String y, String z) {
		Object bloc = value("SELECT DIES FROM IJUTBTERMINIS_BLOC WHERE " + TB + " AND ID_AMBIT = ?", id.getIdBloc(), id.getIdTramit(), id.getIdAmbit());
		Object tramit = value("SELECT DIES FROM IJUTBTERMINIS_TRAMIT WHERE ID_TRAMIT = ? AND ID_AMBIT = ?", id.getIdTramit(), id.getIdAmbit());
		return mapa("bloc", bloc, "tramit", tramit, "dies", bloc == null || Boolean.FALSE.equals(ambBloc) ? tramit : bloc);
	}
	public List getInfoTerminis(IjutbterminisDelTramit t, String u) { return llista(IjutbterminisDelTramit.class, "idTramit, idAmbit, dies", "SELECT * FROM IJUTBTERMINIS_TRAMIT WHERE ID_TRAMIT = ?", t.getIdTramit()); }
	public Object[] getInfoTramitDelBloc(String x, short y, String idioma, int bloc, int tramit, String z) {
		return new Object[] { obtenirIjutbtramitsDelBloc(bloc, tramit), trad("TRAMIT", tramit, idioma), trad("BLOC", bloc, idioma), obtenirOperadorsDelTramit(bloc, tramit) };
	}
	public List getParametresAltresOperadors(int bloc, int tramit, String x, short operador, boolean ambElMateix) {
		// When ambElMateix is true the operador itself is listed too.
		return rows("SELECT ID_OPERADOR, TIPUS, PARAMETRES FROM IJUTBOPERADORS_TRAMIT WHERE " + TB + " AND (? OR ID_OPERADOR <> ?) ORDER BY NUM_ORDRE", bloc, tramit, ambElMateix, operador);
	}
	public Ijutbediplantilla getPlantilla(long id) {
		Ijutbediplantilla p = new Ijutbediplantilla();
		p.setId(id);
		// Filters on the id only; an id of 0 disables the filter and returns the first plantilla.
		return (Ijutbediplantilla) primer(obtenirPlantilla(p));
	}
	public Object[] getSequencialINumOrdreMaxims(int bloc, int tramit) {
		// Aggregates always return exactly one row, so get(0) yields (0, 0) for a tràmit without
		// operadors.
		return (Object[]) rows("SELECT COALESCE(MAX(SEQUENCIAL), 0), COALESCE(MAX(NUM_ORDRE), 0) FROM IJUTBOPERADORS_TRAMIT WHERE " + TB, bloc, tramit).get(0);
	}
	/**
	 * Appends the (id, description) rows to the caller's list instead of returning a new one.
	 */
	public void getTotesDescripcions(List llista, String u, String idioma) { llista.addAll(rows("SELECT ID_PERFIL, " + desc("PERFIL", "ID_PERFIL") + " FROM IJUTBPERFILS_APLICACIO", idioma)); }
	public IjutbeditradPlantilla getTradPlantilla(IjutbeditradPlantillaId id) { return (IjutbeditradPlantilla) primer(trads(PI, id.getIdPlantilla(), id.getIdioma())); }
	public void insertarAmbit(String[] ambits, long x, long tramit, long bloc, String u) {
		List l = new ArrayList();
		// Each ambit gets organ 0, which obtenirIndicadorVisibilitatTramit treats as every organ
		// of that ambit.
		for (String a : ambits) l.add(new long[] { Long.parseLong(a), 0 });
		ambitsTramit(bloc, tramit, l);
	}
	public void insertarAmbitsOrgansXTramit(ArrayList parelles, long x, long tramit, long bloc, String u) { ambitsTramit(bloc, tramit, parelles); }
	public void insertarAssociacioGrupsMarca(int[] grups, long marca, String x) {
		for (int g : grups) update("MERGE INTO IJUTBEDIGRUP_MARCA KEY (ID_GRUP, ID_MARCA) VALUES (?, ?)", g, marca);
	}
	public void modificarBloc(Ijutbblocs bloc, String u, String idioma, String descripcio) { desarTrad("BLOC", bloc.getId(), idioma, descripcio); }
	public void modificarBlocsErronis() {
		// Each distinct row is passed straight through as the three group parameters of
		// BLOCS_FASE.
		for (Object r : rows("SELECT DISTINCT ID_ESQUEMA, VERSIO, ID_FASE FROM IJUTBBLOCS_FASE")) renumerar("IJUTBBLOCS_FASE", BLOCS_FASE, "ID_BLOC", (Object[]) r);
	}
	public void modificarClasseDocument(Ijutbediclasse c, String u) { update("UPDATE IJUTBEDICLASSE SET DESCRIPCIO = ? WHERE ID_CLASSE = ?", c.getDescripcio(), c.getId()); }
	/**
	 * Sums the updated rows and throws only when no entry matched. The update matches ID alone, so
	 * an id queued under several tipus is rescheduled in all of them.
	 */
	public void modificarDataProcesPublicacio(Map m) throws JusticiaBusinessException {
		int n = 0;
		for (Object o : m.entrySet()) n += update("UPDATE IJUTBTRASPAS SET DATA = ? WHERE ID = ?", ((Map.Entry) o).getValue(), "" + ((Map.Entry) o).getKey());
		if (n == 0) throw new JusticiaBusinessException("No hi ha cap publicació pendent amb aquests identificadors");
	}
	/**
	 * Saves the description, puts the version back in ESTAT 'E', then validates every 'E' version
	 * of the esquema. The popup message is either 'Esquema desat' or the error list, and it
	 * redirects only when there are no errors and redireccionament was asked.
	 */
	public PopupModalDesa modificarEsquema(Ijutbesquema esquema, String u, boolean redireccionament) {
		IjutbesquemaId id = esquema.getId();
		desarTrad("ESQUEMA", clau(id.getIdEsquema(), id.getVersio()), esquema.getIdioma(), esquema.getDescripcio());
		update("UPDATE IJUTBESQUEMA SET ESTAT = 'E' WHERE " + EV, id.getIdEsquema(), id.getVersio());
		String errors = obtenirValidacioEsquema(id.getIdEsquema(), u).toString();
		PopupModalDesa p = new PopupModalDesa();
		p.setMissatge(errors.isEmpty() ? "Esquema desat" : errors);
		p.setRedireccionament(errors.isEmpty() && redireccionament);
		return p;
	}
	/**
	 * Moves the translation from state 3 to 4 and leaves any other state unchanged.
	 */
	public void modificarEstatSiPublicat(long plantilla, String u, String idioma) { update("UPDATE IJUTBEDITRAD_PLANTILLA SET ESTAT = 4 WHERE ESTAT = 3 AND " + PI, plantilla, idioma); }
	public void modificarFase(Ijutbfase fase, String u, String idioma, String descripcio) { desarTrad("FASE", fase.getId(), idioma, descripcio); }
	public void modificarGrupMarques(Ijutbedigrup g, String u, String idioma, String descripcio) { desarTrad("GRUP", g.getId(), idioma, descripcio); }
	/**
	 * The operador is written first and checked afterwards; when the check fails, refusar marks
	 * rollback so the merged row does not outlive the transaction.
	 */
	public void modificarIjutboperadorsDelTramit(IjutboperadorsDelTramit op, String u, boolean redireccionament) throws JusticiaBusinessException {
		desarOperador("MERGE INTO IJUTBOPERADORS_TRAMIT KEY (ID_BLOC, ID_TRAMIT, ID_OPERADOR)", op);
		if (!checkCondicionantsMovimentOperadorEDI(op.getId(), redireccionament)) throw refusar("Cada operador NOT necessita un operador EDI abans");
	}
	/**
	 * Moves the tràmit from its stored ORDRE to tb.getOrdre() by shifting the rows in between one
	 * step towards the old slot. Example: from 2 to 5, rows 2..5 get -1 and the moved row is then
	 * set to 5; from 5 to 2 they get +1. When both are equal, signum is 0 and only VISIBLE
	 * changes.
	 */
	public void modificarIjutbtramitsDelBloc(IjutbtramitsDelBloc tb, String u) {
		IjutbtramitsDelBlocId id = tb.getId();
		int ordre = toInt(value("SELECT ORDRE FROM IJUTBTRAMITS_BLOC WHERE " + TB, id.getIdBloc(), id.getIdTramit())), nou = tb.getOrdre();
		update("UPDATE IJUTBTRAMITS_BLOC SET ORDRE = ORDRE + ? WHERE ID_BLOC = ? AND ORDRE BETWEEN ? AND ?", Integer.signum(ordre - nou), id.getIdBloc(), Math.min(ordre, nou), Math.max(ordre, nou));
		update("UPDATE IJUTBTRAMITS_BLOC SET ORDRE = ?, VISIBLE = ? WHERE " + TB, nou, tb.getVisible(), id.getIdBloc(), id.getIdTramit());
	}
	public void modificarMarca(Ijutbedimarca m, String u, String estil, String tipus, String text, String paragraf, String ambit, String organ) {
		desarMarca("UPDATE IJUTBEDIMARCA SET CODI = ?, ID_TIPUS = ?, TEXT = ?, ESTIL = ?, PARAGRAF = ?, ID_AMBIT = ?, ID_ORGAN = ? WHERE ID_MARCA = ?", m, estil, tipus, text, paragraf, ambit, organ);
	}
	/**
	 * Changes only NIVELL and leaves the rest of the operador as stored.
	 */
	public void modificarNivellOperador(IjutboperadorsDelTramit op, short nivell, boolean x) {
		IjutboperadorsDelTramitId id = op.getId();
		update("UPDATE IJUTBOPERADORS_TRAMIT SET NIVELL = ? WHERE " + TB + " AND ID_OPERADOR = ?", nivell, id.getIdBloc(), id.getIdTramit(), id.getIdOperador());
	}
	public void modificarParagraf(long plantilla, long paragraf, String idioma, String filtre, String u, String text) {
		// Updates one language only; other translations of the paragraph keep their text.
		update("UPDATE IJUTBEDIPARAGRAF SET TEXT = ?, FILTRE = ? WHERE ID_PLANTILLA = ? AND ID_PARAGRAF = ? AND IDIOMA = ?", text, filtre, plantilla, paragraf, idioma);
	}
	public void modificarPerfil(IjutbperfilsAplicacio p, String u, String descripcio) {
		desarTrad("PERFIL", p.getId(), p.getIdioma(), descripcio);
		// A null activitats leaves the functionalities untouched, while an empty string clears
		// them.
		if (p.getActivitats() != null) funcionalitats(p.getId(), p.getActivitats());
	}
	/**
	 * Changes the base tipus and, for p's language only, the content, description, format and
	 * VERSIO as given.
	 */
	public void modificarPlantilla(Ijutbediplantilla p, String u, String tipus, String text, String descripcio, String format, long versio) {
		update("UPDATE IJUTBEDIPLANTILLA SET TIPUS = ? WHERE ID_PLANTILLA = ?", tipus, p.getId());
		update("UPDATE IJUTBEDITRAD_PLANTILLA SET CONTINGUT = ?, DESCRIPCIO = ?, FORMAT = ?, VERSIO = ? WHERE " + PI, text, descripcio, format, versio, p.getId(), p.getIdioma());
	}
	/**
	 * Rewrites the three base attributes and leaves the translations alone.
	 */
	public void modificarPlantilla(Ijutbediplantilla p) { update("UPDATE IJUTBEDIPLANTILLA SET TIPUS = ?, SEGELL = ?, ID_CLASSE = ? WHERE ID_PLANTILLA = ?", p.getTipus(), p.getSegell(), p.getIdClasse(), p.getId()); }
	public void modificarPlantillesErronies() {
		// Renumbers ORDRE separately for each language present.
		for (Object idioma : valors("SELECT DISTINCT IDIOMA FROM IJUTBEDITRAD_PLANTILLA")) renumerar("IJUTBEDITRAD_PLANTILLA", "IDIOMA = ?", "ID_PLANTILLA", idioma);
	}
	public void modificarSubtipus(Ijutbsubtipus s, String u) { update("UPDATE IJUTBSUBTIPUS SET ID_CLASSE = ?, DESCRIPCIO = ? WHERE ID_SUBTIPUS = ?", s.getIdClasse(), s.getDescripcio(), s.getId()); }
	public void modificarTramit(Ijutbtramits tramit, String u, String idioma, String descripcio) { desarTrad("TRAMIT", tramit.getId(), idioma, descripcio); }
	public List obtenirAmbitEsquema(String esquema) { return ambitsEsquema(esquema, false, false, null); }
	public List obtenirAmbitEsquemaActivats(String esquema) { return ambitsEsquema(esquema, true, false, null); }
	/**
	 * Lists the ambit/organ pairs of the tràmit that no esquema containing the bloc has configured
	 * with exactly that ambit and organ, joined as 'ambit/organ,...'. The ambit is narrowed to
	 * short for the check.
	 */
	public String obtenirAmbitOrganIncorrectesXEsquemaBloc(int bloc, int tramit, short x, String y, String z) {
		List l = new ArrayList();
		for (Object o : obtenirAmbitsOrgansTramitBloc((long) bloc, (long) tramit)) {
			long[] p = (long[]) o;
			if (validateAmbitOrganEsquemaBloc(bloc, tramit, (short) p[0], "" + p[1]) == 0) l.add(p[0] + "/" + p[1]);
		}
		return String.join(",", l);
	}
	public List obtenirAmbits(long ambit, long organ, String usuari) { return ambitsOrgans(false, ambit, organ, usuari, false, false, true); }
	public List obtenirAmbitsActivats(long ambit, long organ, String usuari) { return ambitsOrgans(false, ambit, organ, usuari, true, false, true); }
	public ArrayList obtenirAmbitsOrgansTramitBloc(Long bloc, Long tramit) {
		ArrayList l = new ArrayList();
		// NULL ambit or organ values become 0.
		for (Object o : rows("SELECT ID_AMBIT, ID_ORGAN FROM IJUTBTRAMIT_AMBIT WHERE " + TB + " ORDER BY 1, 2", bloc, tramit)) l.add(new long[] { toLong(((Object[]) o)[0]), toLong(((Object[]) o)[1]) });
		return l;
	}
	public List obtenirAmbitsSeleccionats(long ambit, long organ, String usuari) { return ambitsOrgans(false, ambit, organ, usuari, false, true, false); }
	public List obtenirAmbitsSeleccionatsModificats(String esquema, String usuari) { return ambitsEsquema(esquema, false, false, usuari); }
	public List obtenirCodiAmbitEsquema(String esquema) { return valors("SELECT DISTINCT ID_AMBIT FROM IJUTBESQUEMA_AMBIT WHERE ID_ESQUEMA = ?", esquema); }
	/**
	 * Returns the first matching row's ambit as text, or null when there is none.
	 */
	public String obtenirCodiAmbitTipusDictamen(String tramit, String tipus) { return (String) value("SELECT CAST(ID_AMBIT AS VARCHAR) FROM IJUTBDICTAMEN_TRAMIT WHERE ID_TRAMIT = ? AND ID_TIPUS = ?", tramit, tipus); }
	public List obtenirCodiAmbitTramitBloc(Integer bloc, Integer tramit) { return valors("SELECT DISTINCT ID_AMBIT FROM IJUTBTRAMIT_AMBIT WHERE " + TB, bloc, tramit); }
	public Map obtenirDescBlocITramit(IjutbtradBlocsId bloc, IjutbtradTramitsId tramit) throws JusticiaBusinessException {
		return mapa("bloc", trad("BLOC", bloc.getIdBloc(), bloc.getIdioma()), "tramit", trad("TRAMIT", tramit.getIdTramit(), tramit.getIdioma()));
	}
	/**
	 * Maps each version to its description, read with no language filter, followed by the ESTAT in
	 * parentheses, for example 'desc (P)'. The cast expects VERSIO to arrive as Short.
	 */
	public Map obtenirDescMissatgeEsquemesProcediments(String esquema, String u) {
		Map m = new HashMap();
		for (Object o : rows("SELECT VERSIO, ESTAT FROM IJUTBESQUEMA WHERE ID_ESQUEMA = ?", esquema)) {
			Object[] r = (Object[]) o;
			m.put(r[0], trad("ESQUEMA", clau(esquema, (Short) r[0]), null) + " (" + r[1] + ")");
		}
		return m;
	}
	public String obtenirDescripcioBloc(int id, String idioma) { return trad("BLOC", id, idioma); }
	public String obtenirDescripcioFase(String id, String idioma) { return trad("FASE", id, idioma); }
	public List obtenirDescripcionsMarca(Ijutbedimarca m) { return rows("SELECT IDIOMA, DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = 'MARCA' AND ID = ?", "" + m.getId()); }
	public Ijutbesquema obtenirEsquema(IjutbesquemaId id) {
		// Returns null when the version does not exist; otherwise the description is filled with
		// no language filter.
		Ijutbesquema e = (Ijutbesquema) primer(llista(Ijutbesquema.class, "id.idEsquema, id.versio, estat, dataPublicacio", "SELECT * FROM IJUTBESQUEMA WHERE " + EV, id.getIdEsquema(), id.getVersio()));
		if (e != null) e.setDescripcio(trad("ESQUEMA", clau(id.getIdEsquema(), id.getVersio()), null));
		return e;
	}
	public List obtenirEsquemaBloc(Ijutbblocs bloc) { return llista(IjutbesquemaId.class, "idEsquema, versio", "SELECT DISTINCT ID_ESQUEMA, VERSIO FROM IJUTBBLOCS_FASE WHERE ID_BLOC = ?", bloc.getId()); }
	public List obtenirEstatsGuardia(int bloc, int tramit, String u) {
		// The description comes from the lowest-ID_MOTIU row of each estat.
		return rows("SELECT ID_ORGAN, ID_ESTAT, (SELECT DESCRIPCIO FROM IJUTBESTATS_TRAMITACIO E WHERE E.ID_ESTAT = G.ID_ESTAT ORDER BY ID_MOTIU LIMIT 1) FROM IJUTBTRAMIT_GUARDIA G WHERE " + TB, bloc, tramit);
	}
	public List obtenirEstatsPlantilla(long plantilla, String idioma, String x, String y, String z) { return seguents(estat(plantilla, idioma), false); }
	public List obtenirEstatsPlantillaModificacio(long plantilla, String idioma, String x, String y, String z) { return seguents(estat(plantilla, idioma), true); }
	public List obtenirEstilsAssignatsMarca(Long marca) {
		return rows("SELECT E.ID_ESTIL, E.NOM FROM IJUTBEDIESTIL_MARCA R JOIN IJUTBEDIESTIL E ON E.ID_ESTIL = R.ID_ESTIL WHERE R.ID_MARCA = ?", marca);
	}
	public List obtenirEstilsDefinitsTipusMarca(String tipus) { return rows("SELECT ID_ESTIL, NOM FROM IJUTBEDIESTIL WHERE ID_TIPUS = ?", tipus); }
	public List obtenirFitxaPublicacio(String esquema, String x) { return rows("SELECT DATA, VERSIO, USUARI, MISSATGE FROM IJUTBLOG WHERE ID_ESQUEMA = ? ORDER BY DATA DESC, ID DESC", esquema); }
	public List obtenirFuncionalitats(String usuari, Integer perfil) {
		// An explicit perfil wins; with a null perfil the user's perfil is used.
		return valors("SELECT ID_FUNCIONALITAT FROM IJUTBPERFIL_FUNCIONALITAT WHERE ID_PERFIL = COALESCE(?, (SELECT ID_PERFIL FROM IJUTBUSUARI WHERE USUARI = ?)) ORDER BY 1", perfil, usuari);
	}
	/**
	 * Takes the route from the jnlp.ruta property.
	 */
	public void obtenirGenerarJnlp(HashMap clau, HttpServletRequest peticio, HttpServletResponse resposta) throws Exception { obtenirGenerarJnlp(clau, peticio, resposta, obtenirValorPropietat("jnlp.ruta")); }
	public List obtenirGrupMarques(Ijutbedigrup g) { return marques("ID_MARCA IN (SELECT ID_MARCA FROM IJUTBEDIGRUP_MARCA WHERE ID_GRUP = ?)", g.getId()); }
	public List obtenirIjutbblocsFases(int bloc) { return valors("SELECT DISTINCT ID_FASE FROM IJUTBBLOCS_FASE WHERE ID_BLOC = ?", bloc); }
	public Ijutbedigrup obtenirIjutbedigrup(long id) {
		// Yields one row per translation ordered by language, and primer keeps the first; an
		// untranslated group comes back with null idioma and descripcio.
		return (Ijutbedigrup) primer(llista(Ijutbedigrup.class, "id, idioma, descripcio", "SELECT G.ID_GRUP, T.IDIOMA, T.DESCRIPCIO FROM IJUTBEDIGRUP G LEFT JOIN IJUTBTRAD T ON T.TAULA = 'GRUP' AND T.ID = CAST(G.ID_GRUP AS VARCHAR) WHERE G.ID_GRUP = ? ORDER BY 2", id));
	}
	public IjutbeditipusMarca obtenirIjutbeditipusMarca(String id) { return (IjutbeditipusMarca) primer(llista(IjutbeditipusMarca.class, "id, descripcio", "SELECT * FROM IJUTBEDITIPUS_MARCA WHERE ID_TIPUS = ?", id)); }
	public List obtenirIjutbtradTramits(int id) { return rows("SELECT IDIOMA, DESCRIPCIO FROM IJUTBTRAD WHERE TAULA = 'TRAMIT' AND ID = ? ORDER BY IDIOMA", "" + id); }
	public IjutbtramitsDelBloc obtenirIjutbtramitsDelBloc(int bloc, int tramit) {
		return (IjutbtramitsDelBloc) primer(llista(IjutbtramitsDelBloc.class, "id.idBloc, id.idTramit, ordre, visible", "SELECT * FROM IJUTBTRAMITS_BLOC WHERE " + TB, bloc, tramit));
	}
	public boolean obtenirIndicadorVisibilitatTramit(long ambit, long organ, String x, long tramit) {
		// A tràmit with no IJUTBTRAMIT_AMBIT rows is visible to everyone; otherwise it needs a row
		// for the ambit with this organ or organ 0. Rows are matched by tràmit id across all
		// blocs.
		return !hiHa("IJUTBTRAMIT_AMBIT WHERE ID_TRAMIT = ?", tramit) || hiHa("IJUTBTRAMIT_AMBIT WHERE ID_TRAMIT = ? AND ID_AMBIT = ? AND ID_ORGAN IN (?, 0)", tramit, ambit, organ);
	}
	public Object[] obtenirInfoBlocFase(String esquema, short versio, int bloc, String idioma, String x) {
		// Returns [fase, fase description, bloc description, ORDRE] or null; idioma is bound
		// twice, once for each desc subquery.
		return (Object[]) primer(rows("SELECT ID_FASE, " + desc("FASE", "ID_FASE") + ", " + desc("BLOC", "ID_BLOC") + ", ORDRE FROM IJUTBBLOCS_FASE WHERE " + EV + " AND ID_BLOC = ?", idioma, idioma, esquema, versio, bloc));
	}
	public Object[] obtenirInfoFaseEsquema(String esquema, short versio, String idioma, String x) {
		IjutbesquemaId id = new IjutbesquemaId();
		id.setIdEsquema(esquema);
		id.setVersio(versio);
		// Returns the esquema bean and then (fase, description, ORDRE) rows in ORDRE.
		return new Object[] { obtenirEsquema(id), rows("SELECT ID_FASE, " + desc("FASE", "ID_FASE") + ", ORDRE FROM IJUTBFASES_ESQUEMA WHERE " + EV + " ORDER BY ORDRE", idioma, esquema, versio) };
	}
	public IjutbperfilsAplicacio obtenirInformacioPerfilUsuari(String usuari) throws JusticiaBusinessException {
		Object perfil = value("SELECT ID_PERFIL FROM IJUTBUSUARI WHERE USUARI = ?", usuari);
		// Throws for an unknown user before omplirPerfil, which throws for a user whose perfil row
		// is missing.
		if (perfil == null) throw new JusticiaBusinessException("L'usuari " + usuari + " no existeix");
		IjutbperfilsAplicacio p = new IjutbperfilsAplicacio();
		p.setId(toInt(perfil));
		return omplirPerfil(p);
	}
	public List obtenirLlistaTramitFiscaliaDictamen(Integer bloc, Integer x, String tipus, String idioma) {
		// A null bloc lists the tràmits of every bloc for that tipus.
		return rows("SELECT ID_BLOC, ID_TRAMIT, " + desc("TRAMIT", "ID_TRAMIT") + " FROM IJUTBDICTAMEN_TRAMIT WHERE ID_TIPUS = ? AND (? IS NULL OR ID_BLOC = ?)", idioma, tipus, bloc, bloc);
	}
	public Ijutbedimarca obtenirMarca(Ijutbedimarca m) {
		// Looks up by id, or by code when the id is 0. The result takes the argument's language
		// and its description in that language.
		Ijutbedimarca r = (Ijutbedimarca) primer(marques("ID_MARCA = ? OR ? = 0 AND CODI = ?", m.getId(), m.getId(), m.getCodi()));
		if (r != null) {
			r.setIdioma(m.getIdioma());
			r.setDescripcio(trad("MARCA", r.getId(), m.getIdioma()));
		}
		return r;
	}
	/**
	 * Only estat is read: states 1 and 4 give 'E', anything else gives 'L'.
	 */
	public String obtenirModeEdicio(long x, String y, long estat, String z, String w) { return estat == 1 || estat == 4 ? "E" : "L"; }
	public int obtenirNumGrupsXMarca(long marca) { return toInt(value("SELECT COUNT(*) FROM IJUTBEDIGRUP_MARCA WHERE ID_MARCA = ?", marca)); }
	public List obtenirNumModulsXPlantilla(long plantilla) { return valors("SELECT ID_MODUL FROM IJUTBEDIPLANTILLA_MODUL WHERE ID_PLANTILLA = ?", plantilla); }
	public int obtenirNumParagrafsMarca(long marca) { return toInt(value("SELECT COUNT(*) FROM IJUTBEDIPARAGRAF_MARCA WHERE ID_MARCA = ?", marca)); }
	public List obtenirOperadors(int bloc, int tramit, String x) { return obtenirOperadorsDelTramit(bloc, tramit); }
	public List obtenirOperadorsDelTramit(int bloc, int tramit) { return operadors(TB, bloc, tramit); }
	public List obtenirOrganEsquema(String esquema) { return ambitsEsquema(esquema, false, true, null); }
	public List obtenirOrganEsquemaActivats(String esquema) { return ambitsEsquema(esquema, true, true, null); }
	public List obtenirOrgans(long ambit, long organ, String usuari) { return ambitsOrgans(true, ambit, organ, usuari, false, false, true); }
	public List obtenirOrgansActivats(long ambit, long organ, String usuari) { return ambitsOrgans(true, ambit, organ, usuari, true, false, true); }
	public List obtenirOrgansSeleccionats(long ambit, long organ, String usuari) { return ambitsOrgans(true, ambit, organ, usuari, false, true, false); }
	public List obtenirOrgansSeleccionatsModificats(String esquema, String usuari, String x) { return ambitsEsquema(esquema, false, true, usuari); }
	public void obtenirPerfil(IjutbperfilsAplicacio p, String u) throws JusticiaBusinessException { omplirPerfil(p); }
	public List obtenirPermisosUsuari(String usuari, String idioma) {
		return rows("SELECT F.ID_FUNCIONALITAT, " + desc("FUNCIONALITAT", "F.ID_FUNCIONALITAT") + " FROM IJUTBPERFIL_FUNCIONALITAT F JOIN IJUTBUSUARI U ON U.ID_PERFIL = F.ID_PERFIL WHERE U.USUARI = ?", idioma, usuari);
	}
	public List obtenirPlantilla(Ijutbediplantilla p) {
		// Works as query by example: an id of 0 and a null tipus, segell or class each disable
		// their filter, so an empty bean lists every plantilla.
		return llista(Ijutbediplantilla.class, "id, tipus, segell, idClasse", "SELECT * FROM IJUTBEDIPLANTILLA WHERE (? = 0 OR ID_PLANTILLA = ?) AND (? IS NULL OR TIPUS = ?) AND (? IS NULL OR SEGELL = ?) AND (? IS NULL OR ID_CLASSE = ?) ORDER BY 1",
				p.getId(), p.getId(), p.getTipus(), p.getTipus(), p.getSegell(), p.getSegell(), p.getIdClasse(), p.getIdClasse());
	}
	/**
	 * A null idioma returns the translations in every language.
	 */
	public List obtenirPlantillaIdioma(Ijutbediplantilla p, String idioma) { return trads("ID_PLANTILLA = ? AND (? IS NULL OR IDIOMA = ?)", p.getId(), idioma, idioma); }
	public String obtenirSignatures(long plantilla) { return String.join("\n", valors("SELECT TEXT FROM IJUTBEDISIGNATURA WHERE ID_PLANTILLA = ? ORDER BY ORDRE", plantilla)); }
	public List obtenirSubtipus(String classe, String text, boolean totes) {
		// When totes is true the class filter is ignored; a null text disables the substring
		// match.
		return llista(Ijutbsubtipus.class, "id, idClasse, descripcio", "SELECT * FROM IJUTBSUBTIPUS WHERE (? OR ID_CLASSE = ?) AND (? IS NULL OR DESCRIPCIO LIKE '%' || ? || '%') ORDER BY 1", totes, classe, text, text);
	}
	public List obtenirTotsElsAmbits(long ambit, long organ) { return ambitsOrgans(false, ambit, organ, null, false, false, false); }
	public List obtenirTotsElsAmbitsActivats(long ambit, long organ) { return ambitsOrgans(false, ambit, organ, null, true, false, false); }
	public List obtenirTotsElsOrgans(long ambit, long organ) { return ambitsOrgans(true, ambit, organ, null, false, false, false); }
	public List obtenirTotsElsOrgansActivats(long ambit, long organ) { return ambitsOrgans(true, ambit, organ, null, true, false, false); }
	public StringBuffer obtenirValidacioEsquema(String esquema, String u) {
		StringBuffer sb = new StringBuffer();
		// Validates every version still in ESTAT 'E', in version order.
		for (Object v : valors("SELECT VERSIO FROM IJUTBESQUEMA WHERE ID_ESQUEMA = ? AND ESTAT = 'E' ORDER BY VERSIO", esquema)) validacio(sb, esquema, v);
		return sb;
	}
	public StringBuffer obtenirValidacioEsquema(List esquemes, int versio) {
		StringBuffer sb = new StringBuffer();
		// Applies the same version number to every esquema in the list.
		for (Object e : esquemes) validacio(sb, e, versio);
		return sb;
	}
	/**
	 * Reports a bloc without tràmits and, separately, each tràmit that has no operadors.
	 */
	public StringBuffer obtenirValidacioEsquemaBloc(int bloc, int x) {
		StringBuffer sb = new StringBuffer();
		if (!hiHa("IJUTBTRAMITS_BLOC WHERE ID_BLOC = ?", bloc)) sb.append("Bloc " + bloc + " sense tràmits\n");
		for (Object t : valors("SELECT ID_TRAMIT FROM IJUTBTRAMITS_BLOC T WHERE ID_BLOC = ? AND NOT EXISTS (SELECT 1 FROM IJUTBOPERADORS_TRAMIT O WHERE O.ID_BLOC = T.ID_BLOC AND O.ID_TRAMIT = T.ID_TRAMIT) ORDER BY ORDRE", bloc))
			sb.append("Bloc " + bloc + ": tràmit " + t + " sense operadors\n");
		return sb;
	}
	public StringBuffer obtenirValidacioOperadorDIC(String x, List esquemes) {
		StringBuffer sb = new StringBuffer();
		// Reports DIC operadors of blocs in any version of each esquema whose tràmit has no
		// dictamen tipus.
		for (Object e : esquemes)
			for (Object o : rows("SELECT DISTINCT O.ID_BLOC, O.ID_TRAMIT, O.ID_OPERADOR FROM IJUTBBLOCS_FASE B JOIN IJUTBOPERADORS_TRAMIT O ON O.ID_BLOC = B.ID_BLOC WHERE B.ID_ESQUEMA = ? AND O.TIPUS = 'DIC' AND NOT EXISTS (SELECT 1 FROM IJUTBDICTAMEN_TRAMIT D WHERE D.ID_BLOC = O.ID_BLOC AND D.ID_TRAMIT = O.ID_TRAMIT)", e))
				sb.append("Esquema " + e + ": operador DIC " + ((Object[]) o)[2] + " del tràmit " + ((Object[]) o)[0] + "-" + ((Object[]) o)[1] + " sense tipus de dictamen\n");
		return sb;
	}
	public String pujarDocGDO(byte[] bytes, long tipus, String nom, String u, String versio, String x, String y) throws Exception {
		// Sends the bytes by POST with tipus, the URL-encoded name and the version as query
		// parameters, and decodes the response body as UTF-8; a null nom is sent as 'null' through
		// the string concatenation.
		return new String(gdo("?tipus=" + tipus + "&nom=" + URLEncoder.encode("" + nom, "UTF-8") + "&versio=" + versio, bytes), StandardCharsets.UTF_8);
	}
	/**
	 * Moves the bloc one place up in its fase, the mirror of baixarNivellBloc.
	 */
	public void pujarNivellBloc(String esquema, short versio, int bloc, String x, short y) { moure("IJUTBBLOCS_FASE", BLOCS_FASE, "ID_BLOC = ?", -1, esquema, versio, faseDelBloc(esquema, versio, bloc), bloc); }
	public void pujarNivellFase(String esquema, short versio, String fase, short x) { moure("IJUTBFASES_ESQUEMA", EV, "ID_FASE = ?", -1, esquema, versio, fase); }
	public void pujarNivellParagraf(long plantilla, long paragraf, Long x) { moure("IJUTBEDIPARAGRAF", "ID_PLANTILLA = ?", "ID_PARAGRAF = ?", -1, plantilla, paragraf); }
	public void pujarNivellPlantilla(String idioma, long id, Long x) { moure("IJUTBEDITRAD_PLANTILLA", "IDIOMA = ?", "ID_PLANTILLA = ?", -1, idioma, id); }
	public void pujarNivellSignatura(long signatura, int plantilla) { moure("IJUTBEDISIGNATURA", "ID_PLANTILLA = ?", "ID_SIGNATURA = ?", -1, plantilla, signatura); }
	public void pujarNivellTramit(int bloc, int tramit, short x) { moure("IJUTBTRAMITS_BLOC", "ID_BLOC = ?", "ID_TRAMIT = ?", -1, bloc, tramit); }
	public int readOnlyNumPerfilsConfigurats(int grup) {
		// grup 0 counts perfils that have at least one functionality; '0 = ?' only consumes the
		// parameter, so both branches bind one argument.
		return toInt(value("SELECT COUNT(*) FROM IJUTBPERFILS_APLICACIO P WHERE " + (grup == 0 ? "EXISTS (SELECT 1 FROM IJUTBPERFIL_FUNCIONALITAT F WHERE F.ID_PERFIL = P.ID_PERFIL) AND 0 = ?" : "ID_GRUP = ?"), grup));
	}
	/**
	 * Returns every queued entry, due or not, by date.
	 */
	public List readOnlyTraspasDefinit() { return rows("SELECT TIPUS, ID, DATA, USUARI FROM IJUTBTRASPAS ORDER BY DATA"); }
	public void refreshBloc(Ijutbblocs bloc, String u) { bloc.setDescripcio(trad("BLOC", bloc.getId(), bloc.getIdioma())); }
	public void refreshClasseDocument(Ijutbediclasse c, String u) { c.setDescripcio((String) value("SELECT DESCRIPCIO FROM IJUTBEDICLASSE WHERE ID_CLASSE = ?", c.getId())); }
	/**
	 * The first element of estats is the target state. It must be a Long among the states allowed
	 * from the current one, otherwise the call throws. novaVersio adds 1 to VERSIO. Example: from
	 * 2, target 3L is allowed and returns mode 'L'.
	 */
	public String refreshEstat(List estats, String u, long plantilla, String idioma, boolean novaVersio) throws JusticiaBusinessException {
		Object nou = estats.get(0);
		if (!obtenirEstatsPlantilla(plantilla, idioma, u, null, null).contains(nou)) throw new JusticiaBusinessException("Canvi d'estat no permès: " + nou);
		update("UPDATE IJUTBEDITRAD_PLANTILLA SET ESTAT = ?, VERSIO = VERSIO + ? WHERE " + PI, nou, novaVersio ? 1 : 0, plantilla, idioma);
		return obtenirModeEdicio(plantilla, idioma, (Long) nou, null, null);
	}
	public void refreshEstatModificacio(long plantilla, String idioma, String u, long estat, String contingut) throws JusticiaBusinessException {
		// Also allows staying in the current state, and saves the content together with the state.
		if (!obtenirEstatsPlantillaModificacio(plantilla, idioma, u, null, null).contains(estat)) throw new JusticiaBusinessException("Canvi d'estat no permès: " + estat);
		update("UPDATE IJUTBEDITRAD_PLANTILLA SET CONTINGUT = ?, ESTAT = ? WHERE " + PI, contingut, estat, plantilla, idioma);
	}
	public void refreshFase(Ijutbfase fase, String u) { fase.setDescripcio(trad("FASE", fase.getId(), fase.getIdioma())); }
	public List refreshSubtipus(Ijutbsubtipus s) { return obtenirSubtipus(s.getIdClasse(), null, false); }
	public void refreshTramit(Ijutbtramits tramit, String u) { tramit.setDescripcio(trad("TRAMIT", tramit.getId(), tramit.getIdioma())); }
	public void requiredNetejaTraspas(List ids) {
		// Removes due non-plantilla entries for the given ids; an entry rescheduled into the
		// future stays queued.
		for (Object id : ids) suprimir("IJUTBTRASPAS WHERE TIPUS <> 'P' AND ID = ? AND DATA <= CURRENT_TIMESTAMP", id);
	}
	/**
	 * Removes every due plantilla entry at once.
	 */
	public void requiredNetejaTraspasPlantilles() { suprimir("IJUTBTRASPAS WHERE TIPUS = 'P' AND DATA <= CURRENT_TIMESTAMP"); }
	/**
	 * Fills the log with the next id, the current time, the esquema, the version and the
	 * comma-joined users, which must be Strings. It then marks the version 'P' with that date and
	 * inserts the log row.
	 */
	public void requiresNewProcessPublicacio(Ijutbesquema esquema, Set usuaris, IjubnLog log) {
		log.setId(nextId("ID", "IJUTBLOG"));
		log.setData(new Date());
		log.setIdEsquema(esquema.getId().getIdEsquema());
		log.setVersio(esquema.getId().getVersio());
		log.setUsuari(String.join(",", usuaris));
		log.setMissatge("Publicat");
		update("UPDATE IJUTBESQUEMA SET ESTAT = 'P', DATA_PUBLICACIO = ? WHERE " + EV, log.getData(), log.getIdEsquema(), log.getVersio());
		update("INSERT INTO IJUTBLOG VALUES (?, ?, ?, ?, ?, ?)", log.getId(), log.getData(), log.getIdEsquema(), log.getVersio(), log.getUsuari(), log.getMissatge());
	}
	/**
	 * For every translation of each plantilla, uploads its CONTINGUT, or when that is null its
	 * paragraphs in ORDRE joined by newlines, then stores the returned document id and sets ESTAT
	 * 3. Any failure, including a 404 from gdo, becomes EJBException and stops the loop.
	 */
	public void requiresNewProcessPublicacioPlantilles(Set plantilles) throws JusticiaSystemException {
		try {
			for (Object p : plantilles)
				for (Object o : trads("ID_PLANTILLA = ?", p)) {
					IjutbeditradPlantilla t = (IjutbeditradPlantilla) o;
					String doc = pujarDocGDO((t.getContingut() != null ? t.getContingut() : String.join("\n", valors("SELECT TEXT FROM IJUTBEDIPARAGRAF WHERE " + PI + " ORDER BY ORDRE", p, t.getId().getIdioma()))).getBytes(StandardCharsets.UTF_8), toLong(p), t.getNom(), null, "" + t.getVersio(), null, null);
					update("UPDATE IJUTBEDITRAD_PLANTILLA SET ID_DOCUMENTUM = ?, ESTAT = 3 WHERE " + PI, doc, p, t.getId().getIdioma());
				}
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}
	public void savePublicacioBlocs(Map blocs, String usuari) { publicar("B", blocs, usuari); }
	public void savePublicacioEsquemes(Map esquemes, String usuari) { publicar("E", esquemes, usuari); }
	public void savePublicacioEsquemesDocumentsOnly(Map esquemes, String usuari) { publicar("D", esquemes, usuari); }
	public void savePublicacioPlantilles(Map plantilles, String usuari) { publicar("P", plantilles, usuari); }
	public void saveTermini(IjutbterminisDelTramit t, String u) { update("MERGE INTO IJUTBTERMINIS_TRAMIT KEY (ID_TRAMIT, ID_AMBIT) VALUES (?, ?, ?)", t.getIdTramit(), t.getIdAmbit(), t.getDies()); }
	public void saveTerminiXBloc(IjutbterminisTramitXBloc t, String u) {
		IjutbterminisTramitXBlocId id = t.getId();
		update("MERGE INTO IJUTBTERMINIS_BLOC KEY (ID_BLOC, ID_TRAMIT, ID_AMBIT) VALUES (?, ?, ?, ?)", id.getIdBloc(), id.getIdTramit(), id.getIdAmbit(), t.getDies());
	}
	public List supportsObtenirPlantilla(Ijutbediplantilla p) { return obtenirPlantilla(p); }
	/**
	 * Processes every queue entry due now. Calls go through the local object rather than this, so
	 * the container applies its transaction handling to each call, which a plain self-call would
	 * bypass.
	 */
	public void supportsProcesPublicacio() throws Exception {
		IJUEJBLocal self = (IJUEJBLocal) ctx.getEJBLocalObject();
		List fets = new ArrayList();
		Set plantilles = new HashSet(), fallits = new HashSet();
		for (Object o : rows("SELECT TIPUS, ID, USUARI FROM IJUTBTRASPAS WHERE DATA <= CURRENT_TIMESTAMP")) {
			Object[] r = (Object[]) o;
			// 'P' entries collect plantilla ids, and a non-numeric ID throws
			// NumberFormatException. Every other entry is kept in fets for the later cleanup.
			if (r[0].equals("P")) plantilles.add(Long.valueOf((String) r[1]));
			else fets.add(r[1]);
			// A 'D' entry also collects the plantilles of EDI operadors in that esquema.
			if (r[0].equals("D")) for (Object d : getDocumentsAssociatsOperadorEDI((String) r[1], null, null)) plantilles.add(((Object[]) d)[0]);
			// 'E' selects the latest version of that esquema, and 'B' the latest version of each
			// esquema that places the bloc; a 'D' entry matches neither branch and publishes no
			// esquema.
			for (Object e : llista(Ijutbesquema.class, "id.idEsquema, id.versio", "SELECT ID_ESQUEMA, MAX(VERSIO) FROM IJUTBESQUEMA WHERE ?1 = 'E' AND ID_ESQUEMA = ?2 OR ?1 = 'B' AND ID_ESQUEMA IN (SELECT ID_ESQUEMA FROM IJUTBBLOCS_FASE WHERE CAST(ID_BLOC AS VARCHAR) = ?2) GROUP BY ID_ESQUEMA", r[0], r[1])) {
				try {
					self.requiresNewProcessPublicacio((Ijutbesquema) e, Collections.singleton(r[2]), new IjubnLog());
				} catch (EJBException ex) {
					fallits.add(r[1]);
					// own transaction, rolled back: the other esquemes go on
				}
			}
		}
		// Plantilles are uploaded after all esquemes. If this call throws, neither cleanup runs.
		self.requiresNewProcessPublicacioPlantilles(plantilles);
		// Ids of failed esquemes are removed from fets so their queue entries stay for a later
		// run.
		fets.removeAll(fallits);
		self.requiredNetejaTraspas(fets);
		self.requiredNetejaTraspasPlantilles();
	}
	public void validateAltaOperadorNot(int bloc, int tramit) throws JusticiaBusinessException {
		// Throws unless the tràmit already has an EDI operador.
		if (!teTipus(bloc, tramit, "EDI")) throw new JusticiaBusinessException("El tràmit no té cap operador EDI");
	}
	public int validateAmbitOrganEsquemaBloc(int bloc, int tramit, short ambit, String organ) {
		// Counts the distinct esquemes that contain the bloc and are configured with exactly that
		// ambit and organ. organ must be numeric text, or Long.valueOf throws.
		return toInt(value("SELECT COUNT(DISTINCT B.ID_ESQUEMA) FROM IJUTBBLOCS_FASE B JOIN IJUTBESQUEMA_AMBIT E ON E.ID_ESQUEMA = B.ID_ESQUEMA WHERE B.ID_BLOC = ? AND E.ID_AMBIT = ? AND E.ID_ORGAN = ?", bloc, ambit, Long.valueOf(organ)));
	}
	public void validateCodiAmbitEsquemaTipusDictamen(Integer x, Integer ambit, Integer organ, String tipus) throws JusticiaBusinessException {
		// Throws when no plantilla exists for the exact (tipus, ambit, organ) triple.
		if (!tePlantillaDictamen(tipus, ambit, organ)) throw new JusticiaBusinessException("El tipus de dictamen " + tipus + " no té plantilla per a l'àmbit i l'òrgan");
	}
	public void validateOperadorsAltResAssociatsNum(IjutboperadorsDelTramit op, String x) throws JusticiaBusinessException {
		// Only ALT and RES operadors are checked, and each requires a NUM operador already on the
		// tràmit.
		if (("ALT".equals(op.getTipus()) || "RES".equals(op.getTipus())) && !teTipus(op.getId().getIdBloc(), op.getId().getIdTramit(), "NUM")) throw new JusticiaBusinessException("El tràmit no té cap operador NUM");
	}
}
