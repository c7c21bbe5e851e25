/*
 * A subclass of Arbre that declares no members, so it behaves exactly like Arbre.
 */
package cat.gencat.justicia.iju.util;

public class ArbreBloc extends Arbre {
}
