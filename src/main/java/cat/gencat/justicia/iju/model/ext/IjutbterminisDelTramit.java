/*
 * A serializable bean linking an int idTramit and a long idAmbit to a dies count, with plain
 * accessors for each field.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbterminisDelTramit implements java.io.Serializable {
	/**
	 * This bean has no identifier object, unlike IjutbterminisTramitXBloc, which wraps its keys in
	 * one.
	 */
	private int idTramit, dies;
	private long idAmbit;

	public int getIdTramit() { return idTramit; }
	public void setIdTramit(int idTramit) { this.idTramit = idTramit; }
	public long getIdAmbit() { return idAmbit; }
	public void setIdAmbit(long idAmbit) { this.idAmbit = idAmbit; }
	public int getDies() { return dies; }
	public void setDies(int dies) { this.dies = dies; }
}
