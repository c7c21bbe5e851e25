/*
 * A serializable identifier object that combines a long idPlantilla with a string idioma, and
 * serves as the id of IjutbeditradPlantilla.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbeditradPlantillaId implements java.io.Serializable {
	private long idPlantilla;
	private String idioma;

	public long getIdPlantilla() { return idPlantilla; }
	public void setIdPlantilla(long idPlantilla) { this.idPlantilla = idPlantilla; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
}
