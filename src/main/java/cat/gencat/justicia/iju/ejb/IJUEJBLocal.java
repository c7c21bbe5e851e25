package cat.gencat.justicia.iju.ejb;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.common.util.JusticiaSystemException;
import cat.gencat.justicia.iju.model.Ijutbsubtipus;
import cat.gencat.justicia.iju.model.ext.Ijutbedigrup;
import cat.gencat.justicia.iju.model.ext.Ijutbedimarca;
import cat.gencat.justicia.iju.model.ext.Ijutbediplantilla;
import cat.gencat.justicia.iju.model.ext.IjutbeditipusMarca;
import cat.gencat.justicia.iju.model.ext.IjutbeditradPlantilla;
import cat.gencat.justicia.iju.model.ext.Ijutbesquema;
import cat.gencat.justicia.iju.model.ext.IjutboperadorsDelTramit;
import cat.gencat.justicia.iju.model.ext.IjutbperfilsAplicacio;
import cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBloc;
import cat.gencat.justicia.iju.util.Arbre;
import cat.gencat.justicia.iju.util.ArbreBloc;
import cat.gencat.justicia.iju.util.PopupModalDesa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The interface for the business class for the IJUEJB EJB.
 */

public interface IJUEJBLocal extends EJBLocalObject {
	/**
	 * Local view of the IJUEJB bean. Because it extends EJBLocalObject, only callers in the same
	 * application can use it, and arguments and results such as the model entities, lists, maps
	 * and arrays are passed by reference, so the bean and the caller share the same objects.
	 * ejbCreate is declared here alongside onEjbCreate, the hook that the Javadoc below offers for
	 * custom code on the container's create callback, and a failed creation is reported as
	 * CreateException.
	 */
	public void ejbCreate() throws CreateException;

	/**
	 * Extend this if you want to provide any code on the
	 * container's callback method ejbCreate()
	 */

	public abstract void onEjbCreate();

	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void afegirRelacioEstilMarca(long marca,String usuari,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void afegirRelacioParagrafMarca(long plantilla,String usuari,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void afegirRelacioPlantillaGrupMarques(long plantilla,String usuari,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  Ijutbediplantilla
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void afegirRelacioPlantillaMarques(java.lang.String idioma,cat.gencat.justicia.iju.model.ext.Ijutbediplantilla plantilla,java.lang.String operador)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  String[]
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void afegirRelacioPlantillaModuls(String[] moduls,long idPlantilla,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void afegirSignatura(long plantilla,String text,String tipus,String usuari,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  List
	 *	  String
	 *	  
	 */
	public abstract void afegirTipusDictamenTramit(String tipus,String usuari,List tramits,String ambit)  ;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void afegirTramitBloc(int bloc,int tramit,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbblocs
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaBloc(cat.gencat.justicia.iju.model.ext.Ijutbblocs bloc,java.lang.String operador)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbediclasse
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaClasseDocument(cat.gencat.justicia.iju.model.ext.Ijutbediclasse classe,java.lang.String operador)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbesquema
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaEsquema(cat.gencat.justicia.iju.model.ext.Ijutbesquema esquema,java.lang.String operador,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbesquemaAmbit
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaEsquemaAmbit(cat.gencat.justicia.iju.model.ext.IjutbesquemaAmbit esquema)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbestatsTramitacio
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaEstatMotiu(cat.gencat.justicia.iju.model.ext.IjutbestatsTramitacio estat)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbfase
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaFase(cat.gencat.justicia.iju.model.ext.Ijutbfase fase,java.lang.String operador)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbesquemaId
	 *	  List
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaFaseEsquemaRevised(cat.gencat.justicia.iju.model.ext.IjutbesquemaId esquema,List fases,java.lang.String operador)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbedigrup
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract long altaGrupMarca(cat.gencat.justicia.iju.model.ext.Ijutbedigrup grup,java.lang.String operador,java.lang.String idioma,java.lang.String descripcio)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbedimarca
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract cat.gencat.justicia.iju.model.ext.Ijutbedimarca altaMarca(cat.gencat.justicia.iju.model.ext.Ijutbedimarca marca,java.lang.String operador,java.lang.String estil,java.lang.String tipus,java.lang.String text,java.lang.String paragraf,java.lang.String ambit,java.lang.String organ)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutboperadorsDelTramit
	 *	  String
	 *	  boolean
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaOperadorDelTramit(cat.gencat.justicia.iju.model.ext.IjutboperadorsDelTramit operador,java.lang.String usuari,boolean redireccionament)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaParagraf(long plantilla,long paragraf,java.lang.String idioma,java.lang.String filtre,java.lang.String usuari,java.lang.String text)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  IjutbperfilsAplicacio
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaPerfil(cat.gencat.justicia.iju.model.ext.IjutbperfilsAplicacio perfil,java.lang.String usuari,java.lang.String descripcio,java.lang.String activitats)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbediplantilla
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean altaPlantilla(cat.gencat.justicia.iju.model.ext.Ijutbediplantilla plantilla,java.lang.String usuari,java.lang.String tipus,java.lang.String text,java.lang.String nom,java.lang.String descripcio,java.lang.String format,java.lang.String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbsubtipus
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaSubtipus(Ijutbsubtipus subtipus,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  List
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaTipusDictamenPlantilla(String tipus,List parelles,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbtramits
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaTramit(cat.gencat.justicia.iju.model.ext.Ijutbtramits tramit,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  long
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void altaTramitEstatGuardia(int bloc,int tramit,long organ,long estat,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  IjutbtramitsDelBlocId
	 *	  IjutbtramitsDelBlocId
	 *	  IjutbesquemaId
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract long altaTramitPrevi(long id,cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId destinacio,cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId origen,cat.gencat.justicia.iju.model.ext.IjutbesquemaId esquema,java.lang.String operador,java.lang.String usuari,java.lang.String idioma)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  IjutbtramitsDelBlocId
	 *	  IjutbtramitsDelBlocId
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract long altaTramitPreviXBloc(long id,cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId destinacio,cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId origen,java.lang.String operador)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  IjutbtramitsDelBlocId
	 *	  IjutbtramitsDelBlocId
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract long altaTramitsActivatsXBloc(long id,cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId destinacio,cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId origen,java.lang.String operador)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  IjutbtramitsDelBlocId
	 *	  IjutbtramitsDelBlocId
	 *	  IjutbesquemaId
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract long altaTramitsBlocsActivat(long id,cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId destinacio,cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId origen,cat.gencat.justicia.iju.model.ext.IjutbesquemaId esquema,java.lang.String operador,java.lang.String usuari,java.lang.String idioma)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  String
	 *	  int
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Map annexarEsquemaBloc(String esquema,short versio,String fase,int bloc,java.lang.String operador,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract byte[] baixarDocGDO(String docId,String doctype,java.lang.String usuari,String pagina,String registre,String fitxer)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  int
	 *	  String
	 *	  short
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void baixarNivellBloc(String esquema,short versio,int bloc,java.lang.String organ,short previ)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  String
	 *	  short
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void baixarNivellFase(String esquema,short versio,String fase,short previ)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  Long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void baixarNivellParagraf(long plantilla,long paragraf,Long usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  long
	 *	  Long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void baixarNivellPlantilla(String idioma,long plantilla,Long usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void baixarNivellSignatura(long signatura,int plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  short
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void baixarNivellTramit(int bloc,int tramit,short previ)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  short
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List carregaSelectFasesAJAX(String idioma,String esquema,short versio,int previ)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutboperadorsDelTramitId
	 *	  boolean
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean checkCondicionantsMovimentOperadorEDI(cat.gencat.justicia.iju.model.ext.IjutboperadorsDelTramitId operador,boolean redireccionament)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutboperadorsDelTramit
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean checkEsborratPreviOperadorEDI(cat.gencat.justicia.iju.model.ext.IjutboperadorsDelTramit operador,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbtramitsDelBlocId
	 *	  IjutbfasesDelEsquemaId
	 *	  
	 */
	public abstract boolean checkTramitsActivatsEsquema(cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId destinacio,cat.gencat.justicia.iju.model.ext.IjutbfasesDelEsquemaId esquema);
	/**
	 * This business method takes 
	 *	  IjutbtramitsDelBlocId
	 *	  IjutbfasesDelEsquemaId
	 *	  
	 */
	public abstract boolean checkTramitsPrevisEsquema(cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBlocId destinacio,cat.gencat.justicia.iju.model.ext.IjutbfasesDelEsquemaId esquema);
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Map comprovarAmbitOrganDictamentsOperadorDIC(long ambit,long organ,String idioma,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  ArrayList
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Map comprovarAmbitOrganProcedimentsOperadors(long ambit,long organ,String idioma,String usuari,String esquema,String fase,ArrayList tot)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  short
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Map comprovarAmbitOrganTramitXTramitPrevi(long ambit,long organ,short versio,java.lang.String esquema,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void comprovarCanviEstat(long plantilla)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean comprovarEncaraModulsXAfegir(long plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean comprovarFiltresParagraf(long plantilla,java.lang.String idioma,String via,String operador)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean comprovarParagrafExistent(long paragraf,long plantilla)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract String comprovarTipusMarquesPlantilla(long plantilla,java.lang.String idioma,String tipus)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void deleteBloc(int id)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void deleteFase(String id)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void deleteTramit(int id)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  String
	 *	  String[]
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void desarPerfilsXGrup(int grup,java.lang.String operador,String[] perfils)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  String
	 *	  short
	 *	  Date
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void duplicarEsquema(String esquema,short versio,String nouEsquema,short nouVersio,java.util.Date dataPublicacio,String operador,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void duplicarEsquemaBloc(int bloc,int nouBloc,java.lang.String operador,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean duplicarPlantilla(long id,long nouId,java.lang.String usuari,java.lang.String nouTipus,java.lang.String segellPlantilla,java.lang.String nom,java.lang.String descripcio,java.lang.String format,java.lang.String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  int
	 *	  int
	 *	  String
	 *	  String
	 *	  boolean
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Map duplicarTramitBloc(int bloc,int tramit,int blocDesti,int tramitDesti,String esquema,java.lang.String usuari,boolean ambOperadors)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  IjutbesquemaId
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarActivat(long id,cat.gencat.justicia.iju.model.ext.IjutbesquemaId esquema)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 */
	public abstract void esborrarActivatXBloc(long id)  ;
	/**
	 * This business method takes 
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarBlocEsquema(int id)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  int
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarBlocRevised(String esquema,short versio,int bloc,java.lang.String operador,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarConfigEstatMotiuPlantilla(long plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbesquemaAmbitId
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarEsquemaAmbit(cat.gencat.justicia.iju.model.ext.IjutbesquemaAmbitId esquema)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbesquemaId
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarEsquemaRevised(cat.gencat.justicia.iju.model.ext.IjutbesquemaId esquema,java.lang.String operador)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbestatsTramitacio
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarEstatMotiu(cat.gencat.justicia.iju.model.ext.IjutbestatsTramitacio estat)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbfasesDelEsquemaId
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarFaseEsquemaRevised(cat.gencat.justicia.iju.model.ext.IjutbfasesDelEsquemaId fase,java.lang.String operador,String idioma,String data)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarGrupsMarques(long grup,java.lang.String operador)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutboperadorsDelTramit
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarOperador(cat.gencat.justicia.iju.model.ext.IjutboperadorsDelTramit operador,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarPlantilla(long plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 */
	public abstract void esborrarPrevi(long id)  ;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 */
	public abstract void esborrarPreviXBloc(long id)  ;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarRelacioEstilMarca(long estil,long marca)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarRelacioGrupMarca(long marca,long grup)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  Long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarRelacioParagrafMarca(long paragraf,long marca,Long plantilla,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarRelacioPlantillaGrupMarques(long plantilla,long grup)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarRelacioPlantillaModuls(long plantilla,java.lang.String modul)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  Long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarRelacioPlantillaTipusDictamen(long plantilla,java.lang.String tipus,Long ambit,java.lang.String organ)  throws Exception;
	/**
	 * This business method takes 
	 *	  Integer
	 *	  Integer
	 *	  String
	 *	  String
	 *	  
	 */
	public abstract void esborrarRelacionsTramitBlocTipusDictamen(Integer bloc,Integer tramit,java.lang.String tipus,java.lang.String usuari)  ;
	/**
	 * This business method takes 
	 *	  long
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarSignatura(long signatura,int plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarSubtipus(String id)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbterminisDelTramit
	 *	  
	 */
	public abstract void esborrarTermini(cat.gencat.justicia.iju.model.ext.IjutbterminisDelTramit termini)  ;
	/**
	 * This business method takes 
	 *	  IjutbterminisTramitXBloc
	 *	  
	 */
	public abstract void esborrarTerminiXBloc(cat.gencat.justicia.iju.model.ext.IjutbterminisTramitXBloc termini)  ;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarTramit(int bloc,int tramit,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  long
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarTramitEstatGuardia(int bloc,int tramit,long organ,long estat)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void esborrarTramitEstatGuardia(int bloc,int tramit)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbediplantilla
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean existeixIdPlantilla(cat.gencat.justicia.iju.model.ext.Ijutbediplantilla plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutboperadorsDelTramit
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean findConfigAltNumRes(cat.gencat.justicia.iju.model.ext.IjutboperadorsDelTramit operador,java.lang.String usuari,java.lang.String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Arbre getArbreEsquema(String esquema,short versio,java.lang.String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract ArbreBloc getArbreTramits(int bloc,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List getDocumentsAssociatsOperadorEDI(String esquema,java.lang.String operador,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbeditradPlantillaId
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract String getIdDocumentumPlantilla(cat.gencat.justicia.iju.model.ext.IjutbeditradPlantillaId plantilla)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  String
	 *	  short
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract IjutboperadorsDelTramit getIjutboperadorsDelTramit(int bloc,int tramit,java.lang.String usuari,short operador)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List getIjuvwreport(String esquema,short versio,java.lang.String operador)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List getIjuvwreportExcel(String esquema,short versio)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Object[] getInfoOperadorDelTramitAlta(int bloc,int tramit,java.lang.String idioma,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  int
	 *	  int
	 *	  String
	 *	  short
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Object[] getInfoOperadorDelTramitConsulta(String esquema,short versio,int bloc,int tramit,java.lang.String idioma,short operador,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  String
	 *	  short
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Object[] getInfoOperadorDelTramitEdicio(int bloc,int tramit,java.lang.String idioma,short operador,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbterminisTramitXBlocId
	 *	  Boolean
	 *	  String
	 *	  short
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Map getInfoTerminiXBloc(cat.gencat.justicia.iju.model.ext.IjutbterminisTramitXBlocId termini,Boolean activat,java.lang.String usuari,short esquema,String bloc,String organ)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  IjutbterminisDelTramit
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List getInfoTerminis(cat.gencat.justicia.iju.model.ext.IjutbterminisDelTramit termini,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  String
	 *	  int
	 *	  int
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Object[] getInfoTramitDelBloc(String esquema,short operador,java.lang.String idioma,int bloc,int tramit,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  String
	 *	  short
	 *	  boolean
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List getParametresAltresOperadors(int bloc,int tramit,String usuari,short operador,boolean ambElMateix)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Ijutbediplantilla getPlantilla(long plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Object[] getSequencialINumOrdreMaxims(int bloc,int tramit)  throws Exception;
	/**
	 * This business method takes 
	 *	  List
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void getTotesDescripcions(List totesDescripcions,java.lang.String usuari,String idioma)  throws JusticiaSystemException;
	/**
	 * This business method takes 
	 *	  IjutbeditradPlantillaId
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract IjutbeditradPlantilla getTradPlantilla(cat.gencat.justicia.iju.model.ext.IjutbeditradPlantillaId plantilla)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  String[]
	 *	  long
	 *	  long
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void insertarAmbit(String[] ambits,long esquema,long tramit,long bloc,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  ArrayList
	 *	  long
	 *	  long
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void insertarAmbitsOrgansXTramit(ArrayList parelles,long esquema,long tramit,long bloc,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  int[]
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void insertarAssociacioGrupsMarca(int[] grups,long marca,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbblocs
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarBloc(cat.gencat.justicia.iju.model.ext.Ijutbblocs bloc,java.lang.String usuari,String idioma,String descripcio)  throws Exception;
	/**
	 * This business method takes 
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarBlocsErronis()  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Ijutbediclasse
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarClasseDocument(cat.gencat.justicia.iju.model.ext.Ijutbediclasse classe,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  Map
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarDataProcesPublicacio(Map mapa)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Ijutbesquema
	 *	  String
	 *	  boolean
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract PopupModalDesa modificarEsquema(cat.gencat.justicia.iju.model.ext.Ijutbesquema esquema,java.lang.String usuari,boolean redireccionament)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  
	 */
	public abstract void modificarEstatSiPublicat(long plantilla,java.lang.String usuari,String idioma)  ;
	/**
	 * This business method takes 
	 *	  Ijutbfase
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarFase(cat.gencat.justicia.iju.model.ext.Ijutbfase fase,java.lang.String usuari,String idioma,String descripcio)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbedigrup
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarGrupMarques(cat.gencat.justicia.iju.model.ext.Ijutbedigrup grup,java.lang.String usuari,String idioma,String descripcio)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutboperadorsDelTramit
	 *	  String
	 *	  boolean
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarIjutboperadorsDelTramit(cat.gencat.justicia.iju.model.ext.IjutboperadorsDelTramit operador,java.lang.String usuari,boolean redireccionament)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbtramitsDelBloc
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarIjutbtramitsDelBloc(cat.gencat.justicia.iju.model.ext.IjutbtramitsDelBloc tramitsBloc,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbedimarca
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarMarca(cat.gencat.justicia.iju.model.ext.Ijutbedimarca marca,java.lang.String usuari,java.lang.String estil,java.lang.String tipus,java.lang.String text,java.lang.String paragraf,java.lang.String ambit,java.lang.String organ)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutboperadorsDelTramit
	 *	  short
	 *	  boolean
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarNivellOperador(cat.gencat.justicia.iju.model.ext.IjutboperadorsDelTramit operador,short nivell,boolean redireccionament)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarParagraf(long plantilla,long paragraf,java.lang.String idioma,java.lang.String filtre,String usuari,String text)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  IjutbperfilsAplicacio
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarPerfil(cat.gencat.justicia.iju.model.ext.IjutbperfilsAplicacio perfil,java.lang.String usuari,java.lang.String descripcio)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbediplantilla
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarPlantilla(cat.gencat.justicia.iju.model.ext.Ijutbediplantilla plantilla,java.lang.String usuari,java.lang.String tipus,java.lang.String text,java.lang.String descripcio,String format,long versio)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbediplantilla
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarPlantilla(cat.gencat.justicia.iju.model.ext.Ijutbediplantilla plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarPlantillesErronies()  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Ijutbsubtipus
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarSubtipus(Ijutbsubtipus subtipus,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbtramits
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void modificarTramit(cat.gencat.justicia.iju.model.ext.Ijutbtramits tramit,java.lang.String usuari,String idioma,String descripcio)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirAmbitEsquema(String esquema)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirAmbitEsquemaActivats(String esquema)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  short
	 *	  String
	 *	  String
	 *	  
	 */
	public abstract String obtenirAmbitOrganIncorrectesXEsquemaBloc(int bloc,int tramit,short ambit,String organ,java.lang.String operador)  ;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirAmbits(long ambit,long organ,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirAmbitsActivats(long ambit,long organ,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  Long
	 *	  Long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract ArrayList obtenirAmbitsOrgansTramitBloc(Long bloc,Long tramit)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirAmbitsSeleccionats(long ambit,long organ,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirAmbitsSeleccionatsModificats(String esquema,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 */
	public abstract List obtenirCodiAmbitEsquema(String esquema)  ;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  
	 */
	public abstract String obtenirCodiAmbitTipusDictamen(String tramit,String tipus)  ;
	/**
	 * This business method takes 
	 *	  Integer
	 *	  Integer
	 *	  
	 */
	public abstract List obtenirCodiAmbitTramitBloc(Integer bloc,Integer tramit)  ;
	/**
	 * This business method takes 
	 *	  IjutbtradBlocsId
	 *	  IjutbtradTramitsId
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Map obtenirDescBlocITramit(cat.gencat.justicia.iju.model.ext.IjutbtradBlocsId blocId,cat.gencat.justicia.iju.model.ext.IjutbtradTramitsId tramitId)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  
	 */
	public abstract Map obtenirDescMissatgeEsquemesProcediments(String esquema,java.lang.String usuari)  ;
	/**
	 * This business method takes 
	 *	  int
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract String obtenirDescripcioBloc(int id,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract String obtenirDescripcioFase(String id,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbedimarca
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirDescripcionsMarca(cat.gencat.justicia.iju.model.ext.Ijutbedimarca marca)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbesquemaId
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Ijutbesquema obtenirEsquema(cat.gencat.justicia.iju.model.ext.IjutbesquemaId esquema)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbblocs
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirEsquemaBloc(cat.gencat.justicia.iju.model.ext.Ijutbblocs bloc)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirEstatsGuardia(int bloc,int tramit,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirEstatsPlantilla(long plantilla,java.lang.String idioma,String usuari,String marca,String paragraf)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirEstatsPlantillaModificacio(long plantilla,java.lang.String idioma,String usuari,String marca,String paragraf)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Long
	 *	  
	 */
	public abstract List obtenirEstilsAssignatsMarca(Long idMarca)  ;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 */
	public abstract List obtenirEstilsDefinitsTipusMarca(String tipusMarca)  ;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  
	 */
	public abstract List obtenirFitxaPublicacio(String esquema,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  Integer
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirFuncionalitats(String usuari,Integer perfil)  throws Exception;
	/**
	 * This business method takes 
	 *	  HashMap
	 *	  HttpServletRequest
	 *	  HttpServletResponse
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void obtenirGenerarJnlp(HashMap clau,HttpServletRequest peticio,HttpServletResponse resposta)  throws Exception;
	/**
	 * This business method takes 
	 *	  HashMap
	 *	  HttpServletRequest
	 *	  HttpServletResponse
	 *	  String
	 *	  
	 */
	public abstract void obtenirGenerarJnlp(HashMap clau,HttpServletRequest peticio,HttpServletResponse resposta,String ruta)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbedigrup
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirGrupMarques(cat.gencat.justicia.iju.model.ext.Ijutbedigrup grup)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirIjutbblocsFases(int id)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Ijutbedigrup obtenirIjutbedigrup(long id)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract IjutbeditipusMarca obtenirIjutbeditipusMarca(String id)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirIjutbtradTramits(int id)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract IjutbtramitsDelBloc obtenirIjutbtramitsDelBloc(int bloc,int tramit)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract boolean obtenirIndicadorVisibilitatTramit(long ambit,long organ,java.lang.String usuari,long tramit)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  int
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Object[] obtenirInfoBlocFase(String esquema,short versio,int bloc,java.lang.String idioma,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Object[] obtenirInfoFaseEsquema(String esquema,short versio,java.lang.String idioma,String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract IjutbperfilsAplicacio obtenirInformacioPerfilUsuari(String usuari)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Integer
	 *	  Integer
	 *	  String
	 *	  String
	 *	  
	 */
	public abstract List obtenirLlistaTramitFiscaliaDictamen(Integer bloc,Integer previId,java.lang.String tipus,String idioma)  ;
	/**
	 * This business method takes 
	 *	  Ijutbedimarca
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract Ijutbedimarca obtenirMarca(cat.gencat.justicia.iju.model.ext.Ijutbedimarca marca)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  long
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract String obtenirModeEdicio(long plantilla,java.lang.String idioma,long estat,String marca,String paragraf)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract int obtenirNumGrupsXMarca(long marca)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirNumModulsXPlantilla(long plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract int obtenirNumParagrafsMarca(long marca)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirOperadors(int bloc,int tramit,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirOperadorsDelTramit(int bloc,int tramit)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirOrganEsquema(String esquema)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirOrganEsquemaActivats(String esquema)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirOrgans(long ambit,long organ,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirOrgansActivats(long ambit,long organ,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirOrgansSeleccionats(long ambit,long organ,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirOrgansSeleccionatsModificats(String esquema,java.lang.String usuari,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutbperfilsAplicacio
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void obtenirPerfil(cat.gencat.justicia.iju.model.ext.IjutbperfilsAplicacio perfil,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirPermisosUsuari(String usuari,String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbediplantilla
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirPlantilla(cat.gencat.justicia.iju.model.ext.Ijutbediplantilla plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbediplantilla
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirPlantillaIdioma(cat.gencat.justicia.iju.model.ext.Ijutbediplantilla plantilla,java.lang.String idioma)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract String obtenirPropietat(String key)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract String obtenirSignatures(long plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  boolean
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirSubtipus(String classe,String text,boolean totes)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirTotsElsAmbits(long ambit,long organ)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirTotsElsAmbitsActivats(long ambit,long organ)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirTotsElsOrgans(long ambit,long organ)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List obtenirTotsElsOrgansActivats(long ambit,long organ)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  String
	 *	  
	 */
	public abstract StringBuffer obtenirValidacioEsquema(String esquema,java.lang.String operador)  ;
	/**
	 * This business method takes 
	 *	  List
	 *	  int
	 *	  
	 */
	public abstract StringBuffer obtenirValidacioEsquema(List esquemes,int versio)  ;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  
	 */
	public abstract StringBuffer obtenirValidacioEsquemaBloc(int bloc,int previ)  ;
	/**
	 * This business method takes 
	 *	  String
	 *	  List
	 *	  
	 */
	public abstract StringBuffer obtenirValidacioOperadorDIC(String org,List esquemes)  ;
	/**
	 * This business method takes 
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract String obtenirValorPropietat(String key)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  byte[]
	 *	  long
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract String pujarDocGDO(byte[] bytes,long type,String nom,java.lang.String usuari,String version,String pagina,String registre)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  int
	 *	  String
	 *	  short
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void pujarNivellBloc(String esquema,short versio,int bloc,java.lang.String organ,short previ)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  short
	 *	  String
	 *	  short
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void pujarNivellFase(String esquema,short versio,String fase,short previ)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  long
	 *	  Long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void pujarNivellParagraf(long plantilla,long paragraf,Long usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  String
	 *	  long
	 *	  Long
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void pujarNivellPlantilla(String idioma,long plantilla,Long usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void pujarNivellSignatura(long signatura,int plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  short
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void pujarNivellTramit(int bloc,int tramit,short previ)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract int readOnlyNumPerfilsConfigurats(int grup)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List readOnlyTraspasDefinit()  throws JusticiaSystemException;
	/**
	 * This business method takes 
	 *	  Ijutbblocs
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void refreshBloc(cat.gencat.justicia.iju.model.ext.Ijutbblocs bloc,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbediclasse
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void refreshClasseDocument(cat.gencat.justicia.iju.model.ext.Ijutbediclasse classe,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  List
	 *	  String
	 *	  long
	 *	  String
	 *	  boolean
	 */
	public abstract String refreshEstat(List estats,java.lang.String usuari,long plantilla,String idioma,boolean novaVersio)  throws Exception;
	/**
	 * This business method takes 
	 *	  long
	 *	  String
	 *	  String
	 *	  long
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void refreshEstatModificacio(long plantilla,java.lang.String idioma,String usuari,long estat,String contingut)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Ijutbfase
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void refreshFase(cat.gencat.justicia.iju.model.ext.Ijutbfase fase,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbsubtipus
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List refreshSubtipus(Ijutbsubtipus subtipus)  throws Exception;
	/**
	 * This business method takes 
	 *	  Ijutbtramits
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void refreshTramit(cat.gencat.justicia.iju.model.ext.Ijutbtramits tramit,java.lang.String usuari)  throws Exception;
	/**
	 * This business method takes 
	 *	  List
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void requiredNetejaTraspas(List ids)  throws JusticiaSystemException;
	/**
	 * This business method takes 
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void requiredNetejaTraspasPlantilles()  throws JusticiaSystemException;
	/**
	 * This business method takes 
	 *	  Ijutbesquema
	 *	  Set
	 *	  IjubnLog
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void requiresNewProcessPublicacio(cat.gencat.justicia.iju.model.ext.Ijutbesquema esquema,Set usuaris,cat.gencat.justicia.iju.model.base.IjubnLog log)  throws JusticiaSystemException;
	/**
	 * This business method takes 
	 *	  Set
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void requiresNewProcessPublicacioPlantilles(Set plantilles)  throws JusticiaSystemException;
	/**
	 * This business method takes 
	 *	  Map
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void savePublicacioBlocs(Map blocs,java.lang.String usuari)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Map
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void savePublicacioEsquemes(Map esquemes,java.lang.String usuari)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Map
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void savePublicacioEsquemesDocumentsOnly(Map esquemes,java.lang.String usuari)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Map
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void savePublicacioPlantilles(Map plantilles,java.lang.String usuari)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  IjutbterminisDelTramit
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void saveTermini(cat.gencat.justicia.iju.model.ext.IjutbterminisDelTramit termini,java.lang.String usuari)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  IjutbterminisTramitXBloc
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void saveTerminiXBloc(cat.gencat.justicia.iju.model.ext.IjutbterminisTramitXBloc termini,java.lang.String usuari)  throws JusticiaBusinessException;
	/**
	 * This business method takes 
	 *	  Ijutbediplantilla
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract List supportsObtenirPlantilla(cat.gencat.justicia.iju.model.ext.Ijutbediplantilla plantilla)  throws Exception;
	/**
	 * This business method takes 
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void supportsProcesPublicacio()  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void validateAltaOperadorNot(int bloc,int tramit)  throws Exception;
	/**
	 * This business method takes 
	 *	  int
	 *	  int
	 *	  short
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract int validateAmbitOrganEsquemaBloc(int bloc,int tramit,short ambit,String organ)  throws Exception;
	/**
	 * This business method takes 
	 *	  Integer
	 *	  Integer
	 *	  Integer
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void validateCodiAmbitEsquemaTipusDictamen(Integer esquema,Integer ambit,Integer organ,java.lang.String tipus)  throws Exception;
	/**
	 * This business method takes 
	 *	  IjutboperadorsDelTramit
	 *	  String
	 *	  
	 * @throws JusticiaBusinessException, JusticiaSystemException
	 */
	public abstract void validateOperadorsAltResAssociatsNum(cat.gencat.justicia.iju.model.ext.IjutboperadorsDelTramit operador,java.lang.String usuari)  throws Exception;
}
