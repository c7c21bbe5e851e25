/*
 * A serializable identifier object that combines the strings idEsquema and idFase with a short
 * versio, so the same pair of strings can appear under different versions.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbfasesDelEsquemaId implements java.io.Serializable {
	private String idEsquema, idFase;
	private short versio;

	public String getIdEsquema() { return idEsquema; }
	public void setIdEsquema(String idEsquema) { this.idEsquema = idEsquema; }
	public short getVersio() { return versio; }
	public void setVersio(short versio) { this.versio = versio; }
	public String getIdFase() { return idFase; }
	public void setIdFase(String idFase) { this.idFase = idFase; }
}
