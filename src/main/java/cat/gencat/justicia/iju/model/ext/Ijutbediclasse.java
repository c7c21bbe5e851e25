/*
 * A serializable bean with two string fields, id and descripcio, each exposed through a getter and
 * a setter.
 */
package cat.gencat.justicia.iju.model.ext;

public class Ijutbediclasse implements java.io.Serializable {
	private String id, descripcio;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
}
