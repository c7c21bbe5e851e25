/*
 * A serializable bean keyed by an IjutbesquemaId object. It holds the strings descripcio, idioma
 * and estat, plus a dataPublicacio Date. Its fields are only stored and returned.
 */
package cat.gencat.justicia.iju.model.ext;

public class Ijutbesquema implements java.io.Serializable {
	private IjutbesquemaId id;
	/**
	 * Here estat is a String, unlike the numeric estat of IjutbeditradPlantilla, so the two cannot
	 * be compared directly.
	 */
	private String descripcio, idioma, estat;
	/**
	 * The Date reference is stored as given, so changing it afterwards also changes this bean.
	 */
	private java.util.Date dataPublicacio;

	public IjutbesquemaId getId() { return id; }
	public void setId(IjutbesquemaId id) { this.id = id; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
	public String getEstat() { return estat; }
	public void setEstat(String estat) { this.estat = estat; }
	public java.util.Date getDataPublicacio() { return dataPublicacio; }
	public void setDataPublicacio(java.util.Date dataPublicacio) { this.dataPublicacio = dataPublicacio; }
}
