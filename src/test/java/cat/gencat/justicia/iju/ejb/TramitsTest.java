package cat.gencat.justicia.iju.ejb;

import static org.junit.Assert.*;

import org.junit.Test;

import cat.gencat.justicia.iju.model.ext.*;

public class TramitsTest extends IJUTestBase {
	static IjutboperadorsDelTramit operador(int bloc, int tramit, String tipus) throws Exception {
		IjutboperadorsDelTramit op = new IjutboperadorsDelTramit();
		op.setId(new IjutboperadorsDelTramitId());
		op.getId().setIdBloc(bloc);
		op.getId().setIdTramit(tramit);
		op.setTipus(tipus);
		bean.altaOperadorDelTramit(op, "u", false);
		return op;
	}

	static IjutbtramitsDelBlocId tramit(int bloc, int tramit) {
		IjutbtramitsDelBlocId id = new IjutbtramitsDelBlocId();
		id.setIdBloc(bloc);
		id.setIdTramit(tramit);
		return id;
	}

	@Test
	public void j5TramitsOfABlocAndTheirAmbits() throws Exception {
		for (int t = 51; t <= 53; t++) bean.afegirTramitBloc(500, t, "u");
		bean.baixarNivellTramit(500, 51, (short) 0);
		assertEquals(2, bean.obtenirIjutbtramitsDelBloc(500, 51).getOrdre());
		IjutbtramitsDelBloc tb = bean.obtenirIjutbtramitsDelBloc(500, 53);
		tb.setOrdre(1);
		tb.setVisible("N");
		bean.modificarIjutbtramitsDelBloc(tb, "u");
		assertEquals(2, bean.obtenirIjutbtramitsDelBloc(500, 52).getOrdre());
		bean.insertarAmbit(new String[] { "1", "2" }, 0, 51, 500, "u");
		assertTrue(bean.obtenirIndicadorVisibilitatTramit(1, 9, "u", 51));
		assertFalse(bean.obtenirIndicadorVisibilitatTramit(3, 0, "u", 51));
		sql("INSERT INTO IJUTBBLOCS_FASE VALUES ('E5', 1, 'F5', 500, 1)", "INSERT INTO IJUTBESQUEMA_AMBIT VALUES ('E5', 1, 0, 'S')");
		assertEquals("2/0", bean.obtenirAmbitOrganIncorrectesXEsquemaBloc(500, 51, (short) 0, null, "u"));
		sql("INSERT INTO IJUTBOPERADORS_TRAMIT (ID_BLOC, ID_TRAMIT, ID_OPERADOR, TIPUS, SEQUENCIAL, NUM_ORDRE) VALUES (500, 51, 1, 'EDI', 4, 7)");
		assertEquals(1, bean.duplicarTramitBloc(500, 51, 501, 51, null, "u", true).get("ordre"));
		assertEquals(2, bean.obtenirAmbitsOrgansTramitBloc(501L, 51L).size());
		assertArrayEquals(new Object[] { 4, 7 }, bean.getSequencialINumOrdreMaxims(501, 51));
		bean.esborrarTramit(500, 53, "u");
		assertEquals(1, bean.obtenirIjutbtramitsDelBloc(500, 52).getOrdre());
		assertNull(bean.obtenirIjutbtramitsDelBloc(500, 53));
	}

	@Test
	public void j6OperadorsOfATramit() throws Exception {
		IjutboperadorsDelTramit edi = operador(600, 61, "EDI"), not = operador(600, 61, "NOT");
		assertEquals(2, not.getId().getIdOperador());
		assertEquals(2, not.getNumOrdre());
		bean.modificarNivellOperador(not, (short) 3, false);
		assertEquals(3, bean.getIjutboperadorsDelTramit(600, 61, "u", (short) 2).getNivell());
		assertEquals(2, bean.obtenirOperadors(600, 61, "u").size());
		assertEquals(1, bean.getParametresAltresOperadors(600, 61, "u", (short) 1, false).size());
		assertFalse(bean.findConfigAltNumRes(edi, "u", "ca"));
	}

	@Test
	public void operadorRules() throws Exception {
		IjutboperadorsDelTramit alt = operador(610, 62, "ALT");
		refused(() -> bean.validateAltaOperadorNot(610, 62));
		refused(() -> bean.validateOperadorsAltResAssociatsNum(alt, "u"));
		IjutboperadorsDelTramit edi = operador(610, 62, "EDI"), not = operador(610, 62, "NOT");
		not.setIdOperadorPrevi(edi.getId().getIdOperador());
		bean.modificarIjutboperadorsDelTramit(not, "u", false);
		refused(() -> bean.esborrarOperador(edi, "u"));
		edi.setNumOrdre(9);
		refused(() -> bean.modificarIjutboperadorsDelTramit(edi, "u", false));
		assertEquals(2, bean.getIjutboperadorsDelTramit(610, 62, "u", edi.getId().getIdOperador()).getNumOrdre());
	}

	@Test
	public void j7PreviousAndActivatedTramits() throws Exception {
		IjutbtramitsDelBlocId a = tramit(700, 71), b = tramit(700, 72), c = tramit(701, 73);
		IjutbfasesDelEsquemaId f = new IjutbfasesDelEsquemaId();
		f.setIdEsquema("E7");
		f.setVersio((short) 1);
		long id = bean.altaTramitPrevi(0, b, a, CatalegTest.id("E7", 1), "u", "u", "ca");
		assertTrue(bean.checkTramitsPrevisEsquema(b, f));
		assertFalse(bean.checkTramitsActivatsEsquema(b, f));
		bean.altaTramitsBlocsActivat(0, c, a, CatalegTest.id("E7", 1), "u", "u", "ca");
		assertTrue(bean.checkTramitsActivatsEsquema(c, f));
		sql("INSERT INTO IJUTBTRAMIT_AMBIT VALUES (700, 71, 2, 0)");
		assertEquals("700-71", bean.comprovarAmbitOrganTramitXTramitPrevi(1, 0, (short) 1, "E7", "u").get(id));
		bean.esborrarPrevi(id);
		assertFalse(bean.checkTramitsPrevisEsquema(b, f));
		refused(() -> bean.altaTramitPrevi(0, a, a, CatalegTest.id("E7", 1), "u", "u", "ca"));
		refused(() -> bean.altaTramitPreviXBloc(0, a, c, "u"));
		assertTrue(bean.altaTramitPreviXBloc(0, b, a, "u") > id);
	}
}
