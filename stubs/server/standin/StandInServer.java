package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's own server (the paths of com.telnetor.cricket.utilities.AppUrl), which
 * cannot be had here. It listens on 127.0.0.1 and computes every answer from its data set in
 * stubs/data and the request's query, form or JSON parameters. The app finds it through the
 * system property cricket.server, whose port it takes.
 */
public class StandInServer {

    /** One path's logic: a map or list becomes JSON, a byte[] a PNG picture, a String HTML. */
    public interface Endpoint {
        Object answer(Map<String, String> params);
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** The matches, which several areas answer from. */
    final Matches matches;

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        matches = new Matches(this);
        new Settings(this);
        new Info(this);
        new Venues(this);
        new Polls(this);
        new DeviceSettings(this);
        new Players(this);
        new Rankings(this);
        new MatchCentre(this);
        new PointsTables(this);
        new TournamentStats(this);
        new WorldCup(this);
    }

    /** Starts on the port of the cricket.server property, as the app will call it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(URI.create(System.getProperty("cricket.server")).getPort());
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves a path under the app's base URL, such as "api/Current_Match.php". */
    public void add(String path, Endpoint endpoint) {
        endpoints.put("/" + path, endpoint);
    }

    public static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "1");
        answer.put("message", "");
        answer.put(key, value);
        return answer;
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "0");
        answer.put("message", message);
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
        Object answer;
        int code = HttpURLConnection.HTTP_OK;
        try {
            answer = endpoint == null ? fail("No such path") : endpoint.answer(params(exchange));
            if (endpoint == null) code = HttpURLConnection.HTTP_NOT_FOUND;
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = fail("Server error: " + e);
            code = HttpURLConnection.HTTP_INTERNAL_ERROR;
        }
        byte[] body;
        String type;
        if (answer instanceof byte[]) {
            body = (byte[]) answer;
            type = "image/png";
        } else if (answer instanceof String) {
            body = ((String) answer).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The query's parameters, then the body's: form fields or a JSON object's members. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> member : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(member.getKey(), member.getValue().isJsonPrimitive() ? member.getValue().getAsString() : member.getValue().toString());
            }
        } else {
            decode(body, params);
        }
        return params;
    }

    private static void decode(String encoded, Map<String, String> params) throws IOException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
