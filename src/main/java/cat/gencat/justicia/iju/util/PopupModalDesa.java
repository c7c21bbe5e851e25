/*
 * A serializable holder for a message string and a redireccionament flag, with a getter and setter
 * for each.
 */
package cat.gencat.justicia.iju.util;

public class PopupModalDesa implements java.io.Serializable {
	private String missatge;
	/**
	 * The boolean defaults to false until setRedireccionament is called.
	 */
	private boolean redireccionament;

	public String getMissatge() { return missatge; }
	public void setMissatge(String missatge) { this.missatge = missatge; }
	public boolean isRedireccionament() { return redireccionament; }
	public void setRedireccionament(boolean redireccionament) { this.redireccionament = redireccionament; }
}
