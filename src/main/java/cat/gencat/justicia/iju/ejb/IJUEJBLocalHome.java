/*
 * Local EJB home whose create() returns an IJUEJBLocal reference or throws CreateException.
 */
package cat.gencat.justicia.iju.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface IJUEJBLocalHome  extends EJBLocalHome{
	public IJUEJBLocal create () throws CreateException;
}
