// Stand-in for the Google Mobile Ads SDK's native loader builder (not served here): keeps the listeners.
package c.d.b.a.i.a;

import android.os.RemoteException;

/** Collects the listeners and options, then builds the loader. */
public class ys {
    private aa0 loadedListener;

    public void x3(aa0 listener) throws RemoteException {
        loadedListener = listener;
    }

    /** No load fails here, so the failure listener is never called. */
    public void S3(wq listener) throws RemoteException {
    }

    public void a3(uy nativeOptions) throws RemoteException {
    }

    public fv a() throws RemoteException {
        fv loader = new fv(new gv());
        loader.a = loadedListener;
        return loader;
    }
}
