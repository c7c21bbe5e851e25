/*
 * Remote EJB interface; supportsProcesPublicacio declares RemoteException and the general checked
 * Exception.
 */
package cat.gencat.justicia.iju.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface IJUEJBRemote extends EJBObject {
	public void supportsProcesPublicacio () throws RemoteException, Exception;
}
