// Stand-in replacement server for the app's own backend (not the real service): its in-memory
// state (accounts, tokens, addresses, payment methods, coupons, trips, reviews, chat,
// notifications, billing data, settings) and the handler of every route. There is no driver
// app: a trip moves on one status per poll of the active trip once it has stayed stepMillis in
// its status (Solicitado → Aceptado → En encuentro → Iniciado → Finalizado).
package replacement.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import replacement.backend.ReplacementBackend.HttpError;
import replacement.backend.ReplacementBackend.Reply;
import replacement.backend.ReplacementBackend.Req;

final class Api {

    /**
     * advance moves a trip from index i to i + 1 of this array, and driverPosition and tripJson
     * test these exact strings. Reaching the last entry also clears the trip's active flag, and
     * advance returns early for inactive trips, so it never indexes past the end.
     */
    static final String[] STATUSES = {"Solicitado", "Aceptado", "En encuentro", "Iniciado", "Finalizado"};
    /**
     * Not part of STATUSES. Only cancelTrip sets it, and cancelTrip also clears active, so advance
     * never looks this status up. driverPosition falls to its default branch for it.
     */
    static final String CANCELLED = "Cancelado";
    /**
     * The only type notify ever assigns. The notifications route filters on the
     * notification__notification_type query against this value.
     */
    static final String INFORMATIVE = "informative_notification";
    /**
     * Milliseconds in a day. seed uses it for the coupon validity windows.
     */
    static final long DAY = 24L * 3600 * 1000;

    /** Minimum time in one trip status before a poll advances it; system property or setter. */
    volatile long stepMillis = Long.getLong("replacement.backend.stepMillis", 4000L);

    /**
     * The source of session tokens, verification codes, temporary passwords and share tokens.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * One counter shared by users, payments, addresses, trips, messages, notifications, reviews,
     * user coupons and avatar file names. Ids are therefore unique across those kinds but not
     * consecutive within one kind. Categories (1–3), drivers (101–103) and coupon definitions
     * number themselves separately.
     */
    private int nextId = 1;
    /** Absolute base URL of the current request (the server's own address as the app sees it). */
    private String base;

    // ---------------------------------------------------------------- state

    static final class User {
        int id;
        String name, lastName, email, prefix, phone, password, birthDate, avatar;
        /**
         * Null until set; userJson then sends null, while tripJson sends 0.0.
         */
        Double rating;
        /**
         * verified is set by verifyCode. trustworthy is set by identityData and becomes
         * can_pay_cash in paymentJson.
         */
        boolean active = true, verified, trustworthy, pending, rejected;
        /**
         * code holds the pending six-digit verification code and goes back to null once verifyCode
         * accepts it. googleId and device are overwritten on each login or verification.
         */
        String code, googleId, device;
        // No business name (null) means no billing data yet, as the app reads it; the other fields are blank text until set.
        String businessName, rfc = "", taxResidence = "", billingEmail = "";
        byte[] facePhoto, identityPhoto;
    }

    /**
     * The fare is base + perKm × distance in km. For example, Económico over 4 km gives 25 + 6.5 ×
     * 4 = 51.
     */
    static final class Category {
        int id;
        String name;
        double base, perKm;
    }

    static final class Driver {
        /**
         * category is a Category id, which driverFor matches against.
         */
        int id, category;
        String name, lastName, phone, brand, model, plate, color;
        /**
         * The average is ratingSum / ratingCount. The seed gives 10 ratings summing to 48, 47 and
         * 46, and each rating review adds to both fields.
         */
        double ratingSum;
        int ratingCount;

        /**
         * Rounds the average to one decimal. For example, 53 / 11 = 4.818…, times 10 is 48.18,
         * which rounds to 48, giving 4.8.
         */
        double rating() {
            return Math.round(ratingSum / ratingCount * 10) / 10.0;
        }
    }

    /**
     * Saved addresses carry their owner in user. Trip pickup and drop-off addresses keep user 0
     * and never enter the addresses list.
     */
    static final class Address {
        int id, user;
        String name, address, placeId;
        double lat, lng;
        boolean isDefault;
    }

    /**
     * Cash has brand "efectivo", an empty last4 and a null token. active false marks a removed
     * card; the object stays so trips can still point at it.
     */
    static final class Payment {
        int id, user;
        String owner, token, brand, last4;
        boolean isDefault, active = true;
    }

    /**
     * start and end are epoch milliseconds and are checked inclusively. amount is a percentage
     * when percent is true, otherwise a fixed amount of money.
     */
    static final class CouponDef {
        int id;
        String code, description;
        long start, end;
        double amount;
        boolean percent;
    }

    /**
     * One user's copy of a coupon definition. used is set when a trip is created with it and
     * cleared when that trip is cancelled.
     */
    static final class UserCoupon {
        int id, user;
        CouponDef def;
        boolean used;
    }

    /**
     * quotation is the fare before the discount, and the final cost is quotation − discount.
     * statusSince drives both advance and driverPosition. shareToken is created on the first
     * share.
     */
    static final class Trip {
        int id, user, minutes;
        Driver driver;
        Category category;
        Payment payment;
        UserCoupon coupon;
        Address pickup, dropoff;
        double km, quotation, discount;
        String status = STATUSES[0];
        long created, statusSince;
        boolean active = true, rated;
        double[] driverStart;
        String shareToken;
    }

    static final class Message {
        /**
         * user is either the passenger's user id or, for driverSays messages, the driver's id.
         */
        int id, trip, user;
        String text, date;
        boolean read;
    }

    static final class Notification {
        int id, user;
        String title, body, type, created;
        boolean read;
    }

    private final List<User> users = new ArrayList<>();
    /**
     * Maps a token to a user id. Each login or verification adds an entry and logout removes only
     * the token presented, so a user can hold several tokens at once.
     */
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private final List<Category> categories = new ArrayList<>();
    private final List<Driver> drivers = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<Payment> payments = new ArrayList<>();
    private final List<CouponDef> couponDefs = new ArrayList<>();
    private final List<UserCoupon> userCoupons = new ArrayList<>();
    private final List<Trip> trips = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Notification> notifications = new ArrayList<>();
    /**
     * Each review is stored as the same map that is sent back as the reply. reviews() hands out a
     * copy of this list.
     */
    private final List<Map<String, Object>> reviews = new ArrayList<>();
    private final List<Map<String, Object>> alarms = new ArrayList<>();
    /**
     * Each entry is {id, name, is-user-review-type flag}. review accepts type ids from 1 up to the
     * size of this list.
     */
    private final List<Object[]> reviewTypes = new ArrayList<>();
    /**
     * Keyed by the path after "media/". It holds the generated images, on-demand flags and
     * uploaded avatars.
     */
    private final Map<String, byte[]> media = new LinkedHashMap<>();
    /**
     * Maps a phone to its latest code, written by newCode. Entries are removed on successful
     * verification or when the profile phone changes.
     */
    private final Map<String, String> phoneCodes = new LinkedHashMap<>();
    /**
     * Maps a lowercased e-mail to the temporary password that forgotPassword set.
     */
    private final Map<String, String> resetMails = new LinkedHashMap<>();

    Api(int port) {
        // A default until setBase replaces it with the address of each request.
        base = "http://localhost:" + port + "/";
        seed();
    }

    private int id() {
        // Post-increment, so the first id handed out is 1.
        return nextId++;
    }

    private void seed() {
        // Each row is name, base fare and per-km fare, with the numbers written as text and parsed
        // below.
        String[][] cats = {{"Económico", "25", "6.5"}, {"Confort", "35", "8.5"}, {"XL", "45", "11"}};
        // One colour per category. The same index also colours the vehicle image of the driver
        // seeded for that category.
        int[] colours = {0x4CAF50, 0x3F51B5, 0xFF9800};
        for (int i = 0; i < cats.length; i++) {
            Category c = new Category();
            c.id = i + 1;
            c.name = cats[i][0];
            c.base = Double.parseDouble(cats[i][1]);
            c.perKm = Double.parseDouble(cats[i][2]);
            categories.add(c);
            media.put("category/" + c.id + ".png", png(colours[i]));
        }
        String[][] ds = {
                {"Juan", "Pérez", "5511111111", "Nissan", "Versa", "ABC-123-D", "Blanco"},
                {"María", "López", "5522222222", "Toyota", "Corolla", "XYZ-456-E", "Gris"},
                {"Carlos", "Ruiz", "5533333333", "Chevrolet", "Suburban", "LMN-789-F", "Negro"}};
        for (int i = 0; i < ds.length; i++) {
            Driver d = new Driver();
            // Drivers get ids 101–103, and driver i serves category i + 1, so each category has
            // exactly one driver.
            d.id = 101 + i;
            d.category = i + 1;
            d.name = ds[i][0];
            d.lastName = ds[i][1];
            d.phone = ds[i][2];
            d.brand = ds[i][3];
            d.model = ds[i][4];
            d.plate = ds[i][5];
            d.color = ds[i][6];
            // Sums of 48, 47 and 46 over 10 ratings give starting averages of 4.8, 4.7 and 4.6.
            d.ratingSum = 48 - i;
            d.ratingCount = 10;
            drivers.add(d);
            media.put("driver/" + d.id + ".png", png(0x607D8B));
            media.put("vehicle/" + d.id + ".png", png(colours[i]));
        }
        // Only the flag for prefix digits "52" is seeded. userJson makes a plain flag for any
        // other prefix the first time it renders such a user.
        media.put("flag/52.png", png(0x006847));
        long now = System.currentTimeMillis();
        // The first two windows cover now, so they can be added and used. The third ended 300 days
        // ago, so addCoupon always answers that it has expired.
        addCouponDef("BIENVENIDA", "$50 de descuento en tu primer viaje", now - DAY, now + 90 * DAY, 50, false);
        addCouponDef("DESCUENTO10", "10% de descuento en tu viaje", now - DAY, now + 30 * DAY, 10, true);
        addCouponDef("VERANO2020", "Promoción de verano terminada", now - 400 * DAY, now - 300 * DAY, 30, false);
        String[] types = {"Conducción peligrosa", "Vehículo sucio", "Ruta equivocada", "Cobro incorrecto",
                "Conductor descortés"};
        // Ids 1–5 are flagged as user review types. The single type added next gets id 6 and is
        // flagged false.
        for (int i = 0; i < types.length; i++) reviewTypes.add(new Object[]{i + 1, types[i], true});
        reviewTypes.add(new Object[]{types.length + 1, "Pasajero descortés", false});
    }

    private void addCouponDef(String code, String description, long start, long end, double amount, boolean percent) {
        CouponDef c = new CouponDef();
        // Ids come from the list size, so the three seeded definitions get 1, 2 and 3.
        c.id = couponDefs.size() + 1;
        c.code = code;
        c.description = description;
        c.start = start;
        c.end = end;
        c.amount = amount;
        c.percent = percent;
        couponDefs.add(c);
    }

    // ---------------------------------------------------------------- helpers

    User userForToken(String header) {
        // Expects "Token <hex>". For example, "Token ab12 " yields the key "ab12". A missing
        // header, any other scheme or an unknown token all give null.
        if (header == null || !header.startsWith("Token ")) return null;
        // Synchronized on this Api, because it can run outside the handler lock.
        synchronized (this) {
            Integer id = tokens.get(header.substring(6).trim());
            return id == null ? null : userById(id);
        }
    }

    synchronized String verificationCode(String phone) {
        return phoneCodes.get(phone);
    }

    synchronized String temporaryPassword(String email) {
        // Trims and lowercases the e-mail to match the keys that forgotPassword stores.
        return resetMails.get(email.trim().toLowerCase());
    }

    synchronized List<Map<String, Object>> alarms() {
        // Returns a new list, so the caller can iterate while handlers keep appending. The maps
        // inside are the stored ones.
        return new ArrayList<>(alarms);
    }

    synchronized List<Map<String, Object>> reviews() {
        return new ArrayList<>(reviews);
    }

    private User userById(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    /**
     * A null prefix matches any prefix. register and patchProfile use it that way, so a phone
     * number is unique across all prefixes.
     */
    private User userByPhone(String prefix, String phone) {
        if (phone == null) return null;
        for (User u : users) {
            if (u.phone.equals(phone.trim()) && (prefix == null || u.prefix.equals(prefix.trim()))) return u;
        }
        return null;
    }

    private User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private String newToken() {
        // 20 random bytes become 40 lowercase hex characters. forgotPassword keeps the first 8 and
        // shareTrip the first 16.
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x & 0xff));
        return s.toString();
    }

    private String newCode(User u) {
        // Zero-padded to six digits, so 4821 becomes "004821". Any earlier code for this user is
        // replaced.
        u.code = String.format("%06d", random.nextInt(1000000));
        phoneCodes.put(u.phone, u.code);
        // The code goes only to standard output and to phoneCodes. No SMS is sent.
        System.out.println("verification code for " + u.phone + ": " + u.code);
        return u.code;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean truthy(String s) {
        // Only "true" in any case, or "1", is true. "yes", "on" and null are false.
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    private static Integer parseInt(String s) {
        try {
            // Parses through a double, so "3.0" gives 3 and "3.9" truncates to 3. Text that does
            // not parse gives null rather than an error.
            return s == null ? null : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double parseDouble(String s) {
        try {
            return s == null ? null : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double money(double v) {
        // Rounds to cents, half up. For example, 57.125 × 100 = 5712.5 rounds to 5713, giving
        // 57.13.
        return Math.round(v * 100) / 100.0;
    }

    private static String date(long millis, String pattern) {
        // A new formatter is made per call, so no formatter instance is shared between requests.
        // It uses the JVM's default time zone.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private static HttpError bad(String text) {
        return new HttpError(400, ReplacementBackend.detail(text));
    }

    /** 400 with the {"error": …} body the app parses as ErrorApi. */
    private static HttpError badApi(String text) {
        // Unlike bad, the body is a bare {"error": text} map.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", text);
        return new HttpError(400, m);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Takes alternating key and value arguments; an odd count throws
        // ArrayIndexOutOfBoundsException. The LinkedHashMap keeps the argument order as JSON field
        // order, and null values stay as explicit nulls.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> page(List<?> results) {
        // A paginated shape that always has everything on one page: next and previous are null and
        // count is the size of results.
        return obj("count", results.size(), "next", null, "previous", null, "results", results);
    }

    private String url(String path) {
        // Prepends the current base. A null path stays null, so a user without an avatar gets
        // "avatar": null.
        return path == null ? null : base + path;
    }

    /** A user/client id sent by the app must be the token's user. */
    private static void sameUser(Req req, String id, boolean errorApi) throws HttpError {
        // An absent id passes because the field is optional. The comparison is on text, so for
        // user 7, "7" passes but "7.0" is rejected.
        if (id != null && !id.equals(String.valueOf(req.user.id))) {
            throw errorApi ? badApi("Usuario no válido") : bad("Usuario no válido");
        }
    }

    private Trip ownTrip(Req req, String id, boolean errorApi) throws HttpError {
        // An id that does not parse, an unknown id and another user's trip all give the same "not
        // found" error.
        Integer tripId = parseInt(id);
        for (Trip t : trips) {
            if (tripId != null && t.id == tripId && t.user == req.user.id) return t;
        }
        throw errorApi ? badApi("Viaje no encontrado") : bad("Viaje no encontrado");
    }

    private void notify(int user, String title, String body) {
        Notification n = new Notification();
        n.id = id();
        n.user = user;
        n.title = title;
        n.body = body;
        n.type = INFORMATIVE;
        // The creation time is stored as formatted text, not as a timestamp.
        n.created = date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        notifications.add(n);
    }

    // ---------------------------------------------------------------- JSON views

    private Map<String, Object> userJson(User u) {
        Map<String, Object> m = obj("id", u.id, "name", u.name, "last_name", u.lastName, "email", u.email,
                "phone_number", u.phone, "birth_date", blank(u.birthDate) ? null : u.birthDate,
                "avatar", url(u.avatar), "rating", u.rating, "is_active", u.active, "is_verified", u.verified,
                "is_client_trustworthy", u.trustworthy, "is_client_pending", u.pending,
                "is_client_rejected", u.rejected);
        // Keeps only the digits of the prefix, so "+52" becomes "52". That text names the flag
        // image.
        String digits = u.prefix.replaceAll("\\D", "");
        // Adds a plain flag the first time a prefix is rendered, so the flag URL below always
        // resolves through media().
        if (!media.containsKey("flag/" + digits + ".png")) media.put("flag/" + digits + ".png", png(0x9E9E9E));
        // At most the first six digits are parsed, which keeps Integer.parseInt within int range.
        // A prefix with no digits gets id 0.
        m.put("country_phone", obj("id", digits.isEmpty() ? 0 : Integer.parseInt(digits.length() > 6 ? digits.substring(0, 6) : digits),
                "phone_prefix", u.prefix, "flag_image", url("media/flag/" + digits + ".png")));
        return m;
    }

    private Map<String, Object> addressJson(Address a) {
        return obj("id", a.id, "name", a.name, "address", a.address, "latitude", a.lat, "longitude", a.lng,
                "place_id", a.placeId);
    }

    private Map<String, Object> addressDataJson(Address a) {
        // Wraps the plain address view with the saved-address metadata: default flag and owner id.
        return obj("id", a.id, "address", addressJson(a), "default", a.isDefault, "user", a.user);
    }

    private Map<String, Object> paymentJson(Payment p) {
        User u = userById(p.user);
        return obj("id", p.id, "owner", p.owner, "brand", p.brand, "card_number", p.last4, "default", p.isDefault,
                "is_active", p.active, "client", p.user,
                "client_data", obj("id", p.user, "can_pay_cash", u != null && u.trustworthy));
    }

    private Map<String, Object> couponJson(UserCoupon c) {
        CouponDef d = c.def;
        return obj("id", c.id, "used", c.used, "user", c.user,
                "discount_data", obj("id", d.id, "code", d.code, "description", d.description,
                        "start_date", date(d.start, "yyyy-MM-dd'T'HH:mm:ss"),
                        "end_date", date(d.end, "yyyy-MM-dd'T'HH:mm:ss"),
                        "amount", d.amount, "is_percentage", d.percent));
    }

    private Map<String, Object> driverJson(Driver d, double[] at) {
        // The position comes from the caller (driverPosition or driverStart); drivers store no
        // location of their own.
        return obj("id", d.id, "name", d.name, "last_name", d.lastName, "photo", url("media/driver/" + d.id + ".png"),
                "phone_number", d.phone, "rating", d.rating(), "latitude", at[0], "longitude", at[1]);
    }

    private Map<String, Object> vehicleJson(Driver d) {
        return obj("id", d.id, "brand", d.brand, "model", d.model, "plate", d.plate, "color", d.color,
                "photo", url("media/vehicle/" + d.id + ".png"));
    }

    private Map<String, Object> categoryJson(Category c) {
        return obj("id", c.id, "name", c.name, "image", url("media/category/" + c.id + ".png"));
    }

    private static Map<String, Object> country() {
        return obj("id", 1, "name", "México");
    }

    private static Map<String, Object> city() {
        return obj("id", 1, "name", "Ciudad de México", "country", country());
    }

    private static double[] point(Address a) {
        return new double[]{a.lat, a.lng};
    }

    /** Where the driver is now: coming to the pickup, there, driving to the drop-off, or arrived. */
    private double[] driverPosition(Trip t) {
        long inStatus = System.currentTimeMillis() - t.statusSince;
        // f is the share of stepMillis already spent, capped at 1 and scaled by 0.9, so the driver
        // covers at most 90% of a leg before the next poll moves the status on. For example, 2000
        // ms into a 4000 ms step gives f = 0.45. A zero or negative stepMillis gives 0 instead of
        // dividing by it.
        double f = stepMillis <= 0 ? 0 : Math.min(1.0, (double) inStatus / stepMillis) * 0.9;
        switch (t.status) {
            case "Aceptado":
                return Geo.between(t.driverStart, point(t.pickup), f);
            case "En encuentro":
                return point(t.pickup);
            case "Iniciado":
                return Geo.between(point(t.pickup), point(t.dropoff), f);
            case "Finalizado":
                return point(t.dropoff);
            // Covers "Solicitado" and also cancelled trips, which stay at the driver's start
            // point.
            default:
                return t.driverStart;
        }
    }

    private Map<String, Object> tripJson(Trip t, boolean history) {
        double[] at = driverPosition(t);
        // What the rider pays. For example, a quotation of 51 with a discount of 5.1 gives 45.9.
        double finalCost = money(t.quotation - t.discount);
        User u = userById(t.user);
        // elapsed_time is in seconds since the last status change. is_card_payment is false only
        // for the cash brand.
        Map<String, Object> m = obj("id", t.id, "status", t.status, "is_active", t.active,
                "trip_date", date(t.created, "yyyy-MM-dd HH:mm"),
                "elapsed_time", (System.currentTimeMillis() - t.statusSince) / 1000,
                "city", city(), "country", country(),
                "cost", t.quotation, "final_cost", finalCost, "quotation", t.quotation,
                "total_discount", t.discount, "total_with_discount", finalCost,
                "distance", money(t.km), "estimated_distance", money(t.km),
                "estimated_duration", (double) t.minutes, "trip_duration", t.minutes, "duration", (double) t.minutes,
                "initial_payment", false, "is_card_payment", !"efectivo".equals(t.payment.brand),
                "payment_method", obj("id", t.payment.id, "brand", t.payment.brand, "card_number", t.payment.last4,
                        "owner", t.payment.owner),
                "pickup_address", addressJson(t.pickup), "dropoff_address", addressJson(t.dropoff),
                "driver", driverJson(t.driver, at), "vehicle", vehicleJson(t.driver),
                "vehicle_category", t.category.id, "user", userJson(u),
                "rating_data", obj("driver_rating", t.driver.rating(), "user_rating", u.rating == null ? 0.0 : u.rating),
                "tracking", new ArrayList<Object>());
        // The history form carries the coupon code as text. The live form instead carries the
        // user-coupon id, arrival_data and an explicit null discount.
        if (history) {
            m.put("coupon", t.coupon == null ? null : t.coupon.def.code);
        } else {
            // During "Iniciado" the driver heads for the drop-off; in every other status the
            // target is the pickup.
            double[] target = "Iniciado".equals(t.status) ? point(t.dropoff) : point(t.pickup);
            // The arrival time is 0 once the driver is waiting at the pickup or the trip is
            // finished; otherwise it comes from the distance between the current position and the
            // target.
            int time = "En encuentro".equals(t.status) || "Finalizado".equals(t.status) ? 0
                    : Geo.minutes(Geo.km(at[0], at[1], target[0], target[1]));
            m.put("arrival_data", obj("time", time));
            m.put("coupon", t.coupon == null ? null : t.coupon.id);
            m.put("discount", null);
        }
        return m;
    }

    // ---------------------------------------------------------------- accounts

    Reply checkPhone(Req req) {
        // Never fails. An unknown phone returns id 0, and the prefix may be omitted.
        User u = userByPhone(req.f("phone_prefix"), req.f("phone_number"));
        if (u == null) return Reply.ok(obj("Message", "Phone number not registered", "id", 0));
        return Reply.ok(obj("Message", "Phone number registered", "id", u.id, "is_active", u.active,
                "is_verified", u.verified));
    }

    Reply register(Req req) throws HttpError {
        String name = req.j("name"), lastName = req.j("last_name"), email = req.j("email");
        String phone = req.j("phone_number"), password = req.j("password"), prefix = req.j("phone_prefix");
        // Checks run in this order: phone format (7–15 digits, so inner spaces fail), prefix
        // present, phone unused under any prefix, e-mail format, e-mail unused, then names and
        // password, then birth date. The first failure wins.
        if (blank(phone) || !phone.trim().matches("\\d{7,15}") || blank(prefix)) {
            // Field errors take the shape {field: [messages]}, unlike the detail body that bad
            // produces.
            throw new HttpError(400, obj("phone_number", new String[]{"Phone number failed verification: invalid number"}));
        }
        if (userByPhone(null, phone) != null) {
            throw new HttpError(400, obj("phone_number", new String[]{"This phone number is already registered and requires verification"}));
        }
        if (!isEmail(email)) throw new HttpError(400, obj("email", new String[]{"Enter a valid email address."}));
        if (userByEmail(email) != null) throw new HttpError(400, obj("email", new String[]{"A user with that email already exists."}));
        if (blank(name) || blank(lastName) || blank(password)) throw bad("Name, last name and password are required.");
        String birth = req.j("birth_date");
        if (!blank(birth) && !birth.matches("\\d{4}-\\d{2}-\\d{2}")) throw bad("Birth date must be yyyy-MM-dd.");
        // The new user is active but unverified, so login refuses it until verifyCode succeeds.
        User u = new User();
        u.id = id();
        u.name = name.trim();
        u.lastName = lastName.trim();
        u.email = email.trim();
        u.phone = phone.trim();
        u.prefix = prefix.trim();
        u.password = password;
        u.birthDate = birth;
        users.add(u);
        // Every account starts with a cash method as its default. deletePayment refuses to remove
        // it and makes it the default again when a default card is deleted.
        Payment cash = new Payment();
        cash.id = id();
        cash.user = u.id;
        cash.owner = u.name + " " + u.lastName;
        cash.brand = "efectivo";
        cash.last4 = "";
        cash.isDefault = true;
        payments.add(cash);
        // The reply always reports "sms", and the code itself is not included.
        newCode(u);
        return Reply.json(201, obj("verification_code", "sms", "user", userJson(u)));
    }

    Reply sendCode(Req req) throws HttpError {
        // The phone arrives in the username field.
        User u = userByPhone(req.f("phone_prefix"), req.f("username"));
        if (u == null) throw bad("No user with this phone number.");
        // Once an account is verified, no new code can be issued, and verifyCode then has no code
        // to match.
        if (u.verified) throw bad("This phone number is already verified.");
        newCode(u);
        return Reply.ok(obj("Message", "Code sent by " + (blank(req.f("send_mode")) ? "sms" : req.f("send_mode"))));
    }

    Reply verifyCode(Req req) throws HttpError {
        User u = userByPhone(req.f("phone_prefix"), req.f("username"));
        if (u == null) throw bad("No user with this phone number.");
        String code = req.f("verification_code");
        // The code is trimmed before comparison. After a success it is cleared, so it works only
        // once.
        if (u.code == null || code == null || !u.code.equals(code.trim())) throw bad("Invalid verification code.");
        u.code = null;
        phoneCodes.remove(u.phone);
        // The welcome notification goes out only when the account was not yet verified.
        boolean first = !u.verified;
        u.verified = true;
        u.googleId = req.f("google_id");
        u.device = req.f("device");
        // A successful verification also logs the user in by issuing a token.
        String token = newToken();
        tokens.put(token, u.id);
        if (first) notify(u.id, "¡Bienvenido!", "Tu cuenta está verificada. Usa el cupón BIENVENIDA en tu primer viaje.");
        return Reply.ok(obj("token", token, "user", userJson(u)));
    }

    Reply login(Req req) throws HttpError {
        String phone = req.f("username");
        User u = userByPhone(req.f("phone_prefix"), phone);
        if (u == null) {
            // An unknown phone that belongs to a driver gets "Invalid role" instead of "Not Match
            // Found". The driver's phone is compared untrimmed and without the prefix.
            for (Driver d : drivers) {
                if (d.phone.equals(phone)) throw new HttpError(400, obj("status", "Invalid role"));
            }
            throw new HttpError(400, obj("status", "Not Match Found"));
        }
        // Checks the password before active and verified, so an unverified user with the wrong
        // password sees "Not Match Found".
        if (!u.password.equals(req.f("password"))) throw new HttpError(400, obj("status", "Not Match Found"));
        if (!u.active) throw new HttpError(400, obj("status", "Not active"));
        if (!u.verified) {
            // The unverified reply includes the user so the app can continue to verification.
            throw new HttpError(400, obj("status", "Not Verified", "detail", "Usuario no verificado", "user", userJson(u)));
        }
        u.googleId = req.f("google_id");
        u.device = req.f("device");
        String token = newToken();
        tokens.put(token, u.id);
        return Reply.ok(obj("status", "OK", "token", token, "user", userJson(u)));
    }

    Reply forgotPassword(Req req) throws HttpError {
        User u = userByEmail(req.f("email"));
        if (u == null) throw new HttpError(400, obj("email", new String[]{"No account with this email."}));
        // The old password stops working immediately. The temporary one is 8 hex characters.
        u.password = newToken().substring(0, 8);
        resetMails.put(u.email.toLowerCase(), u.password);
        System.out.println("password reset e-mail for " + u.email + ": temporary password " + u.password);
        return Reply.ok(obj("Message", "A temporary password was sent to " + u.email));
    }

    Reply logout(Req req) {
        // Removes only the token of this request; other sessions of the same user stay valid.
        tokens.remove(req.token);
        return Reply.ok(obj("Message", "Logged out"));
    }

    Reply profile(Req req) {
        return Reply.ok(userJson(req.user));
    }

    Reply patchProfile(Req req) throws HttpError {
        User u = req.user;
        // Any multipart file or form field switches to avatar upload only, and JSON profile fields
        // are then ignored. The upload requires a non-empty "avatar" file.
        if (!req.files.isEmpty() || !req.form.isEmpty()) {
            byte[] photo = req.files.get("avatar");
            if (photo == null || photo.length == 0) throw bad("avatar: No file was submitted.");
            // Each upload gets a new name (user id, fresh id, sniffed extension), so the app never
            // sees a cached old image. Earlier uploads remain in media.
            String path = "avatar/" + u.id + "-" + id() + "." + extension(photo);
            media.put(path, photo);
            u.avatar = "media/" + path;
            return Reply.ok(userJson(u));
        }
        String name = req.j("name"), lastName = req.j("last_name"), email = req.j("email");
        String phone = req.j("phone_number"), birth = req.j("birth_date", "birthDay", "birthday");
        String prefix = req.j("phone_prefix", "prefix");
        // A name that is sent but blank is rejected; the last name is not checked.
        if (name != null && blank(name)) throw badApi("El nombre es obligatorio");
        if (email != null) {
            if (!isEmail(email)) throw badApi("Correo electrónico no válido");
            User other = userByEmail(email);
            if (other != null && other != u) throw badApi("El correo electrónico ya está en uso");
        }
        if (phone != null) {
            if (!phone.trim().matches("\\d{7,15}")) throw badApi("Número de teléfono no válido");
            User other = userByPhone(null, phone);
            if (other != null && other != u) throw badApi("El número de teléfono ya está en uso");
        }
        // All checks run before any field is assigned, so a rejected request changes nothing.
        if (!blank(birth) && !birth.matches("\\d{4}-\\d{2}-\\d{2}")) throw badApi("Fecha de nacimiento no válida");
        if (name != null) u.name = name.trim();
        if (lastName != null) u.lastName = lastName.trim();
        if (email != null) u.email = email.trim();
        // Drops any pending code stored under the old phone number.
        if (phone != null) {
            phoneCodes.remove(u.phone);
            u.phone = phone.trim();
        }
        // An empty birth date passes the check above and is stored. userJson turns a blank value
        // into null, which clears the date.
        if (birth != null) u.birthDate = birth;
        // A blank prefix is ignored rather than stored.
        if (!blank(prefix)) u.prefix = prefix.trim();
        return Reply.ok(userJson(u));
    }

    private static String extension(byte[] b) {
        // Sniffs the leading bytes: FF D8 means JPEG, "RI…" with 'W' at offset 8 means WebP.
        // Anything else, including non-images, is reported as png.
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "jpg";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W') return "webp";
        return "png";
    }

    Reply changePassword(Req req) throws HttpError {
        User u = req.user;
        String current = req.f("current_password"), next = req.f("new_password"), confirm = req.f("confirm_password");
        // The current password must match exactly. Existing tokens remain valid after the change.
        if (current == null || !u.password.equals(current)) throw bad("current_password: wrong password.");
        if (blank(next) || !next.equals(confirm)) throw bad("new_password: the passwords do not match.");
        u.password = next;
        return Reply.ok(obj("Message", "Password updated"));
    }

    /** Both photos arrive: the identity check has no reviewer here, so it passes on receipt. */
    Reply identityData(Req req) throws HttpError {
        byte[] face = req.files.get("face_photo"), identity = req.files.get("identity_photo");
        if (face == null || face.length == 0) throw bad("face_photo: No file was submitted.");
        if (identity == null || identity.length == 0) throw bad("identity_photo: No file was submitted.");
        User u = req.user;
        u.facePhoto = face;
        u.identityPhoto = identity;
        // Clears both review flags and sets trustworthy, which paymentJson reports as
        // can_pay_cash.
        u.pending = false;
        u.rejected = false;
        u.trustworthy = true;
        return Reply.ok(obj("Message", "Identity data received"));
    }

    private Map<String, Object> billingJson(User u) {
        // Before billing data is first saved, business_name is null and the other fields are empty
        // text.
        return obj("business_name", u.businessName, "rfc", u.rfc, "tax_residence", u.taxResidence,
                "email", u.billingEmail);
    }

    Reply billing(Req req) {
        return Reply.ok(billingJson(req.user));
    }

    Reply patchBilling(Req req) throws HttpError {
        String name = req.f("business_name"), rfc = req.f("rfc"), residence = req.f("tax_residence"), email = req.f("email");
        // All four fields are required together; a partial update is rejected.
        if (blank(name) || blank(rfc) || blank(residence) || blank(email)) throw bad("All billing fields are required.");
        // Requires 3–4 letters (Ñ and & allowed), 6 digits and 3 alphanumerics, so "ABCD010203XY1"
        // passes.
        if (!rfc.trim().matches("[A-Za-zÑñ&]{3,4}\\d{6}[A-Za-z0-9]{3}")) throw bad("rfc: not a valid RFC.");
        if (!isEmail(email)) throw bad("email: Enter a valid email address.");
        User u = req.user;
        u.businessName = name.trim();
        // Stored in upper case; Locale.ROOT keeps the casing independent of the JVM locale.
        u.rfc = rfc.trim().toUpperCase(Locale.ROOT);
        u.taxResidence = residence.trim();
        u.billingEmail = email.trim();
        return Reply.ok(billingJson(u));
    }

    Reply settings(Req req) {
        // Fixed values. The document links point at doc(), and the key is spelled as the app reads
        // it.
        return Reply.ok(obj("id", 1, "terms_conditions", url("docs/terms.html"), "privacy_policy", url("docs/privacy.html"),
                "faq", url("docs/faq.html"), "maximun_time_vehicle_arrive", 10));
    }

    // ---------------------------------------------------------------- addresses and payments

    Reply addresses(Req req) throws HttpError {
        // The optional user query must be the caller's id. All of the caller's addresses come back
        // on one page.
        sameUser(req, req.q("user"), false);
        List<Object> out = new ArrayList<>();
        for (Address a : addresses) if (a.user == req.user.id) out.add(addressDataJson(a));
        return Reply.ok(page(out));
    }

    /** Reads an Address object as the app writes it (latitude/longitude, or lat/lng). */
    private Address readAddress(JsonObject o) {
        if (o == null) return null;
        Address a = new Address();
        // For each pair of names, the first one present as a primitive wins.
        a.name = text(o, "name", "shortAddress");
        a.address = text(o, "address", "formattedAddress");
        a.placeId = text(o, "place_id");
        Double lat = parseDouble(text(o, "latitude", "lat"));
        Double lng = parseDouble(text(o, "longitude", "lng"));
        // Coordinates are the only required part; without them the result is null.
        if (lat == null || lng == null) return null;
        a.lat = lat;
        a.lng = lng;
        // Missing text falls back to the coordinates at five decimals, such as "19.43260,
        // -99.13320", and the name falls back to that text. The id and owner stay 0 for the caller
        // to set.
        if (blank(a.address)) a.address = String.format(Locale.US, "%.5f, %.5f", lat, lng);
        if (blank(a.name)) a.name = a.address;
        return a;
    }

    private static String text(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o.get(n);
            // Numbers count as primitives and are returned as text, so coordinates may arrive as
            // JSON numbers or as strings. JSON null, objects and arrays are skipped, and the next
            // name is tried.
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    Reply addAddress(Req req) throws HttpError {
        JsonObject body = req.jObj("address");
        if (body == null) throw bad("address: This field is required.");
        Address a = readAddress(body);
        if (a == null) throw bad("address: latitude and longitude are required.");
        // The name must be in the body itself, even though readAddress would fill it from the
        // address text.
        if (blank(text(body, "name", "shortAddress"))) throw bad("name: This field may not be blank.");
        sameUser(req, req.j("user"), false);
        a.id = id();
        a.user = req.user.id;
        // Becomes the default when asked to, or when it is the user's first address. Making it the
        // default clears the flag on the user's other addresses.
        a.isDefault = truthy(req.j("default", "is_default")) || !hasAddress(req.user.id);
        if (a.isDefault) for (Address o : addresses) if (o.user == a.user) o.isDefault = false;
        addresses.add(a);
        return Reply.json(201, addressDataJson(a));
    }

    private boolean hasAddress(int user) {
        for (Address a : addresses) if (a.user == user) return true;
        return false;
    }

    private Address ownAddress(Req req) throws HttpError {
        // The id is path segment 1. Another user's address is reported as not found.
        int id = req.pathInt(1);
        for (Address a : addresses) if (a.id == id && a.user == req.user.id) return a;
        throw bad("Address not found.");
    }

    Reply defaultAddress(Req req) throws HttpError {
        Address a = ownAddress(req);
        // "true" or "1" makes this the only default. Any other value that is present clears the
        // flag, possibly leaving no default. An absent value leaves the flag as it is.
        if (truthy(req.f("default"))) {
            for (Address o : addresses) if (o.user == a.user) o.isDefault = false;
            a.isDefault = true;
        } else if (req.f("default") != null) {
            a.isDefault = false;
        }
        return Reply.ok(addressDataJson(a));
    }

    Reply deleteAddress(Req req) throws HttpError {
        // Deleting the default address does not promote another address.
        addresses.remove(ownAddress(req));
        return new Reply(204, new byte[0], "application/json");
    }

    Reply recentAddresses(Req req) throws HttpError {
        sameUser(req, req.q("user"), false);
        List<Object> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        // Walks trips newest first and keeps the first occurrence of each pickup address text.
        // Active and cancelled trips count too. The reply is a plain list, not a page.
        for (int i = trips.size() - 1; i >= 0; i--) {
            Trip t = trips.get(i);
            if (t.user != req.user.id || seen.contains(t.pickup.address)) continue;
            seen.add(t.pickup.address);
            out.add(obj("pickup_address", addressJson(t.pickup)));
        }
        return Reply.ok(out);
    }

    Reply payments(Req req) throws HttpError {
        sameUser(req, req.q("client"), false);
        // An absent is_active shows only active methods. Any value that is not truthy, such as
        // "false", shows removed ones too.
        boolean onlyActive = req.q("is_active") == null || truthy(req.q("is_active"));
        List<Object> out = new ArrayList<>();
        for (Payment p : payments) {
            if (p.user == req.user.id && (p.active || !onlyActive)) out.add(paymentJson(p));
        }
        return Reply.ok(page(out));
    }

    private static HttpError stripeError(String code, String message) {
        // Card errors take the shape {code, message, type}, not the detail body.
        return new HttpError(400, obj("code", code, "message", message, "type", "card_error"));
    }

    /** The card comes as a payment-method id "pm_<brand>_<last4>" (as the Stripe stand-in makes them). */
    Reply addPayment(Req req) throws HttpError {
        String owner = req.f("owner"), token = req.f("token");
        if (blank(token)) throw stripeError("invalid_request", "token: This field is required.");
        if (blank(owner)) throw stripeError("invalid_request", "owner: This field is required.");
        if (req.f("client") != null && !req.f("client").equals(String.valueOf(req.user.id))) {
            throw stripeError("invalid_request", "client: wrong client.");
        }
        // The duplicate check compares the token against active methods of every user, not only
        // the caller's.
        for (Payment p : payments) {
            if (p.active && token.equals(p.token)) throw stripeError("duplicate_card", "This card is already added.");
        }
        Payment p = new Payment();
        p.id = id();
        p.user = req.user.id;
        p.owner = owner.trim();
        p.token = token.trim();
        // For example, "pm_visa_4242" gives brand "visa" and last4 "4242". The brand must be
        // lowercase letters, so "pm_Visa_4242" is rejected.
        java.util.regex.Matcher card = java.util.regex.Pattern.compile("pm_([a-z]+)_(\\d{4})").matcher(token.trim());
        if (!card.matches()) throw stripeError("invalid_request", "token: not a card payment method.");
        p.brand = card.group(1);
        p.last4 = card.group(2);
        p.active = req.f("is_active") == null || truthy(req.f("is_active"));
        // A new card becomes the default only when asked, because cash already holds the default
        // from registration.
        p.isDefault = truthy(req.f("default"));
        if (p.isDefault) for (Payment o : payments) if (o.user == p.user) o.isDefault = false;
        payments.add(p);
        return Reply.json(201, paymentJson(p));
    }

    private Payment ownPayment(Req req) throws HttpError {
        int id = req.pathInt(1);
        // Removed methods count as not found, so they can be neither made default nor deleted
        // twice.
        for (Payment p : payments) if (p.id == id && p.user == req.user.id && p.active) return p;
        throw bad("Payment method not found.");
    }

    Reply defaultPayment(Req req) throws HttpError {
        Payment p = ownPayment(req);
        // Unlike defaultAddress, any value that is not truthy leaves the flag unchanged.
        if (truthy(req.f("default"))) {
            for (Payment o : payments) if (o.user == p.user) o.isDefault = false;
            p.isDefault = true;
        }
        return Reply.ok(paymentJson(p));
    }

    Reply deletePayment(Req req) throws HttpError {
        Payment p = ownPayment(req);
        if ("efectivo".equals(p.brand)) throw bad("Cash cannot be removed.");
        // A soft removal: trips made with this card still refer to it.
        p.active = false;
        if (p.isDefault) {
            p.isDefault = false;
            // Hands the default back to the user's cash method.
            for (Payment o : payments) if (o.user == p.user && "efectivo".equals(o.brand)) o.isDefault = true;
        }
        return new Reply(204, new byte[0], "application/json");
    }

    // ---------------------------------------------------------------- coupons

    Reply coupons(Req req) throws HttpError {
        sameUser(req, req.q("user"), false);
        List<Object> out = new ArrayList<>();
        // Newest first, including used and expired coupons.
        for (int i = userCoupons.size() - 1; i >= 0; i--) {
            if (userCoupons.get(i).user == req.user.id) out.add(couponJson(userCoupons.get(i)));
        }
        return Reply.ok(page(out));
    }

    Reply addCoupon(Req req) throws HttpError {
        String code = req.j("code");
        // The user check runs before the code check.
        sameUser(req, req.j("user"), true);
        if (blank(code)) throw badApi("Escribe el código del cupón");
        CouponDef def = null;
        // Matching ignores case, so "bienvenida" finds BIENVENIDA. The loop does not stop, so the
        // last match in the list would win.
        for (CouponDef d : couponDefs) if (d.code.equalsIgnoreCase(code.trim())) def = d;
        if (def == null) throw badApi("El cupón no existe");
        long now = System.currentTimeMillis();
        // The validity window is inclusive at both ends.
        if (now < def.start || now > def.end) throw badApi("El cupón ha expirado");
        // A definition can be added once per user, even after its coupon is used.
        for (UserCoupon c : userCoupons) {
            if (c.user == req.user.id && c.def == def) throw badApi("Ya agregaste este cupón");
        }
        UserCoupon c = new UserCoupon();
        c.id = id();
        c.user = req.user.id;
        c.def = def;
        userCoupons.add(c);
        notify(c.user, "Cupón agregado", def.code + ": " + def.description);
        return Reply.json(201, couponJson(c));
    }

    Reply validCoupons(Req req) throws HttpError {
        sameUser(req, req.j("user"), true);
        // The category must exist but does not filter the coupons.
        if (category(parseInt(req.j("vehicle_category"))) == null) throw badApi("Categoría de vehículo no válida");
        List<Object> out = new ArrayList<>();
        for (UserCoupon c : userCoupons) {
            if (c.user == req.user.id && usable(c)) out.add(couponJson(c));
        }
        return Reply.ok(out);
    }

    private static boolean usable(UserCoupon c) {
        long now = System.currentTimeMillis();
        // Usable means not used and now within the window.
        return !c.used && now >= c.def.start && now <= c.def.end;
    }

    private UserCoupon userCoupon(Req req, Integer id) {
        if (id == null) return null;
        // Another user's coupon id gives null, as an unknown id does.
        for (UserCoupon c : userCoupons) if (c.id == id && c.user == req.user.id) return c;
        return null;
    }

    private static double discount(UserCoupon c, double quotation) {
        if (c == null) return 0;
        // A percentage coupon takes its share of the quotation: 10% of 51 is 5.1. A fixed one is
        // capped at the quotation: 50 off 40 gives 40, so the trip costs 0.
        double d = c.def.percent ? quotation * c.def.amount / 100 : c.def.amount;
        return money(Math.min(d, quotation));
    }

    private Category category(Integer id) {
        if (id == null) return null;
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    /**
     * Picks the category's driver with the fewest active trips; the first driver in the list wins
     * ties. A busy driver is still returned, so with one driver per category the result is null
     * only for a category without drivers.
     */
    private Driver driverFor(Category c) {
        Driver best = null;
        int bestLoad = Integer.MAX_VALUE;
        for (Driver d : drivers) {
            if (d.category != c.id) continue;
            int load = 0;
            for (Trip t : trips) if (t.active && t.driver == d) load++;
            if (load < bestLoad) {
                best = d;
                bestLoad = load;
            }
        }
        return best;
    }

    /** Where a driver sets out from: about 1.5 km north-east of the pickup. */
    private static double[] driverStart(double[] pickup) {
        // Adds 0.0095 degrees to both latitude and longitude of the pickup.
        return new double[]{pickup[0] + 0.0095, pickup[1] + 0.0095};
    }

    // ---------------------------------------------------------------- trips

    private double[] readLocation(JsonObject o) {
        if (o == null) return null;
        // Prefers lat/lng over latitude/longitude, the reverse order of readAddress.
        Double lat = parseDouble(text(o, "lat", "latitude"));
        Double lng = parseDouble(text(o, "lng", "longitude"));
        return lat == null || lng == null ? null : new double[]{lat, lng};
    }

    Reply calculateCost(Req req) throws HttpError {
        double[] o = readLocation(req.jObj("origin")), d = readLocation(req.jObj("destination"));
        if (o == null || d == null) throw bad("origin and destination are required.");
        // A coupon id that is sent but unknown, another user's, used or expired fails the whole
        // quote.
        Integer couponId = parseInt(req.j("coupon"));
        UserCoupon coupon = userCoupon(req, couponId);
        if (couponId != null && (coupon == null || !usable(coupon))) throw bad("coupon: not valid.");
        // Distance and duration are computed once and shared by every category.
        double km = Geo.km(o[0], o[1], d[0], d[1]);
        int minutes = Geo.minutes(km);
        String now = date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        List<Object> out = new ArrayList<>();
        // One quote per category that has a driver. For example, at 4 km with DESCUENTO10: 51 −
        // 5.1 = 45.9, 69 − 6.9 = 62.1 and 89 − 8.9 = 80.1.
        for (Category c : categories) {
            Driver driver = driverFor(c);
            if (driver == null) continue;
            // The start depends only on the origin, so every category shows the same arrival time.
            double[] start = driverStart(o);
            int arrival = Geo.minutes(Geo.km(start[0], start[1], o[0], o[1]));
            double quotation = money(c.base + c.perKm * km);
            double disc = discount(coupon, quotation);
            double finalCost = money(quotation - disc);
            Address pickup = new Address(), dropoff = new Address();
            pickup.lat = o[0];
            pickup.lng = o[1];
            pickup.name = pickup.address = String.format(Locale.US, "%.5f, %.5f", o[0], o[1]);
            dropoff.lat = d[0];
            dropoff.lng = d[1];
            dropoff.name = dropoff.address = String.format(Locale.US, "%.5f, %.5f", d[0], d[1]);
            // A quote only: id 0, status "Cotización", nothing stored, and the coupon not marked
            // used. Here arrival_data and vehicle_category are bare values, while the outer entry
            // carries them as objects.
            Map<String, Object> tripData = obj("id", 0, "status", "Cotización", "is_active", false,
                    "trip_date", now, "city", city(), "country", country(),
                    "cost", quotation, "quotation", quotation, "discount", disc, "total_discount", disc,
                    "final_cost", finalCost, "total_with_discount", finalCost,
                    "distance", money(km), "estimated_distance", money(km), "duration", (double) minutes,
                    "estimated_duration", (double) minutes, "trip_duration", minutes, "arrival_data", arrival,
                    "coupon", coupon == null ? "" : coupon.def.code, "initial_payment", false, "is_card_payment", false,
                    "government_commission", 0.0, "organizations_commission", 0.0, "message", "",
                    "pickup_address", addressJson(pickup), "dropoff_address", addressJson(dropoff),
                    "driver", driverJson(driver, start), "vehicle", vehicleJson(driver), "vehicle_category", c.id,
                    "user", userJson(req.user), "rating_data", obj("driver_rating", driver.rating(), "user_rating", 0.0),
                    "tracking", new ArrayList<Object>());
            out.add(obj("arrival_data", obj("time", arrival), "driver", driverJson(driver, start),
                    "vehicle_category", categoryJson(c), "trip_data", tripData));
        }
        return Reply.ok(out);
    }

    private Trip activeTripOf(int user) {
        // Returns the first active trip. createTrip refuses a second one, so there is at most one.
        for (Trip t : trips) if (t.user == user && t.active) return t;
        return null;
    }

    Reply createTrip(Req req) throws HttpError {
        sameUser(req, req.j("user"), true);
        // One active trip per user.
        if (activeTripOf(req.user.id) != null) throw badApi("Ya tienes un viaje en curso");
        // Each accepts several field names. The addresses are read as in readAddress.
        Address pickup = readAddress(req.jObj("originAddress", "origin_address", "pickup_address", "origin"));
        Address dropoff = readAddress(req.jObj("destinyAddress", "destiny_address", "dropoff_address", "destination"));
        if (pickup == null || dropoff == null) throw badApi("Dirección de origen o destino no válida");
        Category c = category(parseInt(req.j("vehicle_category")));
        if (c == null) throw badApi("Categoría de vehículo no válida");
        Integer paymentId = parseInt(req.j("payment_method"));
        Payment payment = null;
        for (Payment p : payments) {
            // The method must be the caller's own and still active.
            if (paymentId != null && p.id == paymentId && p.user == req.user.id && p.active) payment = p;
        }
        if (payment == null) throw badApi("Método de pago no válido");
        Integer couponId = parseInt(req.j("coupon"));
        UserCoupon coupon = userCoupon(req, couponId);
        // An id that is sent but unknown or another user's is "Cupón no válido"; one that is used
        // or expired gets its own message.
        if (couponId != null && coupon == null) throw badApi("Cupón no válido");
        if (coupon != null && !usable(coupon)) throw badApi("El cupón ya fue usado o expiró");
        Driver driver = driverFor(c);
        if (driver == null) throw badApi("No hay conductores disponibles");
        Trip t = new Trip();
        t.id = id();
        t.user = req.user.id;
        // Trip addresses get fresh ids but are not added to the saved addresses; geocode still
        // finds them through trips.
        pickup.id = id();
        dropoff.id = id();
        t.pickup = pickup;
        t.dropoff = dropoff;
        t.category = c;
        t.payment = payment;
        t.driver = driver;
        t.km = Geo.km(pickup.lat, pickup.lng, dropoff.lat, dropoff.lng);
        t.minutes = Geo.minutes(t.km);
        t.quotation = money(c.base + c.perKm * t.km);
        t.coupon = coupon;
        t.discount = discount(coupon, t.quotation);
        // Marked used at creation; cancelTrip gives it back.
        if (coupon != null) coupon.used = true;
        t.driverStart = driverStart(point(pickup));
        // The trip starts in "Solicitado" with its status clock at creation time.
        t.created = t.statusSince = System.currentTimeMillis();
        trips.add(t);
        return Reply.json(201, tripJson(t, false));
    }

    /** One step on, if the trip has stayed stepMillis in its status. */
    private void advance(Trip t) {
        if (t == null || !t.active) return;
        long now = System.currentTimeMillis();
        // At most one step per call. A poll 20 s after creation with stepMillis 4000 moves only
        // "Solicitado" to "Aceptado". statusSince then restarts at this poll, so a full trip needs
        // at least four polls spaced stepMillis apart.
        if (now - t.statusSince < stepMillis) return;
        int i = java.util.Arrays.asList(STATUSES).indexOf(t.status);
        t.status = STATUSES[i + 1];
        t.statusSince = now;
        if ("Aceptado".equals(t.status)) driverSays(t, "Hola, voy en camino.");
        if ("En encuentro".equals(t.status)) driverSays(t, "Ya llegué, te espero.");
        if ("Finalizado".equals(t.status)) {
            // Finishing ends the trip and notifies the rider of the final cost, quotation minus
            // discount.
            t.active = false;
            notify(t.user, "Viaje finalizado", String.format(Locale.US, "Tu viaje a %s costó $%.2f.",
                    t.dropoff.name, money(t.quotation - t.discount)));
        }
    }

    /** There is no driver app: the driver's side of the chat is a message on accepting and on arriving. */
    private void driverSays(Trip t, String text) {
        // Posts under the driver's id, which is how readChat tells these messages from the
        // rider's.
        message(t.id, t.driver.id, text);
    }

    Reply activeTrip(Req req) throws HttpError {
        // Path segment 1 must be the caller's own id.
        if (req.pathInt(1) != req.user.id) throw bad("User not found.");
        Trip t = activeTripOf(req.user.id);
        // The poll itself advances the trip, so the poll that finishes it already replies with a
        // null active trip.
        advance(t);
        return Reply.ok(obj("active_trip", t == null || !t.active ? null : tripJson(t, false)));
    }

    Reply activeOrNotRatedTrip(Req req) throws HttpError {
        if (req.pathInt(1) != req.user.id) throw bad("User not found.");
        Trip t = activeTripOf(req.user.id);
        advance(t);
        // Without an active trip, falls back to a finished, unrated trip. The loop keeps the last
        // match, which is the newest, since trips are appended in creation order.
        if (t == null || !t.active) {
            t = null;
            for (Trip o : trips) {
                if (o.user == req.user.id && "Finalizado".equals(o.status) && !o.rated) t = o;
            }
        }
        return Reply.ok(obj("active_or_not_rated_trip", t == null ? null : tripJson(t, false), "timeResponse", 0));
    }

    Reply cancelTrip(Req req) throws HttpError {
        Trip t = ownTrip(req, req.pathText(1), false);
        // Any active status can be cancelled, including after the driver arrives or the trip
        // starts.
        if (!t.active) throw bad("The trip is no longer active.");
        t.status = CANCELLED;
        t.active = false;
        t.statusSince = System.currentTimeMillis();
        // Returns the coupon so it can be used again.
        if (t.coupon != null) t.coupon.used = false;
        notify(t.user, "Viaje cancelado", "Cancelaste tu viaje a " + t.dropoff.name + ".");
        return Reply.ok(obj("Message", "Trip cancelled", "status", t.status));
    }

    /** Finished trips of the user, newest first, a page of `size` at a time (pages from 1). */
    Reply tripHistory(Req req) throws HttpError {
        sameUser(req, req.q("user"), false);
        String activeParam = req.q("is_active");
        // A truthy is_active lists active trips instead; otherwise only finished trips are listed,
        // so cancelled ones never appear.
        boolean wantActive = truthy(activeParam);
        List<Trip> mine = new ArrayList<>();
        for (int i = trips.size() - 1; i >= 0; i--) {
            Trip t = trips.get(i);
            if (t.user != req.user.id) continue;
            if (wantActive ? t.active : "Finalizado".equals(t.status)) mine.add(t);
        }
        Integer pageNo = parseInt(req.q("page")), size = parseInt(req.q("size"));
        // Missing or invalid values give page 1 and size 2.
        int p = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int s = size == null || size < 1 ? 2 : size;
        // For example, with 5 trips, page 2 of size 2 is from 2 to 4, with next page 3 and
        // previous page 1. Page 4 gives from = to = 5: empty results and no next link.
        int from = Math.min(mine.size(), (p - 1) * s), to = Math.min(mine.size(), from + s);
        List<Object> out = new ArrayList<>();
        for (Trip t : mine.subList(from, to)) out.add(tripJson(t, true));
        return Reply.ok(obj("count", mine.size(), "next", to < mine.size() ? pageUrl(req, p + 1) : null,
                "previous", p > 1 ? pageUrl(req, p - 1) : null, "results", out));
    }

    private String pageUrl(Req req, int pageNo) {
        // Rebuilds the history URL with every query value except page, then appends the new page
        // number.
        StringBuilder s = new StringBuilder(base + "trip-management/trip/?");
        for (Map.Entry<String, List<String>> e : req.query.entrySet()) {
            if (e.getKey().equals("page")) continue;
            for (String v : e.getValue()) s.append(e.getKey()).append('=').append(v).append('&');
        }
        return s.append("page=").append(pageNo).toString();
    }

    Reply shareTrip(Req req) throws HttpError {
        Trip t = ownTrip(req, req.f("trip"), false);
        // The token is made once and reused on later shares.
        if (t.shareToken == null) t.shareToken = newToken().substring(0, 16);
        return Reply.ok(obj("Message", "ok", "url", base + "share/" + t.shareToken));
    }

    /**
     * Looked up by the share token alone; the caller's account plays no part.
     */
    Reply sharedTrip(Req req) throws HttpError {
        for (Trip t : trips) {
            if (req.pathText(1).equals(t.shareToken)) {
                // The position is computed at viewing time, with the same rules as the app's trip
                // view.
                double[] at = driverPosition(t);
                String html = "<html><head><meta charset=\"utf-8\"><title>Viaje " + t.id + "</title></head><body>"
                        + "<h1>Viaje " + t.id + ": " + esc(t.status) + "</h1>"
                        + "<p>De: " + esc(t.pickup.address) + "</p><p>A: " + esc(t.dropoff.address) + "</p>"
                        + "<p>Conductor: " + esc(t.driver.name + " " + t.driver.lastName) + ", "
                        + esc(t.driver.brand + " " + t.driver.model + " " + t.driver.plate) + "</p>"
                        + String.format(Locale.US, "<p>Posición: %.5f, %.5f</p>", at[0], at[1]) + "</body></html>";
                return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            }
        }
        throw new HttpError(404, ReplacementBackend.detail("Not found."));
    }

    private static String esc(String s) {
        // Replaces & first so the entities added next are not escaped again.
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Records the alarm; answers a JSON string, as the app's call declares a String body. */
    Reply alarm(Req req) throws HttpError {
        Map<String, Object> a = new LinkedHashMap<>();
        // Each field is stored as its JSON text, so a string "x" is kept with its quotes. The user
        // and date added after it replace any fields of the same name.
        for (Map.Entry<String, JsonElement> e : req.json.entrySet()) a.put(e.getKey(), e.getValue().toString());
        if (a.isEmpty()) throw bad("Empty alarm.");
        a.put("user", req.user.id);
        a.put("date", date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        alarms.add(a);
        System.out.println("emergency alarm: " + a);
        return Reply.ok("ok");
    }

    // ---------------------------------------------------------------- reviews, notifications, chat

    Reply reviewTypes(Req req) {
        String filter = req.q("is_user_review_type");
        List<Object> out = new ArrayList<>();
        for (Object[] r : reviewTypes) {
            // A truthy filter keeps types 1–5, any other value keeps type 6, and no filter keeps
            // all six.
            if (filter == null || truthy(filter) == (Boolean) r[2]) {
                out.add(obj("id", r[0], "name", r[1], "is_user_review_type", r[2]));
            }
        }
        return Reply.ok(page(out));
    }

    Reply review(Req req) throws HttpError {
        Trip t = ownTrip(req, req.f("trip"), false);
        sameUser(req, req.f("user"), false);
        Integer rating = parseInt(req.f("rating")), type = parseInt(req.f("type"));
        // A rating that is sent must parse to 1–5; "4.7" parses to 4.
        if (req.f("rating") != null && (rating == null || rating < 1 || rating > 5)) throw bad("rating: must be 1 to 5.");
        if (req.f("type") != null && (type == null || type < 1 || type > reviewTypes.size())) throw bad("type: unknown review type.");
        if (rating == null && type == null && blank(req.f("comment"))) throw bad("A rating, a type or a comment is required.");
        if (rating != null) {
            // A rating needs a finished trip that is not yet rated. Comment-only or type-only
            // reviews may be sent for any trip, any number of times.
            if (!"Finalizado".equals(t.status)) throw bad("Only a finished trip can be rated.");
            if (t.rated) throw bad("This trip is already rated.");
            t.rated = true;
            // Feeds the driver's average. For example, a 5 on 48 over 10 gives 53 over 11, still
            // shown as 4.8.
            t.driver.ratingSum += rating;
            t.driver.ratingCount++;
        }
        Map<String, Object> r = obj("id", id(), "trip", t.id, "user", req.user.id, "rating", rating, "type", type,
                "comment", req.f("comment"));
        reviews.add(r);
        return Reply.json(201, r);
    }

    Reply notifications(Req req) throws HttpError {
        sameUser(req, req.q("user"), false);
        String type = req.q("notification__notification_type");
        List<Object> out = new ArrayList<>();
        // Newest first, optionally filtered by type. The inner and outer ids are the same value.
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Notification n = notifications.get(i);
            if (n.user != req.user.id || (type != null && !type.equals(n.type))) continue;
            out.add(obj("id", n.id, "user", n.user, "is_read", n.read, "notification",
                    obj("id", n.id, "title", n.title, "body", n.body, "created_date", n.created,
                            "notification_type", n.type)));
        }
        return Reply.ok(page(out));
    }

    private Map<String, Object> messageJson(Message m) {
        return obj("id", m.id, "trip", m.trip, "user", m.user, "text", m.text, "date", m.date, "is_read", m.read);
    }

    Reply chatMessages(Req req) throws HttpError {
        Trip t = ownTrip(req, req.q("trip"), false);
        List<Object> out = new ArrayList<>();
        // All messages of the trip in the order sent, from both sides.
        for (Message m : messages) if (m.trip == t.id) out.add(messageJson(m));
        return Reply.ok(obj("interlocutor", driverJson(t.driver, driverPosition(t)), "messages", out));
    }

    Reply sendChat(Req req) throws HttpError {
        Trip t = ownTrip(req, req.f("trip"), false);
        sameUser(req, req.f("user"), false);
        if (blank(req.f("text"))) throw bad("text: This field may not be blank.");
        // The text is stored as sent.
        return Reply.json(201, messageJson(message(t.id, req.user.id, req.f("text"))));
    }

    private Message message(int trip, int user, String text) {
        Message m = new Message();
        m.id = id();
        m.trip = trip;
        m.user = user;
        m.text = text;
        m.date = date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        messages.add(m);
        return m;
    }

    Reply readChat(Req req) throws HttpError {
        Trip t = ownTrip(req, req.f("trip"), false);
        int n = 0;
        for (Message m : messages) {
            // Marks only messages that others sent in the trip, the driver's lines, and counts how
            // many changed.
            if (m.trip == t.id && m.user != req.user.id && !m.read) {
                m.read = true;
                n++;
            }
        }
        return Reply.ok(obj("Message", "ok", "marked", n));
    }

    // ---------------------------------------------------------------- geocoding, documents, media

    /**
     * GET maps/api/geocode/json?latlng=lat,lng: the nearest address known to the server (saved
     * addresses and trip points) within 100 m names the place, else the coordinates themselves.
     */
    Reply geocode(Req req) {
        // An unparsable latlng gives status INVALID_REQUEST with no results.
        double[] p = Geo.parseLatLng(req.q("latlng"));
        List<Object> results = new ArrayList<>();
        if (p == null) return Reply.ok(obj("plus_code", obj(), "results", results, "status", "INVALID_REQUEST"));
        // The candidates are every user's saved addresses plus the points of every trip, cancelled
        // ones included.
        List<Address> known = new ArrayList<>(addresses);
        for (Trip t : trips) {
            known.add(t.pickup);
            known.add(t.dropoff);
        }
        Address nearest = null;
        // Only addresses within 0.1 km qualify. Because of <=, a later candidate at an equal
        // distance replaces an earlier one.
        double best = 0.1;
        for (Address a : known) {
            double km = Geo.km(p[0], p[1], a.lat, a.lng);
            if (km <= best) {
                best = km;
                nearest = a;
            }
        }
        String formatted = nearest != null ? nearest.address : String.format(Locale.US, "%.5f, %.5f", p[0], p[1]);
        // Built from the coordinates at six decimals, so the same point always yields the same id.
        String placeId = String.format(Locale.US, "local:%.6f,%.6f", p[0], p[1]);
        results.add(obj("address_components", new ArrayList<Object>(), "formatted_address", formatted,
                "geometry", obj("location", Geo.latLng(p), "location_type", "ROOFTOP"),
                "place_id", placeId, "plus_code", obj(), "types", new String[]{"street_address"}));
        return Reply.ok(obj("plus_code", obj(), "results", results, "status", "OK"));
    }

    Reply doc(Req req) throws HttpError {
        String name = req.pathText(1);
        String title, text;
        // Only terms, privacy and faq exist; any other name is 404.
        switch (name) {
            case "terms":
                title = "Términos y condiciones";
                text = "Al usar la aplicación aceptas solicitar viajes a conductores registrados, pagar la tarifa "
                        + "mostrada al confirmar y tratar con respeto a los conductores.";
                break;
            case "privacy":
                title = "Aviso de privacidad";
                text = "Usamos tu nombre, teléfono, correo y ubicación solo para prestar el servicio de viajes, "
                        + "facturar y atender tus reportes.";
                break;
            case "faq":
                title = "Preguntas frecuentes";
                text = "¿Cómo pido un viaje? Elige origen y destino, la categoría y confirma. "
                        + "¿Cómo uso un cupón? Agrégalo en Cupones y elígelo al pedir tu viaje.";
                break;
            default:
                throw new HttpError(404, ReplacementBackend.detail("Not found."));
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
        return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    Reply media(Req req) throws HttpError {
        byte[] b = media.get(req.pathText(1));
        if (b == null) throw new HttpError(404, ReplacementBackend.detail("Not found."));
        // The content type comes from the sniffed bytes, so anything neither JPEG nor WebP is
        // served as image/png.
        String ext = extension(b);
        return new Reply(200, b, "image/" + ("jpg".equals(ext) ? "jpeg" : ext));
    }

    /** A 48×48 PNG of one colour (the images the server hands out for categories and drivers). */
    static byte[] png(int rgb) {
        try {
            int size = 48;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                // Each scanline starts with filter byte 0 followed by 48 RGB triples, so the raw
                // data is 48 × (1 + 144) = 6960 bytes.
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    // Splits 0xRRGGBB into its red, green and blue bytes.
                    raw.write(rgb >> 16 & 0xff);
                    raw.write(rgb >> 8 & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            // DeflaterOutputStream writes the zlib format that IDAT requires. Closing it in the
            // try block flushes the last compressed bytes before z is read.
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(size);
            h.writeInt(size);
            // Bit depth 8, colour type 2 (truecolour), with compression, filter and interlace
            // methods 0.
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            // The order IHDR, IDAT, IEND is required by PNG.
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        // A chunk is its length, type, data, then a CRC-32 over the type and data only.
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** Called by the server before each handler, inside the lock. */
    void setBase(String base) {
        // Every URL built afterwards uses this base, so links point at the address the app used
        // for this request.
        this.base = base;
    }
}
