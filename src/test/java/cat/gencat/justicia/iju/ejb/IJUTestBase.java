/*
 * Boots one embedded OpenEJB container whose IJU DataSource is an in-memory H2 database built from
 * iju.sql, and keeps the JNDI context and the local bean in static fields shared by subclasses.
 * Helpers let tests run raw SQL on that same database and assert that a call throws
 * JusticiaBusinessException.
 */
package cat.gencat.justicia.iju.ejb;

import java.sql.*;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import static org.junit.Assert.fail;

import org.junit.BeforeClass;

import cat.gencat.justicia.common.util.JusticiaBusinessException;

public abstract class IJUTestBase {
	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database after its last connection closes, so rows
	 * written through the bean stay visible to sql().
	 */
	static final String URL = "jdbc:h2:mem:iju;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:iju.sql'";
	static Context context;
	static IJUEJBLocal bean;

	@BeforeClass
	public static void boot() throws Exception {
		// The fields are static, so a later subclass in the same JVM reuses the running bean
		// instead of booting another container.
		if (bean != null) return;
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		p.put("IJU", "new://Resource?type=DataSource");
		p.put("IJU.JdbcDriver", "org.h2.Driver");
		p.put("IJU.JdbcUrl", URL);
		context = new InitialContext(p);
		bean = ((IJUEJBLocalHome) context.lookup("IJUEJBLocalHome")).create();
	}

	/** Runs SQL on the bean's database; answers the first value of the last query. */
	static Object sql(String... statements) throws Exception {
		Object v = null;
		try (Connection c = DriverManager.getConnection(URL, "sa", ""); Statement s = c.createStatement()) {
			// Each statement that yields a result set replaces v with its first column of the
			// first row, or null when it has no rows; updates leave v as it was, so sql(insert,
			// select) answers the select.
			for (String q : statements)
				if (s.execute(q)) try (ResultSet rs = s.getResultSet()) { v = rs.next() ? rs.getObject(1) : null; }
		}
		return v;
	}

	interface Call {
		void run() throws Exception;
	}

	/**
	 * Passes only if the call throws JusticiaBusinessException; any other exception propagates,
	 * and a normal return reaches fail, whose AssertionError is not caught.
	 */
	static void refused(Call call) throws Exception {
		try {
			call.run();
			fail("JusticiaBusinessException expected");
		} catch (JusticiaBusinessException e) {
		}
	}
}
