// Stand-in for the Google Mobile Ads SDK's app-open ad manager (not served here): loads at once.
package c.d.b.a.i.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.d.b.a.a.v.a_2;

/** Loads an app-open ad: the callback gets a new ad on the main looper. */
public class ct {
    private tl callback;

    public void n3(mr orientation) throws RemoteException {
    }

    public void L3(tl loadCallback) throws RemoteException {
        callback = loadCallback;
    }

    public void i3(tu request) throws RemoteException {
        tl loaded = callback;
        if (loaded == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> loaded.a.b(new a_2()));
    }
}
