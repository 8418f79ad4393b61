// Stand-in for the Google Mobile Ads SDK's request parcel (not served here): the request's extras.
package c.d.b.a.i.a;

import android.os.Bundle;

/** A request's data; a holds the network extras by adapter class name. */
public class tu {
    public final Bundle a;

    public tu(Bundle extras) {
        a = extras;
    }
}
