// Replacement for the image crop library (not served here): the crop result.
package c.e.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** The crop result: {@code d} is the uri of the cropped JPEG. */
public class f implements Parcelable {
    public Uri d;

    public f(Uri d) {
        this.d = d;
    }

    protected f(Parcel in) {
        d = Uri.CREATOR.createFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Uri.writeToParcel(dest, d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<f> CREATOR = new Creator<f>() {
        @Override
        public f createFromParcel(Parcel in) {
            return new f(in);
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };
}
