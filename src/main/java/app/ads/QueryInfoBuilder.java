package app.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import com.google.android.gms.ads.AdRequest;

import fa.AdConfig;

public class QueryInfoBuilder {

    public AdConfig config;

    public QueryInfoBuilder(AdConfig config) {
        this.config = config;
    }

    /**
     * Each call returns a new builder carrying the config's request agent and an AdMob extras bundle;
     * config must be non-null.
     */
    public AdRequest.Builder buildQueryInfo() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setRequestAgent(config.requestAgent);
        Bundle extras = new Bundle();
        extras.putString("query_info_type", "requester_type_5");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return builder;
    }
}
