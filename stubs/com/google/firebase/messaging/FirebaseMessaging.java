// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, not served here):
// its auto-init setting, off unless set, as without a messaging service.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    /** AutoInit. */
    public static final class AutoInit {
        /**
         * False unless set; in Firebase Messaging, auto-init defaults to on.
         */
        public boolean enabled;

        /** isEnabled. */
        public boolean b() {
            return enabled;
        }
    }
}
