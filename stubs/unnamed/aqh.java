// Stand-in for Google Mobile Ads' ad size, which is not rebuilt here: only what the app calls.
package unnamed;

public class aqh {
    /** The banner size. */
    public static final aqh g = new aqh();
}
