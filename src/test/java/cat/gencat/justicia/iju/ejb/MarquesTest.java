package cat.gencat.justicia.iju.ejb;

import static org.junit.Assert.*;

import org.junit.Test;

import cat.gencat.justicia.iju.model.Ijutbsubtipus;
import cat.gencat.justicia.iju.model.ext.*;

public class MarquesTest extends IJUTestBase {
	@Test
	public void j16MarquesAndEstils() throws Exception {
		sql("INSERT INTO IJUTBEDIESTIL VALUES (161, 'T16', 'Negreta'), (162, 'T16', 'Cursiva')");
		Ijutbedimarca m = new Ijutbedimarca();
		m.setCodi("M16");
		m.setIdioma("ca");
		long id = bean.altaMarca(m, "u", "Negreta", "T16", "text", "N", "1", "").getId();
		m.setDescripcio("Marca");
		bean.modificarMarca(m, "u", null, "T16", "nou", "N", null, null);
		m.setId(0);
		assertEquals("Marca", bean.obtenirMarca(m).getDescripcio());
		bean.afegirRelacioEstilMarca(id, "u", "ca");
		bean.esborrarRelacioEstilMarca(161, id);
		assertEquals("Cursiva", ((Object[]) bean.obtenirEstilsAssignatsMarca(id).get(0))[1]);
	}

	@Test
	public void j17GrupsDeMarques() throws Exception {
		Ijutbedigrup g = new Ijutbedigrup();
		long grup = bean.altaGrupMarca(g, "u", "ca", "Grup");
		sql("INSERT INTO IJUTBEDIMARCA (ID_MARCA, CODI) VALUES (171, 'G17')", "INSERT INTO IJUTBEDIPLANTILLA_MARCA VALUES (170, 171)");
		bean.insertarAssociacioGrupsMarca(new int[] { (int) grup }, 171, "ca");
		assertEquals("G17", ((Ijutbedimarca) bean.obtenirGrupMarques(g).get(0)).getCodi());
		bean.afegirRelacioPlantillaGrupMarques(170, "u", "ca");
		assertEquals(grup, sql("SELECT ID_GRUP FROM IJUTBEDIPLANTILLA_GRUP WHERE ID_PLANTILLA = 170"));
		bean.esborrarGrupsMarques(grup, "u");
		assertEquals(0, bean.obtenirNumGrupsXMarca(171));
	}

	@Test
	public void j18ClassesAndSubtipus() throws Exception {
		Ijutbediclasse c = new Ijutbediclasse();
		c.setId("C18");
		c.setDescripcio("Classe");
		bean.altaClasseDocument(c, "u");
		Ijutbsubtipus s = new Ijutbsubtipus();
		s.setIdClasse("C18");
		for (String id : new String[] { "S181", "S182" }) {
			s.setId(id);
			s.setDescripcio("Subtipus " + id);
			bean.altaSubtipus(s, "u");
		}
		assertEquals("S182", ((Ijutbsubtipus) bean.obtenirSubtipus("C18", "182", false).get(0)).getId());
		bean.esborrarSubtipus("S181");
		assertEquals(1, bean.refreshSubtipus(s).size());
	}

	@Test
	public void j19PerfilsAndPermisos() throws Exception {
		IjutbperfilsAplicacio p = new IjutbperfilsAplicacio();
		p.setIdioma("ca");
		bean.altaPerfil(p, "u", "Gestor", "EDITAR, PUBLICAR");
		sql("INSERT INTO IJUTBUSUARI VALUES ('u19', " + p.getId() + ")");
		assertEquals("EDITAR,PUBLICAR", bean.obtenirInformacioPerfilUsuari("u19").getActivitats());
		refused(() -> bean.obtenirInformacioPerfilUsuari("ningu"));
		bean.desarPerfilsXGrup(19, "u", new String[] { String.valueOf(p.getId()) });
		assertEquals(1, bean.readOnlyNumPerfilsConfigurats(19));
		bean.desarPerfilsXGrup(19, "u", new String[0]);
		assertEquals(0, bean.readOnlyNumPerfilsConfigurats(19));
	}
}
