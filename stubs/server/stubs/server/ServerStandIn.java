// Stands in for the app's server (REST api/v8, shared login api/v2, legacy api/v4, directions, web pages) on localhost.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerStandIn {
    public static final int DEFAULT_PORT = 8089;
    public static final String DIRECTIONS_KEY = "local-directions-key";
    public static final int DAE_VERSION = 3;
    static final ZoneId ZONE = ZoneId.of("Europe/Zurich");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A person of the customer: the users who log in and the other resolvers. */
    public static final class Person {
        public final int id;
        public String email, password, firstName, lastName, phone;
        public final List<Integer> groups = new ArrayList<>(), areas = new ArrayList<>();
        public JsonObject profile, location;
        JsonArray customers; // shared login answer; null: the one customer on the request's host
        public final JsonArray availabilities = new JsonArray(), timeframes = new JsonArray();
        Person(int id) { this.id = id; }
        public String name() { return firstName + " " + lastName; }
    }

    public static final class Intervention {
        public final int id;
        public String title, type = "MEDICAL", place, street, civicNumber, floor, name, surname, observation, shortDescription;
        public Integer estimatedTime;
        public double latitude, longitude;
        public boolean closed, isTest, roughCoordinates;
        public int areaId;
        public final List<Integer> groupIds = new ArrayList<>();
        public Instant createdAt = Instant.now(), updatedAt = Instant.now();
        public JsonArray attendees = new JsonArray();
        public final JsonArray pois = new JsonArray(), additionalInfo = new JsonArray();
        public JsonObject resourceRequest, contact;
        Intervention(int id) { this.id = id; }
    }

    // In-memory state, readable by tests.
    public final Map<Integer, Person> people = new ConcurrentHashMap<>();
    public final Map<Integer, Intervention> interventions = new ConcurrentHashMap<>();
    public final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    public final List<JsonObject> logins = new CopyOnWriteArrayList<>();
    public final List<JsonObject> positions = new CopyOnWriteArrayList<>();
    public final Map<String, JsonObject> deviceSettings = new ConcurrentHashMap<>();
    public final Map<Integer, List<Integer>> alertedResolvers = new ConcurrentHashMap<>();
    public final List<JsonObject> realerts = new CopyOnWriteArrayList<>();
    public final List<JsonObject> resourceRequests = new CopyOnWriteArrayList<>();
    public final List<JsonObject> notificationsReceived = new CopyOnWriteArrayList<>();
    public final List<JsonObject> pushTests = new CopyOnWriteArrayList<>();
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    public final List<String> recoveries = new CopyOnWriteArrayList<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<String> directionsAsked = new CopyOnWriteArrayList<>(); // "origin > destination"
    public JsonObject configuration; // the customer's on localhost
    JsonObject legacyConfiguration; // the second customer's, on 127.0.0.1
    public JsonArray areas, groups, emergencyNumbers, daes, resourceRequestActions;
    final Map<Integer, JsonObject> areaIndex = new HashMap<>(), groupIndex = new HashMap<>();
    int nextInterventionId = 1000;
    private HttpServer server;

    // region start / stop

    public static ServerStandIn start(int port) throws IOException {
        ServerStandIn s = new ServerStandIn();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    public static void main(String[] args) throws IOException {
        ServerStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Server stand-in on http://localhost:" + s.port() + "/ (users demo/demo, alex/alex)");
    }

    public Person user(String email) {
        return people.values().stream().filter(p -> email.equalsIgnoreCase(p.email)).findFirst().orElse(null);
    }

    // endregion
    // region plumbing

    record Reply(int code, String type, byte[] body, Map<String, String> headers) {
        Reply(int code, String type, byte[] body) { this(code, type, body, Map.of()); }
    }

    static final class HttpError extends RuntimeException {
        final Reply reply;
        HttpError(Reply reply) { super(null, null, false, false); this.reply = reply; }
    }

    interface Handler { Object run(Req q) throws Exception; }

    record Route(String method, Pattern pattern, boolean open, Handler handler) {}

    final class Req {
        final String method, path, body;
        final Map<String, String> query;
        final Headers headers;
        final List<String> params = new ArrayList<>();
        Person user;
        String token;

        Req(String method, String path, Map<String, String> query, String body, Headers headers) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.headers = headers;
        }
        String p(int n) { return params.get(n); }
        int i(int n) {
            try { return Integer.parseInt(p(n)); } catch (NumberFormatException e) { throw notFound(); }
        }
        String q(String k) { return query.get(k); }
        JsonElement json() {
            try { return JsonParser.parseString(body); } catch (Exception e) { throw bad("Malformed JSON"); }
        }
        JsonObject obj() {
            JsonElement j = json();
            if (!j.isJsonObject()) throw bad("JSON object expected");
            return j.getAsJsonObject();
        }
        JsonArray arr() {
            JsonElement j = json();
            if (!j.isJsonArray()) throw bad("JSON array expected");
            return j.getAsJsonArray();
        }
        Intervention iv() {
            Intervention iv = interventions.get(i(0));
            if (iv == null) throw notFound();
            return iv;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    private void on(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, Pattern.compile("/" + path.replaceAll("\\{\\w+}", "([^/]+)")), open, handler));
    }

    private void handle(HttpExchange x) throws IOException {
        Reply r;
        try {
            synchronized (this) { r = dispatch(x); }
        } catch (HttpError e) {
            r = e.reply;
        } catch (Exception e) {
            r = error(500, "SERVER", 500, String.valueOf(e));
        }
        x.getResponseHeaders().set("Content-Type", r.type);
        Map<String, List<String>> headers = asSpelled(x.getResponseHeaders());
        r.headers.forEach((name, value) -> headers.put(name, List.of(value)));
        x.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) try (OutputStream o = x.getResponseBody()) { o.write(r.body); }
        x.close();
    }

    /** The headers as they go out: Headers.set would send "User-Logout" as "User-logout", and the app reads it as spelled. */
    @SuppressWarnings("unchecked")
    private static Map<String, List<String>> asSpelled(Headers headers) {
        try {
            java.lang.reflect.Field map = Headers.class.getDeclaredField("map");
            map.setAccessible(true);
            return (Map<String, List<String>>) map.get(headers);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply dispatch(HttpExchange x) throws Exception {
        String method = x.getRequestMethod(), path = x.getRequestURI().getPath();
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(method + " " + path);
        Req q = new Req(method, path, form(x.getRequestURI().getRawQuery()), body, x.getRequestHeaders());
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(method)) continue;
            for (int g = 1; g <= m.groupCount(); g++) q.params.add(m.group(g));
            if (!rt.open) authorize(q);
            Object out = rt.handler.run(q);
            if (out instanceof Reply rep) return rep;
            if (out == null) return new Reply(204, "text/plain", new byte[0]);
            return json(200, (JsonElement) out);
        }
        return pathKnown ? error(405, "METHOD", 405, "Method not allowed") : error(404, "NOT_FOUND", 404, "Not found");
    }

    private void authorize(Req q) {
        String a = q.headers.getFirst("Authorization");
        Integer id = a != null && a.startsWith("Bearer ") ? tokens.get(a.substring(7).trim()) : null;
        if (id == null || !people.containsKey(id)) throw authFail("Missing or invalid access token");
        q.user = people.get(id);
        q.token = a.substring(7).trim();
    }

    static String host(Req q) { return Optional.ofNullable(q.headers.getFirst("Host")).orElse("localhost").replaceAll(":\\d+$", ""); }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("[&?]")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            m.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
        }
        return m;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static final Reply CREATED = new Reply(201, "text/plain", new byte[0]);

    static Reply error(int status, String type, int code, String message) {
        return json(status, o("errors", a(o("type", type, "code", code, "message", message)), "code", String.valueOf(code), "message", message));
    }

    static HttpError bad(String message) { return new HttpError(error(400, "VALIDATION", 400, message)); }
    static HttpError notFound() { return new HttpError(error(404, "NOT_FOUND", 404, "Not found")); }
    static HttpError authFail(String message) { return new HttpError(error(401, "AUTH", 1, message)); }

    // endregion
    // region JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonArray a(Object... vs) {
        JsonArray j = new JsonArray();
        for (Object v : vs) j.add(el(v));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray r = new JsonArray();
            c.forEach(x -> r.add(el(x)));
            return r;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject sub(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray list(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        try { return o.get(k).getAsInt(); } catch (Exception e) { throw bad("'" + k + "' must be a number"); }
    }

    /** Applies RFC 6902 operations; an array segment names an element by its "id" or by its index. */
    static JsonElement patch(JsonElement doc, JsonArray ops) {
        // Unlike RFC 6902, where an array segment is only an index, an element whose "id" matches
        // wins. For example, with [{id:"5"},{id:"0"}] the segment "0" names the second element,
        // not the first. The move and copy operations, which the RFC defines, are rejected here
        // with 400.
        JsonElement d = doc.deepCopy();
        for (JsonElement e : ops) {
            JsonObject op = e.getAsJsonObject();
            String kind = str(op, "op"), path = str(op, "path");
            if (kind == null || path == null || !path.startsWith("/")) throw bad("Invalid patch operation");
            String[] seg = path.substring(1).split("/", -1);
            JsonElement parent = d;
            for (int i = 0; i < seg.length - 1; i++) parent = child(parent, seg[i], true);
            String key = seg[seg.length - 1].replace("~1", "/").replace("~0", "~");
            JsonElement value = op.get("value"), current = child(parent, key, false);
            switch (kind) {
                case "add" -> put(parent, key, value, true);
                case "replace" -> {
                    if (current == null) throw bad("Nothing at " + path);
                    put(parent, key, value, false);
                }
                case "remove" -> {
                    if (current == null) throw bad("Nothing at " + path);
                    if (parent.isJsonObject()) parent.getAsJsonObject().remove(key);
                    else parent.getAsJsonArray().remove(current);
                }
                case "test" -> {
                    if (current == null || !current.equals(value)) throw bad("Test failed at " + path);
                }
                default -> throw bad("Unsupported patch operation " + kind);
            }
        }
        return d;
    }

    private static JsonElement child(JsonElement parent, String key, boolean required) {
        key = key.replace("~1", "/").replace("~0", "~");
        JsonElement c = null;
        if (parent != null && parent.isJsonObject()) c = parent.getAsJsonObject().get(key);
        else if (parent != null && parent.isJsonArray()) {
            JsonArray arr = parent.getAsJsonArray();
            for (JsonElement x : arr)
                if (x.isJsonObject() && x.getAsJsonObject().has("id") && x.getAsJsonObject().get("id").getAsString().equals(key)) c = x;
            if (c == null && key.matches("\\d+") && Integer.parseInt(key) < arr.size()) c = arr.get(Integer.parseInt(key));
        }
        if (c == null && required) throw bad("Nothing at /" + key);
        return c;
    }

    private static void put(JsonElement parent, String key, JsonElement value, boolean add) {
        if (parent.isJsonObject()) { parent.getAsJsonObject().add(key, value); return; }
        JsonArray arr = parent.getAsJsonArray();
        if (key.equals("-")) { arr.add(value); return; }
        JsonElement cur = child(parent, key, !add);
        int at = cur != null ? indexOf(arr, cur) : Integer.parseInt(key);
        if (!add) { arr.set(at, value); return; }
        List<JsonElement> elements = new ArrayList<>();
        arr.forEach(elements::add);
        elements.add(at, value);
        while (arr.size() > 0) arr.remove(0);
        elements.forEach(arr::add);
    }

    private static int indexOf(JsonArray arr, JsonElement e) {
        for (int i = 0; i < arr.size(); i++) if (arr.get(i) == e) return i;
        return -1;
    }

    // endregion
    // region small helpers

    static String iso(Instant t) { return t.atZone(ZONE).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME); }
    static String now() { return iso(Instant.now()); }
    static String local(Instant t) { return t.atZone(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")); }
    static String shown(Instant t) { return t.atZone(ZONE).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")); }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    static String distanceText(double m) { return m < 1000 ? Math.round(m) + " m" : String.format(Locale.ROOT, "%.1f km", m / 1000); }

    static String durationText(long s) {
        long min = Math.max(1, Math.round(s / 60.0));
        return min < 60 ? min + (min == 1 ? " min" : " mins") : (min / 60) + " h " + (min % 60) + " mins";
    }

    boolean covers(int area, int target) {
        if (area == target) return true;
        for (JsonElement c : list(areaIndex.get(area), "areas")) if (covers(num(c.getAsJsonObject(), "id"), target)) return true;
        return false;
    }

    String areaName(int id) { JsonObject a = areaIndex.get(id); return a == null ? null : str(a, "name"); }

    JsonObject group(int id) {
        JsonObject g = groupIndex.get(id);
        if (g == null) throw bad("Unknown group " + id);
        return g;
    }

    JsonObject area(int id) {
        JsonObject a = areaIndex.get(id);
        if (a == null) throw bad("Unknown area " + id);
        return a;
    }

    static void index(JsonArray nodes, String childKey, Map<Integer, JsonObject> into) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            into.put(n.get("id").getAsInt(), n);
            index(list(n, childKey), childKey, into);
        }
    }

    Person login(String email, String password) {
        Person p = email == null ? null : user(email);
        return p != null && p.password != null && p.password.equals(password) ? p : null;
    }

    JsonObject issue(Person p, JsonObject device) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(access, p.id);
        refreshTokens.put(refresh, p.id);
        logins.add(o("userId", p.id, "device", device, "time", now()));
        return o("accessToken", access, "refreshToken", refresh);
    }

    // endregion
    // region statuses and attendees

    /** id, name, color, type, transportRequired, showAttendeeList, label of the step, next ids. */
    static final Object[][] STATUSES = {
            {1, "Alerted", "#F5A623", "FIRST", false, false, "Alert", new int[]{9, 4}},
            {9, "Accepted", "#43A047", "ACCEPTED", false, true, "Accept", new int[]{18, 4}},
            {4, "Refused", "#E53935", "REFUSED", false, false, "Refuse", new int[]{}},
            {18, "On the way", "#1E88E5", "LEFT", true, true, "Leave", new int[]{19}},
            {19, "On site", "#3949AB", "ONSITE", false, true, "Arrived on site", new int[]{20}},
            {20, "Completed", "#757575", "COMPLETED", false, false, "Complete", new int[]{}},
            {11, "In charge", "#8E24AA", "IN_CHARGE", false, false, "Take charge", new int[]{6}},
            {6, "Leading", "#8E24AA", "MISSION_CREATED", false, true, "Assemble a team", new int[]{20}},
            {7, "Alerted as resolver", "#F5A623", "FIRST_RESOLVER", false, false, "Alert", new int[]{9, 10}},
            {10, "Denied", "#E53935", "REFUSED_RESOLVER", false, false, "Deny", new int[]{}}};

    static Object[] status(int id) {
        for (Object[] s : STATUSES) if ((int) s[0] == id) return s;
        return null;
    }

    static int[] nextOf(int id) { Object[] s = status(id); return s == null ? new int[0] : (int[]) s[7]; }

    static JsonArray ids(int[] ids) {
        JsonArray r = new JsonArray();
        for (int i : ids) r.add(o("id", i));
        return r;
    }

    static JsonObject attendee(Intervention iv, int personId) {
        for (JsonElement e : iv.attendees)
            if (String.valueOf(personId).equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    static int statusOf(JsonObject at) {
        JsonElement id = at == null ? null : sub(sub(at, "status"), "current").get("id");
        return id == null || id.isJsonNull() ? 1 : id.getAsInt();
    }

    static void setStatus(JsonObject at, int s) {
        if (!at.has("status") || !at.get("status").isJsonObject()) at.add("status", new JsonObject());
        at.getAsJsonObject("status").add("current", o("id", s));
    }

    boolean picket(Person p) { return p.profile.get("picket").getAsBoolean(); }

    JsonArray groupsOf(Person p, String labelKey) {
        JsonArray r = new JsonArray();
        for (int g : p.groups) r.add(o("id", g, labelKey, str(groupIndex.get(g), "name")));
        return r;
    }

    JsonObject addAttendee(Intervention iv, Person p, int status) {
        JsonObject at = attendee(iv, p.id);
        if (at == null) {
            at = o("id", String.valueOf(p.id), "interventionId", iv.id, "name", p.name(), "phone", p.phone, "picket", picket(p),
                    "roles", a(o("name", "First responder", "color", "#D32F2F")), "status", new JsonObject(),
                    "groups", groupsOf(p, "name"), "location", p.location == null ? null : p.location.deepCopy());
            iv.attendees.add(at);
        }
        setStatus(at, status);
        iv.updatedAt = Instant.now();
        return at;
    }

    void alert(Intervention iv, JsonArray resolverIds) {
        List<Person> found = new ArrayList<>();
        for (JsonElement e : resolverIds) {
            Person p = people.get(e.isJsonObject() ? num(e.getAsJsonObject(), "id") : e.getAsInt());
            if (p == null) throw bad("Unknown resolver " + e);
            found.add(p);
        }
        for (Person p : found) {
            if (attendee(iv, p.id) == null) addAttendee(iv, p, 7);
            alertedResolvers.computeIfAbsent(iv.id, k -> new CopyOnWriteArrayList<>()).add(p.id);
        }
    }

    /** Records a position of the person and moves their marker in the open interventions. */
    void locate(Person p, double lat, double lon, String source, JsonObject extra) {
        p.location = o("latitude", lat, "longitude", lon, "lastUpdate", now());
        for (Intervention iv : interventions.values()) {
            JsonObject at = attendee(iv, p.id);
            if (at != null && !iv.closed) at.add("location", p.location.deepCopy());
        }
        JsonObject rec = extra == null ? new JsonObject() : extra.deepCopy();
        rec.addProperty("userId", p.id);
        rec.addProperty("source", source);
        rec.addProperty("latitude", lat);
        rec.addProperty("longitude", lon);
        rec.addProperty("time", now());
        positions.add(rec);
    }

    boolean engaged(Person p) {
        for (Intervention iv : interventions.values()) {
            int s = statusOf(attendee(iv, p.id));
            if (!iv.closed && attendee(iv, p.id) != null && (s == 9 || s == 18 || s == 19)) return true;
        }
        return false;
    }

    // endregion
    // region REST views

    JsonObject listItem(Intervention iv, Person u) {
        JsonArray groups = new JsonArray();
        for (int g : iv.groupIds) groups.add(o("id", g, "label", str(groupIndex.get(g), "name")));
        JsonObject at = attendee(iv, u.id);
        Object[] st = at == null ? null : status(statusOf(at));
        String distance = u.location == null ? null : distanceText(metres(u.location.get("latitude").getAsDouble(), u.location.get("longitude").getAsDouble(), iv.latitude, iv.longitude));
        return o("id", iv.id, "type", iv.type, "isTest", iv.isTest, "estimatedTime", iv.estimatedTime, "showDistance", !iv.roughCoordinates,
                "distance", distance, "location", o("latitude", iv.latitude, "longitude", iv.longitude), "place", iv.place, "street", iv.street,
                "floor", iv.floor, "civic_number", iv.civicNumber, "record_state", iv.closed ? "Closed" : "Active",
                "intervention_state", iv.closed ? "closed" : "active", "external_code", "EXT-" + iv.id, "name", iv.name, "title", iv.title,
                "observation", iv.observation, "expiration_time", null, "creation_time", local(iv.createdAt), "update_time", local(iv.updatedAt),
                "selectedArea", o("id", iv.areaId, "label", areaName(iv.areaId)), "groupList", groups,
                "userStatus", st == null ? null : o("id", st[0], "name", st[1], "color", st[2]), "completed_status_required", true);
    }

    JsonObject userStatus(Intervention iv, Person u) {
        int cur = statusOf(attendee(iv, u.id));
        int[] next = iv.closed ? new int[0] : nextOf(cur);
        return o("current", o("id", cur), "next", ids(next), "nextButtonLabel", next.length == 0 ? null : status(next[0])[6]);
    }

    JsonObject detail(Intervention iv, Person u) {
        JsonArray groups = new JsonArray();
        for (int g : iv.groupIds) groups.add(o("id", g, "label", str(groupIndex.get(g), "name"), "iconName", str(groupIndex.get(g), "iconName")));
        int s = statusOf(attendee(iv, u.id));
        return o("id", iv.id, "title", iv.title, "creationTime", local(iv.createdAt), "estimatedTime", iv.estimatedTime, "name", iv.name,
                "surname", iv.surname, "status", iv.closed ? o("id", 2, "label", "Closed", "color", "#757575") : o("id", 1, "label", "Active", "color", "#D32F2F"),
                "place", iv.place, "street", iv.street, "civicNumber", iv.civicNumber, "floor", iv.floor,
                "area", o("id", iv.areaId, "label", areaName(iv.areaId)), "groups", groups, "latitude", iv.latitude, "longitude", iv.longitude,
                "roughCoordinates", iv.roughCoordinates, "shortDescription", iv.shortDescription, "observation", iv.observation,
                "userRoles", a(o("name", "First responder", "color", "#D32F2F")), "userStatus", userStatus(iv, u), "contact", iv.contact,
                "withPoi", iv.pois.size() > 0, "canCreateResourceRequest", !iv.closed && iv.resourceRequest == null,
                "additionalInfo", iv.additionalInfo, "isTest", iv.isTest, "locationUpdatesNeeded", !iv.closed && (s == 9 || s == 18 || s == 19));
    }

    JsonObject markerIntervention(Intervention iv) {
        Integer g = iv.groupIds.isEmpty() ? null : iv.groupIds.get(0);
        return o("id", iv.id, "area", o("id", iv.areaId, "name", areaName(iv.areaId)),
                "group", g == null ? null : o("id", g, "name", str(groupIndex.get(g), "name"), "iconName", str(groupIndex.get(g), "iconName")),
                "resourceRequest", iv.resourceRequest);
    }

    JsonObject markerAttendee(JsonObject at) {
        JsonObject r = at.deepCopy();
        r.remove("transport");
        r.remove("data");
        JsonObject st = sub(r, "status");
        st.add("next", ids(nextOf(statusOf(at))));
        r.add("status", st);
        return r;
    }

    JsonObject availability(JsonObject b, String id) {
        JsonObject g = group(num(b, "groupId"));
        JsonArray areasOut = new JsonArray();
        for (JsonElement e : list(b, "areasIds")) areasOut.add(o("id", e.getAsString(), "name", str(area(e.getAsInt()), "name")));
        JsonObject slot = sub(b, "timeSlot");
        if (str(slot, "startTime") == null || str(slot, "endTime") == null) throw bad("timeSlot needs startTime and endTime");
        return o("id", id, "readOnly", false, "group", o("id", String.valueOf(num(g, "id")), "name", str(g, "name")), "areas", areasOut,
                "geolocation", o("enabled", sub(b, "geolocation").has("enabled") && sub(b, "geolocation").get("enabled").getAsBoolean()),
                "daysOfWeek", days(list(b, "daysOfWeek")), "timeSlot", o("startTime", str(slot, "startTime"), "endTime", str(slot, "endTime")));
    }

    static final List<String> WEEK = List.of("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY");

    static JsonArray days(JsonArray in) {
        for (JsonElement d : in) if (!WEEK.contains(d.getAsString())) throw bad("Unknown day " + d);
        return in;
    }

    JsonObject timeframe(JsonObject b, String id) {
        JsonObject gIn = b.has("group") && b.get("group").isJsonObject() ? b.getAsJsonObject("group") : null;
        JsonObject g = gIn == null ? null : group(num(gIn, "id"));
        JsonArray areasOut = new JsonArray(), slots = new JsonArray();
        for (JsonElement e : list(b, "areas")) {
            int aid = num(e.getAsJsonObject(), "id");
            areasOut.add(o("id", aid, "name", str(area(aid), "name")));
        }
        for (JsonElement e : list(b, "timeSlots")) slots.add(o("startTime", str(e.getAsJsonObject(), "startTime"), "endTime", str(e.getAsJsonObject(), "endTime")));
        return o("id", id, "daysOfWeek", days(b.has("daysOfWeek") ? list(b, "daysOfWeek") : list(b, "days")), "timeSlots", slots,
                "group", g == null ? null : o("id", num(g, "id"), "color", str(g, "color"), "name", str(g, "name"), "selectable", o("value", true, "errorMessage", null)),
                "areas", areasOut);
    }

    static JsonObject byId(JsonArray arr, String id) {
        for (JsonElement e : arr) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw notFound();
    }

    static void replaceById(JsonArray arr, String id, JsonObject with) {
        for (int i = 0; i < arr.size(); i++) if (id.equals(str(arr.get(i).getAsJsonObject(), "id"))) { arr.set(i, with); return; }
        throw notFound();
    }

    // endregion
    // region routes

    private static final boolean OPEN = true, AUTH = false;

    private ServerStandIn() {
        seed();
        // Login, configuration, numbers and directions need no token.
        on("POST", "api/v8/auth", OPEN, q -> {
            JsonObject b = q.obj();
            Person p = login(str(sub(b, "user"), "email"), str(sub(b, "user"), "password"));
            if (p == null) throw authFail("Bad credentials");
            return issue(p, sub(b, "device"));
        });
        on("POST", "api/v8/auth/refresh", OPEN, q -> {
            Integer id = refreshTokens.remove(String.valueOf(str(q.obj(), "refreshToken")));
            if (id == null) throw authFail("Invalid refresh token");
            return issue(people.get(id), null);
        });
        on("POST", "api/v2/auth", OPEN, q -> {
            JsonObject b = q.obj();
            Person p = login(str(b, "email"), str(b, "password"));
            if (p == null) throw authFail("Bad credentials");
            return o("customers", p.customers != null ? p.customers : a(o("id", "demo-customer", "name", "Demo customer", "host", host(q))));
        });
        on("GET", "api/v8/configuration", OPEN, q -> "127.0.0.1".equals(host(q)) ? legacyConfiguration : configuration);
        on("GET", "api/v8/emergency-number", OPEN, q -> o("data", o("count", emergencyNumbers.size(), "emergencyNumbers", emergencyNumbers), "success", true, "time", now()));
        on("GET", "maps/api/directions/json", OPEN, this::directions);

        on("POST", "api/v8/logout", AUTH, q -> { tokens.remove(q.token); return null; });
        on("GET", "api/v8/user-profile", AUTH, q -> q.user.profile);
        on("PATCH", "api/v8/user-profile", AUTH, q -> { q.user.profile = patch(q.user.profile, q.arr()).getAsJsonObject(); return null; });

        on("GET", "api/v8/interventions", AUTH, q -> {
            Set<String> areasF = q.q("areas") == null ? null : Set.of(q.q("areas").split(","));
            Set<String> statusF = q.q("status") == null ? null : Set.of(q.q("status").split(","));
            JsonArray out = new JsonArray();
            interventions.values().stream().sorted(Comparator.comparing((Intervention iv) -> iv.createdAt).reversed()).forEach(iv -> {
                if (areasF != null && !areasF.contains(String.valueOf(iv.areaId))) return;
                if (statusF != null && !statusF.contains(iv.closed ? "2" : "1")) return;
                out.add(listItem(iv, q.user));
            });
            return o("data", o("interventions", out, "count", out.size()), "success", true, "time", now());
        });
        on("GET", "api/v8/interventions/{id}", AUTH, q -> o("intervention", detail(q.iv(), q.user)));
        on("POST", "api/v8/interventions", AUTH, this::createIntervention);
        on("PUT", "api/v8/interventions/{id}/user-status", AUTH, this::changeUserStatus);
        on("GET", "api/v8/interventions/{id}/event-statuses", AUTH, q -> {
            q.iv();
            JsonArray out = new JsonArray();
            for (Object[] s : STATUSES)
                out.add(o("id", s[0], "name", s[1], "color", s[2], "type", s[3], "transportRequired", s[4], "showAttendeeList", s[5],
                        "labelWhenCurrent", o("text", s[1], "visible", true), "labelWhenNext", o("text", s[6], "visible", true)));
            return o("status", out);
        });
        on("PATCH", "api/v8/interventions/{id}/attendees", AUTH, q -> {
            Intervention iv = q.iv();
            JsonArray patched = patch(iv.attendees, q.arr()).getAsJsonArray();
            for (JsonElement e : patched) if (status(statusOf(e.getAsJsonObject())) == null) throw bad("Unknown status in " + e);
            iv.attendees = patched;
            iv.updatedAt = Instant.now();
            return null;
        });
        on("POST", "api/v8/interventions/{id}/attendees/actions", AUTH, q -> {
            Intervention iv = q.iv();
            JsonObject b = q.obj();
            if (!"realert".equals(str(b, "action"))) throw bad("Unknown action " + str(b, "action"));
            List<JsonObject> targets = new ArrayList<>();
            for (JsonElement e : list(b, "attendees")) {
                JsonObject at = attendee(iv, e.getAsInt());
                if (at == null) throw bad("Unknown attendee " + e);
                targets.add(at);
            }
            for (JsonObject at : targets) {
                setStatus(at, 1);
                realerts.add(o("interventionId", iv.id, "attendeeId", str(at, "id"), "by", q.user.id, "time", now()));
            }
            return null;
        });
        on("GET", "api/v8/interventions/{id}/event-markers-v3", AUTH, q -> {
            Intervention iv = q.iv();
            JsonArray ats = new JsonArray();
            for (JsonElement e : iv.attendees) ats.add(markerAttendee(e.getAsJsonObject()));
            return o("interventions", a(markerIntervention(iv)), "attendees", ats, "pois", iv.pois);
        });
        on("GET", "api/v8/interventions/{id}/collaborators", AUTH, q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.iv().attendees) {
                JsonObject at = e.getAsJsonObject();
                int s = statusOf(at);
                if (!String.valueOf(q.user.id).equals(str(at, "id")) && s != 1 && s != 4)
                    out.add(o("id", str(at, "id"), "name", str(at, "name"), "phone", str(at, "phone")));
            }
            return o("collaborators", out);
        });
        on("GET", "api/v8/interventions/{id}/resolvers", AUTH, q -> {
            Intervention iv = q.iv();
            JsonArray out = new JsonArray();
            people.values().stream().sorted(Comparator.comparingInt(p -> p.id)).filter(p -> attendee(iv, p.id) == null).forEach(p -> {
                JsonArray areaGroups = new JsonArray();
                for (int ar : p.areas) areaGroups.add(o("id", ar, "label", areaName(ar)));
                boolean inArea = p.areas.stream().anyMatch(ar -> covers(ar, iv.areaId));
                out.add(o("id", p.id, "firstName", p.firstName, "lastName", p.lastName, "phone", p.phone, "picket", picket(p),
                        "isInMissionArea", inArea, "groups", groupsOf(p, "label"), "areaGroups", areaGroups));
            });
            return o("resolvers", out);
        });
        on("POST", "api/v8/interventions/{id}/resolvers", AUTH, q -> { alert(q.iv(), list(q.obj(), "resolverIds")); return null; });
        on("POST", "api/v8/interventions/{id}/resource-request", AUTH, q -> {
            Intervention iv = q.iv();
            String type = str(q.obj(), "resourceType");
            boolean known = false;
            for (JsonElement e : resourceRequestActions) known |= str(e.getAsJsonObject(), "type").equals(type);
            if (!known) throw bad("Unknown resource type " + type);
            if (iv.closed) throw bad("The intervention is closed");
            iv.resourceRequest = o("id", UUID.randomUUID().toString(), "status", "PENDING", "creationDateTime", now());
            resourceRequests.add(o("interventionId", iv.id, "resourceType", type, "by", q.user.id, "time", now()));
            return null;
        });
        on("GET", "api/v8/mission-creation-areas", AUTH, q -> {
            JsonArray out = new JsonArray();
            areaIndex.values().stream().filter(x -> list(x, "areas").size() == 0).sorted(Comparator.comparingInt(x -> num(x, "id")))
                    .forEach(x -> out.add(o("id", num(x, "id"), "name", str(x, "name"))));
            return o("areas", out);
        });
        on("GET", "api/v8/mission-creation-groups", AUTH, q -> {
            JsonArray out = new JsonArray();
            groupIndex.values().stream().sorted(Comparator.comparingInt(x -> num(x, "id")))
                    .forEach(x -> out.add(o("id", num(x, "id"), "name", str(x, "name"), "color", str(x, "color"), "iconName", str(x, "iconName"))));
            return o("groups", out);
        });
        on("GET", "api/v8/resource-request-actions", AUTH, q -> o("resourceRequests", resourceRequestActions));
        on("GET", "api/v8/areas", AUTH, q -> o("areas", areas));
        on("GET", "api/v8/groups", AUTH, q -> o("groups", groups));

        on("GET", "api/v8/availabilities", AUTH, q -> q.user.availabilities);
        on("POST", "api/v8/availabilities", AUTH, q -> {
            q.user.availabilities.add(availability(q.obj(), UUID.randomUUID().toString()));
            return CREATED;
        });
        on("PUT", "api/v8/availabilities/{id}", AUTH, q -> {
            if (byId(q.user.availabilities, q.p(0)).get("readOnly").getAsBoolean()) throw bad("Read-only availability");
            replaceById(q.user.availabilities, q.p(0), availability(q.obj(), q.p(0)));
            return null;
        });
        on("DELETE", "api/v8/availabilities/{id}", AUTH, q -> {
            JsonObject av = byId(q.user.availabilities, q.p(0));
            if (av.get("readOnly").getAsBoolean()) throw bad("Read-only availability");
            q.user.availabilities.remove(av);
            return null;
        });
        on("GET", "api/v8/timeframes", AUTH, q -> o("timeframes", q.user.timeframes, "canCreate", true));
        on("POST", "api/v8/timeframes", AUTH, q -> {
            q.user.timeframes.add(timeframe(q.obj(), UUID.randomUUID().toString()));
            return CREATED;
        });
        on("PUT", "api/v8/timeframes/{id}", AUTH, q -> { byId(q.user.timeframes, q.p(0)); replaceById(q.user.timeframes, q.p(0), timeframe(q.obj(), q.p(0))); return null; });
        on("DELETE", "api/v8/timeframes/{id}", AUTH, q -> { q.user.timeframes.remove(byId(q.user.timeframes, q.p(0))); return null; });

        on("PUT", "api/v8/devices/{device}/current-location", AUTH, q -> {
            JsonObject b = q.obj();
            locate(q.user, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble(), "current-location", withDevice(b, q.p(0)));
            JsonObject cont = sub(sub(q.user.profile, "geolocation"), "continuous");
            return o("locationUpdatesNeeded", engaged(q.user), "intervalInSecondsForUpdates", cont.has("intervalInSecondsForUpdates") ? cont.get("intervalInSecondsForUpdates").getAsInt() : 60,
                    "distanceInMetersForUpdates", cont.has("distanceInMetersForUpdates") ? cont.get("distanceInMetersForUpdates").getAsInt() : 150);
        });
        on("PUT", "api/v8/devices/{device}/continuous-current-location", AUTH, q -> {
            JsonObject b = q.obj();
            locate(q.user, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble(), "continuous-current-location", withDevice(b, q.p(0)));
            return null;
        });
        on("PUT", "api/v8/devices/{device}/settings", AUTH, q -> {
            JsonObject b = q.obj();
            if (!b.has("settings")) throw bad("settings missing");
            b.addProperty("userId", q.user.id);
            deviceSettings.put(q.p(0), b);
            return null;
        });
        on("PUT", "api/v8/notifications/{notification}/devices/{device}", AUTH, q -> {
            notificationsReceived.add(o("notificationId", q.p(0), "deviceId", q.p(1), "userId", q.user.id, "timestamp", str(q.obj(), "timestamp")));
            return null;
        });
        on("GET", "api/v8/test/push", AUTH, q -> {
            pushTests.add(o("userId", q.user.id, "deviceId", q.headers.getFirst("Device-UUID"), "time", now()));
            return null;
        });

        legacyRoutes();
        webRoutes();
    }

    static JsonObject withDevice(JsonObject b, String device) {
        JsonObject r = b.deepCopy();
        r.addProperty("deviceId", device);
        return r;
    }

    private Object createIntervention(Req q) {
        JsonObject b = q.obj();
        JsonObject loc = sub(b, "location");
        if (!loc.has("latitude") || !loc.has("longitude")) throw bad("location missing");
        int areaId = num(sub(b, "area"), "id");
        area(areaId);
        Intervention iv = new Intervention(nextInterventionId++);
        for (JsonElement g : list(b, "groups")) iv.groupIds.add(num(group(num(g.getAsJsonObject(), "id")), "id"));
        iv.areaId = areaId;
        iv.title = "Intervention " + iv.id;
        iv.type = "MANUAL";
        iv.place = areaName(areaId);
        iv.latitude = loc.get("latitude").getAsDouble();
        iv.longitude = loc.get("longitude").getAsDouble();
        iv.estimatedTime = 10;
        iv.observation = "Created from the app by " + q.user.name();
        for (JsonElement r : list(b, "resourceRequests")) {
            iv.resourceRequest = o("id", UUID.randomUUID().toString(), "status", "PENDING", "creationDateTime", now());
            resourceRequests.add(o("interventionId", iv.id, "resourceType", str(r.getAsJsonObject(), "type"), "by", q.user.id, "time", now()));
        }
        interventions.put(iv.id, iv);
        addAttendee(iv, q.user, 6);
        return CREATED;
    }

    private Object changeUserStatus(Req q) {
        Intervention iv = q.iv();
        JsonObject cur = sub(q.obj(), "current");
        int to = num(cur, "id");
        int from = statusOf(attendee(iv, q.user.id));
        if (iv.closed) throw bad("The intervention is closed");
        if (Arrays.stream(nextOf(from)).noneMatch(n -> n == to)) throw bad("Status " + to + " cannot follow " + from);
        JsonObject at = addAttendee(iv, q.user, to);
        if (cur.has("transport")) at.add("transport", cur.get("transport"));
        if (cur.has("data") && !cur.get("data").isJsonNull()) {
            at.add("data", cur.get("data"));
            if (cur.get("data").isJsonObject()) alert(iv, list(cur.getAsJsonObject("data"), "resolvers"));
        }
        if ("1".equals(q.q("gps")) && q.q("latitude") != null && q.q("longitude") != null)
            locate(q.user, Double.parseDouble(q.q("latitude")), Double.parseDouble(q.q("longitude")), "user-status", o("interventionId", iv.id, "statusId", to));
        return userStatus(iv, q.user);
    }

    private Object directions(Req q) {
        // Unlike Google's Directions API, no road route is computed. The distance is the
        // great-circle line, and the time assumes a fixed 50 km/h, or 5 km/h for walking. For
        // example, 1500 m by car takes 1500 / 13.89 ≈ 108 s, which reads as "2 mins" and "1.5 km".
        if (!DIRECTIONS_KEY.equals(q.q("key"))) return o("status", "REQUEST_DENIED", "error_message", "The provided API key is invalid.", "routes", a());
        // Origin and destination must be "lat,lng". Addresses and place names, which Google
        // accepts, give INVALID_REQUEST here.
        double[] from = point(q.q("origin")), to = point(q.q("destination"));
        if (from == null || to == null) return o("status", "INVALID_REQUEST", "routes", a());
        directionsAsked.add(q.q("origin") + " > " + q.q("destination"));
        // Any mode other than walking, such as bicycling or transit, is answered as driving.
        boolean walking = "walking".equals(q.q("mode"));
        double speed = walking ? 5 / 3.6 : 50 / 3.6, m = metres(from[0], from[1], to[0], to[1]);
        long seconds = Math.round(m / speed);
        JsonObject dist = o("text", distanceText(m), "value", Math.round(m)), dur = o("text", durationText(seconds), "value", seconds);
        JsonObject step = o("distance", dist, "duration", dur, "travel_mode", walking ? "WALKING" : "DRIVING",
                "start_location", o("lat", from[0], "lng", from[1]), "end_location", o("lat", to[0], "lng", to[1]));
        JsonObject leg = o("distance", dist, "duration", dur, "steps", a(step), "start_location", step.get("start_location"), "end_location", step.get("end_location"));
        // Always one route with one leg and one step, with no polyline such as Google's
        // overview_polyline.
        return o("status", "OK", "routes", a(o("legs", a(leg), "summary", "Straight line")));
    }

    static double[] point(String s) {
        try {
            String[] p = s.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (Exception e) { return null; }
    }

    // endregion
    // region legacy api/v4

    static JsonObject ok(Object data) { return o("success", true, "error", null, "data", data); }

    static JsonObject refused(String error, String message) { return o("success", false, "error", error, "data", o("userMessages", a(message))); }

    Person legacyUser(Req q) {
        Person p = q.q("email") == null ? null : user(q.q("email"));
        if (p == null || p.password == null || !md5(p.password).equals(q.q("password")))
            throw new HttpError(json(401, refused("WRONG_PASSWORD", "Wrong e-mail or password")));
        if ("true".equals(q.q("gps")) && point(q.q("latitude") + "," + q.q("longitude")) != null)
            locate(p, Double.parseDouble(q.q("latitude")), Double.parseDouble(q.q("longitude")), "legacy " + q.path,
                    o("speed", q.q("speed"), "accuracy", q.q("accuracy"), "course", q.q("course"), "altitude", q.q("altitude"), "deviceId", q.q("deviceId")));
        return p;
    }

    JsonObject legacyRecord(Intervention iv, Person p) {
        long elapsed = (Instant.now().getEpochSecond() - iv.createdAt.getEpochSecond()) / 60;
        StringJoiner groups = new StringJoiner(", ");
        for (int g : iv.groupIds) groups.add(str(groupIndex.get(g), "name"));
        String distance = p.location == null ? null : distanceText(metres(p.location.get("latitude").getAsDouble(), p.location.get("longitude").getAsDouble(), iv.latitude, iv.longitude));
        return o("id", iv.id, "title", iv.title, "name", iv.name, "place", iv.place, "street", iv.street, "civicNumber", iv.civicNumber,
                "floor", iv.floor, "latitude", iv.latitude, "longitude", iv.longitude, "creationTime", shown(iv.createdAt), "updateTime", shown(iv.updatedAt),
                "estimatedTime", iv.estimatedTime == null ? null : String.valueOf(iv.estimatedTime), "remainingTime", String.valueOf(Math.max(0, (iv.estimatedTime == null ? 0 : iv.estimatedTime) - elapsed)),
                "observation", iv.observation, "groups", groups.toString(), "attendeeListRequired", true, "completedStatusRequired", true,
                "distance", distance, "interventionState", iv.closed ? "closed" : "active");
    }

    JsonObject legacyIntervention(Intervention iv, Person p, int heroTime) {
        return ok(o("intervention", legacyRecord(iv, p), "heroTime", heroTime, "next", 30,
                "userMessages", iv.closed ? a("The intervention is closed") : a()));
    }

    Intervention legacyIv(Req q) {
        Intervention iv = interventions.get(q.i(0));
        if (iv == null) throw new HttpError(json(404, refused("NOT_FOUND", "Unknown intervention")));
        return iv;
    }

    private void legacyRoutes() {
        on("GET", "api/v4/dae", OPEN, q -> ok(o("version", DAE_VERSION, "records", daes)));
        on("GET", "api/v4/register/pushregister", OPEN, q -> {
            if (q.q("token") == null || q.q("deviceId") == null) return refused("MISSING_TOKEN", "token and deviceId are required");
            pushTokens.put(q.q("deviceId"), q.q("token"));
            return ok(new JsonObject());
        });
        on("GET", "api/v4/mobile/interventions", OPEN, q -> {
            Person p = legacyUser(q);
            JsonArray records = new JsonArray();
            interventions.values().stream().filter(iv -> !iv.closed && statusOf(attendee(iv, p.id)) != 4)
                    .sorted(Comparator.comparing((Intervention iv) -> iv.createdAt).reversed()).forEach(iv -> records.add(legacyRecord(iv, p)));
            return ok(o("records", records, "count", records.size(), "userMessages", a()));
        });
        on("GET", "api/v4/gps/update", OPEN, q -> {
            Person p = legacyUser(q);
            for (Intervention iv : interventions.values()) {
                int s = statusOf(attendee(iv, p.id));
                if (!iv.closed && attendee(iv, p.id) != null && (s == 9 || s == 18 || s == 19)) return legacyIntervention(iv, p, 0);
            }
            return ok(o("next", 60, "userMessages", a()));
        });
        on("GET", "api/v4/mobile/intervention/request/{id}", OPEN, q -> {
            Person p = legacyUser(q);
            Intervention iv = legacyIv(q);
            if (iv.closed || !"true".equals(q.q("feedback"))) {
                if (!iv.closed) addAttendee(iv, p, 4);
                return legacyIntervention(iv, p, -1);
            }
            int s = statusOf(attendee(iv, p.id));
            if (s == 1 || s == 4) addAttendee(iv, p, 9);
            return legacyIntervention(iv, p, 0);
        });
        on("GET", "api/v4/mobile/intervention/start/{id}", OPEN, q -> legacyStep(q, 9, 18));
        on("GET", "api/v4/mobile/intervention/update/{id}", OPEN, q -> {
            Person p = legacyUser(q);
            return legacyIntervention(legacyIv(q), p, 0);
        });
        on("GET", "api/v4/mobile/intervention/complete/{id}", OPEN, q -> legacyStep(q, -1, 20));
    }

    private JsonObject legacyStep(Req q, int requiredFrom, int to) {
        Person p = legacyUser(q);
        Intervention iv = legacyIv(q);
        int s = statusOf(attendee(iv, p.id));
        if (iv.closed) return refused("CLOSED", "The intervention is closed");
        if (attendee(iv, p.id) == null || s == 4 || s == 1 || (requiredFrom > 0 && s != requiredFrom))
            return refused("NOT_ALLOWED", "This step is not possible in the current status");
        addAttendee(iv, p, to);
        return ok(o("userMessages", a()));
    }

    // endregion
    // region web pages

    static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    /** The user the page's login data name; login data that match no user are answered with an error asking the app to log out. */
    Person webUser(Req q) {
        if (q.q("email") == null) return null;
        Person p = user(q.q("email"));
        if (p == null || p.password == null || !md5(p.password).equals(q.q("password"))) {
            Reply page = html("Logged out", "<p>Your login data are no longer valid.</p>");
            throw new HttpError(new Reply(401, page.type(), page.body(), Map.of("User-Logout", "true")));
        }
        return p;
    }

    String greeting(Req q) {
        Person p = webUser(q);
        return p == null ? "" : "<p>Hello " + esc(p.firstName) + ".</p>";
    }

    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 72 720 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : at) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static final Map<String, String> DOCUMENTS = new LinkedHashMap<>(Map.of("guide", "First responder guide", "scr-algorithm", "Resuscitation algorithm"));
    static final String[][] NEWS = {{"New defibrillators in the north area", "Three public defibrillators were added this month."},
            {"Refresher course", "The next resuscitation refresher course takes place on the first Saturday of the month."}};
    static final String[][] FAQ = {{"How do I accept an intervention?", "Open the intervention and press Accept."},
            {"Why does the app need my position?", "To alert the first responders nearest to an emergency."}};
    static final String[][] PAGES = {{"company", "Company", "The organisation running the first responder network."},
            {"privacy-policy", "Privacy policy", "Positions are only used to dispatch first responders."},
            {"terms-and-conditions", "Terms and conditions", "By using the app you agree to respond only when safe to do so."},
            {"corpatch", "Defibrillator patches", "Place one pad below the right collarbone and one on the left side of the chest."},
            {"yammer", "Community", "Messages from the first responder community."},
            {"yammer/index", "Community", "Messages from the first responder community."}};

    private void webRoutes() {
        for (String base : List.of("news", "news/index"))
            on("GET", base, OPEN, q -> {
                StringBuilder b = new StringBuilder(greeting(q));
                for (String[] n : NEWS) b.append("<article><h2>").append(esc(n[0])).append("</h2><p>").append(esc(n[1])).append("</p></article>");
                return html("News", b.toString());
            });
        for (String base : List.of("faq", "faq/index", "index"))
            on("GET", base, OPEN, q -> {
                StringBuilder b = new StringBuilder(greeting(q));
                for (String[] f : FAQ) b.append("<h2>").append(esc(f[0])).append("</h2><p>").append(esc(f[1])).append("</p>");
                return html("FAQ", b.toString());
            });
        for (String base : List.of("documents", "documents/index"))
            on("GET", base, OPEN, q -> {
                StringBuilder b = new StringBuilder(greeting(q)).append("<ul>");
                DOCUMENTS.forEach((k, v) -> b.append("<li><a href=\"/documents/").append(k).append(".pdf\">").append(esc(v)).append("</a></li>"));
                return html("Documents", b.append("</ul>").toString());
            });
        on("GET", "documents/{name}", OPEN, q -> {
            String name = q.p(0).replaceAll("\\.pdf$", "");
            if (!DOCUMENTS.containsKey(name)) throw notFound();
            return new Reply(200, "application/pdf", pdf(DOCUMENTS.get(name)));
        });
        for (String[] pg : PAGES) on("GET", pg[0], OPEN, q -> html(pg[1], greeting(q) + "<p>" + esc(pg[2]) + "</p>"));
        on("GET", "credits", OPEN, q -> html("Credits", "<p>" + esc(Optional.ofNullable(q.q("app")).orElse("First responder app"))
                + (q.q("customer") != null ? " for " + esc(q.q("customer")) : "") + ", version " + esc(q.q("appVersion")) + ".</p>"));
        on("GET", "web-auth/profile", OPEN, q -> {
            Person p = webUser(q);
            if (p == null) return html("Profile", "<p>Please log in first.</p>");
            return html("Profile", "<p>" + esc(p.name()) + "</p><p>" + esc(p.email) + "</p><p>" + esc(p.phone) + "</p>");
        });
        on("GET", "account/recovery", OPEN, q -> html("Password recovery",
                "<form method=\"post\"><input name=\"email\" placeholder=\"E-mail\"><button>Send</button></form>"));
        on("POST", "account/recovery", OPEN, q -> {
            recoveries.add(String.valueOf(form(q.body).get("email")));
            return html("Password recovery", "<p>If the address is known, a message with instructions has been sent.</p>");
        });
        on("GET", "account/register", OPEN, q -> html("Register", "<form method=\"post\"><input name=\"firstName\" placeholder=\"First name\">"
                + "<input name=\"lastName\" placeholder=\"Last name\"><input name=\"email\" placeholder=\"E-mail\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"Password\"><button>Register</button></form>"));
        on("POST", "account/register", OPEN, q -> {
            Map<String, String> f = form(q.body);
            String email = f.get("email"), pw = f.get("password");
            if (email == null || email.isBlank() || pw == null || pw.isBlank()) return html("Register", "<p>E-mail and password are required.</p>");
            if (user(email) != null) return html("Register", "<p>This e-mail is already registered.</p>");
            person(people.keySet().stream().max(Integer::compare).orElse(0) + 1, email, pw, f.getOrDefault("firstName", ""), f.getOrDefault("lastName", ""), null, List.of(), List.of());
            return html("Register", "<p>Your account has been created.</p>");
        });
    }

    // endregion
    // region seed data

    Person person(int id, String email, String password, String first, String last, String phone, List<Integer> groupIds, List<Integer> areaIds) {
        Person p = new Person(id);
        p.email = email; p.password = password; p.firstName = first; p.lastName = last; p.phone = phone;
        p.groups.addAll(groupIds);
        p.areas.addAll(areaIds);
        p.profile = o("firstName", first, "lastName", last, "certificate", o("expirationDate", "2027-06-30"), "picket", id % 2 == 1, "type", "HUMAN",
                "notification", o("escalation", o("active", true)),
                "geolocation", o("continuous", o("enabled", true, "active", false, "editable", true, "type", "PRECISE", "distanceInMetersForUpdates", 150)),
                "availability", o("active", true), "mission", o("create", true), "engagementManagement", o("active", true));
        people.put(id, p);
        return p;
    }

    static JsonObject node(int id, String name, String childKey, JsonArray children, Object... extra) {
        JsonObject n = o("id", id, "name", name);
        for (int i = 0; i < extra.length; i += 2) n.add((String) extra[i], el(extra[i + 1]));
        n.add(childKey, children);
        return n;
    }

    Intervention intervention(int id, String title, int areaId, List<Integer> groupIds, double lat, double lon, String street, String civic, String place, int minutesAgo) {
        Intervention iv = new Intervention(id);
        iv.title = title; iv.areaId = areaId; iv.groupIds.addAll(groupIds); iv.latitude = lat; iv.longitude = lon;
        iv.street = street; iv.civicNumber = civic; iv.place = place; iv.estimatedTime = 8;
        iv.createdAt = iv.updatedAt = Instant.now().minusSeconds(60L * minutesAgo);
        iv.contact = o("name", "Reception desk", "address", street + " " + civic + ", " + place, "phone", "+41 91 000 00 00");
        interventions.put(id, iv);
        return iv;
    }

    private void seed() {
        areas = a(node(10, "Canton", "areas", a(node(11, "North", "areas", null), node(12, "Centre", "areas", null), node(13, "South", "areas", null))));
        groups = a(node(20, "First responders", "groups", a(node(21, "Doctors", "groups", null, "color", "#1E88E5", "iconName", "emergency_doctor"),
                        node(22, "Ambulance crews", "groups", null, "color", "#FB8C00", "iconName", "ambulance")), "color", "#D32F2F", "iconName", "firefighter"),
                node(23, "Firefighters", "groups", null, "color", "#E53935", "iconName", "firetruck"));
        index(areas, "areas", areaIndex);
        index(groups, "groups", groupIndex);
        for (JsonObject n : areaIndex.values()) if (n.get("areas").isJsonNull()) n.remove("areas");
        for (JsonObject n : groupIndex.values()) if (n.get("groups").isJsonNull()) n.remove("groups");

        Person demo = person(1, "demo", "demo", "Dana", "Demo", "+41 79 100 00 01", List.of(20, 21), List.of(11, 12));
        Person alex = person(2, "alex", "alex", "Alex", "Keller", "+41 79 100 00 02", List.of(22), List.of(12));
        alex.customers = a(o("id", "lugano", "name", "Lugano first responders", "host", "localhost"),
                o("id", "ticino", "name", "Ticino first responders", "host", "127.0.0.1"));
        Person maria = person(3, null, null, "Maria", "Rossi", "+41 79 100 00 03", List.of(21), List.of(11));
        Person luca = person(4, null, null, "Luca", "Bianchi", "+41 79 100 00 04", List.of(23), List.of(13));
        person(5, null, null, "Sofia", "Conti", "+41 79 100 00 05", List.of(20), List.of(10));
        maria.location = o("latitude", 46.012, "longitude", 8.962, "lastUpdate", now());
        luca.location = o("latitude", 46.195, "longitude", 9.024, "lastUpdate", now());

        demo.availabilities.add(o("id", "av-1", "readOnly", true, "group", o("id", "20", "name", "First responders"),
                "areas", a(o("id", "11", "name", "North")), "geolocation", o("enabled", true),
                "daysOfWeek", a("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY"), "timeSlot", o("startTime", "08:00", "endTime", "18:00")));
        demo.availabilities.add(o("id", "av-2", "readOnly", false, "group", o("id", "21", "name", "Doctors"),
                "areas", a(o("id", "12", "name", "Centre")), "geolocation", o("enabled", false),
                "daysOfWeek", a("SATURDAY", "SUNDAY"), "timeSlot", o("startTime", "09:00", "endTime", "21:00")));
        demo.timeframes.add(o("id", "tf-1", "daysOfWeek", a("MONDAY", "WEDNESDAY"), "timeSlots", a(o("startTime", "07:00:00", "endTime", "12:00:00")),
                "group", o("id", 20, "color", "#D32F2F", "name", "First responders", "selectable", o("value", true, "errorMessage", null)),
                "areas", a(o("id", 11, "name", "North"))));
        alex.timeframes.add(o("id", "tf-2", "daysOfWeek", a("FRIDAY"), "timeSlots", a(o("startTime", "18:00:00", "endTime", "23:00:00")),
                "group", null, "areas", a(o("id", 12, "name", "Centre"))));

        Intervention i1 = intervention(101, "Cardiac arrest", 12, List.of(20, 21), 46.0037, 8.9511, "Via Nassa", "12", "Centre", 6);
        i1.name = "Mario"; i1.surname = "Verdi"; i1.shortDescription = "Unconscious person, not breathing";
        i1.observation = "Second floor, lift available"; i1.floor = "2";
        i1.additionalInfo.add(o("key", "Caller", "value", "Neighbour"));
        i1.additionalInfo.add(o("key", "Access", "value", "Main entrance"));
        i1.pois.add(o("id", "poi-1", "interventionIds", a(101), "title", "Defibrillator", "description", "Pharmacy entrance", "color", "#43A047",
                "location", o("latitude", 46.0042, "longitude", 8.9520)));
        i1.pois.add(o("id", "poi-2", "interventionIds", a(101), "title", "Meeting point", "description", null, "color", "#1E88E5",
                "location", o("latitude", 46.0031, "longitude", 8.9505)));
        addAttendee(i1, demo, 1);
        addAttendee(i1, alex, 9);
        addAttendee(i1, maria, 18);
        Intervention i2 = intervention(102, "Fall from height", 11, List.of(22), 46.1670, 8.7943, "Via della Stazione", "3", "North", 45);
        i2.shortDescription = "Person fell from a ladder";
        addAttendee(i2, demo, 9);
        addAttendee(i2, luca, 4);
        Intervention i3 = intervention(103, "Breathing difficulties", 13, List.of(23), 45.8706, 8.9808, "Corso San Gottardo", "45", "South", 300);
        i3.closed = true; i3.isTest = true;
        addAttendee(i3, demo, 20);
        addAttendee(i3, alex, 20);
        i1.updatedAt = i1.createdAt; i2.updatedAt = i2.createdAt; i3.updatedAt = i3.createdAt;

        configuration = o("availability", o("enabled", true, "timeframe", o("enabled", true)),
                "geolocation", o("continuous", o("enabled", true)),
                "googleDirections", o("apiKey", DIRECTIONS_KEY, "distanceRadiusByFoot", 1000),
                "map", o("type", "google_maps"),
                "appNavigation", o("primary", a(nav("Dashboard", false), nav("Interventions", true), nav("InterventionCreation", true), nav("EmergencyNumbers", false), nav("OtherNavigation", false)),
                        "secondary", a(a(nav("Home", false), nav("News", false), nav("Documents", false), nav("FAQ", false), nav("Yammer", false)),
                                a(nav("DAE", false), nav("HearthRate", false), nav("Credits", false), nav("AppInfo", false)),
                                a(nav("FRGuide", false), nav("NationalGuide", false), nav("OnboardingGuide", false)))),
                "notification", o("escalation", o("enabled", true)),
                "engagementManagement", o("enabled", true, "groupsAndAreas", o("enabled", true, "areasInGroups", false), "timeframe", o("enabled", true)));
        // The second customer runs the old emergencies flow (it can't stand beside Interventions).
        legacyConfiguration = configuration.deepCopy();
        legacyConfiguration.getAsJsonObject("appNavigation").getAsJsonArray("primary").set(1, nav("LegacyInterventions", true));

        emergencyNumbers = a(o("number", "144", "description", "Ambulance", "image", null, "position", 1),
                o("number", "117", "description", "Police", "image", null, "position", 2),
                o("number", "118", "description", "Fire brigade", "image", null, "position", 3),
                o("number", "145", "description", "Poison centre", "image", null, "position", 4));
        resourceRequestActions = a(o("type", "HELICOPTER", "group", "22", "area", "10", "label", "Request a helicopter"),
                o("type", "AMBULANCE", "group", "22", "area", "12", "label", "Request an ambulance"),
                o("type", "FIREFIGHTERS", "group", "23", "area", "10", "label", "Request firefighters"));
        daes = a(dae(1, "Pharmacy Centrale", "Via Nassa 10", "6900", "Lugano", 46.0042, 8.9520),
                dae(2, "Railway station", "Piazzale della Stazione 1", "6500", "Bellinzona", 46.1955, 9.0295),
                dae(3, "Sports centre", "Via al Lido 4", "6600", "Locarno", 46.1640, 8.8010));
    }

    static JsonObject nav(String type, boolean hideWhenNotLoggedIn) { return o("type", type, "hideWhenNotLoggedIn", hideWhenNotLoggedIn); }

    static JsonObject dae(int id, String company, String address, String zip, String city, double lat, double lon) {
        JsonObject loc = o("company", company, "address", address, "zip", zip, "city", city, "district", "Ticino", "phone", "+41 91 000 00 0" + id,
                "category", o("name", "Public", "colorHex", "43A047"), "model", "AED Plus", "structureType", "Public building",
                "timetableNotes", "Open 24/7", "siteNotes", "At the entrance", "accessNotes", "Free access", "latitude", lat, "longitude", lon);
        return o("id", id, "locations", a(loc), "latitude", lat, "longitude", lon, "categoryColorHex", "#43A047", "image", "");
    }

    // endregion
}
