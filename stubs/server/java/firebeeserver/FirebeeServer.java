/*
 * The app's replacement server (stubs/server): a small working stand-in for the backend the app
 * calls, on the JDK's HttpServer. This file is the protocol: every call is a POST with a JSON body
 * (or a form with one "content" field), every reply the envelope {"code","msg","data"} where data is
 * Base64(AES/ECB/PKCS5Padding(json)) with the key of the shared setting aes.key (app.util.AppSettings),
 * the json first made Base64(gzip(json)) for the config and node replies. A GET fetches one of the
 * server's own web pages or its files, or the app's offline pack (Backend.webFile). The work is in Backend.
 * Start: mvn -o -q test-compile exec:java -Dexec.mainClass=firebeeserver.FirebeeServer -Dexec.classpathScope=test
 * (port from the setting server.url; data files from stubs/server/data).
 */
package firebeeserver;

import app.util.AppSettings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class FirebeeServer {
    private final Backend backend;
    private HttpServer http;
    private ExecutorService threads;

    public FirebeeServer(Path dataDir) throws IOException {
        backend = new Backend(dataDir);
    }

    /** Listens on the loopback address; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        threads = Executors.newCachedThreadPool();
        http.setExecutor(threads);
        http.start();
        backend.self = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
        Backend.log("listening on " + backend.self);
        return port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        threads.shutdown();
    }

    public Backend backend() {
        return backend;
    }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestMethod().equals("GET")) {
            get(ex);
            return;
        }
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            reply = dispatch(path, request(ex.getRequestHeaders().getFirst("Content-Type"), new String(raw, StandardCharsets.UTF_8)));
        } catch (Backend.Failure f) {
            reply = envelope(f.code, f.getMessage(), "");
        } catch (Exception e) {
            e.printStackTrace();
            reply = envelope(500, "server error: " + e, "");
        }
        send(ex, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void get(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Backend.log("GET /" + path);
        byte[] out = backend.webFile(path);
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        send(ex, type == null ? "application/octet-stream" : type, out);
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A JSON body, or a form whose "content" field holds the JSON (the two receipt endpoints). */
    static JsonObject request(String contentType, String body) {
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("content")) {
                    body = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
        }
        JsonElement e = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private JsonObject dispatch(String path, JsonObject req) throws Exception {
        Backend.log("POST /" + path);
        String gzipped = path.equals("fire/set/config") || path.equals("fire/set/node") ? "gzip" : null;
        JsonElement data = backend.call(path, req);
        String json = data.toString();
        return envelope(0, "success", encrypt(gzipped == null ? json : gzip(json)));
    }

    static JsonObject envelope(int code, String msg, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("data", data);
        return o;
    }

    static String gzip(String json) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AppSettings.get("aes.key").getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static void main(String[] args) throws Exception {
        int port = URI.create(AppSettings.get("server.url")).getPort();
        new FirebeeServer(Path.of(args.length > 0 ? args[0] : "stubs/server/data")).start(port);
    }
}
