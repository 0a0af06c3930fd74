/*
 * Stand-in for the sync server behind com.bravivo.core.api.BravivoApi (the app's backend, which
 * is not part of this code). This is a stand-in, not that server: it keeps one record per user
 * token in memory and serves the two calls the app makes,
 *   POST /account/sync_data        (body and answer: SyncGeneralData JSON)
 *   POST /account/sync_data_force  (body: SyncGeneralData JSON, answer: plain text)
 * It listens on 127.0.0.1 only and works on the JSON generically, without the app's classes.
 */
package stubs.sync;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * In-memory sync server. A record is the SyncGeneralData JSON object as the app sends it:
 * {@code {"user": {"name", "token", "photoUrl"}, "currentNotes": [...], "doneNotes": [...]}}
 * (the Gson names of the fields of com.bravivo.core.pojo.SyncGeneralData and User); records are
 * keyed by {@code user.token}.
 *
 * <ul>
 *   <li>{@code POST /account/sync_data}: answers the record kept for the sender's token; when
 *       there is none, the record sent is kept and answered.</li>
 *   <li>{@code POST /account/sync_data_force}: keeps the record sent for its token (replacing any
 *       earlier one) and answers {@code ok} as plain text.</li>
 *   <li>A body that is not a JSON object, or has no {@code user} object or no non-empty string
 *       {@code user.token}, answers 400; another method answers 405, another path 404.</li>
 * </ul>
 */
public final class SyncServer {

    public static final String SYNC_DATA = "/account/sync_data";
    public static final String SYNC_DATA_FORCE = "/account/sync_data_force";
    public static final int DEFAULT_PORT = 9000;

    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";

    private final Gson gson = new Gson();
    private final Map<String, JsonObject> records = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private SyncServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /**
     * Starts a server on 127.0.0.1.
     *
     * @param port the port to listen on; 0 picks a free port (see {@link #port()})
     */
    public static SyncServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "sync-server");
            thread.setDaemon(true);
            return thread;
        });
        SyncServer syncServer = new SyncServer(http, executor);
        http.createContext("/", syncServer::handle);
        http.setExecutor(executor);
        http.start();
        return syncServer;
    }

    /** The port the server listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server at once and drops its records. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        records.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean force;
            if (SYNC_DATA.equals(path)) {
                force = false;
            } else if (SYNC_DATA_FORCE.equals(path)) {
                force = true;
            } else {
                send(exchange, 404, TEXT, "not found");
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                send(exchange, 405, TEXT, "method not allowed");
                return;
            }

            JsonObject record;
            try (InputStream in = exchange.getRequestBody()) {
                JsonElement body = JsonParser.parseString(
                        new String(in.readAllBytes(), StandardCharsets.UTF_8));
                record = body.isJsonObject() ? body.getAsJsonObject() : null;
            } catch (JsonParseException e) {
                record = null;
            }
            if (record == null) {
                send(exchange, 400, TEXT, "body must be a SyncGeneralData JSON object");
                return;
            }
            String token = tokenOf(record);
            if (token == null) {
                send(exchange, 400, TEXT, "body has no user.token");
                return;
            }

            if (force) {
                records.put(token, record);
                send(exchange, 200, TEXT, "ok");
            } else {
                JsonObject kept = records.putIfAbsent(token, record);
                send(exchange, 200, JSON, gson.toJson(kept != null ? kept : record));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, TEXT, "server error: " + e);
        } finally {
            exchange.close();
        }
    }

    /** {@code user.token} when it is a non-empty string, else null. */
    private static String tokenOf(JsonObject record) {
        JsonElement user = record.get("user");
        if (user == null || !user.isJsonObject()) {
            return null;
        }
        JsonElement token = user.getAsJsonObject().get("token");
        if (token == null || !token.isJsonPrimitive()) {
            return null;
        }
        JsonPrimitive primitive = token.getAsJsonPrimitive();
        if (!primitive.isString() || primitive.getAsString().isEmpty()) {
            return null;
        }
        return primitive.getAsString();
    }

    private static void send(HttpExchange exchange, int status, String type, String body)
            throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server on the port given as the first argument (default 9000) and runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        SyncServer syncServer = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(syncServer::stop, "sync-server-stop"));
        System.out.println("SyncServer listening on http://127.0.0.1:" + syncServer.port());
    }
}
