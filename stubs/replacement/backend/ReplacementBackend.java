// Stand-in replacement server for the app's own backend (not the real service): a small in-memory
// HTTP server on this machine that answers the app's REST calls and the two Google web-service
// calls (directions, reverse geocoding). This file holds the server's life cycle, the request
// parsing (query, form, JSON, multipart), the token check and the route table.
package replacement.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplacementBackend {

    private static ReplacementBackend instance;
    private static final String RUNNING = "replacement.backend.running.";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final int port;
    final Api api;
    private final List<Route> routes = new ArrayList<>();

    /**
     * Starts the server on the port, or returns the one already running. A server left running on
     * the port by another class loader of this JVM (a test sandbox) is stopped first.
     */
    public static synchronized ReplacementBackend start(int port) throws IOException {
        if (instance == null) {
            Object left = System.getProperties().get(RUNNING + port);
            if (left != null) {
                try {
                    Class<?> c = left.getClass();
                    while (!c.getName().equals("com.sun.net.httpserver.HttpServer")) c = c.getSuperclass();
                    c.getMethod("stop", int.class).invoke(left, 0);
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
            }
            instance = new ReplacementBackend(port);
            System.getProperties().put(RUNNING + port, instance.server);
        }
        return instance;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("replacement backend listening on http://localhost:" + port + "/");
    }

    private ReplacementBackend(int port) throws IOException {
        this.port = port;
        this.api = new Api(port);
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        synchronized (ReplacementBackend.class) {
            server.stop(0);
            executor.shutdownNow();
            System.getProperties().remove(RUNNING + port, server);
            if (instance == this) instance = null;
        }
    }

    public int port() {
        return port;
    }

    /** The latest verification code made for a phone number (what the SMS would carry), or null. */
    public String verificationCode(String phone) {
        return api.verificationCode(phone);
    }

    /** The temporary password in the latest password-reset e-mail sent to this address (what the mailbox would hold), or null. */
    public String temporaryPassword(String email) {
        return api.temporaryPassword(email);
    }

    /** The emergency alarms raised so far (what the emergency team receives), oldest first. */
    public List<Map<String, Object>> alarms() {
        return api.alarms();
    }

    /** The reviews and reports received so far (trip, user, rating, type, comment). */
    public List<Map<String, Object>> reviews() {
        return api.reviews();
    }

    /** Minimum time a trip stays in one status before a poll moves it on (0: every poll). */
    public void setStepMillis(long millis) {
        api.stepMillis = millis;
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path + "/?");
            this.auth = auth;
            this.handler = handler;
        }
    }

    private void on(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    private void registerRoutes() {
        Api a = api;
        // accounts
        on("POST", "user/check_existing_phone", false, a::checkPhone);
        on("POST", "user/register", false, a::register);
        on("POST", "user/send-code", false, a::sendCode);
        on("POST", "user/verify-code", false, a::verifyCode);
        on("POST", "user/login", false, a::login);
        on("POST", "user/forgot-password", false, a::forgotPassword);
        on("GET", "user/logout", true, a::logout);
        on("GET", "user/profile", true, a::profile);
        on("PATCH", "user/profile", true, a::patchProfile);
        on("POST", "user/change-password", true, a::changePassword);
        on("POST", "user/identity-data", true, a::identityData);
        on("GET", "user/billing-data", true, a::billing);
        on("PATCH", "user/billing-data", true, a::patchBilling);
        on("GET", "trip-management/apps-settings", false, a::settings);
        // addresses and payment methods
        on("GET", "trip-management/user-address", true, a::addresses);
        on("POST", "trip-management/user-address", true, a::addAddress);
        on("PATCH", "trip-management/user-address/(\\d+)", true, a::defaultAddress);
        on("DELETE", "trip-management/user-address/(\\d+)", true, a::deleteAddress);
        on("GET", "trip-management/user-recent-address", true, a::recentAddresses);
        on("GET", "trip-management/user-payment-method", true, a::payments);
        on("POST", "trip-management/user-payment-method", true, a::addPayment);
        on("PATCH", "trip-management/user-payment-method/(\\d+)", true, a::defaultPayment);
        on("DELETE", "trip-management/user-payment-method/(\\d+)", true, a::deletePayment);
        // coupons, trips, reviews, chat, notifications
        on("GET", "trip-management/coupon", true, a::coupons);
        on("POST", "trip-management/coupon", true, a::addCoupon);
        on("POST", "trip-management/valid_coupons", true, a::validCoupons);
        on("POST", "trip-management/calculate_cost", true, a::calculateCost);
        on("POST", "trip-management/trip", true, a::createTrip);
        on("GET", "trip-management/trip", true, a::tripHistory);
        on("POST", "trip-management/trip/(\\d+)/cancel", true, a::cancelTrip);
        on("GET", "user/user/(\\d+)/get_active_trip", true, a::activeTrip);
        on("GET", "user/user/(\\d+)/get_active_or_not_rated_trip", true, a::activeOrNotRatedTrip);
        on("POST", "trip-management/share_trip_link", true, a::shareTrip);
        on("POST", "trip-management/alarm", true, a::alarm);
        on("GET", "trip-management/review-type", true, a::reviewTypes);
        on("POST", "trip-management/review", true, a::review);
        on("GET", "trip-management/notification-user", true, a::notifications);
        on("GET", "chat/message", true, a::chatMessages);
        on("POST", "chat/message", true, a::sendChat);
        on("POST", "chat/message/mark_as_read", true, a::readChat);
        // Google web services and the server's own pages and images
        on("GET", "maps/api/directions/json", false, Geo::directions);
        on("GET", "maps/api/geocode/json", false, a::geocode);
        on("GET", "docs/(\\w+)\\.html", false, a::doc);
        on("GET", "share/(\\w+)", false, a::sharedTrip);
        on("GET", "media/(.+)", false, a::media);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (HttpError e) {
            reply = Reply.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, detail("Internal error: " + e));
        }
        send(ex, reply);
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        while (path.startsWith("/")) path = path.substring(1);
        String method = ex.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            Req req = new Req(ex, m);
            if (route.auth) {
                String header = ex.getRequestHeaders().getFirst("Authorization");
                req.user = api.userForToken(header);
                if (req.user == null) throw new HttpError(401, detail("Invalid token."));
                req.token = header.substring(6).trim();
            }
            synchronized (api) {
                api.setBase(req.base);
                return route.handler.handle(req);
            }
        }
        if (pathKnown) throw new HttpError(405, detail("Method \"" + method + "\" not allowed."));
        throw new HttpError(404, detail("Not found."));
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.bytes;
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.status == 204) {
            ex.sendResponseHeaders(204, -1);
        } else {
            ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    static Map<String, Object> detail(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("detail", text);
        return m;
    }

    // ---------------------------------------------------------------- request and reply

    static final class HttpError extends Exception {
        final int status;
        final Object body;

        HttpError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    static final class Reply {
        final int status;
        final byte[] bytes;
        final String contentType;

        Reply(int status, byte[] bytes, String contentType) {
            this.status = status;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }

        static Reply ok(Object body) {
            return json(200, body);
        }
    }

    /** One parsed request: path groups, query, form or JSON body, multipart file parts, token user. */
    static final class Req {
        final Matcher path;
        final Map<String, List<String>> query;
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        JsonElement jsonValue;
        Api.User user;
        String token;
        final String base;

        Req(HttpExchange ex, Matcher path) throws IOException, HttpError {
            this.path = path;
            this.query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort()) + "/";
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type);
            } else if (body.length > 0) {
                try {
                    jsonValue = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (jsonValue.isJsonObject()) json = jsonValue.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new HttpError(400, detail("JSON parse error."));
                }
            }
        }

        int pathInt(int group) {
            return Integer.parseInt(path.group(group));
        }

        String pathText(int group) {
            return path.group(group);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qAll(String name) {
            List<String> v = query.get(name);
            return v == null ? new ArrayList<String>() : v;
        }

        String f(String name) {
            List<String> v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** A JSON body member as text, trying each of the names in turn. */
        String j(String... names) {
            for (String n : names) {
                JsonElement e = json.get(n);
                if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e.getAsString();
            }
            return null;
        }

        JsonObject jObj(String... names) {
            for (String n : names) {
                JsonElement e = json.get(n);
                if (e != null && e.isJsonObject()) return e.getAsJsonObject();
            }
            return null;
        }

        private void parseMultipart(byte[] body, String type) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) return;
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delimiter, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int contentStart = headerEnd + 4;
                int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
                byte[] content = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                Matcher name = Pattern.compile("(?i)content-disposition:[^\\r\\n]*?;\\s*name=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    if (headers.toLowerCase().contains("filename=")) {
                        files.put(name.group(1), content);
                    } else {
                        form.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                                .add(new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }
    }

    static Map<String, List<String>> parseUrlEncoded(String text) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
