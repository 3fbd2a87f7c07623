// Stand-in for the ad-configuration web service: serves one JSON document over HTTP on 127.0.0.1.
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Answers every GET with the JSON it was given, on the port asked for (0 = any free port). The
 * app's config service is pointed at url().
 */
public class ConfigServer {

    private final HttpServer server;
    private final byte[] body;

    public ConfigServer(String json, int port) throws IOException {
        body = json.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** Serves the content of a JSON file. */
    public static ConfigServer file(File json, int port) throws IOException {
        return new ConfigServer(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8), port);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
