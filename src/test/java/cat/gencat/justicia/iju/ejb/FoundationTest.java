package cat.gencat.justicia.iju.ejb;

import static org.junit.Assert.*;

import org.junit.Test;

import cat.gencat.justicia.common.util.JusticiaBusinessException;

public class FoundationTest extends IJUTestBase {
	@Test
	public void j1LocalAndRemoteHomesCreateTheBean() throws Exception {
		assertEquals("/editor", bean.obtenirPropietat("jnlp.ruta"));
		IJUEJBRemote remote = ((IJUEJBRemoteHome) context.lookup("IJUEJBRemoteHome")).create();
		try {
			remote.supportsProcesPublicacio();
		} catch (java.rmi.RemoteException e) {
			assertTrue(e.getMessage().contains("pendent: J20"));
		}
	}

	@Test
	public void j23Settings() throws Exception {
		assertEquals("iju-editor.jar", bean.obtenirValorPropietat("jnlp.jar"));
		System.setProperty("jnlp.jar", "altre.jar");
		try {
			assertEquals("altre.jar", bean.obtenirPropietat("jnlp.jar"));
		} finally {
			System.clearProperty("jnlp.jar");
		}
		assertNull(bean.obtenirPropietat("no.hi.es"));
		try {
			bean.obtenirValorPropietat("no.hi.es");
			fail();
		} catch (JusticiaBusinessException e) {
			assertTrue(e.getMessage().contains("no.hi.es"));
		}
	}
}
