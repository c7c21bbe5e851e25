/*
 * A serializable bean pairing an int id with two strings, descripcio and idioma, each reachable
 * through its getter and setter.
 */
package cat.gencat.justicia.iju.model.ext;

public class Ijutbblocs implements java.io.Serializable {
	/**
	 * The id is a primitive int, so it reads 0 when it has never been set.
	 */
	private int id;
	private String descripcio, idioma;

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
}
