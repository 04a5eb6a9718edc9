// Stand-in for the counselor app's backend: an HTTP server on the JDK's own HttpServer that answers
// POST /piggy/app/counselor/<name> with {"returnState","returnMsg","returnData"} and serves
// GET /piggy/files/<name>, from data kept in memory and seeded from /standin/server/seed.json.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CounselorServer {

    private static final String API = "/piggy/app/counselor/", FILES = "/piggy/files/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;

    private CounselorServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "counselor-standin");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/piggy/", this::serve);
    }

    /** Starts a server with freshly seeded data on 127.0.0.1:port (0 = any free port). */
    public static CounselorServer start(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = CounselorServer.class.getResourceAsStream("/standin/server/seed.json")) {
            if (in == null) throw new IOException("/standin/server/seed.json is not on the class path");
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        CounselorServer server = new CounselorServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), new Store(seed));
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The app's base URL for this server: http://127.0.0.1:port/piggy. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/piggy";
    }

    /** The SMS code last sent to this phone (the server also prints it), or null. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API) && "POST".equals(ex.getRequestMethod()) && Store.NAMES.contains(path.substring(API.length()))) {
                answer(ex, path.substring(API.length()));
            } else if (path.startsWith(FILES) && "GET".equals(ex.getRequestMethod())) {
                byte[] data = store.file(path.substring(FILES.length()));
                if (data == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(path), data);
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, String name) throws IOException {
        Store.Req r = new Store.Req();
        Multipart.parse(ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"), r.params, r.files);
        r.token = ex.getRequestHeaders().getFirst("token");
        r.en = "en".equals(ex.getRequestHeaders().getFirst("locale"));
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null || host.isEmpty() ? "127.0.0.1:" + getPort() : host;
        JsonObject body = new JsonObject();
        try {
            JsonObject data = store.handle(name, r);
            body.addProperty("returnState", "OK");
            body.addProperty("returnMsg", r.tx(r.msgCn, r.msgEn));
            body.add("returnData", data);
        } catch (Store.Fail f) {
            body.addProperty("returnState", f.state);
            body.addProperty("returnMsg", r.tx(f.cn, f.en));
            body.add("returnData", new JsonObject());
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    public static void main(String[] args) throws IOException {
        CounselorServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8285);
        System.out.println("Counselor backend stand-in at " + server.baseUrl());
        System.out.println("Sample account: counselor01 (or phone 13800138000), password: 123456");
        System.out.println("SMS codes (sendCode, forgetVerifyCode) are printed below.");
    }
}
