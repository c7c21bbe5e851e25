/*
 * A serializable identifier object made of two ints, idBloc and idTramit, used as the id of
 * IjutbtramitsDelBloc.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbtramitsDelBlocId implements java.io.Serializable {
	private int idBloc, idTramit;

	public int getIdBloc() { return idBloc; }
	public void setIdBloc(int idBloc) { this.idBloc = idBloc; }
	public int getIdTramit() { return idTramit; }
	public void setIdTramit(int idTramit) { this.idTramit = idTramit; }
}
