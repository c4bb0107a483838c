/*
 * Unchecked exception for a failed encode, carrying a message and its cause.
 */
package hexcodec;

public class EncodeException extends IllegalStateException {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
