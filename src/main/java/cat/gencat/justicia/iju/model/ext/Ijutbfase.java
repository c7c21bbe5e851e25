/*
 * A serializable bean with three strings (id, descripcio, idioma), each exposed through a getter
 * and a setter.
 */
package cat.gencat.justicia.iju.model.ext;

public class Ijutbfase implements java.io.Serializable {
	/**
	 * Unlike several sibling beans, the id here is a String rather than a number.
	 */
	private String id, descripcio, idioma;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
}
