// Stand-in for the push-notification SDK's start-up chain: it keeps the settings; there is no push
// server here.
package unnamed;

import android.content.Context;

public class dyf {
    public enum l { Notification }

    private Context context;
    private l display;
    private boolean unsubscribeWhenDisabled;

    public static dyf b(Context context) {
        dyf builder = new dyf();
        builder.context = context.getApplicationContext();
        return builder;
    }

    public dyf a(l display) {
        this.display = display;
        return this;
    }

    public dyf a(boolean unsubscribeWhenDisabled) {
        this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
        return this;
    }

    /** Starts the service with these settings. */
    public void a() {
    }
}
