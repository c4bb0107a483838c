/*
 * Drives the captcha flow under Robolectric. showCaptcha on the SDK base starts CaptchaActivity
 * with the page URL in a "captcha_url" extra, and the test builds that activity. It then calls the
 * JavaScript interface registered as "IxbeNia" on the activity's WebView to play a solved or a
 * failed captcha. Listener callbacks land in a list, and the main looper is idled after each
 * action before anything is asserted.
 */
package co.ixbenia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import co.ixbenia.sdk.IxbeNiaListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {
    private static final String URL = "https://captcha.example/c?a=1";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records each listener call in order: "solved", or the error code and message joined by a
     * space.
     */
    private final List<String> heard = new ArrayList<>();
    private final IxbeNiaSDKBase base = new IxbeNiaSDKBase(app, new IxbeNiaListener() {
        @Override
        public void onCaptchaSolved() {
            heard.add("solved");
        }

        @Override
        public void onError(int code, String message) {
            heard.add(code + " " + message);
        }
    });

    @Test
    public void solvedCaptchaReachesTheListenerAndItsCookieTheNextUrl() {
        // The cid parameter carries the stored cookie value, which is empty before any captcha is
        // solved.
        CaptchaActivity activity = openCaptcha(URL + "&cid=");
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(URL + "&cid=", shadowOf(webView).getLastLoadedUrl());

        ((CaptchaActivity.CaptchaInterface) shadowOf(webView).getJavascriptInterface("IxbeNia")).onSolved("new cookie/1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("solved"), heard);
        assertTrue(activity.isFinishing());
        // The solved value comes back URL-encoded in the next captcha URL (space as %20, slash as
        // %2F), while the WebView cookie store holds it decoded under cid.
        openCaptcha(URL + "&cid=new%20cookie%2F1");
        assertEquals("cid=new cookie/1", CookieManager.getInstance().getCookie(URL));
    }

    @Test
    public void failedCaptchaReportsItsCodeAndMessage() {
        CaptchaActivity activity = openCaptcha(URL + "&cid=");
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((CaptchaActivity.CaptchaInterface) shadowOf(webView).getJavascriptInterface("IxbeNia")).onFailed(403, "Forbidden");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("403 Forbidden"), heard);
        // A failure leaves the stored cookie value empty.
        assertEquals("", base.getIxbeNiaCookieValue());
    }

    @Test
    public void backClosesWithAnErrorOrIsIgnored() {
        CaptchaActivity closing = openCaptcha(URL + "&cid=");
        closing.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closing.isFinishing());
        // By default, back finishes the activity and reports code 499.
        assertEquals(Collections.singletonList("499 Captcha closed."), heard);

        // With IGNORE, back leaves the activity open and the listener hears nothing more, so the
        // list keeps its single entry.
        base.backBehaviour = IxbeNiaSDKBase.BackBehaviour.IGNORE;
        CaptchaActivity ignoring = openCaptcha(URL + "&cid=");
        ignoring.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ignoring.isFinishing());
        assertEquals(1, heard.size());
    }

    @Test
    public void collectedContextReports504() {
        // Clearing applicationRef leaves showCaptcha without a context, so it starts no activity
        // and reports 504.
        base.applicationRef.clear();
        base.showCaptcha(URL);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Collections.singletonList("504 Empty application context."), heard);
    }

    /**
     * Asserts that the started intent targets CaptchaActivity with the expected URL, then builds
     * and sets up the activity from that same intent.
     */
    private CaptchaActivity openCaptcha(String expectedUrl) {
        base.showCaptcha(URL);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(expectedUrl, started.getStringExtra("captcha_url"));
        return Robolectric.buildActivity(CaptchaActivity.class, started).setup().get();
    }
}
