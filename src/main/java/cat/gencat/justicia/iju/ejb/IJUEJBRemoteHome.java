/*
 * Remote EJB home whose create() returns an IJUEJBRemote or throws CreateException or
 * RemoteException.
 */
package cat.gencat.justicia.iju.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IJUEJBRemoteHome extends EJBHome {
	public IJUEJBRemote create () throws CreateException, RemoteException;
}
