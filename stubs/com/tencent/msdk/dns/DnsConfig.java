// Stand-in for com.tencent.msdk.dns.DnsConfig (Tencent HTTPDNS SDK, not served): the settings the
// app builds; the plain resolver stand-in keeps them.
package com.tencent.msdk.dns;

public class DnsConfig {
    public final String dnsId;
    public final String dnsKey;
    public final boolean aesHttp;
    public final int logLevel;

    DnsConfig(Builder b) {
        this.dnsId = b.dnsId;
        this.dnsKey = b.dnsKey;
        this.aesHttp = b.aesHttp;
        this.logLevel = b.logLevel;
    }

    public static class Builder {
        private String dnsId;
        private String dnsKey;
        private boolean aesHttp;
        private int logLevel;

        public Builder dnsId(String dnsId) {
            this.dnsId = dnsId;
            return this;
        }

        public Builder dnsKey(String dnsKey) {
            this.dnsKey = dnsKey;
            return this;
        }

        /** Asks for AES-encrypted lookups over HTTP. */
        public Builder aesHttp() {
            this.aesHttp = true;
            return this;
        }

        public Builder logLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public DnsConfig build() {
            return new DnsConfig(this);
        }
    }
}
