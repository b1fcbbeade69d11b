/*
 * Stand-in for the HR portal's HTTP API: the server behind app.api.ApiService, for the tests and
 * the start command. The real portal is outside code that can't be had; this one runs on the
 * JDK's com.sun.net.httpserver, binds 127.0.0.1 only, and keeps its state in memory, seeded from
 * portal-data.json (classpath resource /portal/portal-data.json, else the file
 * stubs/portal/portal-data.json under the working directory). Each Portal instance has its own
 * state; nothing is written to disk.
 *
 * Seeded users (login / password):
 *   demo@example.com  / demo   Demo User, employee EMP-0001 (id 1): 1Card user with transactions,
 *                              manager of Jane and Sam, reports to Bob; has a draft payslip to
 *                              apply for and Jane's applied payslip to approve.
 *   jane@example.com  / jane   Jane Staff, EMP-0002 (id 2): 1Card user without transactions.
 *   boss@example.com  / boss   Bob Boss, EMP-0003 (id 3): head of engineering, not a 1Card user.
 *   guest@example.com / guest  not an internal user (user_internal "false"), no employee record.
 *
 * Sign-in: POST /api/authentication/oauth2/token (form grant_type=password, username, password,
 * client_id; or grant_type=refresh_token) answers an access token; a wrong login or password
 * answers HTTP 500 with the error body (code, name, message), as the app reads it. Every
 * /see_app/apiv3/ path except portal/app/version needs "Authorization: Bearer <token>" and answers 401 without it.
 * Rules the app cannot break answer HTTP 200 with {"status":"failed","message":...} (payslip
 * apply/approve: "false"); malformed queries answer 400, unknown ids 404, other people's data 403.
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Portal {
    private static final String API = "/see_app/apiv3/";
    private static final String VERSION_PATH = API + "portal/app/version";
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("(today|month_start|month_end)([+-]\\d+)?( .+)?");

    private final HttpServer server;
    private final ExecutorService pool;
    /** The whole state: the parsed data file, changed in place. Every handler runs locked on it. */
    private final Map<String, Object> db;
    private final Map<String, Handler> routes = new HashMap<>();
    /**
     * Tokens live only in these maps and are never timed out. The token answer still gives
     * expires_in 86400, which OAuth2 defines as the access token's lifetime in seconds. A refresh
     * token is dropped once it has been used.
     */
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private interface Handler {
        Object handle(Req r);
    }

    /** Ends a request with the given HTTP code and JSON body. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object body;

        Fail(int code, Object body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    /** One request: path, query and form parameters (form wins), and the signed-in user. */
    private static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        Map<String, Object> user;
        Map<String, Object> emp;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length > 0 && type.contains("json")) {
                Object json;
                try {
                    json = Json.parse(new String(body, UTF_8));
                } catch (RuntimeException e) {
                    throw new Fail(400, error("Malformed JSON body: " + e.getMessage()));
                }
                if (json instanceof Map) {
                    for (Map.Entry<String, Object> e : m(json).entrySet()) {
                        params.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                    }
                }
            } else if (body.length > 0) {
                form(new String(body, UTF_8));
            }
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
            }
        }

        String p(String k) {
            return params.get(k);
        }

        /** The first of the keys that has a non-blank value. */
        String first(String... keys) {
            for (String k : keys) {
                String v = params.get(k);
                if (v != null && !v.isBlank()) return v.trim();
            }
            return null;
        }
    }

    // ------------------------------------------------------------------ public API

    /** Binds 127.0.0.1 on the port (0 = a free port) and serves on background daemon threads. */
    public static Portal start(int port) {
        try {
            return new Portal(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Replaces the version record that portal/app/version answers (for tests of the app's version check). */
    public void setAppVersion(String code, String min, String max) {
        synchronized (db) {
            db.put("app_version", o("version_code", code, "version_min", min, "version_max", max));
        }
    }

    /** Starts the portal on args[0] (default 8069), prints its URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        Portal portal = start(args.length > 0 ? Integer.parseInt(args[0]) : 8069);
        System.out.println(portal.url());
        Runtime.getRuntime().addShutdownHook(new Thread(portal::stop));
        new CountDownLatch(1).await();
    }

    private Portal(int port) throws IOException {
        db = m(relativeDates(Json.parse(loadData()), LocalDate.now()));
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "portal-worker");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        // The dispatcher thread takes the daemon flag of the thread that starts the server.
        Thread starter = new Thread(server::start, "portal-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String loadData() throws IOException {
        try (InputStream in = Portal.class.getResourceAsStream("portal-data.json")) {
            if (in != null) return new String(in.readAllBytes(), UTF_8);
        }
        Path file = Path.of("stubs", "portal", "portal-data.json");
        if (!Files.exists(file)) throw new FileNotFoundException("portal-data.json: not on the classpath nor at " + file.toAbsolutePath());
        return Files.readString(file, UTF_8);
    }

    /** Turns "today-3", "today+1 08:00:00", "month_start-1", "month_end-1" into dates. */
    private static Object relativeDates(Object v, LocalDate today) {
        if (v instanceof Map) {
            for (Map.Entry<String, Object> e : m(v).entrySet()) e.setValue(relativeDates(e.getValue(), today));
        } else if (v instanceof List) {
            @SuppressWarnings("unchecked") ListIterator<Object> it = ((List<Object>) v).listIterator();
            while (it.hasNext()) it.set(relativeDates(it.next(), today));
        } else if (v instanceof String) {
            // The seed file holds relative dates, resolved once against the day the portal starts,
            // where the real portal's records hold fixed dates. "today+1 08:00:00" becomes
            // tomorrow's date followed by " 08:00:00". "month_start-1" becomes the first day of
            // last month, and "month_end-1" the last day of last month. A portal left running past
            // midnight keeps the dates of its first day.
            Matcher mt = RELATIVE.matcher((String) v);
            if (mt.matches()) {
                int n = mt.group(2) == null ? 0 : Integer.parseInt(mt.group(2));
                LocalDate d = switch (mt.group(1)) {
                    case "today" -> today.plusDays(n);
                    case "month_start" -> today.plusMonths(n).withDayOfMonth(1);
                    default -> YearMonth.from(today.plusMonths(n)).atEndOfMonth();
                };
                return d + (mt.group(3) == null ? "" : mt.group(3));
            }
        }
        return v;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void routes() {
        route("POST", "/api/authentication/oauth2/token", this::token);
        route("GET", VERSION_PATH, r -> db.get("app_version"));
        route("GET", API + "user/info", this::userInfo);
        route("GET", API + "user/profile", this::userProfile);
        route("GET", API + "onecard", this::oneCard);
        route("GET", API + "employee/details", this::employeeDetails);
        route("GET", API + "subordinates", this::subordinates);
        route("GET", API + "announcement", this::announcements);
        route("GET", API + "attendance/mobile/status", r -> attendanceState(emp(r)));
        route("POST", API + "attendance/mobile/record", this::recordAttendance);
        route("GET", API + "employee/attendance/history", this::attendanceHistory);
        route("GET", API + "employee/total/attendance/status", this::attendanceSummary);
        route("GET", API + "timesheet", this::timesheets);
        route("GET", API + "timesheet/line", this::timesheetLine);
        route("POST", API + "timesheet/create", this::timesheetCreate);
        route("POST", API + "timesheet/update", this::timesheetUpdate);
        route("GET", API + "project/list", this::projects);
        route("GET", API + "project/list/v2", this::projectsWithTasks);
        route("GET", API + "project/tasks", this::projectTasks);
        route("GET", API + "discuss/channels", this::channels);
        route("POST", API + "discuss/channels/messages", this::messages);
        route("POST", API + "discuss/messages/send", this::sendMessage);
        route("POST", API + "discuss/messages/send_tasks", this::sendTasks);
        route("GET", API + "payslip/list", this::payslips);
        route("GET", API + "payslip/detail", r -> payslipDetails(r, true));
        route("GET", API + "payslip/detail/header", r -> payslipDetails(r, false));
        route("GET", API + "payslip/apply", this::payslipApply);
        route("GET", API + "payslip/approve", this::payslipApprove);
        route("GET", API + "leaves", this::leaves);
        route("GET", API + "leave/types", this::leaveTypes);
        route("POST", API + "leaves/create", this::leaveCreate);
        route("GET", API + "helpdesk/support_tickets", this::tickets);
        route("GET", API + "helpdesk/support_ticket/details", this::ticketDetails);
        route("GET", API + "helpdesk/support_ticket/create_data", this::ticketCreateData);
        route("POST", API + "helpdesk/support_ticket/create", this::ticketCreate);
        route("GET", API + "requisition/list", this::requisitions);
        route("GET", API + "requisition/create_data", this::requisitionCreateData);
        route("GET", API + "requisition/products", this::products);
        route("GET", API + "requisition/item_list", this::requisitionItems);
        route("POST", API + "requisition/create", this::requisitionCreate);
        route("POST", API + "requisition/add_items", this::requisitionAddItems);
        route("GET", API + "requisition/measures", r -> t("uoms").stream().map(u -> o("id", s(u, "id"), "name", s(u, "name"))).collect(Collectors.toList()));
    }

    private void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            Req r = new Req(ex);
            if (r.method.equals("GET") && r.path.startsWith("/web/image/")) {
                body = avatar(r.path);
            } else {
                Handler h = routes.get(r.method + " " + r.path);
                synchronized (db) {
                    if (r.path.startsWith(API) && !r.path.equals(VERSION_PATH)) authenticate(r, ex.getRequestHeaders().getFirst("Authorization"));
                    if (h == null) {
                        boolean known = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + r.path));
                        throw new Fail(known ? 405 : 404, error(known ? "Method " + r.method + " not allowed" : "Not found: " + r.path));
                    }
                    body = h.handle(r);
                }
            }
        } catch (Fail f) {
            code = f.code;
            body = f.body;
        } catch (RuntimeException e) {
            code = 500;
            body = o("status", "failed", "code", "500", "name", e.getClass().getSimpleName(), "message", String.valueOf(e.getMessage()));
        }
        byte[] out;
        if (body instanceof byte[]) {
            out = (byte[]) body;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            out = Json.write(body).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        if (code == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private void authenticate(Req r, String header) {
        String[] parts = header == null ? new String[0] : header.trim().split("\\s+", 2);
        Long uid = parts.length == 2 && parts[0].equalsIgnoreCase("Bearer") ? tokens.get(parts[1]) : null;
        if (uid == null) {
            throw new Fail(401, o("status", "failed", "code", "401", "name", "Unauthorized",
                    "message", header == null ? "No access token given" : "Unknown or expired access token"));
        }
        r.user = byId(t("users"), uid);
        r.emp = t("employees").stream().filter(e -> same(e.get("user"), uid)).findFirst().orElse(null);
    }

    // ------------------------------------------------------------------ helpers

    @SuppressWarnings("unchecked")
    private static Map<String, Object> m(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Map<String, Object> o, String key) {
        Object v = o.get(key);
        if (v == null) o.put(key, v = new ArrayList<>());
        return (List<Map<String, Object>>) v;
    }

    private List<Map<String, Object>> t(String table) {
        return rows(db, table);
    }

    private static Map<String, Object> o(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** An id or value as text: whole numbers without a fraction, null stays null. */
    private static String key(Object v) {
        if (v == null) return null;
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite()) return String.valueOf(((Double) v).longValue());
        if (v instanceof Number) return String.valueOf(((Number) v).longValue());
        return v.toString().trim();
    }

    private static String s(Map<String, Object> o, String k) {
        if (o == null) return null;
        Object v = o.get(k);
        return v instanceof String || v == null ? (String) v : key(v);
    }

    /** Odoo's "false" for an empty value, which the app shows as "N/A". */
    private static String f(Map<String, Object> o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? "false" : v;
    }

    private static double d(Map<String, Object> o, String k) {
        Object v = o.get(k);
        return v instanceof Number ? ((Number) v).doubleValue() : v == null ? 0 : Double.parseDouble(v.toString());
    }

    private static boolean bool(Map<String, Object> o, String k) {
        return Boolean.TRUE.equals(o.get(k)) || "true".equals(o.get(k));
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && key(a).equals(key(b));
    }

    private static boolean contains(Object list, Object id) {
        return list instanceof List && ((List<?>) list).stream().anyMatch(x -> same(x, id));
    }

    private static Map<String, Object> byId(List<Map<String, Object>> rows, Object id) {
        for (Map<String, Object> r : rows) if (same(r.get("id"), id)) return r;
        return null;
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> rows, Predicate<Map<String, Object>> p) {
        return rows.stream().filter(p).collect(Collectors.toList());
    }

    private static long nextId(List<Map<String, Object>> rows) {
        long max = 0;
        for (Map<String, Object> r : rows) max = Math.max(max, (long) Double.parseDouble(key(r.get("id"))));
        return max + 1;
    }

    private static double round(double v, int places) {
        double p = Math.pow(10, places);
        return Math.round(v * p) / p;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0).format(DT);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br/>");
    }

    private static Map<String, Object> error(String message) {
        return o("status", "failed", "message", message);
    }

    /** A rule the caller broke: HTTP 200 with status "failed", which the app shows as a failure. */
    private static Fail refuse(String message) {
        return new Fail(200, error(message));
    }

    private static Fail notFound(String what) {
        return new Fail(404, error(what + " not found"));
    }

    /** A date as the app sends it: yyyy-MM-dd, y-M-d (not padded) or with a time after a space. */
    private static LocalDate date(String v) {
        if (blank(v)) return null;
        String t = v.trim().split("[ T]")[0];
        String[] p = t.split("[-/]");
        try {
            if (p.length != 3) throw new IllegalArgumentException();
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw refuse("Invalid date: " + v);
        }
    }

    /** A date query parameter; a bad value is a 400. */
    private static LocalDate dateParam(Req r, String k, LocalDate fallback) {
        try {
            LocalDate d = date(r.p(k));
            return d == null ? fallback : d;
        } catch (Fail e) {
            throw new Fail(400, error("Invalid " + k + ": " + r.p(k) + " (expected yyyy-MM-dd)"));
        }
    }

    private static int intParam(Req r, String k, int fallback) {
        String v = r.p(k);
        if (blank(v)) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, error("Invalid " + k + ": " + v));
        }
    }

    private static Map<String, Object> emp(Req r) {
        if (r.emp == null) throw new Fail(403, error("No employee record is linked to " + s(r.user, "login")));
        return r.emp;
    }

    private Map<String, Object> employee(Object id) {
        return byId(t("employees"), id);
    }

    private String name(Object employeeId) {
        Map<String, Object> e = employee(employeeId);
        return e == null ? "false" : s(e, "name");
    }

    private Map<String, Object> userOf(Map<String, Object> employee) {
        return employee == null ? null : byId(t("users"), employee.get("user"));
    }

    private Map<String, Object> userByPartner(Object partnerId) {
        return t("users").stream().filter(u -> same(u.get("partner_id"), partnerId)).findFirst().orElse(null);
    }

    private String image(String kind, Object id) {
        return url() + "/web/image/" + kind + "/" + key(id) + ".png";
    }

    /** All employees under e (direct reports first, then theirs). */
    private List<Map<String, Object>> reports(Map<String, Object> e) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : t("employees")) {
            if (same(x.get("manager"), e.get("id")) && !same(x.get("id"), e.get("id"))) {
                out.add(x);
                out.addAll(reports(x));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ sign-in and user

    private Object token(Req r) {
        String grant = r.p("grant_type");
        Map<String, Object> user;
        if ("password".equals(grant)) {
            String login = r.p("username");
            String password = r.p("password");
            if (blank(login) || password == null) throw new Fail(400, oauthError(400, "invalid_request", "username and password are required"));
            user = t("users").stream().filter(u -> login.trim().equalsIgnoreCase(s(u, "login"))).findFirst().orElse(null);
            if (user == null || !password.equals(s(user, "password"))) {
                throw new Fail(500, oauthError(500, "invalid_grant", "Wrong login or password"));
            }
        } else if ("refresh_token".equals(grant)) {
            Long uid = refreshTokens.remove(String.valueOf(r.p("refresh_token")));
            if (uid == null) throw new Fail(401, oauthError(401, "invalid_grant", "Unknown refresh token"));
            user = byId(t("users"), uid);
        } else {
            throw new Fail(400, oauthError(400, "unsupported_grant_type", "grant_type must be password or refresh_token"));
        }
        long uid = (long) d(user, "id");
        String access = newToken();
        String refresh = newToken();
        tokens.put(access, uid);
        refreshTokens.put(refresh, uid);
        return o("access_token", access, "token_type", "Bearer", "expires_in", "86400", "refresh_token", refresh, "scope", "userinfo");
    }

    private static Map<String, Object> oauthError(int code, String name, String message) {
        return o("code", String.valueOf(code), "name", name, "message", message, "description", message,
                "exception_type", code == 400 ? "validation_error" : "access_denied", "arguments", List.of(message), "status", "failed");
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** UserInfo: OpenID-style keys, plus the model's property names where those differ. */
    private Object userInfo(Req r) {
        Map<String, Object> u = r.user;
        Map<String, Object> e = r.emp;
        Map<String, Object> loc = e == null ? o() : m(e.get("work_location"));
        String phone = e == null ? null : s(e, "work_mobile");
        String internal = String.valueOf(bool(u, "internal"));
        String contracts = e != null && e.get("contract") != null ? "1" : "0";
        String formatted = e == null ? "" : String.join(", ", s(loc, "street"), s(loc, "zip") + " " + s(loc, "city"), s(loc, "country"));
        Map<String, Object> address = o("country", s(loc, "country"), "formatted", formatted, "locality", s(loc, "city"),
                "postal_code", s(loc, "zip"), "postalCode", s(loc, "zip"), "region", s(loc, "state"),
                "street_address", s(loc, "street"), "streetAddress", s(loc, "street"));
        return o("sub", (long) d(u, "id"), "name", s(u, "name"), "email", s(u, "login"), "username", s(u, "login"),
                "locale", s(u, "locale"), "zoneinfo", s(u, "tz"), "picture", image("user", u.get("id")), "website", s(u, "website"),
                "phone_number", phone, "phoneNumber", phone, "updated_at", s(u, "updated_at"), "updatedAt", s(u, "updated_at"),
                "running_contracts", contracts, "user_internal", internal, "internalUser", internal, "internal_user", internal,
                "address", address);
    }

    private Object userProfile(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> loc = m(e.get("work_location"));
        String photo = image("employee", e.get("id"));
        return o("name", s(e, "name"), "job_title", s(e, "job_position"), "photo", photo, "picture", photo, "photo_url", photo,
                "updated_at", s(r.user, "updated_at"), "work_email", s(e, "work_email"), "work_location", s(loc, "street") + ", " + s(loc, "city"),
                "work_mobile", f(e, "work_mobile"), "work_phone", f(e, "work_phone"),
                "preferences", o("email", s(r.user, "login"), "language", s(e, "language"), "signature", s(e, "signature")),
                "resume_lines", rows(e, "resume_lines").stream().map(l -> o("name", s(l, "name"), "description", s(l, "description"),
                        "line_type", s(l, "line_type"), "start_date", s(l, "start_date"), "end_date", s(l, "end_date"))).collect(Collectors.toList()),
                "skill_lines", rows(e, "skill_lines").stream().map(l -> o("skill_type", s(l, "skill_type"), "skill_name", s(l, "skill_name"),
                        "skill_level", s(l, "skill_level"), "progress", (long) d(l, "progress"))).collect(Collectors.toList()));
    }

    private Object oneCard(Req r) {
        Map<String, Object> card = t("onecard").stream().filter(c -> same(c.get("user"), r.user.get("id"))).findFirst().orElse(null);
        if (card == null) {
            return o("status", "failed", "main_message", "You are not a registered 1Card user.", "is_card_active", "false",
                    "transaction_status", "failed", "transaction_message", "No transaction found.", "transactions", List.of());
        }
        List<Map<String, Object>> tx = new ArrayList<>(rows(card, "transactions"));
        tx.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "dateTime")).reversed());
        return o("status", "success", "main_message", "1Card information loaded.", "is_card_active", String.valueOf(bool(card, "active")),
                "main_balance", String.format(Locale.US, "%.2f", d(card, "balance")),
                "printer_balance", String.format(Locale.US, "%.2f", d(card, "printer_balance")),
                "transaction_status", "success",
                "transaction_message", tx.isEmpty() ? "No transaction found." : tx.size() + " transactions",
                "transactions", tx.stream().map(x -> o("amount", String.format(Locale.US, "%.2f", d(x, "amount")), "dateTime", s(x, "dateTime"),
                        "kiosk", s(x, "kiosk"), "location", s(x, "location"), "service", s(x, "service"), "type", s(x, "type"))).collect(Collectors.toList()));
    }

    private Object employeeDetails(Req r) {
        Map<String, Object> me = emp(r);
        String id = r.first("employee_id");
        Map<String, Object> e = id == null ? me : t("employees").stream()
                .filter(x -> same(x.get("id"), id) || id.equalsIgnoreCase(s(x, "code"))).findFirst().orElse(null);
        if (e == null) throw notFound("Employee " + id);
        boolean allowed = e == me || same(me.get("manager"), e.get("id")) || reports(me).contains(e);
        if (!allowed) throw new Fail(403, error("You may only see yourself, your manager and the people under you"));
        Map<String, Object> loc = m(e.get("work_location"));
        Map<String, Object> priv = m(e.get("private"));
        Map<String, Object> manager = employee(e.get("manager"));
        Map<String, Object> dept = byId(t("departments"), e.get("department"));
        Map<String, Object> user = userOf(e);
        return o("id", s(e, "id"), "employee_id", s(e, "code"), "name", s(e, "name"), "job_position", f(e, "job_position"),
                "image", image("employee", e.get("id")), "image_url", image("employee", e.get("id")),
                "hr_information", o("joining_date", f(e, "joining_date"), "pin_code", f(e, "pin_code"), "related_user", user == null ? "false" : s(user, "name")),
                "private_information", o("bank_account_information", o("Bank", f(priv, "bank"), "acc_number", f(priv, "acc_number")),
                        "birthday", f(priv, "birthday"), "email", f(priv, "email"), "gender", f(priv, "gender"),
                        "identification_id", f(priv, "identification_id"), "nationality", f(priv, "nationality"), "phone", f(priv, "phone")),
                "work_information", o("department", dept == null ? "false" : s(dept, "name"), "email", f(e, "work_email"),
                        "manager", o("id", manager == null ? "false" : s(manager, "id"), "name", manager == null ? "false" : s(manager, "name")),
                        "work_location", o("city", f(loc, "city"), "state", f(loc, "state"), "street", f(loc, "street"), "zip", f(loc, "zip")),
                        "work_mobile", f(e, "work_mobile"), "work_phone", f(e, "work_phone")));
    }

    /** HrEmployeeEntity rows: everyone under the signed-in employee. */
    private Object subordinates(Req r) {
        return reports(emp(r)).stream().map(e -> o("id", (long) d(e, "id"), "email", f(e, "work_email"), "employee_id", s(e, "code"),
                "job_position", f(e, "job_position"), "name", s(e, "name"), "image", image("employee", e.get("id")),
                "image_url", image("employee", e.get("id")))).collect(Collectors.toList());
    }

    /** No state, or an empty one, lists all but drafts; otherwise only that state. */
    private Object announcements(Req r) {
        String state = r.first("state");
        List<Map<String, Object>> list = where(t("announcements"), a -> state == null ? !"draft".equals(s(a, "state")) : state.equals(s(a, "state")));
        list.sort(Comparator.comparing((Map<String, Object> a) -> s(a, "date_start")).reversed());
        return list.stream().map(a -> o("id", s(a, "id"), "name", s(a, "name"), "reason", s(a, "reason"), "letter", s(a, "letter"),
                "date_start", s(a, "date_start"), "date_end", s(a, "date_end"), "state", s(a, "state"))).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ attendance

    private List<Map<String, Object>> attendances(Map<String, Object> e) {
        List<Map<String, Object>> list = where(t("attendances"), a -> same(a.get("employee"), e.get("id")));
        list.sort(Comparator.comparing((Map<String, Object> a) -> s(a, "check_in")).reversed());
        return list;
    }

    /** Hours from check-in to check-out, or to now while still checked in. */
    private static double workedHours(Map<String, Object> a) {
        LocalDateTime in = LocalDateTime.parse(s(a, "check_in"), DT);
        LocalDateTime out = s(a, "check_out") == null ? LocalDateTime.now(ZoneOffset.UTC) : LocalDateTime.parse(s(a, "check_out"), DT);
        return Math.max(0, java.time.Duration.between(in, out).getSeconds() / 3600.0);
    }

    private Object attendanceState(Map<String, Object> e) {
        boolean in = attendances(e).stream().anyMatch(a -> s(a, "check_out") == null);
        return o("id", s(e, "id"), "status", in ? "checked_in" : "checked_out");
    }

    /** Checks in when checked out, checks out when checked in; times are UTC. */
    private Object recordAttendance(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> open = attendances(e).stream().filter(a -> s(a, "check_out") == null).findFirst().orElse(null);
        if (open != null) {
            open.put("check_out", now());
        } else {
            t("attendances").add(o("id", nextId(t("attendances")), "employee", d(e, "id"), "check_in", now(), "check_out", null, "check_in_type", "mobile"));
        }
        return attendanceState(e);
    }

    /** Attendance whose check-in date lies in [start_date, end_date], newest first. */
    private Object attendanceHistory(Req r) {
        Map<String, Object> e = emp(r);
        LocalDate from = dateParam(r, "start_date", null);
        LocalDate to = dateParam(r, "end_date", null);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : attendances(e)) {
            LocalDate day = date(s(a, "check_in"));
            if ((from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                out.add(o("check_in", s(a, "check_in"), "check_in_type", s(a, "check_in_type"), "check_out", f(a, "check_out"),
                        "worked_hours", round(workedHours(a), 3)));
            }
        }
        return out;
    }

    private boolean onLeave(Map<String, Object> e, LocalDate day) {
        return t("leaves").stream().anyMatch(l -> same(l.get("employee"), e.get("id"))
                && List.of("validate", "validate1").contains(s(l, "state"))
                && !day.isBefore(date(s(l, "date_from"))) && !day.isAfter(date(s(l, "date_to"))));
    }

    private static boolean workDay(Map<String, Object> e, LocalDate day) {
        Object c = e.get("contract");
        return c == null ? day.getDayOfWeek().getValue() <= 5 : contains(m(c).get("work_days"), day.getDayOfWeek().getValue());
    }

    /** The personal summary over [date_from, date_to] (default: this month so far), from the attendance records. */
    private Object attendanceSummary(Req r) {
        Map<String, Object> e = emp(r);
        LocalDate today = LocalDate.now();
        LocalDate from = dateParam(r, "date_from", today.withDayOfMonth(1));
        LocalDate to = dateParam(r, "date_to", today);
        if (to.isBefore(from) || from.plusYears(10).isBefore(to)) throw new Fail(400, error("Invalid range " + from + " .. " + to));
        Map<String, Object> contract = e.get("contract") == null ? null : m(e.get("contract"));
        if (contract == null) {
            return o("id", "", "name", s(e, "name"), "absent", 0, "present", 0, "total_worked_hours", 0.0, "total_working_days", 0.0, "total_working_hour", 0.0);
        }
        Set<LocalDate> present = new HashSet<>();
        double worked = 0;
        for (Map<String, Object> a : attendances(e)) {
            LocalDate day = date(s(a, "check_in"));
            if (!day.isBefore(from) && !day.isAfter(to)) {
                present.add(day);
                worked += workedHours(a);
            }
        }
        int days = 0;
        int absent = 0;
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            if (!workDay(e, day)) continue;
            days++;
            if (day.isBefore(today) && !present.contains(day) && !onLeave(e, day)) absent++;
        }
        return o("id", s(e, "id"), "name", s(e, "name"), "absent", absent, "present", present.size(),
                "total_worked_hours", round(worked, 2), "total_working_days", (double) days,
                "total_working_hour", days * d(contract, "hours_per_day"));
    }

    // ------------------------------------------------------------------ projects and timesheets

    private static boolean member(Map<String, Object> project, Map<String, Object> e) {
        return contains(project.get("members"), e.get("id")) || same(project.get("manager"), e.get("id"));
    }

    private static Map<String, Object> task(Map<String, Object> project, Object taskId) {
        return project == null ? null : byId(rows(project, "tasks"), taskId);
    }

    /** general=true: the general projects (General Task, Value Addition); else the employee's own projects. */
    private Object projects(Req r) {
        Map<String, Object> e = emp(r);
        boolean general = "true".equalsIgnoreCase(r.p("general"));
        return where(t("projects"), p -> general ? bool(p, "general") : !bool(p, "general") && member(p, e)).stream()
                .map(p -> o("id", s(p, "id"), "name", s(p, "name"))).collect(Collectors.toList());
    }

    /** The employee's projects with all their tasks, paged by offset and limit. */
    private Object projectsWithTasks(Req r) {
        Map<String, Object> e = emp(r);
        int offset = intParam(r, "offset", 0);
        int limit = intParam(r, "limit", 10);
        if (offset < 0 || limit < 0) throw new Fail(400, error("offset and limit must not be negative"));
        return where(t("projects"), p -> !bool(p, "general") && member(p, e)).stream().skip(offset).limit(limit == 0 ? Long.MAX_VALUE : limit)
                .map(p -> o("id", s(p, "id"), "number_of_task", String.valueOf(rows(p, "tasks").size()), "name", s(p, "name"),
                        "is_favorite", contains(p.get("favorite_of"), e.get("id")), "manager", name(p.get("manager")),
                        "tasks", rows(p, "tasks").stream().map(k -> o("id", s(k, "id"), "name", s(k, "name"), "stage", s(k, "stage"),
                                "progress", s(k, "progress"))).collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    /** Tasks the employee may book time on: all of a general project, the assigned ones otherwise. */
    private Object projectTasks(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> p = byId(t("projects"), r.p("project_id"));
        if (p == null) throw notFound("Project " + r.p("project_id"));
        boolean general = bool(p, "general");
        if (!general && !member(p, e)) throw new Fail(403, error("You are not a member of " + s(p, "name")));
        return where(rows(p, "tasks"), k -> general || contains(k.get("assignees"), e.get("id"))).stream()
                .map(k -> o("id", s(k, "id"), "name", s(k, "name"), "project", s(p, "id"))).collect(Collectors.toList());
    }

    private Map<String, Object> timesheetJson(Map<String, Object> ts) {
        Map<String, Object> p = byId(t("projects"), ts.get("project"));
        Map<String, Object> k = task(p, ts.get("task"));
        double planned = d(ts, "planned");
        double actual = d(ts, "actual");
        return o("id", s(ts, "id"), "achievement", planned > 0 ? round(actual * 100 / planned, 2) : 0.0, "actual", actual,
                "date", s(ts, "date"), "description", s(ts, "description"), "planned", planned,
                "project_id", s(p, "id"), "project_name", s(p, "name"), "task_id", s(k, "id"), "task_name", s(k, "name"),
                "general", s(ts, "task_type"));
    }

    private List<Map<String, Object>> timesheetsOf(Map<String, Object> e) {
        List<Map<String, Object>> list = where(t("timesheets"), ts -> same(ts.get("employee"), e.get("id")));
        list.sort(Comparator.comparing((Map<String, Object> ts) -> s(ts, "date")).thenComparing(ts -> d(ts, "id")).reversed());
        return list;
    }

    private Object timesheets(Req r) {
        return timesheetsOf(emp(r)).stream().map(this::timesheetJson).collect(Collectors.toList());
    }

    private Object timesheetLine(Req r) {
        Map<String, Object> ts = byId(timesheetsOf(emp(r)), r.p("ts_id"));
        if (ts == null) throw notFound("Timesheet entry " + r.p("ts_id"));
        return timesheetJson(ts);
    }

    private static double hours(String v, String what) {
        try {
            double h = Double.parseDouble(v.trim());
            if (h < 0 || h > 24) throw new NumberFormatException();
            return h;
        } catch (RuntimeException ex) {
            throw refuse("Invalid " + what + ": " + v);
        }
    }

    /** Checks and copies the timesheet form (project, task, date, unit_amount, planned_hour, description, task_type). */
    private void fillTimesheet(Map<String, Object> e, Map<String, Object> ts, Req r) {
        Map<String, Object> p = byId(t("projects"), r.p("project"));
        if (p == null) throw refuse("Unknown project: " + r.p("project"));
        if (!bool(p, "general") && !member(p, e)) throw refuse("You are not a member of " + s(p, "name"));
        Map<String, Object> k = task(p, r.p("task"));
        if (k == null) throw refuse("The task " + r.p("task") + " is not part of " + s(p, "name"));
        if (!bool(p, "general") && !contains(k.get("assignees"), e.get("id"))) throw refuse("The task " + s(k, "name") + " is not assigned to you");
        LocalDate day = date(r.p("date"));
        if (day == null) throw refuse("The date is required");
        if (blank(r.p("description"))) throw refuse("The description is required");
        String type = r.first("task_type");
        if (type == null || type.equals("null")) {
            type = !bool(p, "general") ? "project" : s(p, "name").toLowerCase(Locale.ROOT).contains("value") ? "valueaddition" : "general";
        }
        if (!List.of("project", "general", "valueaddition").contains(type)) throw refuse("Unknown task type: " + type);
        ts.put("date", day.toString());
        ts.put("project", d(p, "id"));
        ts.put("task", d(k, "id"));
        ts.put("description", r.p("description").trim());
        ts.put("planned", hours(String.valueOf(r.p("planned_hour")), "planned hours"));
        ts.put("actual", hours(String.valueOf(r.p("unit_amount")), "actual hours"));
        ts.put("task_type", type);
    }

    private Object timesheetCreate(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> ts = o("id", nextId(t("timesheets")), "employee", d(e, "id"));
        fillTimesheet(e, ts, r);
        t("timesheets").add(ts);
        return o("status", "success", "message", "Timesheet entry created", "data", s(ts, "id"));
    }

    private Object timesheetUpdate(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> ts = byId(timesheetsOf(e), r.p("timesheet_id"));
        if (ts == null) throw refuse("Timesheet entry " + r.p("timesheet_id") + " not found");
        Map<String, Object> copy = new LinkedHashMap<>(ts);
        fillTimesheet(e, copy, r);
        ts.putAll(copy);
        return o("status", "success", "message", "Timesheet entry updated", "data", s(ts, "id"));
    }

    // ------------------------------------------------------------------ discuss

    private Map<String, Object> channel(Req r) {
        Map<String, Object> c = byId(t("channels"), r.p("channel_id"));
        if (c == null) throw notFound("Channel " + r.p("channel_id"));
        if (!contains(c.get("members"), r.user.get("id"))) throw new Fail(403, error("You are not a member of this channel"));
        return c;
    }

    /** Channels of the user; a chat is named after the other people in it. */
    private Object channels(Req r) {
        Object uid = r.user.get("id");
        return where(t("channels"), c -> contains(c.get("members"), uid)).stream().map(c -> {
            String name = s(c, "name");
            if ("chat".equals(s(c, "type"))) {
                @SuppressWarnings("unchecked") List<Object> members = (List<Object>) c.get("members");
                name = members.stream().filter(x -> !same(x, uid)).map(x -> s(byId(t("users"), x), "name")).collect(Collectors.joining(", "));
            }
            return o("id", s(c, "id"), "name", name, "channel_type", s(c, "type"));
        }).collect(Collectors.toList());
    }

    /** DiscussMessage: snake_case keys, plus the model's property names. */
    private Map<String, Object> messageJson(Map<String, Object> msg) {
        Map<String, Object> u = byId(t("users"), msg.get("author"));
        String uid = s(u, "id");
        String name = s(u, "name");
        String partner = s(u, "partner_id");
        return o("id", s(msg, "id"), "author_id", partner, "authorId", partner, "author_name", name, "authorName", name,
                "body", s(msg, "body"), "date", s(msg, "date"), "create_uid", uid, "createUid", uid,
                "write_uid", uid, "writeUid", uid, "write_name", name, "writeName", name);
    }

    /** Messages of a channel (form channel_id, type; default type "comment"), newest first. */
    private Object messages(Req r) {
        Map<String, Object> c = channel(r);
        String type = r.first("type") == null ? "comment" : r.first("type");
        List<Map<String, Object>> list = where(rows(c, "messages"), x -> type.equals(s(x, "type")));
        list.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "date")).thenComparing(x -> d(x, "id")).reversed());
        return list.stream().map(this::messageJson).collect(Collectors.toList());
    }

    private long post(Req r, Map<String, Object> c, String html) {
        long id = 1;
        for (Map<String, Object> ch : t("channels")) id = Math.max(id, nextId(rows(ch, "messages")));
        rows(c, "messages").add(o("id", id, "author", d(r.user, "id"), "body", html, "date", now(), "type", "comment"));
        return id;
    }

    private Object sendMessage(Req r) {
        Map<String, Object> c = channel(r);
        String body = r.p("body");
        if (blank(body)) throw refuse("Nothing to send!");
        return o("status", "success", "message", "Sent", "data", String.valueOf(post(r, c, "<p>" + esc(body.trim()) + "</p>")));
    }

    /** Posts today's timesheet entries of the employee; "failed" when there are none. */
    private Object sendTasks(Req r) {
        Map<String, Object> c = channel(r);
        Map<String, Object> e = emp(r);
        String today = LocalDate.now().toString();
        List<Map<String, Object>> entries = where(timesheetsOf(e), ts -> today.equals(s(ts, "date")));
        if (entries.isEmpty()) throw refuse("No timesheet entry found today!");
        StringBuilder html = new StringBuilder("<p><b>Tasks of " + esc(s(e, "name")) + " on " + today + "</b></p><ul>");
        for (Map<String, Object> ts : entries) {
            Map<String, Object> j = timesheetJson(ts);
            html.append("<li>").append(esc(s(j, "project_name"))).append(" / ").append(esc(s(j, "task_name"))).append(": ")
                    .append(esc(s(j, "description"))).append(String.format(Locale.US, " (%.2f h of %.2f h planned)</li>", d(j, "actual"), d(j, "planned")));
        }
        return o("status", "success", "message", "Sent", "data", String.valueOf(post(r, c, html.append("</ul>").toString())));
    }

    // ------------------------------------------------------------------ payslips

    /** The approver of a payslip is the manager of its employee. */
    private boolean approverOf(Map<String, Object> e, Map<String, Object> slip) {
        Map<String, Object> owner = employee(slip.get("employee"));
        return owner != null && same(owner.get("manager"), e.get("id"));
    }

    private Map<String, Object> payslipJson(Map<String, Object> e, Map<String, Object> p) {
        boolean owner = same(p.get("employee"), e.get("id"));
        boolean approver = approverOf(e, p);
        String state = s(p, "state");
        return o("payslip_apply_approve_id", s(p, "id"), "name", payslipName(p), "start_date", s(p, "date_from"), "end_date", s(p, "date_to"),
                "state", state, "apply_employee_id", f(p, "applicant"), "approve_employee_id", f(p, "approver"),
                "make_visible_apply", owner && "draft".equals(state), "make_visible_approve", approver && "applied".equals(state),
                "show_payslip", "approved".equals(state) && (owner || approver));
    }

    private String payslipName(Map<String, Object> p) {
        LocalDate from = date(s(p, "date_from"));
        return "Salary Slip of " + name(p.get("employee")) + " for " + from.getMonth().getDisplayName(TextStyle.FULL, Locale.US) + " " + from.getYear();
    }

    /** Own payslips, and the ones of the people the employee approves once applied for. */
    private Object payslips(Req r) {
        Map<String, Object> e = emp(r);
        List<Map<String, Object>> list = where(t("payslips"), p -> same(p.get("employee"), e.get("id"))
                || approverOf(e, p) && !"draft".equals(s(p, "state")));
        list.sort(Comparator.comparing((Map<String, Object> p) -> s(p, "date_from")).reversed());
        return list.stream().map(p -> payslipJson(e, p)).collect(Collectors.toList());
    }

    private Map<String, Object> payslip(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> p = byId(t("payslips"), r.p("slip_id"));
        if (p == null) throw notFound("Payslip " + r.p("slip_id"));
        if (!same(p.get("employee"), e.get("id")) && !approverOf(e, p)) throw new Fail(403, error("Not your payslip"));
        return p;
    }

    /** The header (name, applicant, approver, payment); with lines only once the payslip is approved. */
    private Object payslipDetails(Req r, boolean withLines) {
        Map<String, Object> p = payslip(r);
        Map<String, Object> out = o("name", payslipName(p), "applicant", name(p.get("applicant")), "approver", name(p.get("approver")),
                "bank_acc", f(p, "bank_acc"), "payment_type", f(p, "payment_type"));
        if (withLines) {
            if (!"approved".equals(s(p, "state"))) throw new Fail(403, error("The payslip is not approved yet"));
            out.put("details", rows(p, "lines").stream().map(l -> o("code", s(l, "code"), "name", s(l, "name"),
                    "amount", d(l, "amount"), "total", d(l, "total"))).collect(Collectors.toList()));
        }
        return out;
    }

    private Object payslipApply(Req r) {
        Map<String, Object> p = payslip(r);
        Map<String, Object> e = emp(r);
        if (!same(p.get("employee"), e.get("id"))) return o("status", "false", "message", "Only the employee can apply for the payslip");
        if (!"draft".equals(s(p, "state"))) return o("status", "false", "message", "The payslip is already " + s(p, "state"));
        if (employee(e.get("manager")) == null) return o("status", "false", "message", "Nobody can approve your payslip");
        p.put("state", "applied");
        p.put("applicant", d(e, "id"));
        return o("status", "true", "message", "Applied", "data", s(p, "id"));
    }

    private Object payslipApprove(Req r) {
        Map<String, Object> p = payslip(r);
        Map<String, Object> e = emp(r);
        if (!approverOf(e, p)) return o("status", "false", "message", "Only the employee's manager can approve the payslip");
        if (!"applied".equals(s(p, "state"))) return o("status", "false", "message", "The payslip is " + s(p, "state") + ", not applied");
        p.put("state", "approved");
        p.put("approver", d(e, "id"));
        return o("status", "true", "message", "Approved", "data", s(p, "id"));
    }

    // ------------------------------------------------------------------ leaves

    private double allocated(Map<String, Object> e, Object typeId) {
        return t("leave_allocations").stream().filter(a -> same(a.get("employee"), e.get("id")) && same(a.get("type"), typeId))
                .mapToDouble(a -> d(a, "days")).sum();
    }

    private double used(Map<String, Object> e, Object typeId) {
        return t("leaves").stream().filter(l -> same(l.get("employee"), e.get("id")) && same(l.get("type"), typeId)
                && List.of("confirm", "validate1", "validate").contains(s(l, "state"))).mapToDouble(l -> d(l, "days")).sum();
    }

    private Object leaves(Req r) {
        Map<String, Object> e = emp(r);
        List<Map<String, Object>> list = where(t("leaves"), l -> same(l.get("employee"), e.get("id")));
        list.sort(Comparator.comparing((Map<String, Object> l) -> s(l, "date_from")).thenComparing(l -> d(l, "id")).reversed());
        return list.stream().map(l -> o("id", s(l, "id"), "name", s(byId(t("leave_types"), l.get("type")), "name"),
                "description", s(l, "description"), "number_of_days", d(l, "days"), "request_date_from", s(l, "date_from"),
                "request_date_to", s(l, "date_to"), "state", s(l, "state"))).collect(Collectors.toList());
    }

    /** Types the employee can take: those without allocation, and those with an allocation. */
    private Object leaveTypes(Req r) {
        Map<String, Object> e = emp(r);
        return where(t("leave_types"), lt -> !bool(lt, "requires_allocation") || allocated(e, lt.get("id")) > 0).stream()
                .map(lt -> o("id", s(lt, "id"), "name", s(lt, "name"))).collect(Collectors.toList());
    }

    /**
     * Takes either form the app builds: {holiday_status_id, request_date_from, request_date_to,
     * date_from, date_to, description} or {type, start_date, end_date, reasone, leave_for,
     * leave_session}. The new leave is in state "confirm" (to approve).
     */
    private Object leaveCreate(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> type = byId(t("leave_types"), r.first("holiday_status_id", "type"));
        if (type == null) throw refuse("Select a valid leave type");
        LocalDate from = date(r.first("request_date_from", "start_date", "date_from"));
        LocalDate to = date(r.first("request_date_to", "end_date", "date_to"));
        if (from == null || to == null) throw refuse("Select start and end dates");
        if (to.isBefore(from)) throw refuse("The end date is before the start date");
        double days = 0;
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) if (workDay(e, day)) days++;
        if (days == 0) throw refuse("The period has no working day");
        if (from.equals(to) && List.of("1", "2").contains(String.valueOf(r.first("leave_session")))) days = 0.5;
        boolean overlap = t("leaves").stream().anyMatch(l -> same(l.get("employee"), e.get("id"))
                && !List.of("refuse", "cancel").contains(s(l, "state"))
                && !date(s(l, "date_from")).isAfter(to) && !date(s(l, "date_to")).isBefore(from));
        if (overlap) throw refuse("You already have a leave request in this period");
        if (bool(type, "requires_allocation")) {
            double left = allocated(e, type.get("id")) - used(e, type.get("id"));
            if (days > left) throw refuse(String.format(Locale.US, "Only %s days of %s are left", round(left, 1), s(type, "name")));
        }
        String description = r.first("description", "reasone", "reason");
        long id = nextId(t("leaves"));
        t("leaves").add(o("id", id, "employee", d(e, "id"), "type", d(type, "id"), "date_from", from.toString(), "date_to", to.toString(),
                "days", days, "description", description == null ? "" : description, "state", "confirm", "request_date", LocalDate.now().toString()));
        return o("status", "success", "message", "Leave request submitted", "data", String.valueOf(id));
    }

    // ------------------------------------------------------------------ helpdesk

    private Map<String, Object> team(Object teamId) {
        for (Map<String, Object> c : t("helpdesk_categories")) {
            Map<String, Object> tm = byId(rows(c, "teams"), teamId);
            if (tm != null) return tm;
        }
        return null;
    }

    private boolean ticketVisible(Req r, Map<String, Object> tk) {
        Map<String, Object> tm = team(tk.get("team"));
        return same(tk.get("partner"), r.user.get("partner_id")) || r.emp != null && tm != null && same(tm.get("leader"), r.emp.get("id"));
    }

    private Map<String, Object> ticketJson(Map<String, Object> tk) {
        Map<String, Object> stage = byId(t("helpdesk_stages"), tk.get("stage"));
        Map<String, Object> tm = team(tk.get("team"));
        String priority = s(tk, "priority");
        return o("id", s(tk, "id"), "sequence", s(tk, "sequence"), "name", s(tk, "subject"), "create_date", s(tk, "create_date"),
                "partner_id", s(tk, "partner"), "partner_name", s(userByPartner(tk.get("partner")), "name"), "priority", priority,
                "priority_info", "2".equals(priority) ? "High" : "1".equals(priority) ? "Normal" : "Low",
                "responsible", tm == null ? "false" : name(tm.get("leader")), "stage_id", s(stage, "id"), "stage_name", s(stage, "name"));
    }

    private Object tickets(Req r) {
        List<Map<String, Object>> list = where(t("tickets"), tk -> ticketVisible(r, tk));
        list.sort(Comparator.comparing((Map<String, Object> tk) -> s(tk, "create_date")).thenComparing(tk -> d(tk, "id")).reversed());
        return list.stream().map(this::ticketJson).collect(Collectors.toList());
    }

    private Object ticketDetails(Req r) {
        Map<String, Object> tk = byId(t("tickets"), r.p("ticket_id"));
        if (tk == null || !ticketVisible(r, tk)) throw notFound("Ticket " + r.p("ticket_id"));
        Map<String, Object> stage = byId(t("helpdesk_stages"), tk.get("stage"));
        Map<String, Object> tm = team(tk.get("team"));
        Map<String, Object> customer = userByPartner(tk.get("partner"));
        return o("id", s(tk, "id"), "sequence", s(tk, "sequence"), "name", s(tk, "subject"), "description", s(tk, "description"),
                "create_date", s(tk, "create_date"), "company", s(db, "company"), "customer_id", s(tk, "partner"),
                "customer_name", s(customer, "name"), "email", s(tk, "email"), "priority", s(tk, "priority"),
                "responsible", r.emp != null && tm != null && same(tm.get("leader"), r.emp.get("id")),
                "stage", s(stage, "code"), "stage_name", s(stage, "name"), "support_team_id", s(tm, "id"), "support_team_name", s(tm, "name"),
                "team_leader_id", tm == null ? "false" : s(tm, "leader"), "team_leader_name", tm == null ? "false" : name(tm.get("leader")),
                "attachment_count", "0", "attachments", List.of());
    }

    private Object ticketCreateData(Req r) {
        return o("customer_id", (long) d(r.user, "partner_id"), "customer_mail", s(r.user, "login"), "customer_name", s(r.user, "name"),
                "support_ticket_teams", t("helpdesk_categories").stream().map(c -> o("id", s(c, "id"), "name", s(c, "name"),
                        "teams", rows(c, "teams").stream().map(tm -> o("id", s(tm, "id"), "name", s(tm, "name"),
                                "leader_id", s(tm, "leader"), "leader_name", name(tm.get("leader")))).collect(Collectors.toList())))
                        .collect(Collectors.toList()));
    }

    /** Form {category_id, team_id, team_leader_id, subject, partner_id, email_from, description, priority}; answers the ticket number as data. */
    private Object ticketCreate(Req r) {
        Map<String, Object> category = byId(t("helpdesk_categories"), r.p("category_id"));
        if (category == null) throw refuse("Select a category");
        Map<String, Object> tm = byId(rows(category, "teams"), r.p("team_id"));
        if (tm == null) throw refuse("Select a team of " + s(category, "name"));
        if (!blank(r.p("team_leader_id")) && !same(r.p("team_leader_id"), tm.get("leader"))) throw refuse("The team leader does not lead " + s(tm, "name"));
        if (blank(r.p("subject"))) throw refuse("The subject is required");
        if (!blank(r.p("partner_id")) && !same(r.p("partner_id"), r.user.get("partner_id"))) throw refuse("You can only open tickets for yourself");
        String priority = "2".equals(r.first("priority")) ? "2" : "0".equals(r.first("priority")) ? "0" : "1";
        long id = nextId(t("tickets"));
        String sequence = String.format("HT%05d", id);
        String email = r.first("email_from");
        t("tickets").add(o("id", id, "sequence", sequence, "subject", r.p("subject").trim(), "description", r.first("description") == null ? "" : r.first("description"),
                "partner", d(r.user, "partner_id"), "email", email == null ? s(r.user, "login") : email, "category", d(category, "id"),
                "team", d(tm, "id"), "priority", priority, "stage", 1L, "create_date", now()));
        return o("status", "success", "message", "Ticket created", "data", sequence);
    }

    // ------------------------------------------------------------------ requisitions

    private Map<String, Object> requisitionJson(Map<String, Object> q) {
        Map<String, Object> g = byId(t("inventory_groups"), q.get("group"));
        return o("id", s(q, "id"), "sequence", s(q, "sequence"), "reason", s(q, "reason"), "inventory_group_id", s(g, "id"),
                "inventory_group_name", s(g, "name"), "requisition_date", s(q, "requisition_date"), "deadline_date", s(q, "deadline"),
                "responsible", name(q.get("responsible")), "stage", s(q, "stage"));
    }

    private Object requisitions(Req r) {
        Map<String, Object> e = emp(r);
        List<Map<String, Object>> list = where(t("requisitions"), q -> same(q.get("employee"), e.get("id")));
        list.sort(Comparator.comparing((Map<String, Object> q) -> d(q, "id")).reversed());
        return list.stream().map(this::requisitionJson).collect(Collectors.toList());
    }

    private Object requisitionCreateData(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> dept = byId(t("departments"), e.get("department"));
        Map<String, Object> responsible = employee(e.get("manager")) == null ? e : employee(e.get("manager"));
        return o("employee_id", s(e, "id"), "employee_name", s(e, "name"), "employee_department", s(dept, "name"),
                "employee_department_id", s(dept, "id"), "responsible_id", s(responsible, "id"), "responsible_name", s(responsible, "name"),
                "inventory_groups", t("inventory_groups").stream().map(g -> o("id", s(g, "id"), "name", s(g, "name"))).collect(Collectors.toList()));
    }

    /** Products of an inventory group (group) whose name contains product_name; both optional. */
    private Object products(Req r) {
        String group = r.first("group");
        String text = r.first("product_name");
        return where(t("products"), p -> (group == null || same(p.get("group"), group))
                && (text == null || s(p, "name").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)))).stream()
                .map(p -> o("id", s(p, "id"), "name", s(p, "name"), "inventory_group_id", s(p, "group"),
                        "inventory_group", s(byId(t("inventory_groups"), p.get("group")), "name"),
                        "price", String.format(Locale.US, "%.2f", d(p, "price")))).collect(Collectors.toList());
    }

    private Map<String, Object> ownRequisition(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> q = byId(t("requisitions"), r.p("requisition_id"));
        if (q == null || !same(q.get("employee"), e.get("id")) && !same(q.get("responsible"), e.get("id"))) return null;
        return q;
    }

    private Object requisitionItems(Req r) {
        Map<String, Object> q = ownRequisition(r);
        if (q == null) throw notFound("Requisition " + r.p("requisition_id"));
        return rows(q, "lines").stream().map(l -> {
            Map<String, Object> p = byId(t("products"), l.get("product"));
            return o("id", s(l, "id"), "requisition_id", s(q, "id"), "product_id", s(p, "id"), "product_name", s(p, "name"),
                    "quantity", BigDecimal.valueOf(d(l, "quantity")).stripTrailingZeros().toPlainString(), "uom", s(byId(t("uoms"), l.get("uom")), "name"), "description", s(l, "description"));
        }).collect(Collectors.toList());
    }

    /** Form {group, deadline, reason}; the new requisition is in stage "new" and comes back as "created". */
    private Object requisitionCreate(Req r) {
        Map<String, Object> e = emp(r);
        Map<String, Object> g = byId(t("inventory_groups"), r.p("group"));
        if (g == null) throw refuse("Select Inventory Group");
        LocalDate deadline = date(r.p("deadline"));
        if (deadline == null) throw refuse("Select Deadline");
        if (deadline.isBefore(LocalDate.now())) throw refuse("The deadline is in the past");
        long id = nextId(t("requisitions"));
        Map<String, Object> responsible = employee(e.get("manager")) == null ? e : employee(e.get("manager"));
        Map<String, Object> q = o("id", id, "employee", d(e, "id"), "sequence", String.format("REQ/%04d", id), "group", d(g, "id"),
                "reason", r.p("reason") == null ? "" : r.p("reason").trim(), "requisition_date", LocalDate.now().toString(),
                "deadline", deadline.toString(), "stage", "new", "responsible", d(responsible, "id"), "lines", new ArrayList<>());
        t("requisitions").add(q);
        return o("status", "success", "message", "Requisition created", "created", requisitionJson(q));
    }

    /** Form {requisition_id, product_id, uom_id, quantity, description}; only while the requisition is "new". */
    private Object requisitionAddItems(Req r) {
        Map<String, Object> q = ownRequisition(r);
        if (q == null) throw refuse("Requisition " + r.p("requisition_id") + " not found");
        if (!"new".equals(s(q, "stage"))) throw refuse("Items can only be added while the requisition is new");
        Map<String, Object> p = byId(t("products"), r.p("product_id"));
        if (p == null) throw refuse("Invalid Product");
        if (!same(p.get("group"), q.get("group"))) throw refuse(s(p, "name") + " is not in the requisition's inventory group");
        Map<String, Object> uom = byId(t("uoms"), r.p("uom_id"));
        if (uom == null) throw refuse("Select a unit of measure");
        double quantity;
        try {
            quantity = Double.parseDouble(String.valueOf(r.p("quantity")).trim());
        } catch (NumberFormatException ex) {
            throw refuse("Invalid quantity: " + r.p("quantity"));
        }
        if (quantity <= 0) throw refuse("The quantity must be more than zero");
        long id = 1;
        for (Map<String, Object> x : t("requisitions")) id = Math.max(id, nextId(rows(x, "lines")));
        rows(q, "lines").add(o("id", id, "product", d(p, "id"), "uom", d(uom, "id"), "quantity", quantity,
                "description", r.p("description") == null ? "" : r.p("description").trim()));
        return o("status", "success", "message", "Item added", "data", String.valueOf(id));
    }

    // ------------------------------------------------------------------ pictures

    /** A plain avatar PNG for the image URLs the portal hands out (/web/image/<kind>/<id>.png). */
    private static byte[] avatar(String path) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // Every image URL gets a drawn silhouette, not a stored photo, on a colour taken from the
        // path's hash. The same URL therefore always gives the same picture, and these paths need
        // no token.
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(30, 14, 36, 36);
        g.fillOval(14, 56, 68, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
