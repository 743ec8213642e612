// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served). Uploads are kept on this
// device: see TransferManager.
package com.tencent.cos.xml;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * The storage "service": objects are files under the app's files dir, cos/<bucket>/<key>, served
 * over http from a loopback server (the app keeps only http addresses, as the real service gives).
 */
public class CosXmlSimpleService {
    final File root;
    private HttpServer server;

    public CosXmlSimpleService(Context context, QCloudCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "cos");
    }

    public File objectFile(String bucket, String cosPath) {
        return new File(new File(root, bucket), cosPath);
    }

    /** The object's http address; the server starts on the first upload. */
    public synchronized String objectUrl(String bucket, String cosPath) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::serve);
            server.start();
        }
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/" + bucket + "/" + cosPath;
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(root, exchange.getRequestURI().getPath());
        if (file.isFile()) {
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
