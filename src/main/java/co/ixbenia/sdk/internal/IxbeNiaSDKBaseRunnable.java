/*
 * Opens the captcha screen for an IxbeNiaSDKBase. run takes the base's application context and
 * adds the base's cookie to the captcha URL. It then starts CaptchaActivity with the cookie, the
 * composed URL and the back behaviour as extras. Before starting it, run replaces the base's
 * mBroadcastReceiver, so captcha results reach the listener the base holds at that moment.
 */
package co.ixbenia.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.ixbenia.sdk.IxbeNiaEvent;

public final class IxbeNiaSDKBaseRunnable implements Runnable {
    public final IxbeNiaSDKBase base;
    public final String captchaUrl;

    public IxbeNiaSDKBaseRunnable(IxbeNiaSDKBase base, String captchaUrl) {
        this.base = base;
        this.captchaUrl = captchaUrl;
    }

    @Override
    public final void run() {

        Context context = base.applicationRef.get();
        if (context == null) {
            // When no listener is set, a missing context ends the run without logging or any
            // report.
            if (base.listener != null) {
                base.logEvent(new IxbeNiaEvent(0, "empty applicationRef", "sdk"));
                base.listener.onError(504, "Empty application context.");
            }
        } else {
            String cookie = base.getIxbeNiaCookieValue();

            StringBuilder sb = new StringBuilder();
            sb.append(captchaUrl);
            sb.append("&cid=");

            // The cookie is percent-encoded, so a space becomes %20 and cannot break the query.
            // Because cid is joined with an ampersand, captchaUrl must already carry a query
            // string.
            sb.append(Uri.encode(cookie));

            String composedCaptchaUrl = sb.toString();

            Intent captchaIntent = new Intent();
            captchaIntent.setClass(context, CaptchaActivity.class);

            // NEW_TASK is required to start an activity from a non-Activity context such as the
            // application context.
            captchaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);


            captchaIntent.putExtra("cookie", cookie);
            captchaIntent.putExtra("captcha_url", composedCaptchaUrl);
            captchaIntent.putExtra("backBehaviour", base.backBehaviour);
            IntentFilter captchaFilter = new IntentFilter(IxbeNiaSDKBase.ACTION_CAPTCHA_RESULT);
            // Removing the earlier receiver keeps only one per base, so repeated runs do not
            // deliver the same result to stale listeners.
            if (base.mBroadcastReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(base.mBroadcastReceiver);
            }
            base.mBroadcastReceiver = base.new SDKBroadcastReceiver(base.listener);

            // Registration comes before startActivity, so the receiver is in place before the
            // launched screen can send a result.
            LocalBroadcastManager.getInstance(context).registerReceiver(base.mBroadcastReceiver, captchaFilter);
            context.startActivity(captchaIntent);
        }
    }
}
