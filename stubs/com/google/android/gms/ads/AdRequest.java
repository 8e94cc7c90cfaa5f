// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): no network;
// a load completes with a blank ad, and showing it reports shown and dismissed.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * Unlike the SDK, keeps nothing from the builder.
     */
    protected AdRequest(Builder builder) {}

    public static class Builder {
        public String requestAgent;
        public final java.util.Map<Class<?>, android.os.Bundle> networkExtras = new java.util.HashMap<>();

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, android.os.Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
