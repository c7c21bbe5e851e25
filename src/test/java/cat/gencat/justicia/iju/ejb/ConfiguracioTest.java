package cat.gencat.justicia.iju.ejb;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import cat.gencat.justicia.iju.model.ext.*;

public class ConfiguracioTest extends IJUTestBase {
	@Test
	public void j8TheBlocTerminiWinsUnlessFalse() throws Exception {
		IjutbterminisDelTramit t = new IjutbterminisDelTramit();
		t.setIdTramit(81);
		t.setDies(15);
		bean.saveTermini(t, "u");
		IjutbterminisTramitXBloc b = new IjutbterminisTramitXBloc();
		b.setId(new IjutbterminisTramitXBlocId());
		b.getId().setIdTramit(81);
		b.setDies(5);
		bean.saveTerminiXBloc(b, "u");
		assertEquals(5, bean.getInfoTerminiXBloc(b.getId(), null, "u", (short) 0, null, null).get("dies"));
		assertEquals(15, bean.getInfoTerminiXBloc(b.getId(), Boolean.FALSE, "u", (short) 0, null, null).get("dies"));
		bean.esborrarTerminiXBloc(b);
		assertEquals(15, bean.getInfoTerminiXBloc(b.getId(), true, "u", (short) 0, null, null).get("dies"));
	}

	@Test
	public void j9EstatsAndGuardia() throws Exception {
		IjutbestatsTramitacio e = new IjutbestatsTramitacio();
		e.setIdEstat(91);
		e.setIdMotiu(2);
		e.setDescripcio("Pendent");
		bean.altaEstatMotiu(e);
		e.setIdMotiu(1);
		e.setDescripcio("Detingut");
		e.setIdPlantilla(9L);
		bean.altaEstatMotiu(e);
		bean.altaTramitEstatGuardia(900, 91, 5, 91, "u");
		assertArrayEquals(new Object[] { 5L, 91L, "Detingut" }, (Object[]) bean.obtenirEstatsGuardia(900, 91, "u").get(0));
		bean.esborrarConfigEstatMotiuPlantilla(9);
		assertEquals("Pendent", ((Object[]) bean.obtenirEstatsGuardia(900, 91, "u").get(0))[2]);
	}

	@Test
	public void j10TipusDeDictamen() throws Exception {
		bean.afegirTipusDictamenTramit("D1", "u", Arrays.asList(TramitsTest.tramit(1000, 101)), "3");
		assertEquals("3", bean.obtenirCodiAmbitTipusDictamen("101", "D1"));
		refused(() -> bean.validateCodiAmbitEsquemaTipusDictamen(null, 3, 4, "D1"));
		assertTrue(bean.comprovarAmbitOrganDictamentsOperadorDIC(3, 4, "ca", "u").containsKey("D1"));
		bean.altaTipusDictamenPlantilla("D1", Arrays.asList(new long[] { 77, 3, 4 }), "u");
		bean.validateCodiAmbitEsquemaTipusDictamen(null, 3, 4, "D1");
		assertTrue(bean.comprovarAmbitOrganDictamentsOperadorDIC(3, 4, "ca", "u").isEmpty());
		sql("INSERT INTO IJUTBBLOCS_FASE VALUES ('E10', 1, 'F', 1001, 1)", "INSERT INTO IJUTBOPERADORS_TRAMIT (ID_BLOC, ID_TRAMIT, ID_OPERADOR, TIPUS) VALUES (1001, 102, 1, 'DIC')");
		assertTrue(bean.obtenirValidacioOperadorDIC(null, Arrays.asList("E10")).toString().contains("1001-102"));
	}

	@Test
	public void j11AmbitsAndOrgansForTheUser() throws Exception {
		sql("INSERT INTO IJUTBAMBIT VALUES (111, 'A', 'S'), (112, 'B', 'N')", "INSERT INTO IJUTBORGAN VALUES (1111, 111, 'O1', 'S'), (1112, 111, 'O2', 'N')",
				"INSERT INTO IJUTBUSUARI_AMBIT VALUES ('u11', 111, 1112)", "INSERT INTO IJUTBESQUEMA_AMBIT VALUES ('E11', 111, 1111, 'S')");
		assertEquals(1, bean.obtenirTotsElsOrgansActivats(111, 0).size());
		assertArrayEquals(new Object[] { 111L, "A", true }, (Object[]) bean.obtenirAmbits(0, 1112, "u11").get(0));
		assertTrue(bean.obtenirAmbitsActivats(112, 0, "u11").isEmpty());
		assertEquals(1112L, ((Object[]) bean.obtenirOrgansSeleccionats(111, 0, "u11").get(0))[0]);
		assertEquals(1, bean.obtenirAmbitsSeleccionatsModificats("E11", "u11").size());
		assertTrue(bean.obtenirOrgansSeleccionatsModificats("E11", "u11", "ca").isEmpty());
	}
}
