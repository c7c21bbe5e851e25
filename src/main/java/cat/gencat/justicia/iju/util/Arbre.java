/*
 * Serializable tree node with an id and a description; each node starts with its own empty raw
 * child list, and getFills hands out that same list, so children are added through it.
 */
package cat.gencat.justicia.iju.util;

import java.util.ArrayList;
import java.util.List;

public class Arbre implements java.io.Serializable {
	private String id;
	private String descripcio;
	private List fills = new ArrayList();

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
	public List getFills() { return fills; }
}
