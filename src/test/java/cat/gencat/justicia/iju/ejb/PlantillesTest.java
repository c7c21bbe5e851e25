package cat.gencat.justicia.iju.ejb;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import cat.gencat.justicia.iju.model.ext.*;

public class PlantillesTest extends IJUTestBase {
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
	public void j12PlantillesAndTheirModuls() throws Exception {
		Ijutbediplantilla p = new Ijutbediplantilla();
		assertTrue(bean.altaPlantilla(p, "u", "T", "Hola", "Nom", "Desc", "RTF", "oc"));
		assertFalse(bean.altaPlantilla(p, "u", "T", "Hola", "Nom", "Desc", "RTF", "oc"));
		p.setIdioma("oc");
		bean.modificarPlantilla(p, "u", "T2", "Adéu", "Desc", "RTF", 2);
		assertEquals("T2", bean.getPlantilla(p.getId()).getTipus());
		bean.afegirRelacioPlantillaModuls(new String[] { "M1" }, p.getId(), "u");
		long nou = p.getId() + 100;
		assertTrue(bean.duplicarPlantilla(p.getId(), nou, "u", "T3", "S", "Còpia", "d", "RTF", "oc"));
		assertFalse(bean.duplicarPlantilla(p.getId(), nou, "u", "T3", "S", "Còpia", "d", "RTF", "oc"));
		assertEquals(Arrays.asList("M1"), bean.obtenirNumModulsXPlantilla(nou));
		assertEquals("Adéu", trad(nou, "oc").getContingut());
		bean.pujarNivellPlantilla("oc", nou, null);
		bean.esborrarPlantilla(p.getId());
		assertNull(bean.getPlantilla(p.getId()));
		assertEquals(1, trad(nou, "oc").getOrdre());
	}

	@Test
	public void j13EstatsOfATranslation() throws Exception {
		long p = plantilla("text");
		assertEquals("L", bean.refreshEstat(Arrays.asList(2L), "u", p, "ca", true));
		refused(() -> bean.refreshEstat(Arrays.asList(4L), "u", p, "ca", false));
		bean.refreshEstat(Arrays.asList(3L), "u", p, "ca", false);
		bean.modificarEstatSiPublicat(p, "u", "ca");
		assertEquals(Arrays.asList(4L, 2L), bean.obtenirEstatsPlantillaModificacio(p, "ca", "u", null, null));
		bean.refreshEstatModificacio(p, "ca", "u", 2, "nou");
		assertEquals(2, trad(p, "ca").getVersio());
		sql("INSERT INTO IJUTBEDITRAD_PLANTILLA (ID_PLANTILLA, IDIOMA) VALUES (" + p + ", 'es')");
		refused(() -> bean.comprovarCanviEstat(p));
	}

	@Test
	public void j14ParagrafsAndMarques() throws Exception {
		long p = plantilla("Sr. #NOM# de #LLOC#");
		sql("INSERT INTO IJUTBEDIMARCA (ID_MARCA, CODI, ID_TIPUS) VALUES (141, 'NOM', 'T14'), (142, 'LLOC', 'T14')");
		bean.altaParagraf(p, 1, "ca", "V1", "u", "#NOM#");
		bean.altaParagraf(p, 2, "ca", null, "u", "text");
		bean.baixarNivellParagraf(p, 1, null);
		assertEquals(2, sql("SELECT ORDRE FROM IJUTBEDIPARAGRAF WHERE ID_PARAGRAF = 1 AND ID_PLANTILLA = " + p));
		bean.afegirRelacioParagrafMarca(p, "u", "ca");
		assertEquals(1, bean.obtenirNumParagrafsMarca(141));
		bean.afegirRelacioPlantillaMarques("ca", bean.getPlantilla(p), "u");
		assertEquals("LLOC,NOM", bean.comprovarTipusMarquesPlantilla(p, "ca", "T14"));
		long q = plantilla("#CAP#");
		refused(() -> bean.afegirRelacioPlantillaMarques("ca", bean.getPlantilla(q), "u"));
	}

	@Test
	public void j15Signatures() throws Exception {
		long p = plantilla("x");
		for (String s : new String[] { "Jutge", "Secretari", "Fiscal" }) bean.afegirSignatura(p, s, "T", "u", "ca");
		long fiscal = (Long) sql("SELECT ID_SIGNATURA FROM IJUTBEDISIGNATURA WHERE TEXT = 'Fiscal' AND ID_PLANTILLA = " + p);
		bean.pujarNivellSignatura(fiscal, (int) p);
		bean.esborrarSignatura(fiscal - 2, (int) p);
		assertEquals("Fiscal\nSecretari", bean.obtenirSignatures(p));
	}
}
