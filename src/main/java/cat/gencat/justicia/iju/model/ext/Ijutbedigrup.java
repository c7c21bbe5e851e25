/*
 * A serializable bean holding a long id plus the strings descripcio and idioma, with one getter
 * and one setter per field.
 */
package cat.gencat.justicia.iju.model.ext;

public class Ijutbedigrup implements java.io.Serializable {
	/**
	 * The id is a primitive long, so an unset value reads 0, never null.
	 */
	private long id;
	private String descripcio, idioma;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
}
