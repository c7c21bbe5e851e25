/*
 * A serializable bean with a long id and five strings: codi, tipus, text, descripcio and idioma.
 * Each field is stored and returned unchanged by its setter and getter, with no checks or
 * conversions.
 */
package cat.gencat.justicia.iju.model.ext;

public class Ijutbedimarca implements java.io.Serializable {
	private long id;
	/**
	 * All five strings start as null. No setter rejects null or empty input.
	 */
	private String codi, tipus, text, descripcio, idioma;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getCodi() { return codi; }
	public void setCodi(String codi) { this.codi = codi; }
	public String getTipus() { return tipus; }
	public void setTipus(String tipus) { this.tipus = tipus; }
	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
}
