// Stand-in for the Google Mobile Ads SDK's request parcel factory (not served here).
package c.d.b.a.i.a;

import android.content.Context;

/** Turns a request into what the ad manager loads. */
public class fr {
    public static final fr a = new fr();

    public tu a(Context context, tu request) {
        return request;
    }
}
