package cat.gencat.justicia.iju.ejb;

import static org.junit.Assert.*;

import java.util.Arrays;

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

	static Ijutbesquema esquema(String esquema, int versio) throws Exception {
		Ijutbesquema e = new Ijutbesquema();
		e.setId(id(esquema, versio));
		e.setDescripcio("Procediment");
		e.setIdioma("ca");
		bean.altaEsquema(e, "u", "ca");
		return e;
	}

	@Test
	public void j2FasesAndTramitsWithDescriptions() throws Exception {
		Ijutbfase fase = new Ijutbfase();
		fase.setId("F2");
		fase.setIdioma("ca");
		bean.altaFase(fase, "u");
		bean.modificarFase(fase, "u", "es", "Incoación");
		fase.setIdioma("es");
		bean.refreshFase(fase, "u");
		assertEquals("Incoación", fase.getDescripcio());
		Ijutbtramits tramit = new Ijutbtramits();
		tramit.setIdioma("ca");
		bean.altaTramit(tramit, "u");
		bean.modificarTramit(tramit, "u", "es", "Trámite");
		assertEquals("Trámite", ((Object[]) bean.obtenirIjutbtradTramits(tramit.getId()).get(1))[1]);
		bean.deleteFase("F2");
		assertNull(bean.obtenirDescripcioFase("F2", "es"));
	}

	@Test
	public void j3EsquemesAndTheirAmbits() throws Exception {
		sql("INSERT INTO IJUTBAMBIT VALUES (31, 'Penal', 'S'), (32, 'Civil', 'N')");
		Ijutbesquema e = esquema("E3", 1);
		assertTrue(bean.modificarEsquema(e, "u", true).getMissatge().contains("sense àmbit"));
		IjutbesquemaAmbit ea = new IjutbesquemaAmbit();
		ea.setId(new IjutbesquemaAmbitId());
		ea.getId().setIdEsquema("E3");
		for (long a : new long[] { 31, 32 }) {
			ea.getId().setIdAmbit(a);
			bean.altaEsquemaAmbit(ea);
		}
		PopupModalDesa p = bean.modificarEsquema(e, "u", true);
		assertEquals("Esquema desat", p.getMissatge());
		assertTrue(p.isRedireccionament());
		assertEquals(1, bean.obtenirAmbitEsquemaActivats("E3").size());
		bean.duplicarEsquema("E3", (short) 1, "E3", (short) 2, null, "u", "ca");
		bean.esborrarEsquemaRevised(id("E3", 1), "u");
		assertEquals("{2=Procediment (E)}", bean.obtenirDescMissatgeEsquemesProcediments("E3", "u").toString());
	}

	@Test
	public void j4StructureTreeAndValidation() throws Exception {
		esquema("E4", 1);
		sql("INSERT INTO IJUTBESQUEMA_AMBIT VALUES ('E4', 1, 0, 'S')");
		bean.altaFaseEsquemaRevised(id("E4", 1), Arrays.asList("F41", "F42", "F41"), "u");
		bean.baixarNivellFase("E4", (short) 1, "F41", (short) 0);
		bean.pujarNivellFase("E4", (short) 1, "F42", (short) 0);
		assertEquals("Esquema E4: fase F42 sense blocs\nEsquema E4: fase F41 sense blocs\n", bean.obtenirValidacioEsquema("E4", "u").toString());
		for (int b = 41; b <= 43; b++) bean.annexarEsquemaBloc("E4", (short) 1, b < 43 ? "F41" : "F42", b, "u", "ca");
		bean.pujarNivellBloc("E4", (short) 1, 42, null, (short) 0);
		sql("INSERT INTO IJUTBTRAMITS_BLOC VALUES (41, 411, 1, 'S'), (42, 421, 1, 'S'), (43, 431, 1, 'S')",
				"INSERT INTO IJUTBOPERADORS_TRAMIT (ID_BLOC, ID_TRAMIT, ID_OPERADOR, TIPUS) VALUES (41, 411, 1, 'EDI'), (42, 421, 1, 'EDI')");
		assertEquals("Bloc 43: tràmit 431 sense operadors\n", bean.obtenirValidacioEsquema("E4", "u").toString());
		Arbre f41 = (Arbre) bean.getArbreEsquema("E4", (short) 1, "ca").getFills().get(1);
		assertEquals("42", ((Arbre) f41.getFills().get(0)).getId());
		assertEquals("411", ((Arbre) ((Arbre) f41.getFills().get(1)).getFills().get(0)).getId());
		assertEquals("EDI", ((Arbre) ((Arbre) bean.getArbreTramits(41, "ca").getFills().get(0)).getFills().get(0)).getDescripcio());
	}

	@Test
	public void modificarBlocsErronisRepairsGapsAndRepeats() throws Exception {
		sql("INSERT INTO IJUTBBLOCS_FASE VALUES ('E5', 1, 'F5', 51, 2), ('E5', 1, 'F5', 52, 5), ('E5', 1, 'F5', 53, 5)");
		bean.modificarBlocsErronis();
		assertEquals(3L, sql("SELECT COUNT(DISTINCT ORDRE) FROM IJUTBBLOCS_FASE WHERE ID_ESQUEMA = 'E5' AND ORDRE <= 3"));
	}
}
