/*
 * Declares JusticiaSystemException, a checked exception that adds nothing to Exception.
 */
package cat.gencat.justicia.common.util;

public class JusticiaSystemException extends Exception {
}
