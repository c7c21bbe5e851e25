package cat.gencat.justicia.iju.ejb;

import static org.junit.Assert.*;

import org.junit.Test;

import cat.gencat.justicia.iju.model.ext.*;

public class TramitsTest extends IJUTestBase {
	static IjutboperadorsDelTramit operador(int bloc, String tipus) throws Exception {
		IjutboperadorsDelTramit op = new IjutboperadorsDelTramit();
		op.setId(new IjutboperadorsDelTramitId());
		op.getId().setIdBloc(bloc);
		op.getId().setIdTramit(1);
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
		IjutbtramitsDelBloc tb = bean.obtenirIjutbtramitsDelBloc(500, 53);
		tb.setOrdre(1);
		bean.modificarIjutbtramitsDelBloc(tb, "u");
		bean.esborrarTramit(500, 51, "u");
		assertEquals(2, bean.obtenirIjutbtramitsDelBloc(500, 52).getOrdre());
		bean.insertarAmbit(new String[] { "1", "2" }, 0, 52, 500, "u");
		assertTrue(bean.obtenirIndicadorVisibilitatTramit(1, 9, "u", 52));
		assertFalse(bean.obtenirIndicadorVisibilitatTramit(3, 0, "u", 52));
		sql("INSERT INTO IJUTBBLOCS_FASE VALUES ('E5', 1, 'F5', 500, 1)", "INSERT INTO IJUTBESQUEMA_AMBIT VALUES ('E5', 1, 0, 'S')");
		assertEquals("2/0", bean.obtenirAmbitOrganIncorrectesXEsquemaBloc(500, 52, (short) 0, null, "u"));
		assertEquals(1, bean.duplicarTramitBloc(500, 52, 501, 52, null, "u", true).get("ordre"));
		assertEquals(2, bean.obtenirAmbitsOrgansTramitBloc(501L, 52L).size());
	}

	@Test
	public void j6OperadorsAndTheirRules() throws Exception {
		IjutboperadorsDelTramit alt = operador(600, "ALT");
		refused(() -> bean.validateAltaOperadorNot(600, 1));
		refused(() -> bean.validateOperadorsAltResAssociatsNum(alt, "u"));
		IjutboperadorsDelTramit edi = operador(600, "EDI"), not = operador(600, "NOT");
		assertEquals(3, not.getNumOrdre());
		not.setIdOperadorPrevi(edi.getId().getIdOperador());
		bean.modificarIjutboperadorsDelTramit(not, "u", false);
		refused(() -> bean.esborrarOperador(edi, "u"));
		edi.setNumOrdre(9);
		refused(() -> bean.modificarIjutboperadorsDelTramit(edi, "u", false));
		assertEquals(2, bean.getIjutboperadorsDelTramit(600, 1, "u", (short) 2).getNumOrdre());
		assertEquals(2, bean.getParametresAltresOperadors(600, 1, "u", (short) 1, false).size());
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
		sql("INSERT INTO IJUTBTRAMIT_AMBIT VALUES (700, 71, 2, 0)");
		assertEquals("700-71", bean.comprovarAmbitOrganTramitXTramitPrevi(1, 0, (short) 1, "E7", "u").get(id));
		bean.esborrarPrevi(id);
		assertFalse(bean.checkTramitsPrevisEsquema(b, f));
		refused(() -> bean.altaTramitPrevi(0, a, a, CatalegTest.id("E7", 1), "u", "u", "ca"));
		refused(() -> bean.altaTramitPreviXBloc(0, a, c, "u"));
	}
}
