// Stand-in for Firebase's com.google.firebase.platforminfo.UserAgentPublisher (firebase-common, not served here).
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String getUserAgent();
}
