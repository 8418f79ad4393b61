// Stand-in for the Google Mobile Ads SDK's video options (not served here): accepted, not used.
package c.d.b.a.a;

/** Video options; no video is played. */
public class t {
    public t(a_2 builder) {
    }

    /** Builds the options; a starts muted. */
    public static class a_2 {
        public boolean a;
    }
}
