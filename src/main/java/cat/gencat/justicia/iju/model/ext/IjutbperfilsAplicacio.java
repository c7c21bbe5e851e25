/*
 * A serializable bean with an int id, the strings descripcio, idioma and activitats, and an
 * optional Integer idGrup.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbperfilsAplicacio implements java.io.Serializable {
	private int id;
	/**
	 * activitats is kept as a single string. Any inner structure it has is not parsed here.
	 */
	private String descripcio, idioma, activitats;
	/**
	 * idGrup is an Integer and may be null, while id is a primitive that reads 0 when unset.
	 */
	private Integer idGrup;

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
	public String getIdioma() { return idioma; }
	public void setIdioma(String idioma) { this.idioma = idioma; }
	public String getActivitats() { return activitats; }
	public void setActivitats(String activitats) { this.activitats = activitats; }
	public Integer getIdGrup() { return idGrup; }
	public void setIdGrup(Integer idGrup) { this.idGrup = idGrup; }
}
