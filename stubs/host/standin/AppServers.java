/*
 * Stand-in for the app's two servers, which no machine here serves. The version service answers
 * prayerbook.example/sahifehgetlastversion.php (Splash) and appsite.example/getlastversion.php
 * (Contents) with the latest version it is set to; the message service,
 * messages.example/sendmessage.php (ContactUs), served over HTTPS alone, keeps each complete message
 * posted as a form and refuses one that lacks a field. Each answers one JSON line. HTTP listens on
 * 127.0.0.1:80 and HTTPS on 127.0.0.1:443 with the certificate the build makes for
 * appsite.example and messages.example (javax.net.ssl.keyStore); stubs/hosts points the three
 * names here.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

public class AppServers implements Closeable {

    /** The latest version served; null when none is published. */
    public volatile String lastVersion;
    /** Each accepted message's fields, in the order they arrived. */
    public final List<Map<String, String>> messages = new CopyOnWriteArrayList<>();

    private final HttpServer http;
    private final HttpsServer https;

    public AppServers(String lastVersion) throws IOException, GeneralSecurityException {
        this.lastVersion = lastVersion;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        https.createContext("/sendmessage.php", this::message);
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/sahifehgetlastversion.php", this::version);
            server.createContext("/getlastversion.php", this::version);
            server.start();
        }
    }

    private void version(HttpExchange exchange) throws IOException {
        String version = lastVersion;
        answer(exchange, version == null
                ? "{\"status\":\"unavailable\",\"message\":\"No version has been published.\"}"
                : "{\"status\":\"accepted\",\"lastversion\":\"" + version + "\"}");
    }

    /** Takes name, phone, email and message from the form body; the query is not read. */
    private void message(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.isEmpty() ? new String[0] : body.split("&")) {
            String[] field = pair.split("=", 2);
            fields.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
                    field.length < 2 ? "" : URLDecoder.decode(field[1], StandardCharsets.UTF_8));
        }
        List<String> missing = new ArrayList<>();
        for (String name : new String[] {"name", "phone", "email", "message"}) {
            if (fields.getOrDefault(name, "").strip().isEmpty()) missing.add(name);
        }
        if (!missing.isEmpty()) {
            answer(exchange, "{\"status\":\"refused\",\"message\":\"Missing: " + String.join(", ", missing) + "\"}");
            return;
        }
        messages.add(fields);
        answer(exchange, "{\"status\":\"accepted\"}");
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = (json + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        http.stop(0);
        https.stop(0);
    }
}
