/*
 * A serializable bean with the long values idEstat and idMotiu, an optional Long idPlantilla and a
 * string descripcio.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbestatsTramitacio implements java.io.Serializable {
	private long idEstat, idMotiu;
	/**
	 * idPlantilla is the wrapper Long, so it can be null, unlike idEstat and idMotiu. Assigning a
	 * null getIdPlantilla result to a primitive long throws NullPointerException.
	 */
	private Long idPlantilla;
	private String descripcio;

	public long getIdEstat() { return idEstat; }
	public void setIdEstat(long idEstat) { this.idEstat = idEstat; }
	public long getIdMotiu() { return idMotiu; }
	public void setIdMotiu(long idMotiu) { this.idMotiu = idMotiu; }
	public Long getIdPlantilla() { return idPlantilla; }
	public void setIdPlantilla(Long idPlantilla) { this.idPlantilla = idPlantilla; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
}
