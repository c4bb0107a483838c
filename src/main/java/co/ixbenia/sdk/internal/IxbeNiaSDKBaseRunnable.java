package co.ixbenia.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.ixbenia.sdk.IxbeNiaEvent;

/**
 * Opens the captcha screen for one captcha URL and registers a local receiver that reports the
 * result to the base's listener.
 */
public final class IxbeNiaSDKBaseRunnable implements Runnable {
    public final IxbeNiaSDKBase base;
    public final String captchaUrl;

    public IxbeNiaSDKBaseRunnable(IxbeNiaSDKBase base, String str) {
        this.base = base;
        this.captchaUrl = str;
    }

    @Override
    public final void run() {

        IxbeNiaSDKBase base = this.base;

        String str = this.captchaUrl;

        Context context = base.applicationRef.get();
        // If the application context has been collected, nothing is launched. The error is
        // reported only when a listener is set; otherwise the run does nothing.
        if (context == null) {
            if (base.listener != null) {
                base.logEvent(new IxbeNiaEvent(0, "empty applicationRef", "sdk"));
                base.listener.onError(504, "Empty application context.");
            }
        } else {
            String it = base.getIxbeNiaCookieValue();

            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("&cid=");

            // The cookie is percent-encoded for the query string. Because "&cid=" is appended
            // directly, the URL must already carry a query, e.g. "...?a=1" becomes
            // "...?a=1&cid=<encoded>".
            String encodedCookieValue = Uri.encode(it);


            sb.append(encodedCookieValue);

            String composedCaptchaUrl = sb.toString();
            Context it2 = context;

            IxbeNiaSDKBase ixbeNiaSDKBase = base;
            Intent captchaIntent = new Intent();
            captchaIntent.setClass(it2, CaptchaActivity.class);

            // NEW_TASK is needed because the context may be the application rather than an
            // activity.
            captchaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);


            captchaIntent.putExtra("cookie", it);
            captchaIntent.putExtra("captcha_url", composedCaptchaUrl);
            captchaIntent.putExtra("backBehaviour", base.backBehaviour);
            IntentFilter captchaFilter = new IntentFilter("co.ixbenia.sdk.CAPTCHA_RESULT");
            // Any earlier receiver is unregistered before it is replaced, so only one receiver
            // handles each result.
            if (ixbeNiaSDKBase.mBroadcastReceiver != null) {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(it2);
                BroadcastReceiver broadcastReceiver = ixbeNiaSDKBase.mBroadcastReceiver;


                localBroadcastManager.unregisterReceiver(broadcastReceiver);
            }
            ixbeNiaSDKBase.mBroadcastReceiver = ixbeNiaSDKBase.new SDKBroadcastReceiver(base.listener);
            LocalBroadcastManager localBroadcastManager2 = LocalBroadcastManager.getInstance(it2);
            BroadcastReceiver broadcastReceiver2 = ixbeNiaSDKBase.mBroadcastReceiver;


            // The receiver is registered before the activity starts, so an immediate result is not
            // missed.
            localBroadcastManager2.registerReceiver(broadcastReceiver2, captchaFilter);
            it2.startActivity(captchaIntent);
        }
    }
}
