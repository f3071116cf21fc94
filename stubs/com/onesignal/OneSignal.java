// Stand-in for the OneSignal push-notification SDK's start-up chain: it keeps the settings; there is
// no push server here.
package com.onesignal;

import android.content.Context;

/**
 * In this stub init() does nothing with the settings, unlike OneSignal's, which starts the SDK
 * with them.
 */
public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        Builder builder = new Builder();
        builder.context = context.getApplicationContext();
        return builder;
    }

    public static class Builder {
        private Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        /** Starts the service with these settings. */
        public void init() {
        }
    }
}
