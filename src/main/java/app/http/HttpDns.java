package app.http;

import androidx.annotation.NonNull;

import com.tencent.msdk.dns.MSDKDnsResolver;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * OkHttp DNS that asks Tencent HTTPDNS first ("ipv4s;ipv6s", "0" where none) and falls back to the
 * system resolver when it has no address.
 */
public final class HttpDns implements Dns {

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        String ips = MSDKDnsResolver.getInstance().getAddrByName(hostname);
        List<InetAddress> addresses = new ArrayList<>();
        if (ips != null) {
            for (String part : ips.split(";")) {
                for (String ip : part.split(",")) {
                    if (!ip.isEmpty() && !"0".equals(ip)) {
                        addresses.add(InetAddress.getByName(ip));
                    }
                }
            }
        }
        return addresses.isEmpty() ? Dns.SYSTEM.lookup(hostname) : addresses;
    }
}
