/*
 * A serializable identifier object combining an int idTramit with a string idioma, exposed through
 * plain accessors.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbtradTramitsId implements java.io.Serializable {
	private int idTramit;
	private String idioma;

	public int getIdTramit() { return idTramit; }
	public void setIdTramit(int idTramit) { this.idTramit = idTramit; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
}
