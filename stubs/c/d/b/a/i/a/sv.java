// Stand-in for the Google Mobile Ads SDK's video options parcel (not served here): accepted, not used.
package c.d.b.a.i.a;

import c.d.b.a.a.t;

/** Video options as a parcel. */
public class sv {
    public sv(t options) {
    }
}
