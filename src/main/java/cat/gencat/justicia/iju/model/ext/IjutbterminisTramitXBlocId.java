/*
 * A serializable identifier object made of the ints idBloc and idTramit and a long idAmbit. It
 * adds idBloc to the fields of IjutbterminisDelTramit.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbterminisTramitXBlocId implements java.io.Serializable {
	private int idBloc, idTramit;
	private long idAmbit;

	public int getIdBloc() { return idBloc; }
	public void setIdBloc(int idBloc) { this.idBloc = idBloc; }
	public int getIdTramit() { return idTramit; }
	public void setIdTramit(int idTramit) { this.idTramit = idTramit; }
	public long getIdAmbit() { return idAmbit; }
	public void setIdAmbit(long idAmbit) { this.idAmbit = idAmbit; }
}
