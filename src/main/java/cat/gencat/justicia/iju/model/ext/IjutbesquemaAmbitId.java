/*
 * A serializable identifier object made of a string idEsquema and two long values, idAmbit and
 * idOrgan, used as the id of IjutbesquemaAmbit.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbesquemaAmbitId implements java.io.Serializable {
	private String idEsquema;
	/**
	 * Both longs read 0 until set.
	 */
	private long idAmbit, idOrgan;

	public String getIdEsquema() { return idEsquema; }
	public void setIdEsquema(String idEsquema) { this.idEsquema = idEsquema; }
	public long getIdAmbit() { return idAmbit; }
	public void setIdAmbit(long idAmbit) { this.idAmbit = idAmbit; }
	public long getIdOrgan() { return idOrgan; }
	public void setIdOrgan(long idOrgan) { this.idOrgan = idOrgan; }
}
