// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): the query signals of a
// request. No network: none are ever generated on this host.
package com.google.android.gms.ads.query;

public class QueryInfo {
}
