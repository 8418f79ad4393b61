// Replacement for the image crop library (not served here): the crop request builder.
package c.d.b.b;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import c.e.a.a.CropActivity;

/** Starts the crop screen for an image; the result comes back to the activity as request 203. */
public class a_2 {
    public final Uri uri;

    public a_2(Uri uri) {
        this.uri = uri;
    }

    public static a_2 a(Uri uri) {
        return new a_2(uri);
    }

    public void a(Activity activity) {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.putExtra(CropActivity.EXTRA_SOURCE, uri);
        activity.startActivityForResult(intent, CropActivity.REQUEST_CODE);
    }
}
