/*
 * Stand-in for the remote key/value table service that the app's models call (the real service
 * can't be had here). Tables and keys live in memory. POST /put, /lookup and /delete take the form
 * fields table, k and v; values arrive Base64-encoded and a lookup answers the decoded text in
 * result.v. retCode is "200" on success, "404" with a msg when the key is absent.
 */
package tableservice;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TableServer {
    private static final Map<String, String> RECORDS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args.length > 0 ? args[0] : "8731"));
    }

    /** Starts the service on 127.0.0.1; a port already serving is left as it is. */
    public static void start(int port) throws IOException {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", TableServer::handle);
            server.start();
        } catch (BindException alreadyRunning) {
            System.out.println("table service already on port " + port);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            form.put(field[0], field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
        }
        String record = form.get("table") + "/" + form.get("k");
        Map<String, Object> answer = new HashMap<>();
        String value = null;
        switch (exchange.getRequestURI().getPath()) {
            case "/put":
                RECORDS.put(record, form.get("v"));
                value = form.get("v");
                break;
            case "/lookup":
                value = RECORDS.get(record);
                if (value != null) {
                    Map<String, String> result = new HashMap<>();
                    result.put("k", form.get("k"));
                    result.put("v", new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8));
                    answer.put("result", result);
                }
                break;
            case "/delete":
                value = RECORDS.remove(record);
                break;
        }
        answer.put("retCode", value == null ? "404" : "200");
        answer.put("msg", value == null ? "no record " + form.get("k") : "ok");
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
