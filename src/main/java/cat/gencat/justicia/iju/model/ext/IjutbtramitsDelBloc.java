/*
 * A serializable bean identified by an IjutbtramitsDelBlocId (idBloc, idTramit), holding an int
 * ordre and a string visible.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbtramitsDelBloc implements java.io.Serializable {
	private IjutbtramitsDelBlocId id;
	private int ordre;
	/**
	 * visible is stored as a String, not a boolean, so any flag meaning depends on the values the
	 * callers write.
	 */
	private String visible;

	public IjutbtramitsDelBlocId getId() { return id; }
	public void setId(IjutbtramitsDelBlocId id) { this.id = id; }
	public int getOrdre() { return ordre; }
	public void setOrdre(int ordre) { this.ordre = ordre; }
	public String getVisible() { return visible; }
	public void setVisible(String visible) { this.visible = visible; }
}
