/*
 * A serializable identifier object combining an int idBloc with a string idioma, exposed through
 * plain accessors.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbtradBlocsId implements java.io.Serializable {
	private int idBloc;
	private String idioma;

	public int getIdBloc() { return idBloc; }
	public void setIdBloc(int idBloc) { this.idBloc = idBloc; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
}
