/*
 * Exercises the IJU bean end to end through its local interface against the in-memory H2 database
 * booted by IJUTestBase. Each test seeds rows with sql() or the builder helpers, calls bean
 * operations, and checks what they answer or what sql() reads back. JUnit runs the superclass boot
 * before gdo, so the bean exists before gdo.url points at a local GdoServer. No test clears the
 * database, so ids such as E3, bloc 500 or ambit 31 must stay distinct from test to test; reusing
 * one could tie an assertion to the order in which tests run.
 */
package cat.gencat.justicia.iju.ejb;

import static org.junit.Assert.*;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import javax.servlet.http.*;

import org.junit.BeforeClass;
import org.junit.Test;

import cat.gencat.justicia.iju.model.Ijutbsubtipus;
import cat.gencat.justicia.iju.model.ext.*;
import cat.gencat.justicia.iju.util.Arbre;
import cat.gencat.justicia.iju.util.PopupModalDesa;
import gdo.GdoServer;

public class IJUEJBBeanTest extends IJUTestBase {
	@BeforeClass
	public static void gdo() throws Exception {
		// Port 0 asks for any free port; the bound port is then read back so the URL names the
		// port actually in use.
		System.setProperty("gdo.url", "http://127.0.0.1:" + GdoServer.start(0).getAddress().getPort() + "/gdo");
	}

	/**
	 * Builds the key only; versio is narrowed to short, so out-of-range ints wrap.
	 */
	static IjutbesquemaId id(String esquema, int versio) {
		IjutbesquemaId id = new IjutbesquemaId();
		id.setIdEsquema(esquema);
		id.setVersio((short) versio);
		return id;
	}

	/**
	 * Registers version 1 in ca with the description "Procediment", which the map expected in
	 * esquemesAndTheirAmbits repeats.
	 */
	static Ijutbesquema esquema(String esquema) throws Exception {
		Ijutbesquema e = new Ijutbesquema();
		e.setId(id(esquema, 1));
		e.setDescripcio("Procediment");
		e.setIdioma("ca");
		bean.altaEsquema(e, "u", "ca");
		return e;
	}

	/**
	 * Builds a bloc/tràmit key without storing anything.
	 */
	static IjutbtramitsDelBlocId tramit(int bloc, int tramit) {
		IjutbtramitsDelBlocId id = new IjutbtramitsDelBlocId();
		id.setIdBloc(bloc);
		id.setIdTramit(tramit);
		return id;
	}

	/**
	 * The tràmit id is left at its default 0; callers rely on altaOperadorDelTramit writing the
	 * assigned operator id and order number back into op.
	 */
	static IjutboperadorsDelTramit operador(int bloc, String tipus) throws Exception {
		IjutboperadorsDelTramit op = new IjutboperadorsDelTramit();
		op.setId(new IjutboperadorsDelTramitId());
		op.getId().setIdBloc(bloc);
		op.setTipus(tipus);
		bean.altaOperadorDelTramit(op, "u", false);
		return op;
	}

	/**
	 * Registers an RTF plantilla in ca and answers the id that altaPlantilla set on p.
	 */
	static long plantilla(String text) throws Exception {
		Ijutbediplantilla p = new Ijutbediplantilla();
		bean.altaPlantilla(p, "u", "T", text, "Nom", "Desc", "RTF", "ca");
		return p.getId();
	}

	static IjutbeditradPlantilla trad(long plantilla, String idioma) throws Exception {
		IjutbeditradPlantillaId id = new IjutbeditradPlantillaId();
		id.setIdPlantilla(plantilla);
		id.setIdioma(idioma);
		return bean.getTradPlantilla(id);
	}

	@Test
	public void theLocalHomeCreatesTheBean() throws Exception {
		// Any answer proves the home lookup in boot produced a working bean; "/editor" is also the
		// path the jnlp codebase is expected to end with.
		assertEquals("/editor", bean.obtenirPropietat("jnlp.ruta"));
	}

	@Test
	public void settingsASystemPropertyWinsAMissingKeyIsRefused() throws Exception {
		// A system property is expected to override the configured value, and it is cleared again
		// so later tests read the configured value.
		System.setProperty("jnlp.jar", "altre.jar");
		assertEquals("altre.jar", bean.obtenirValorPropietat("jnlp.jar"));
		System.clearProperty("jnlp.jar");
		// For an unknown key obtenirPropietat answers null, while obtenirValorPropietat must throw
		// the business exception.
		assertNull(bean.obtenirPropietat("no.hi.es"));
		refused(() -> bean.obtenirValorPropietat("no.hi.es"));
	}

	@Test
	public void fasesWithDescriptions() throws Exception {
		Ijutbfase fase = new Ijutbfase();
		fase.setId("F2");
		fase.setIdioma("ca");
		bean.altaFase(fase, "u");
		// The description is saved under es, so the fase must be switched to es before refreshFase
		// can load it back.
		bean.modificarFase(fase, "u", "es", "Incoación");
		fase.setIdioma("es");
		bean.refreshFase(fase, "u");
		assertEquals("Incoación", fase.getDescripcio());
		bean.deleteFase("F2");
		assertNull(bean.obtenirDescripcioFase("F2", "es"));
	}

	@Test
	public void esquemesAndTheirAmbits() throws Exception {
		// Ambit 31 is flagged S and 32 N; only 31 should count as activated.
		sql("INSERT INTO IJUTBAMBIT VALUES (31, 'Penal', 'S'), (32, 'Civil', 'N')");
		Ijutbesquema e = esquema("E3");
		// With no ambit linked yet, saving answers a message instead of saving.
		assertTrue(bean.modificarEsquema(e, "u", true).getMissatge().contains("sense àmbit"));
		IjutbesquemaAmbit ea = new IjutbesquemaAmbit();
		ea.setId(new IjutbesquemaAmbitId());
		ea.getId().setIdEsquema("E3");
		// The same ea object is reused; only idAmbit changes per insert.
		for (long a : new long[] { 31, 32 }) {
			ea.getId().setIdAmbit(a);
			bean.altaEsquemaAmbit(ea);
		}
		PopupModalDesa p = bean.modificarEsquema(e, "u", true);
		assertEquals("Esquema desat", p.getMissatge());
		assertTrue(p.isRedireccionament());
		// Both ambits are linked, but only the S-flagged 31 is expected, giving 1.
		assertEquals(1, bean.obtenirAmbitEsquemaActivats("E3").size());
		// Version 1 is copied to version 2 and then removed, so the map is keyed only by version
		// 2.
		bean.duplicarEsquema("E3", (short) 1, "E3", (short) 2, null, "u", "ca");
		bean.esborrarEsquemaRevised(id("E3", 1), "u");
		assertEquals("{2=Procediment (E)}", bean.obtenirDescMissatgeEsquemesProcediments("E3", "u").toString());
	}

	@Test
	public void structureTreeAndValidationTheFirstFaseMovesNoHigher() throws Exception {
		esquema("E4");
		sql("INSERT INTO IJUTBESQUEMA_AMBIT VALUES ('E4', 1, 0, 'S')");
		// F41 is listed twice, yet validation below names only two fases, so the repeat adds no
		// third.
		bean.altaFaseEsquemaRevised(id("E4", 1), Arrays.asList("F41", "F42", "F41"), "u");
		// Moving F41 down and F42 up leaves F42 first, which sets the order of the validation
		// lines.
		bean.baixarNivellFase("E4", (short) 1, "F41", (short) 0);
		bean.pujarNivellFase("E4", (short) 1, "F42", (short) 0);
		assertEquals("Esquema E4: fase F42 sense blocs\nEsquema E4: fase F41 sense blocs\n", bean.obtenirValidacioEsquema("E4", "u").toString());
		// Blocs 41 and 42 go under F41, bloc 43 under F42.
		for (int b = 41; b <= 43; b++) bean.annexarEsquemaBloc("E4", (short) 1, b < 43 ? "F41" : "F42", b, "u", "ca");
		// Raises bloc 42 above 41 inside F41; the tree check below expects 42 as F41's first
		// child.
		bean.pujarNivellBloc("E4", (short) 1, 42, null, (short) 0);
		// Each bloc gets one tràmit, but operators exist only for 411 and 421, so validation
		// should report only 431.
		sql("INSERT INTO IJUTBTRAMITS_BLOC VALUES (41, 411, 1, 'S'), (42, 421, 1, 'S'), (43, 431, 1, 'S')",
				"INSERT INTO IJUTBOPERADORS_TRAMIT (ID_BLOC, ID_TRAMIT, ID_OPERADOR, TIPUS) VALUES (41, 411, 1, 'EDI'), (42, 421, 1, 'EDI')");
		assertEquals("Bloc 43: tràmit 431 sense operadors\n", bean.obtenirValidacioEsquema("E4", "u").toString());
		// F42 is now the first fase, so index 1 is F41.
		Arbre f41 = (Arbre) bean.getArbreEsquema("E4", (short) 1, "ca").getFills().get(1);
		assertEquals("42", ((Arbre) f41.getFills().get(0)).getId());
	}

	@Test
	public void modificarBlocsErronisRepairsGapsAndRepeats() throws Exception {
		// Orders 2, 5, 5 contain a gap and a repeat; after repair three distinct orders no higher
		// than 3, that is 1 to 3, are expected.
		sql("INSERT INTO IJUTBBLOCS_FASE VALUES ('E5', 1, 'F5', 51, 2), ('E5', 1, 'F5', 52, 5), ('E5', 1, 'F5', 53, 5)");
		bean.modificarBlocsErronis();
		assertEquals(3L, sql("SELECT COUNT(DISTINCT ORDRE) FROM IJUTBBLOCS_FASE WHERE ID_ESQUEMA = 'E5' AND ORDRE <= 3"));
	}

	@Test
	public void tramitsOfABlocAndTheirAmbitsAnotherAmbitDoesNotSeeIt() throws Exception {
		// Tràmits 51 to 53 are added in turn; 53 is then moved to order 1 and 51 removed, which
		// should leave 53 first and 52 at order 2.
		for (int t = 51; t <= 53; t++) bean.afegirTramitBloc(500, t, "u");
		IjutbtramitsDelBloc tb = bean.obtenirIjutbtramitsDelBloc(500, 53);
		tb.setOrdre(1);
		bean.modificarIjutbtramitsDelBloc(tb, "u");
		bean.esborrarTramit(500, 51, "u");
		assertEquals(2, bean.obtenirIjutbtramitsDelBloc(500, 52).getOrdre());
		// Links ambits 1 and 2 with organ 0 to tràmit 52, so ambit 1 sees it and ambit 3 does not.
		bean.insertarAmbit(new String[] { "1", "2" }, 0, 52, 500, "u");
		assertTrue(bean.obtenirIndicadorVisibilitatTramit(1, 9, "u", 52));
		assertFalse(bean.obtenirIndicadorVisibilitatTramit(3, 0, "u", 52));
		// Bloc 501 holds no tràmits yet, so the copy is expected at order 1.
		assertEquals(1, bean.duplicarTramitBloc(500, 52, 501, 52, null, "u", true).get("ordre"));
	}

	@Test
	public void operadorsNotWithoutEdiPreviAndAltWithoutNumAreRefused() throws Exception {
		IjutboperadorsDelTramit alt = operador(600, "ALT");
		// No EDI operator exists on bloc 600 yet, so adding a NOT must be refused; the ALT without
		// a number is refused as well.
		refused(() -> bean.validateAltaOperadorNot(600, 0));
		refused(() -> bean.validateOperadorsAltResAssociatsNum(alt, "u"));
		IjutboperadorsDelTramit edi = operador(600, "EDI"), not = operador(600, "NOT");
		// ALT and EDI came first, so NOT gets order 3.
		assertEquals(3, not.getNumOrdre());
		not.setIdOperadorPrevi(edi.getId().getIdOperador());
		bean.modificarIjutboperadorsDelTramit(not, "u", false);
		// NOT now names EDI as its previ, so deleting EDI or renumbering it to 9 must be refused,
		// and the stored EDI keeps order 2.
		refused(() -> bean.esborrarOperador(edi, "u"));
		edi.setNumOrdre(9);
		refused(() -> bean.modificarIjutboperadorsDelTramit(edi, "u", false));
		assertEquals(2, bean.getIjutboperadorsDelTramit(600, 0, "u", (short) 2).getNumOrdre());
	}

	@Test
	public void previousTramitsAPreviAcrossBlocsIsRefused() throws Exception {
		IjutbtramitsDelBlocId a = tramit(700, 71), b = tramit(700, 72);
		// The fase key carries only esquema and version.
		IjutbfasesDelEsquemaId f = new IjutbfasesDelEsquemaId();
		f.setIdEsquema("E7");
		f.setVersio((short) 1);
		// Registers a as the previ of b in E7 version 1 and answers the new previ id.
		long id = bean.altaTramitPrevi(0, b, a, id("E7", 1), "u", "u", "ca");
		assertTrue(bean.checkTramitsPrevisEsquema(b, f));
		assertFalse(bean.checkTramitsActivatsEsquema(b, f));
		// Tràmit 71 belongs to ambit 2 only, so the check for ambit 1 reports the previ id mapped
		// to its bloc-tràmit pair "700-71".
		sql("INSERT INTO IJUTBTRAMIT_AMBIT VALUES (700, 71, 2, 0)");
		assertEquals("700-71", bean.comprovarAmbitOrganTramitXTramitPrevi(1, 0, (short) 1, "E7", "u").get(id));
		bean.esborrarPrevi(id);
		assertFalse(bean.checkTramitsPrevisEsquema(b, f));
		// A tràmit cannot be its own previ, and a previ from bloc 701 cannot be added to bloc 700.
		refused(() -> bean.altaTramitPrevi(0, a, a, id("E7", 1), "u", "u", "ca"));
		refused(() -> bean.altaTramitPreviXBloc(0, a, tramit(701, 73), "u"));
	}

	@Test
	public void theBlocTerminiWinsUnlessFalse() throws Exception {
		IjutbterminisDelTramit t = new IjutbterminisDelTramit();
		t.setIdTramit(81);
		t.setDies(15);
		bean.saveTermini(t, "u");
		IjutbterminisTramitXBloc b = new IjutbterminisTramitXBloc();
		b.setId(new IjutbterminisTramitXBlocId());
		b.getId().setIdTramit(81);
		b.setDies(5);
		bean.saveTerminiXBloc(b, "u");
		// The tràmit has 15 days and the bloc 5; a null flag yields the bloc's 5, false yields the
		// tràmit's 15, and after the bloc termini is deleted even true falls back to 15.
		assertEquals(5, bean.getInfoTerminiXBloc(b.getId(), null, "u", (short) 0, null, null).get("dies"));
		assertEquals(15, bean.getInfoTerminiXBloc(b.getId(), false, "u", (short) 0, null, null).get("dies"));
		bean.esborrarTerminiXBloc(b);
		assertEquals(15, bean.getInfoTerminiXBloc(b.getId(), true, "u", (short) 0, null, null).get("dies"));
	}

	@Test
	public void estatsAndGuardia() throws Exception {
		// The same object stores two rows: motiu 2 without plantilla, then motiu 1 with plantilla
		// 9.
		IjutbestatsTramitacio e = new IjutbestatsTramitacio();
		e.setIdEstat(91);
		e.setIdMotiu(2);
		e.setDescripcio("Pendent");
		bean.altaEstatMotiu(e);
		e.setIdMotiu(1);
		e.setIdPlantilla(9L);
		bean.altaEstatMotiu(e);
		bean.altaTramitEstatGuardia(900, 91, 5, 91, "u");
		// Removes the configuration tied to plantilla 9; the guardia row for state 91 must still
		// come back.
		bean.esborrarConfigEstatMotiuPlantilla(9);
		assertArrayEquals(new Object[] { 5L, 91L, "Pendent" }, (Object[]) bean.obtenirEstatsGuardia(900, 91, "u").get(0));
	}

	@Test
	public void aTipusWithoutPlantillaForTheAmbitIsRefusedAndReported() throws Exception {
		// Links tipus D1 to tràmit 101 of bloc 1000 under ambit code "3".
		bean.afegirTipusDictamenTramit("D1", "u", Arrays.asList(tramit(1000, 101)), "3");
		assertEquals("3", bean.obtenirCodiAmbitTipusDictamen("101", "D1"));
		// Before any plantilla row exists for 3 and 4, validation refuses D1 and the check reports
		// it.
		refused(() -> bean.validateCodiAmbitEsquemaTipusDictamen(null, 3, 4, "D1"));
		assertTrue(bean.comprovarAmbitOrganDictamentsOperadorDIC(3, 4, "ca", "u").containsKey("D1"));
		// Arrays.asList on a long[] gives a one-element list holding that array, so a single row
		// is sent; once it exists, validation passes and the report is empty.
		bean.altaTipusDictamenPlantilla("D1", Arrays.asList(new long[] { 77, 3, 4 }), "u");
		bean.validateCodiAmbitEsquemaTipusDictamen(null, 3, 4, "D1");
		assertTrue(bean.comprovarAmbitOrganDictamentsOperadorDIC(3, 4, "ca", "u").isEmpty());
	}

	@Test
	public void ambitsAndOrgansForTheUserActivatNIsLeftOut() throws Exception {
		// Ambit 111 and organ 1111 are active, 112 and 1112 are not; user u11 is assigned ambit
		// 111 with the inactive organ 1112.
		sql("INSERT INTO IJUTBAMBIT VALUES (111, 'A', 'S'), (112, 'B', 'N')", "INSERT INTO IJUTBORGAN VALUES (1111, 111, 'O1', 'S'), (1112, 111, 'O2', 'N')",
				"INSERT INTO IJUTBUSUARI_AMBIT VALUES ('u11', 111, 1112)", "INSERT INTO IJUTBESQUEMA_AMBIT VALUES ('E11', 111, 1111, 'S')");
		assertEquals(1, bean.obtenirTotsElsOrgansActivats(111, 0).size());
		assertArrayEquals(new Object[] { 111L, "A", true }, (Object[]) bean.obtenirAmbits(0, 1112, "u11").get(0));
		// Ambit 112 is flagged N, so nothing is answered.
		assertTrue(bean.obtenirAmbitsActivats(112, 0, "u11").isEmpty());
		assertEquals(1, bean.obtenirAmbitsSeleccionatsModificats("E11", "u11").size());
	}

	@Test
	public void plantillesAnExistingIdIsAnsweredFalse() throws Exception {
		Ijutbediplantilla p = new Ijutbediplantilla();
		// The first call sets an id on p and answers true; repeating it with that id answers
		// false.
		assertTrue(bean.altaPlantilla(p, "u", "T", "Hola", "Nom", "Desc", "RTF", "oc"));
		assertFalse(bean.altaPlantilla(p, "u", "T", "Hola", "Nom", "Desc", "RTF", "oc"));
		p.setIdioma("oc");
		bean.modificarPlantilla(p, "u", "T2", "Adéu", "Desc", "RTF", 2);
		bean.afegirRelacioPlantillaModuls(new String[] { "M1" }, p.getId(), "u");
		// A free id for the copy; copying twice to the same id must answer false.
		long nou = p.getId() + 100;
		assertTrue(bean.duplicarPlantilla(p.getId(), nou, "u", "T3", "S", "Còpia", "d", "RTF", "oc"));
		assertFalse(bean.duplicarPlantilla(p.getId(), nou, "u", "T3", "S", "Còpia", "d", "RTF", "oc"));
		// The copy is expected to carry the module link and the modified text "Adéu".
		assertEquals(Arrays.asList("M1"), bean.obtenirNumModulsXPlantilla(nou));
		assertEquals("Adéu", trad(nou, "oc").getContingut());
		bean.esborrarPlantilla(p.getId());
		assertNull(bean.getPlantilla(p.getId()));
	}

	@Test
	public void estatsAnEstatThatIsNotNextIsRefused() throws Exception {
		long p = plantilla("text");
		// Moving to state 2 answers "L"; jumping to 4 is refused, while 3 is accepted.
		assertEquals("L", bean.refreshEstat(Arrays.asList(2L), "u", p, "ca", true));
		refused(() -> bean.refreshEstat(Arrays.asList(4L), "u", p, "ca", false));
		bean.refreshEstat(Arrays.asList(3L), "u", p, "ca", false);
		bean.modificarEstatSiPublicat(p, "u", "ca");
		assertEquals(Arrays.asList(4L, 2L), bean.obtenirEstatsPlantillaModificacio(p, "ca", "u", null, null));
		bean.refreshEstatModificacio(p, "ca", "u", 2, "nou");
		assertEquals(2, trad(p, "ca").getVersio());
		// Adds an es translation to the existing plantilla; state changes are refused afterwards.
		assertTrue(bean.altaPlantilla(bean.getPlantilla(p), "u", "T", null, "N", "D", "RTF", "es"));
		refused(() -> bean.comprovarCanviEstat(p));
	}

	@Test
	public void paragrafsAndMarquesACodiNamingNoMarcaIsRefused() throws Exception {
		// The text names two marks, both of type T14.
		long p = plantilla("Sr. #NOM# de #LLOC#");
		sql("INSERT INTO IJUTBEDIMARCA (ID_MARCA, CODI, ID_TIPUS) VALUES (141, 'NOM', 'T14'), (142, 'LLOC', 'T14')");
		for (String i : new String[] { "ca", "es" }) {
			bean.altaParagraf(p, 1, i, "V1", "u", "#NOM#");
			bean.altaParagraf(p, 2, i, null, "u", "text");
		}
		// With a null language, paragraph 1 moves below 2; a sum of 2 over the ca and es rows fits
		// paragraph 2 taking order 1 in both.
		bean.baixarNivellParagraf(p, 1, null);
		assertEquals(2L, sql("SELECT SUM(ORDRE) FROM IJUTBEDIPARAGRAF WHERE ID_PARAGRAF = 2 AND ID_PLANTILLA = " + p));
		bean.afegirRelacioParagrafMarca(p, "u", "ca");
		// Only the ca paragraph 1 contains #NOM#, so mark 141 appears in one paragraph.
		assertEquals(1, bean.obtenirNumParagrafsMarca(141));
		bean.afegirRelacioPlantillaMarques("ca", bean.getPlantilla(p), "u");
		// Codes are expected sorted and comma-joined.
		assertEquals("LLOC,NOM", bean.comprovarTipusMarquesPlantilla(p, "ca", "T14"));
		long q = plantilla("#CAP#");
		// #CAP# has no mark row, so linking this plantilla's marks must be refused.
		refused(() -> bean.afegirRelacioPlantillaMarques("ca", bean.getPlantilla(q), "u"));
	}

	@Test
	public void signatures() throws Exception {
		long p = plantilla("x");
		for (String s : new String[] { "Jutge", "Secretari", "Fiscal" }) bean.afegirSignatura(p, s, "T", "u", "ca");
		long fiscal = (Long) sql("SELECT ID_SIGNATURA FROM IJUTBEDISIGNATURA WHERE TEXT = 'Fiscal' AND ID_PLANTILLA = " + p);
		// Raising Fiscal one level puts it above Secretari; fiscal - 2 relies on the three ids
		// being consecutive, so it names Jutge.
		bean.pujarNivellSignatura(fiscal, (int) p);
		bean.esborrarSignatura(fiscal - 2, (int) p);
		assertEquals("Fiscal\nSecretari", bean.obtenirSignatures(p));
	}

	@Test
	public void marquesAndEstils() throws Exception {
		sql("INSERT INTO IJUTBEDIESTIL VALUES (161, 'T16', 'Negreta'), (162, 'T16', 'Cursiva')");
		Ijutbedimarca m = new Ijutbedimarca();
		m.setCodi("M16");
		m.setIdioma("ca");
		// Creates the mark with style Negreta and answers the stored mark's id.
		long id = bean.altaMarca(m, "u", "Negreta", "T16", "text", "N", "1", "").getId();
		m.setDescripcio("Marca");
		bean.modificarMarca(m, "u", null, "T16", "nou", "N", null, null);
		// With the id zeroed, obtenirMarca must find the mark by its other fields.
		m.setId(0);
		assertEquals("Marca", bean.obtenirMarca(m).getDescripcio());
		bean.afegirRelacioEstilMarca(id, "u", "ca");
		// Removing the Negreta link leaves Cursiva as the first assigned style.
		bean.esborrarRelacioEstilMarca(161, id);
		assertEquals("Cursiva", ((Object[]) bean.obtenirEstilsAssignatsMarca(id).get(0))[1]);
	}

	@Test
	public void grupsDeMarques() throws Exception {
		Ijutbedigrup g = new Ijutbedigrup();
		long grup = bean.altaGrupMarca(g, "u", "ca", "Grup");
		sql("INSERT INTO IJUTBEDIMARCA (ID_MARCA, CODI) VALUES (171, 'G17')", "INSERT INTO IJUTBEDIPLANTILLA_MARCA VALUES (170, 171)");
		// Mark 171 is already in plantilla 170, so linking the plantilla's groups should yield
		// this group.
		bean.insertarAssociacioGrupsMarca(new int[] { (int) grup }, 171, "ca");
		assertEquals("G17", ((Ijutbedimarca) bean.obtenirGrupMarques(g).get(0)).getCodi());
		bean.afegirRelacioPlantillaGrupMarques(170, "u", "ca");
		assertEquals(grup, sql("SELECT ID_GRUP FROM IJUTBEDIPLANTILLA_GRUP WHERE ID_PLANTILLA = 170"));
		bean.esborrarGrupsMarques(grup, "u");
		assertEquals(0, bean.obtenirNumGrupsXMarca(171));
	}

	@Test
	public void classesAndSubtipus() throws Exception {
		Ijutbediclasse c = new Ijutbediclasse();
		c.setId("C18");
		bean.altaClasseDocument(c, "u");
		Ijutbsubtipus s = new Ijutbsubtipus();
		s.setIdClasse("C18");
		// One Ijutbsubtipus object is reused; each pass changes its id and description before
		// saving.
		for (String id : new String[] { "S181", "S182" }) {
			s.setId(id);
			s.setDescripcio("Subtipus " + id);
			bean.altaSubtipus(s, "u");
		}
		// The filter "182" should match only S182.
		assertEquals("S182", ((Ijutbsubtipus) bean.obtenirSubtipus("C18", "182", false).get(0)).getId());
		bean.esborrarSubtipus("S181");
		assertEquals(1, bean.refreshSubtipus(s).size());
	}

	@Test
	public void perfilsAnUnknownUserIsRefusedAndTheGrupIsTakenAway() throws Exception {
		IjutbperfilsAplicacio p = new IjutbperfilsAplicacio();
		p.setIdioma("ca");
		// The activities string has a space after the comma, yet it is expected back without one.
		bean.altaPerfil(p, "u", "Gestor", "EDITAR, PUBLICAR");
		sql("INSERT INTO IJUTBUSUARI VALUES ('u19', " + p.getId() + ")");
		assertEquals("EDITAR,PUBLICAR", bean.obtenirInformacioPerfilUsuari("u19").getActivitats());
		refused(() -> bean.obtenirInformacioPerfilUsuari("ningu"));
		// An empty array removes every profile from group 19.
		bean.desarPerfilsXGrup(19, "u", new String[] { "" + p.getId() });
		assertEquals(1, bean.readOnlyNumPerfilsConfigurats(19));
		bean.desarPerfilsXGrup(19, "u", new String[0]);
		assertEquals(0, bean.readOnlyNumPerfilsConfigurats(19));
	}

	@Test
	public void publicationThroughTheRemoteInterfaceARequestNotDueStays() throws Exception {
		// The CHECK makes any log row for E20X fail to insert, so that esquema's publication meets
		// a database error while E20's does not.
		sql("ALTER TABLE IJUTBLOG ADD CHECK ID_ESQUEMA <> 'E20X'");
		for (String e : new String[] { "E20", "E20X" }) {
			esquema(e);
			bean.savePublicacioEsquemes(Collections.singletonMap(e, null), "u20");
		}
		long p = plantilla("Contingut");
		bean.altaPlantilla(bean.getPlantilla(p), "u", "T", null, "N", "D", "RTF", "es");
		bean.altaParagraf(p, 1, "es", null, "u", "Contingut");
		bean.savePublicacioPlantilles(Collections.singletonMap(p, null), "u20");
		bean.savePublicacioEsquemesDocumentsOnly(Collections.singletonMap("20", null), "u20");
		// The bloc publication is dated an hour ahead, so it is not yet due.
		bean.savePublicacioBlocs(Collections.singletonMap(20, new Date(System.currentTimeMillis() + 3600000)), "u20");
		((IJUEJBRemoteHome) context.lookup("IJUEJBRemoteHome")).create().supportsProcesPublicacio();
		// The remote-home call above runs the publication process; E20 should then be in state P,
		// and the fitxa should record u20.
		assertEquals("P", bean.obtenirEsquema(id("E20", 1)).getEstat());
		assertEquals("u20", ((Object[]) bean.obtenirFitxaPublicacio("E20", "ca").get(0))[2]);
		for (String i : new String[] { "ca", "es" }) {
			IjutbeditradPlantilla t = trad(p, i);
			assertEquals(3, t.getEstat());
			// Each translation must reach state 3 and be stored in GDO with the paragraph text.
			assertEquals("Contingut", new String(bean.baixarDocGDO(t.getIdDocumentum(), null, "u", null, null, null), "UTF-8"));
		}
		assertEquals(2, bean.readOnlyTraspasDefinit().size());
	}

	@Test
	public void gdoUploadAndDownloadAnUnknownIdIsRefused() throws Exception {
		// The upload answers a GDO id that downloads the same bytes; an unknown id must be
		// refused.
		String id = bean.pujarDocGDO(new byte[] { 1, 2, 3 }, 1, "doc", "u", "1", null, null);
		assertArrayEquals(new byte[] { 1, 2, 3 }, bean.baixarDocGDO(id, null, "u", null, null, null));
		refused(() -> bean.baixarDocGDO("cap", null, "u", null, null, null));
	}

	@Test
	public void jnlp() throws Exception {
		StringWriter out = new StringWriter();
		// One handler serves both proxies by method name: any method not matched returns "/iju",
		// so the context path reads as "/iju".
		InvocationHandler h = (o, m, a) -> m.getName().equals("getWriter") ? new PrintWriter(out)
				: m.getName().equals("getServerPort") ? 8080 : m.getName().equals("getScheme") ? "http" : m.getName().equals("getServerName") ? "jutjat" : "/iju";
		ClassLoader cl = getClass().getClassLoader();
		// singletonMap is immutable, so the bean gets a mutable HashMap copy.
		bean.obtenirGenerarJnlp(new HashMap(Collections.singletonMap("plantilla", "7")), (HttpServletRequest) Proxy.newProxyInstance(cl, new Class[] { HttpServletRequest.class }, h),
				(HttpServletResponse) Proxy.newProxyInstance(cl, new Class[] { HttpServletResponse.class }, h));
		// The codebase joins scheme, server name, port, "/iju" and the "/editor" route.
		for (String s : new String[] { "codebase=\"http://jutjat:8080/iju/editor\"", "<jar href=\"iju-editor.jar\"/>", "main-class=\"cat.gencat.justicia.iju.editor.Editor\"", "<argument>plantilla=7</argument>" })
			assertTrue(s, out.toString().contains(s));
	}

	@Test
	public void reportForExcel() throws Exception {
		// The two tràmits are inserted as order 2 and then 1, yet the first data row is tràmit 1.
		sql("INSERT INTO IJUTBFASES_ESQUEMA VALUES ('E24', 1, 'F', 1)", "INSERT INTO IJUTBBLOCS_FASE VALUES ('E24', 1, 'F', 2400, 1)", "INSERT INTO IJUTBTRAMITS_BLOC VALUES (2400, 2, 2, 'S'), (2400, 1, 1, 'S')");
		List l = bean.getIjuvwreportExcel("E24", (short) 1);
		// Row 0 holds the column names; data rows follow as strings.
		assertEquals("ID_ESQUEMA", ((String[]) l.get(0))[0]);
		assertArrayEquals(new String[] { "E24", "1", "F", "2400", "1", "", "" }, (String[]) l.get(1));
	}
}
