package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's servers: a small HTTP server (the JDK's) on this machine, at an address that a
 * setting gives. Each area adds its endpoints with route(): an endpoint takes the posted JSON body and its
 * result is answered as {"code":0,"msg":"","data":result}, or {"code":500,"msg":...} when it throws.
 */
public class StubServer {
    private static final Map<String, StubServer> RUNNING = new HashMap<>();
    private final HttpServer http;

    private StubServer(URI address) throws IOException {
        http = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        http.start();
    }

    /**
     * The server at the address (e.g. http://127.0.0.1:18092), started if it is not running yet.
     */
    public static synchronized StubServer start(String address) {
        try {
            if (!RUNNING.containsKey(address)) {
                RUNNING.put(address, new StubServer(URI.create(address)));
            }
            return RUNNING.get(address);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop(String address) {
        StubServer server = RUNNING.remove(address);
        if (server != null) {
            server.http.stop(0);
        }
    }

    /**
     * Answers POSTs to the path (and below it) with the endpoint's result; replaces an earlier endpoint there.
     */
    public StubServer route(String path, Function<JSONObject, Object> endpoint) {
        replaceContext(path);
        http.createContext(path, exchange -> {
            JSONObject answer = new JSONObject();
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                Object data = endpoint.apply(body.isEmpty() ? new JSONObject() : JSON.parseObject(body));
                answer.put("code", 0);
                answer.put("msg", "");
                answer.put("data", data);
            } catch (RuntimeException e) {
                answer.put("code", 500);
                answer.put("msg", String.valueOf(e));
            }
            send(exchange, 200, "application/json", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        });
        return this;
    }

    /**
     * Serves the files of the folder under the path.
     */
    public StubServer files(String path, File dir) {
        replaceContext(path);
        http.createContext(path, exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath().substring(path.length()));
            if (file.isFile()) {
                send(exchange, 200, URLConnection.guessContentTypeFromName(file.getName()), Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        return this;
    }

    /**
     * A data file of stubs/server (read from the project folder) as JSON.
     */
    public static JSONObject readData(String name) {
        try {
            return JSON.parseObject(new String(Files.readAllBytes(new File("stubs/server", name).toPath()),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void replaceContext(String path) {
        try {
            http.removeContext(path);
        } catch (IllegalArgumentException none) {
            // nothing served there yet
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
