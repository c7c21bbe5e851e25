/*
 * A serializable bean holding three strings: id, idClasse and descripcio. Each is read and written
 * only through its own getter and setter.
 */
package cat.gencat.justicia.iju.model;

public class Ijutbsubtipus implements java.io.Serializable {
	/**
	 * All three fields are null until set. No setter checks or trims its argument.
	 */
	private String id, idClasse, descripcio;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getIdClasse() { return idClasse; }
	public void setIdClasse(String idClasse) { this.idClasse = idClasse; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
}
