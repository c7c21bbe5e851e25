/*
 * A serializable bean identified by an IjutboperadorsDelTramitId (idBloc, idTramit, idOperador).
 * It also holds the strings tipus and parametres, the ints numOrdre and sequencial, a short
 * nivell, and two optional references: idPlantilla and idOperadorPrevi. The accessors only store
 * and return these values, with no ordering or consistency checks between them.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutboperadorsDelTramit implements java.io.Serializable {
	private IjutboperadorsDelTramitId id;
	private String tipus, parametres;
	/**
	 * numOrdre and sequencial are independent ints, and nothing here keeps them in step with each
	 * other.
	 */
	private int numOrdre, sequencial;
	private short nivell;
	/**
	 * idPlantilla and idOperadorPrevi are wrapper types, so null can mean not set. Unboxing either
	 * while it is null throws NullPointerException.
	 */
	private Long idPlantilla;
	/**
	 * idOperadorPrevi is a Short, the same width as the short idOperador in the identifier object.
	 */
	private Short idOperadorPrevi;

	public IjutboperadorsDelTramitId getId() { return id; }
	public void setId(IjutboperadorsDelTramitId id) { this.id = id; }
	public String getTipus() { return tipus; }
	public void setTipus(String tipus) { this.tipus = tipus; }
	public int getNumOrdre() { return numOrdre; }
	public void setNumOrdre(int numOrdre) { this.numOrdre = numOrdre; }
	public int getSequencial() { return sequencial; }
	public void setSequencial(int sequencial) { this.sequencial = sequencial; }
	public short getNivell() { return nivell; }
	public void setNivell(short nivell) { this.nivell = nivell; }
	public Long getIdPlantilla() { return idPlantilla; }
	public void setIdPlantilla(Long idPlantilla) { this.idPlantilla = idPlantilla; }
	public Short getIdOperadorPrevi() { return idOperadorPrevi; }
	public void setIdOperadorPrevi(Short idOperadorPrevi) { this.idOperadorPrevi = idOperadorPrevi; }
	public String getParametres() { return parametres; }
	public void setParametres(String parametres) { this.parametres = parametres; }
}
