/*
 * Runs one captcha page in a full-screen WebView and turns its outcome into a local broadcast of
 * ACTION_CAPTCHA_RESULT. onCreate reads the URL, the cookie and the back-key setting from the
 * launching intent. It sets the cid cookie for that URL and exposes CaptchaInterface to the page's
 * script. Each exit, whether the page calls onSolved or onFailed or the back key closes the
 * screen, goes through sendResult, which broadcasts and then finishes.
 */
package co.ixbenia.sdk.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Shows one captcha page with the SDK's cookie set for it. The page reports through the
 * JavaScript interface "IxbeNia"; the screen then broadcasts the result and closes.
 */
public class CaptchaActivity extends Activity {
    /**
     * Error code passed with the failure broadcast when the back key closes the screen.
     */
    public static final int CLOSED_CODE = 499;

    private IxbeNiaSDKBase.BackBehaviour backBehaviour;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String captchaUrl = intent.getStringExtra("captcha_url");
        // If the extra is missing this stays null, and null is not IGNORE, so the back key then
        // closes the screen with CLOSED_CODE.
        backBehaviour = (IxbeNiaSDKBase.BackBehaviour) intent.getSerializableExtra("backBehaviour");
        // The cookie is set before loadUrl so that the first request for the page already carries
        // it.
        CookieManager.getInstance().setCookie(captchaUrl, "cid=" + intent.getStringExtra("cookie"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new CaptchaInterface(), "IxbeNia");
        setContentView(webView);
        webView.loadUrl(captchaUrl);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the screen closes only through sendResult. Under
        // IGNORE the back key does nothing.
        if (backBehaviour != IxbeNiaSDKBase.BackBehaviour.IGNORE) {
            sendResult(failure(CLOSED_CODE, "Captcha closed."));
        }
    }

    private static Intent failure(int code, String message) {
        return new Intent(IxbeNiaSDKBase.ACTION_CAPTCHA_RESULT)
                .putExtra(IxbeNiaSDKBase.EXTRA_CODE, code)
                .putExtra(IxbeNiaSDKBase.EXTRA_MESSAGE, message);
    }

    private void sendResult(Intent result) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        // Finishing straight after the broadcast means each reported result also closes the
        // screen.
        finish();
    }

    /**
     * What the captcha page calls.
     */
    public class CaptchaInterface {
        @JavascriptInterface
        public void onSolved(String cookie) {
            // Calls from the page's script arrive on a WebView background thread, so the broadcast
            // and finish are posted to the UI thread.
            runOnUiThread(() -> sendResult(new Intent(IxbeNiaSDKBase.ACTION_CAPTCHA_RESULT)
                    .putExtra(IxbeNiaSDKBase.EXTRA_SOLVED, true)
                    .putExtra(IxbeNiaSDKBase.EXTRA_COOKIE, cookie)));
        }

        @JavascriptInterface
        public void onFailed(int code, String message) {
            runOnUiThread(() -> sendResult(failure(code, message)));
        }
    }
}
