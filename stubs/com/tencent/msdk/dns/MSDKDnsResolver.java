// Stand-in for com.tencent.msdk.dns.MSDKDnsResolver (Tencent HTTPDNS SDK, not served). A plain
// stand-in: init only keeps the context and the settings; no HTTPDNS server is asked.
package com.tencent.msdk.dns;

import android.content.Context;

public class MSDKDnsResolver {
    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    private Context context;
    private DnsConfig config;

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DnsConfig config) {
        this.context = context;
        this.config = config;
    }

    /** "ipv4s;ipv6s" for the domain; the stand-in asks no HTTPDNS server, so it has none: "0;0". */
    public String getAddrByName(String domain) {
        return "0;0";
    }
}
