/*
 * Unchecked exception for a failed decode, carrying a message and its cause.
 */
package hexcodec;

public class DecodeException extends IllegalStateException {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
