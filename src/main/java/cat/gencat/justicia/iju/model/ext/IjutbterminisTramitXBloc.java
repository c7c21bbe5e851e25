/*
 * A serializable bean that pairs an IjutbterminisTramitXBlocId (idBloc, idTramit, idAmbit) with an
 * int dies value.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbterminisTramitXBloc implements java.io.Serializable {
	private IjutbterminisTramitXBlocId id;
	private int dies;

	public IjutbterminisTramitXBlocId getId() { return id; }
	public void setId(IjutbterminisTramitXBlocId id) { this.id = id; }
	public int getDies() { return dies; }
	public void setDies(int dies) { this.dies = dies; }
}
