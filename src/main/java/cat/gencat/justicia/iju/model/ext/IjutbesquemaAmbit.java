/*
 * A serializable bean whose identity is an IjutbesquemaAmbitId (idEsquema, idAmbit, idOrgan) and
 * whose only other field is the string activat.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbesquemaAmbit implements java.io.Serializable {
	private IjutbesquemaAmbitId id;
	private String activat;

	public IjutbesquemaAmbitId getId() { return id; }
	public void setId(IjutbesquemaAmbitId id) { this.id = id; }
	public String getActivat() { return activat; }
	public void setActivat(String activat) { this.activat = activat; }
}
