/*
 * A serializable identifier object combining the ints idBloc and idTramit with a short idOperador,
 * and used as the id of IjutboperadorsDelTramit.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutboperadorsDelTramitId implements java.io.Serializable {
	private int idBloc, idTramit;
	/**
	 * idOperador is a short, limited to -32768 to 32767.
	 */
	private short idOperador;

	public int getIdBloc() { return idBloc; }
	public void setIdBloc(int idBloc) { this.idBloc = idBloc; }
	public int getIdTramit() { return idTramit; }
	public void setIdTramit(int idTramit) { this.idTramit = idTramit; }
	public short getIdOperador() { return idOperador; }
	public void setIdOperador(short idOperador) { this.idOperador = idOperador; }
}
