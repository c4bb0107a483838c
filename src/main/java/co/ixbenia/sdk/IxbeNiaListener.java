package co.ixbenia.sdk;

/**
 * Hears how a captcha ended.
 */
public interface IxbeNiaListener {
    void onCaptchaSolved();

    void onError(int code, String message);
}
