package cat.gencat.justicia.common.util;

public class JusticiaSystemException extends Exception {
	public JusticiaSystemException(String message) { super(message); }
	public JusticiaSystemException(String message, Throwable cause) { super(message, cause); }
}
