/*
 * A serializable bean identified by an IjutbeditradPlantillaId, which combines idPlantilla and
 * idioma, instead of by a single number. Alongside that identifier it holds five strings (nom,
 * descripcio, format, contingut, idDocumentum), a long estat and the ints ordre and versio. Every
 * accessor passes values straight through, so the class keeps no rules of its own between the
 * fields.
 */
package cat.gencat.justicia.iju.model.ext;

public class IjutbeditradPlantilla implements java.io.Serializable {
	/**
	 * setId keeps the given identifier object itself, so later changes to its idPlantilla or
	 * idioma show through getId.
	 */
	private IjutbeditradPlantillaId id;
	private String nom, descripcio, format, contingut, idDocumentum;
	/**
	 * estat is a long, while ordre and versio are ints. All three read 0 when never set.
	 */
	private long estat;
	private int ordre, versio;

	public IjutbeditradPlantillaId getId() { return id; }
	public void setId(IjutbeditradPlantillaId id) { this.id = id; }
	public String getNom() { return nom; }
	public void setNom(String nom) { this.nom = nom; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
	public String getFormat() { return format; }
	public void setFormat(String format) { this.format = format; }
	public String getContingut() { return contingut; }
	public void setContingut(String contingut) { this.contingut = contingut; }
	public long getEstat() { return estat; }
	public void setEstat(long estat) { this.estat = estat; }
	public int getOrdre() { return ordre; }
	public void setOrdre(int ordre) { this.ordre = ordre; }
	public int getVersio() { return versio; }
	public void setVersio(int versio) { this.versio = versio; }
	public String getIdDocumentum() { return idDocumentum; }
	public void setIdDocumentum(String idDocumentum) { this.idDocumentum = idDocumentum; }
}
