/*
 * A serializable record made of a numeric id, a Date, three strings and a short versio. Its state
 * lives in private fields exposed through plain getters and setters, with no validation or derived
 * values.
 */
package cat.gencat.justicia.iju.model.base;

public class IjubnLog implements java.io.Serializable {
	/**
	 * The primitive id reads 0 until setId is called, so an unset id cannot be told apart from a
	 * real zero.
	 */
	private long id;
	/**
	 * setData stores the given Date reference, so changing that Date afterwards also changes what
	 * getData returns.
	 */
	private java.util.Date data;
	private String idEsquema, usuari, missatge;
	/**
	 * versio is a short and holds values from -32768 to 32767.
	 */
	private short versio;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public java.util.Date getData() { return data; }
	public void setData(java.util.Date data) { this.data = data; }
	public String getIdEsquema() { return idEsquema; }
	public void setIdEsquema(String idEsquema) { this.idEsquema = idEsquema; }
	public short getVersio() { return versio; }
	public void setVersio(short versio) { this.versio = versio; }
	public String getUsuari() { return usuari; }
	public void setUsuari(String usuari) { this.usuari = usuari; }
	public String getMissatge() { return missatge; }
	public void setMissatge(String missatge) { this.missatge = missatge; }
}
