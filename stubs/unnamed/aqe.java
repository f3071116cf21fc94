// Stand-in for Google Mobile Ads' ad listener, which is not rebuilt here: only what the app calls.
package unnamed;

public class aqe {
    /** The ad has loaded. */
    public void a() {
    }
}
