// Stand-in for the Google Mobile Ads SDK's native ad options (not served here): accepted, not used.
package c.d.b.a.i.a;

/** Native ad options. */
public class uy {
    public uy(int version, boolean returnUrlsForImages, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, sv videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
