/*
 * A checked exception that carries a message and, through the second constructor, the cause that
 * triggered it.
 */
package cat.gencat.justicia.common.util;

public class JusticiaBusinessException extends Exception {
	public JusticiaBusinessException(String message) { super(message); }
	public JusticiaBusinessException(String message, Throwable cause) { super(message, cause); }
}
