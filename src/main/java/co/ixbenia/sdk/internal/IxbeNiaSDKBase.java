package co.ixbenia.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.ixbenia.sdk.IxbeNiaEvent;
import co.ixbenia.sdk.IxbeNiaListener;

import java.lang.ref.WeakReference;

/**
 * The captcha SDK's state: the listener, the back key's behaviour on the captcha screen and the
 * cookie value that the last solved captcha gave.
 */
public class IxbeNiaSDKBase {
    public static final String ACTION_CAPTCHA_RESULT = "co.ixbenia.sdk.CAPTCHA_RESULT";
    public static final String EXTRA_SOLVED = "solved";
    public static final String EXTRA_COOKIE = "cookie";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_MESSAGE = "message";

    public final WeakReference<Context> applicationRef;

    public final IxbeNiaListener listener;

    public BackBehaviour backBehaviour = BackBehaviour.CLOSE;

    public BroadcastReceiver mBroadcastReceiver;

    private String cookieValue = "";

    public IxbeNiaSDKBase(Context context, IxbeNiaListener listener) {
        this.applicationRef = new WeakReference<>(context.getApplicationContext());
        this.listener = listener;
    }

    public String getIxbeNiaCookieValue() {
        return cookieValue;
    }

    public void logEvent(IxbeNiaEvent event) {
        Log.i("IxbeNiaSDK", event.toString());
    }

    /**
     * Opens the captcha screen for the URL, which must already carry a query.
     */
    public void showCaptcha(String captchaUrl) {
        new Handler(Looper.getMainLooper()).post(new IxbeNiaSDKBaseRunnable(this, captchaUrl));
    }

    /**
     * The back key on the captcha screen: CLOSE closes it and reports an error, IGNORE ignores it.
     */
    public enum BackBehaviour {
        CLOSE,
        IGNORE
    }

    /**
     * Reports one captcha result to the listener, then unregisters itself.
     */
    public class SDKBroadcastReceiver extends BroadcastReceiver {
        private final IxbeNiaListener listener;

        public SDKBroadcastReceiver(IxbeNiaListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean solved = intent.getBooleanExtra(EXTRA_SOLVED, false);
            if (solved) {
                cookieValue = intent.getStringExtra(EXTRA_COOKIE);
            }
            if (listener != null) {
                if (solved) {
                    listener.onCaptchaSolved();
                } else {
                    listener.onError(intent.getIntExtra(EXTRA_CODE, 0), intent.getStringExtra(EXTRA_MESSAGE));
                }
            }
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }
    }
}
