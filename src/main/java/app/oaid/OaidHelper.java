/*
 * Fetches the device OAID through the MdidSdk library and caches it in a static field, so later
 * calls answer at once. The first call initialises JLibrary once. Each uncached call then
 * registers a listener with InitSdk. The listener, or a 1200 ms main-thread timer, delivers the
 * value, and a shared AtomicBoolean lets only one of those two deliver.
 */
package app.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.lt.plugin.ResultCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class OaidHelper {
    /**
     * Set after the first InitEntry attempt even if it threw, so initialisation runs at most once
     * per process.
     */
    private static boolean sdkInitialized = false;
    /**
     * Volatile because the listener may write it from another thread; "" caches a failed or
     * unsupported lookup.
     */
    private static volatile String oaid;

    public static synchronized void requestOaid(Context context, final ResultCallback<String> callback) {
        if (oaid != null) {
            if (callback != null) {
                callback.onResult(oaid);
            }
            return;
        }
        if (!sdkInitialized) {
            try {
                JLibrary.InitEntry(context.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            sdkInitialized = true;
        }
        // Whichever of the listener or the timer flips this first delivers the result; the other
        // stays silent.
        final AtomicBoolean answered = new AtomicBoolean();
        int code = MdidSdkHelper.InitSdk(context.getApplicationContext(), true, new IIdentifierListener() {

            @Override
            public void OnSupport(boolean success, IdSupplier idSupplier) {
                oaid = success && idSupplier != null ? idSupplier.getOAID() : "";
                // Turns a null from getOAID into "" so the cache check at the top treats the
                // lookup as done.
                if (oaid == null) {
                    oaid = "";
                }
                if (callback != null && answered.compareAndSet(false, true)) {
                    callback.onResult(oaid);
                }
            }

        });
        // On failure report an empty id at once; otherwise report an empty id
        // if none has arrived after 1200 ms
        if (code > 0 && code != 1008614) {
            if (callback != null) {
                callback.onResult("");
            }
        }else{
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (oaid == null && callback != null && answered.compareAndSet(false, true)) {
                        callback.onResult("");
                    }
                }
            }, 1200);
        }
    }
}
