package cat.gencat.justicia.iju.ejb;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cat.gencat.justicia.iju.model.ext.*;
import cat.gencat.justicia.iju.util.Arbre;
import cat.gencat.justicia.iju.util.PopupModalDesa;

public class CatalegTest extends IJUTestBase {
	static IjutbesquemaId id(String esquema, int versio) {
		IjutbesquemaId id = new IjutbesquemaId();
		id.setIdEsquema(esquema);
		id.setVersio((short) versio);
		return id;
	}

	static Ijutbesquema esquema(String esquema, int versio, String descripcio) throws Exception {
		Ijutbesquema e = new Ijutbesquema();
		e.setId(id(esquema, versio));
		e.setDescripcio(descripcio);
		e.setIdioma("ca");
		bean.altaEsquema(e, "u", "ca");
		return e;
	}

	@Test
	public void j2FasesBlocsAndTramitsWithDescriptions() throws Exception {
		Ijutbfase fase = new Ijutbfase();
		fase.setId("F2");
		fase.setDescripcio("Incoació");
		fase.setIdioma("ca");
		bean.altaFase(fase, "u");
		bean.modificarFase(fase, "u", "es", "Incoación");
		fase.setIdioma("es");
		bean.refreshFase(fase, "u");
		assertEquals("Incoación", fase.getDescripcio());
		assertEquals("Incoació", bean.obtenirDescripcioFase("F2", "ca"));
		Ijutbblocs bloc = new Ijutbblocs();
		bloc.setDescripcio("Bloc");
		bloc.setIdioma("ca");
		bean.altaBloc(bloc, "u");
		assertTrue(bloc.getId() > 0);
		Ijutbtramits tramit = new Ijutbtramits();
		tramit.setDescripcio("Tràmit");
		tramit.setIdioma("ca");
		bean.altaTramit(tramit, "u");
		bean.modificarTramit(tramit, "u", "es", "Trámite");
		List trads = bean.obtenirIjutbtradTramits(tramit.getId());
		assertEquals("Trámite", ((Object[]) trads.get(1))[1]);
		IjutbtradBlocsId b = new IjutbtradBlocsId();
		b.setIdBloc(bloc.getId());
		b.setIdioma("ca");
		IjutbtradTramitsId t = new IjutbtradTramitsId();
		t.setIdTramit(tramit.getId());
		t.setIdioma("es");
		assertEquals("Trámite", bean.obtenirDescBlocITramit(b, t).get("tramit"));
		bean.deleteFase("F2");
		bean.deleteBloc(bloc.getId());
		assertNull(bean.obtenirDescripcioFase("F2", "ca"));
		assertNull(bean.obtenirDescripcioBloc(bloc.getId(), "ca"));
		assertEquals(0L, sql("SELECT COUNT(*) FROM IJUTBBLOCS WHERE ID_BLOC = " + bloc.getId()));
	}

	@Test
	public void j3EsquemesAndTheirAmbits() throws Exception {
		sql("INSERT INTO IJUTBAMBIT VALUES (31, 'Penal', 'S'), (32, 'Civil', 'N')", "INSERT INTO IJUTBORGAN VALUES (311, 31, 'Jutjat 1', 'S'), (321, 32, 'Jutjat 2', 'S')");
		Ijutbesquema e = esquema("E3", 1, "Procediment");
		PopupModalDesa p = bean.modificarEsquema(e, "u", true);
		assertTrue(p.getMissatge().contains("sense àmbit"));
		assertFalse(p.isRedireccionament());
		for (long[] a : new long[][] { { 31, 311 }, { 32, 321 } }) {
			IjutbesquemaAmbit ea = new IjutbesquemaAmbit();
			ea.setId(new IjutbesquemaAmbitId());
			ea.getId().setIdEsquema("E3");
			ea.getId().setIdAmbit(a[0]);
			ea.getId().setIdOrgan(a[1]);
			bean.altaEsquemaAmbit(ea);
		}
		p = bean.modificarEsquema(e, "u", true);
		assertEquals("Esquema desat", p.getMissatge());
		assertTrue(p.isRedireccionament());
		assertEquals(2, bean.obtenirAmbitEsquema("E3").size());
		assertEquals(1, bean.obtenirAmbitEsquemaActivats("E3").size());
		assertEquals("Jutjat 1", ((Object[]) bean.obtenirOrganEsquemaActivats("E3").get(0))[2]);
		assertEquals(Arrays.asList(31L, 32L), bean.obtenirCodiAmbitEsquema("E3"));
		bean.duplicarEsquema("E3", (short) 1, "E3", (short) 2, null, "u", "ca");
		assertEquals("Procediment (E)", bean.obtenirDescMissatgeEsquemesProcediments("E3", "u").get((short) 2));
		bean.esborrarEsquemaRevised(id("E3", 1), "u");
		assertNull(bean.obtenirEsquema(id("E3", 1)));
		assertEquals("Procediment", bean.obtenirEsquema(id("E3", 2)).getDescripcio());
	}

	@Test
	public void j4StructureTreeAndValidation() throws Exception {
		esquema("E4", 1, "Esquema");
		sql("INSERT INTO IJUTBESQUEMA_AMBIT VALUES ('E4', 1, 0, 'S')", "INSERT INTO IJUTBTRAD VALUES ('FASE', 'F41', 'ca', 'Primera'), ('FASE', 'F42', 'ca', 'Segona')");
		bean.altaFaseEsquemaRevised(id("E4", 1), Arrays.asList("F41", "F42", "F41"), "u");
		bean.baixarNivellFase("E4", (short) 1, "F41", (short) 0);
		assertEquals("F42", ((Object[]) bean.carregaSelectFasesAJAX("ca", "E4", (short) 1, 0).get(0))[0]);
		bean.pujarNivellFase("E4", (short) 1, "F42", (short) 0);
		assertEquals("F42", ((Object[]) bean.carregaSelectFasesAJAX("ca", "E4", (short) 1, 0).get(0))[0]);
		assertEquals("Esquema E4: fase F42 sense blocs\nEsquema E4: fase F41 sense blocs\n", bean.obtenirValidacioEsquema("E4", "u").toString());
		bean.annexarEsquemaBloc("E4", (short) 1, "F41", 41, "u", "ca");
		bean.annexarEsquemaBloc("E4", (short) 1, "F41", 42, "u", "ca");
		assertEquals(3, bean.annexarEsquemaBloc("E4", (short) 1, "F42", 43, "u", "ca").size() + 1);
		bean.pujarNivellBloc("E4", (short) 1, 42, null, (short) 0);
		sql("INSERT INTO IJUTBTRAMITS_BLOC VALUES (41, 411, 1, 'S'), (42, 421, 1, 'S'), (43, 431, 1, 'S')",
				"INSERT INTO IJUTBOPERADORS_TRAMIT (ID_BLOC, ID_TRAMIT, ID_OPERADOR, TIPUS) VALUES (41, 411, 1, 'EDI'), (42, 421, 1, 'EDI')");
		assertEquals("Bloc 43: tràmit 431 sense operadors\n", bean.obtenirValidacioEsquema("E4", "u").toString());
		Arbre arbre = bean.getArbreEsquema("E4", (short) 1, "ca");
		Arbre f41 = (Arbre) arbre.getFills().get(1);
		assertEquals("Primera", f41.getDescripcio());
		assertEquals("42", ((Arbre) f41.getFills().get(0)).getId());
		assertEquals("411", ((Arbre) ((Arbre) f41.getFills().get(1)).getFills().get(0)).getId());
		assertEquals("EDI", ((Arbre) ((Arbre) bean.getArbreTramits(41, "ca").getFills().get(0)).getFills().get(0)).getDescripcio());
		bean.esborrarBlocRevised("E4", (short) 1, 42, "u", null);
		assertEquals(1, bean.obtenirInfoBlocFase("E4", (short) 1, 41, "ca", null)[3]);
	}

	@Test
	public void modificarBlocsErronisRepairsGapsAndRepeats() throws Exception {
		sql("INSERT INTO IJUTBBLOCS_FASE VALUES ('E5', 1, 'F5', 51, 2), ('E5', 1, 'F5', 52, 5), ('E5', 1, 'F5', 53, 5)");
		bean.modificarBlocsErronis();
		assertEquals(3L, sql("SELECT COUNT(DISTINCT ORDRE) FROM IJUTBBLOCS_FASE WHERE ID_ESQUEMA = 'E5' AND ORDRE BETWEEN 1 AND 3"));
	}
}
