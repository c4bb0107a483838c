package co.ixbenia.sdk;

/**
 * One event of the captcha SDK, written to the log.
 */
public class IxbeNiaEvent {
    public final int code;

    public final String message;

    public final String source;

    public IxbeNiaEvent(int code, String message, String source) {
        this.code = code;
        this.message = message;
        this.source = source;
    }

    @Override
    public String toString() {
        return source + " event " + code + ": " + message;
    }
}
