package backend;

// Stand-in for the app's own backend, which can't be had: one small HTTP server on 127.0.0.1
// (com.sun.net.httpserver). It keeps users, wallets, bids and the data the screens load in memory
// and answers each endpoint that the app calls with JSON computed from the request. The slider images
// that Home names are all one plain placeholder picture (slide.png beside this file), and the help and
// terms links get a plain page each.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class Backend {

    public static final int PORT = 18080;

    /** One account. */
    public static class User {
        public String mobile, name, password, session, otp;
        public int wallet;
    }

    /** One recorded bid. */
    public static class Bid {
        public String mobile, number, amount, market, session, game, timing;
    }

    public interface Endpoint {
        JSONObject answer(Map<String, String> params) throws Exception;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Bid> bids = new ArrayList<>();
    /** Every request received: endpoint name and its parameters, in order. */
    public final List<Map<String, String>> received = new ArrayList<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Pages the app opens in a browser (BetUtils.getLink, getSignupUrl), by name. */
    public final Map<String, String> pages = new HashMap<>();
    public final Account account = new Account(this);
    public final Home home = new Home(this);
    private HttpServer server;

    public Backend() {
        endpoints.put("place_bet", this::placeBet);
        Results.register(this);
        Chat.register(this);
        SignIn.register(this);
        pages.put("help", "<html><body><h1>Help</h1><p>Pick a market and a game, enter your numbers and amounts, "
                + "check them in the confirm dialog and submit.</p></body></html>");
        pages.put("terms", "<html><body><h1>Terms</h1><p>Bids are final once submitted. The wallet pays "
                + "each bid when it is placed.</p></body></html>");
    }

    /** Answers the endpoint name with what the given function computes. */
    public void serve(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    /** Adds a user with a session, as if signed in; returns it. */
    public synchronized User addUser(String mobile, String name, String password, int wallet) {
        User user = new User();
        user.mobile = mobile;
        user.name = name;
        user.password = password;
        user.wallet = wallet;
        user.session = UUID.randomUUID().toString();
        users.put(mobile, user);
        return user;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The base URL that reaches this backend, e.g. "http://127.0.0.1:18080/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(read(exchange.getRequestBody()), params);
        if (home.images.containsKey(name) || pages.containsKey(name)) {
            synchronized (this) {
                received.add(Map.of("endpoint", name));
            }
            boolean image = home.images.containsKey(name);
            send(exchange, HttpURLConnection.HTTP_OK, image ? "image/png" : "text/html; charset=utf-8",
                    image ? Files.readAllBytes(Paths.get("stubs/backend/slide.png")) : pages.get(name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject answer;
        int status = HttpURLConnection.HTTP_OK;
        try {
            synchronized (this) {
                Map<String, String> request = new LinkedHashMap<>(params);
                request.put("endpoint", name);
                received.add(request);
                Endpoint endpoint = endpoints.get(name);
                if (endpoint == null) {
                    status = HttpURLConnection.HTTP_NOT_FOUND;
                    answer = fail("Unknown endpoint " + name);
                } else {
                    answer = endpoint.answer(params);
                }
            }
        } catch (Exception e) {
            status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            answer = new JSONObject();
        }
        send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static JSONObject fail(String msg) throws Exception {
        return new JSONObject().put("success", "0").put("msg", msg);
    }

    /** The signed-in user that the request's mobile and session name, or null. */
    public User signedIn(Map<String, String> params) {
        User user = users.get(params.get("mobile"));
        return user != null && user.session.equals(params.get("session")) ? user : null;
    }

    public static JSONObject authFailed() throws Exception {
        return fail("Session expired, please log in again").put("auth", false);
    }

    /** place_bet: number and amount are comma-joined lists of the same length. */
    JSONObject placeBet(Map<String, String> params) throws Exception {
        User user = signedIn(params);
        if (user == null) {
            return authFailed();
        }
        String[] numbers = params.getOrDefault("number", "").split(",");
        String[] amounts = params.getOrDefault("amount", "").split(",");
        String[] types = params.getOrDefault("type", "").split(",", -1);
        if (numbers[0].isEmpty() || numbers.length != amounts.length) {
            return fail("Invalid bids");
        }
        int total = 0;
        for (String amount : amounts) {
            int value = Integer.parseInt(amount.trim());
            if (value <= 0) {
                return fail("Invalid amount");
            }
            total += value;
        }
        if (total > user.wallet) {
            return fail("Insufficient balance");
        }
        for (int i = 0; i < numbers.length; i++) {
            Bid bid = new Bid();
            bid.mobile = user.mobile;
            bid.number = numbers[i];
            bid.amount = amounts[i].trim();
            bid.market = params.get("bazar");
            bid.session = types.length == numbers.length ? types[i] : params.get("type");
            bid.game = params.get("game");
            bid.timing = params.get("timing");
            bids.add(bid);
        }
        user.wallet -= total;
        return new JSONObject().put("success", "1").put("msg", "Bid placed successfully").put("wallet", String.valueOf(user.wallet));
    }
}
