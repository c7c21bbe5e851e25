/*
 * A serializable bean with a long id and four strings: tipus, segell, idClasse and idioma. It has
 * only field accessors and no behaviour of its own.
 */
package cat.gencat.justicia.iju.model.ext;

public class Ijutbediplantilla implements java.io.Serializable {
	private long id;
	/**
	 * idClasse is a plain string here, not a reference to another bean, so any link by that value
	 * is made outside this class.
	 */
	private String tipus, segell, idClasse, idioma;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getTipus() { return tipus; }
	public void setTipus(String tipus) { this.tipus = tipus; }
	public String getSegell() { return segell; }
	public void setSegell(String segell) { this.segell = segell; }
	public String getIdClasse() { return idClasse; }
	public void setIdClasse(String idClasse) { this.idClasse = idClasse; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
}
