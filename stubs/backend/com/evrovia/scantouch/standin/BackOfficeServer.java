/*
 * Stand-in for the app's back-office server (the REST API under .../api/v1/<tenant>/ that
 * ScanTouchApi calls), which cannot be had here. Test code: it runs in-process on 127.0.0.1.
 * It holds nothing at start. Accounts (tenant + activation code), subscriptions, settings,
 * branches and article rows exist only when a test's own call puts them in; every report the app
 * uploads is kept for the test to read back.
 *
 * Routes (as the app sends and reads them):
 *   POST {tenant}/subscriptions/sign_in          200 {"data":{user}} + auth headers, else 401
 *   GET  {tenant}/subscriptions/{uid}/status     {"subscription":null} unless a test set one
 *   GET  {tenant}/settings                       {"settings":[setting]}              (auth)
 *   GET  {tenant}/branches                       {"branches":[branch...]}            (auth)
 *   GET  {tenant}/branches/{branch_id}           {"branch":branch}, 404 if unknown   (auth)
 *   GET  {tenant}/branches/{branch_id}/articles  zip holding one SQLite file          (auth)
 *   POST {tenant}/<report route>                 201 {}, body kept                    (auth)
 * Errors answer {"error":"<key>"}.
 */
package com.evrovia.scantouch.standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackOfficeServer {

    /** The report routes the app posts to (ReportUploader / ScanTouchApi). */
    public static final List<String> REPORT_ROUTES = Arrays.asList("price_changes", "arrivals",
            "stock_flow_adjustments", "stocktakings", "rearrangements", "goods_receipt", "retours",
            "customer_orders");

    private static final String ERROR_NOT_AUTHORIZED = "error.not_authorized";
    private static final String ERROR_NOT_FOUND = "error.not_found";

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final HttpServer http;
    private final ExecutorService executor;

    // tenant + "\n" + activation code -> account
    private final Map<String, Account> accounts = new HashMap<>();
    // tenant + "\n" + uid -> {"device_id":..,"activation_count":..}
    private final Map<String, Map<String, Object>> subscriptions = new HashMap<>();
    private final Map<String, Map<String, Object>> settings = new HashMap<>();
    private final Map<String, Map<String, Branch>> branches = new HashMap<>();
    // route (path after the tenant) -> raw JSON bodies, in arrival order
    private final Map<String, List<String>> received = new HashMap<>();
    // route (path after the tenant) -> {status, error} answered instead of the normal answer
    private final Map<String, Object[]> errorAnswers = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private com.sun.net.httpserver.Headers lastRequestHeaders;
    private Instant lastUpdate;

    private BackOfficeServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "back-office-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/api/v1/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0: any free port). */
    public static BackOfficeServer start(int port) throws IOException {
        BackOfficeServer server = new BackOfficeServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The URL the app's API base URL must be set to: http://127.0.0.1:port/api/v1/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/v1/";
    }

    // ---------------------------------------------------------------- test data

    /**
     * Registers an account: sign-in with this tenant and activation code then answers 200 with
     * these user fields (plan: "basic", "test" or "pro"). The account's uid (auth header and
     * subscription key) is the activation code, since the app asks the subscription status both
     * with the uid header and with the activation code.
     */
    public synchronized void registerAccount(String tenant, String activationCode, long id, String name,
            String firstName, String email, String plan) {
        Account account = new Account();
        account.id = id;
        account.name = name;
        account.firstName = firstName;
        account.email = email;
        account.plan = plan;
        account.uid = activationCode;
        account.accessToken = UUID.randomUUID().toString();
        account.client = UUID.randomUUID().toString();
        accounts.put(key(tenant, activationCode), account);
    }

    /** Gives the account new tokens: the app's old ones then get 401 (which makes it sign in again). */
    public synchronized void rotateTokens(String tenant, String activationCode) {
        Account account = accounts.get(key(tenant, activationCode));
        if (account == null) throw new IllegalStateException("no account " + tenant + "/" + activationCode);
        account.accessToken = UUID.randomUUID().toString();
        account.client = UUID.randomUUID().toString();
    }

    /** Sets the subscription the status route answers for tenant + uid (uid = activation code). */
    public synchronized void setSubscription(String tenant, String uid, String deviceId, int activationCount) {
        Map<String, Object> subscription = new LinkedHashMap<>();
        subscription.put("device_id", deviceId);
        subscription.put("activation_count", activationCount);
        subscriptions.put(key(tenant, uid), subscription);
    }

    /** The status route then answers "no subscription" again. */
    public synchronized void removeSubscription(String tenant, String uid) {
        subscriptions.remove(key(tenant, uid));
    }

    /**
     * The settings object the settings route answers as its one list element (JSON keys as the app
     * reads them, e.g. "default_branch", "article_check_enabled", "stocktaking_setting").
     */
    public synchronized void setSettings(String tenant, Map<String, ?> setting) {
        settings.put(tenant, new LinkedHashMap<>(setting));
    }

    /** Adds or changes a branch; uploadType "all" or "exclusive". Changes its updated_at. */
    public synchronized void putBranch(String tenant, String branchId, String uploadType) {
        Branch branch = branches.computeIfAbsent(tenant, t -> new LinkedHashMap<>())
                .computeIfAbsent(branchId, id -> new Branch());
        branch.uploadType = uploadType;
        branch.updatedAt = nextUpdate();
    }

    /** Adds an article row to a branch's article database. Changes the branch's updated_at. */
    public synchronized void putArticle(String tenant, String branchId, String labelId, String refNumber,
            String articleName, Double retailPrice) {
        Branch branch = branches.getOrDefault(tenant, Map.of()).get(branchId);
        if (branch == null) throw new IllegalStateException("no branch " + tenant + "/" + branchId + ": putBranch first");
        Article article = new Article();
        article.id = branch.articles.size() + 1;
        article.labelId = labelId;
        article.refNumber = refNumber;
        article.name = articleName;
        article.retailPrice = retailPrice;
        branch.articles.add(article);
        branch.updatedAt = nextUpdate();
    }

    /**
     * Makes every request to a route (the path after the tenant, e.g. "stocktakings", "settings",
     * "branches", "subscriptions/sign_in"; "subscriptions/status" for the status route) answer this
     * status and {"error": error}; status 0 clears it.
     */
    public synchronized void answerError(String route, int status, String error) {
        if (status == 0) errorAnswers.remove(route);
        else errorAnswers.put(route, new Object[]{status, error});
    }

    /** The bodies posted to a route (e.g. "customer_orders", "subscriptions/sign_in"), parsed. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> received(String route) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String body : receivedJson(route)) {
            try {
                result.add((Map<String, Object>) json.fromJson(body));
            } catch (IOException e) {
                throw new IllegalStateException("not JSON: " + body, e);
            }
        }
        return result;
    }

    /** The bodies posted to a route, as sent. */
    public synchronized List<String> receivedJson(String route) {
        return new ArrayList<>(received.getOrDefault(route, List.of()));
    }

    /** Every request so far as "METHOD /api/v1/...", in arrival order. */
    /** A header of the latest request (e.g. the auth headers the app sent back). */
    public synchronized String lastHeader(String name) {
        return lastRequestHeaders == null ? null : lastRequestHeaders.getFirst(name);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String rawPath = exchange.getRequestURI().getRawPath();
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                requests.add(method + " " + rawPath);
                lastRequestHeaders = exchange.getRequestHeaders();
            }
            // Retrofit percent-encodes path values: decode each segment on its own.
            String[] raw = rawPath.substring("/api/v1/".length()).split("/", -1);
            List<String> segments = new ArrayList<>();
            for (String s : raw) segments.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            if (segments.size() < 2) {
                sendError(exchange, 404, ERROR_NOT_FOUND);
                return;
            }
            String tenant = segments.get(0);
            List<String> rest = segments.subList(1, segments.size());
            route(exchange, method, tenant, rest, new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            sendError(exchange, 500, "error.internal");
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String method, String tenant, List<String> rest, String body)
            throws IOException {
        String route = String.join("/", rest);
        Object[] errorAnswer;
        synchronized (this) {
            errorAnswer = errorAnswers.get(route);
            if (errorAnswer == null && rest.size() == 3 && rest.get(0).equals("subscriptions")) {
                errorAnswer = errorAnswers.get("subscriptions/status");
            }
        }
        if (errorAnswer != null) {
            sendError(exchange, (Integer) errorAnswer[0], (String) errorAnswer[1]);
            return;
        }

        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        boolean branchRoute = rest.get(0).equals("branches")
                && (rest.size() <= 2 || rest.size() == 3 && rest.get(2).equals("articles"));
        if (post && route.equals("subscriptions/sign_in")) {
            record(route, body);
            signIn(exchange, tenant, body);
        } else if (get && rest.size() == 3 && rest.get(0).equals("subscriptions") && rest.get(2).equals("status")) {
            status(exchange, tenant, rest.get(1));
        } else if (!(get && (route.equals("settings") || branchRoute)) && !(post && REPORT_ROUTES.contains(route))) {
            sendError(exchange, 404, ERROR_NOT_FOUND);
        } else if (!isAuthorized(exchange, tenant)) {
            sendError(exchange, 401, ERROR_NOT_AUTHORIZED);
        } else if (post) {
            record(route, body);
            sendJson(exchange, 201, new LinkedHashMap<>());
        } else if (route.equals("settings")) {
            settings(exchange, tenant);
        } else if (rest.size() == 1) {
            branchList(exchange, tenant);
        } else if (rest.size() == 2) {
            branch(exchange, tenant, rest.get(1));
        } else {
            articles(exchange, tenant, rest.get(1));
        }
    }

    private void signIn(HttpExchange exchange, String tenant, String body) throws IOException {
        Object request;
        try {
            request = json.fromJson(body);
        } catch (IOException | RuntimeException e) {
            request = null;
        }
        Object code = request instanceof Map ? ((Map<?, ?>) request).get("access_token") : null;
        Account account;
        synchronized (this) {
            account = code instanceof String ? accounts.get(key(tenant, (String) code)) : null;
        }
        if (account == null) {
            sendError(exchange, 401, ERROR_NOT_AUTHORIZED);
            return;
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("uid", account.uid);
        user.put("name", account.name);
        user.put("first_name", account.firstName);
        user.put("email", account.email);
        user.put("plan", account.plan);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", user);
        synchronized (this) {
            exchange.getResponseHeaders().set("access-token", account.accessToken);
            exchange.getResponseHeaders().set("client", account.client);
        }
        exchange.getResponseHeaders().set("uid", account.uid);
        exchange.getResponseHeaders().set("token-type", "Bearer");
        exchange.getResponseHeaders().set("expiry", String.valueOf(Instant.now().plusSeconds(14L * 24 * 3600).getEpochSecond()));
        sendJson(exchange, 200, answer);
    }

    private void status(HttpExchange exchange, String tenant, String uid) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (this) {
            Map<String, Object> subscription = subscriptions.get(key(tenant, uid));
            answer.put("subscription", subscription == null ? null : new LinkedHashMap<>(subscription));
        }
        sendJson(exchange, 200, answer);
    }

    private void settings(HttpExchange exchange, String tenant) throws IOException {
        List<Object> list = new ArrayList<>();
        synchronized (this) {
            Map<String, Object> setting = settings.get(tenant);
            if (setting != null) list.add(new LinkedHashMap<>(setting));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("settings", list);
        sendJson(exchange, 200, answer);
    }

    private void branchList(HttpExchange exchange, String tenant) throws IOException {
        List<Object> list = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Branch> e : branches.getOrDefault(tenant, Map.of()).entrySet()) {
                list.add(branchJson(e.getKey(), e.getValue()));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("branches", list);
        sendJson(exchange, 200, answer);
    }

    private void branch(HttpExchange exchange, String tenant, String branchId) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (this) {
            Branch branch = branches.getOrDefault(tenant, Map.of()).get(branchId);
            if (branch != null) answer.put("branch", branchJson(branchId, branch));
        }
        if (answer.isEmpty()) sendError(exchange, 404, ERROR_NOT_FOUND);
        else sendJson(exchange, 200, answer);
    }

    private void articles(HttpExchange exchange, String tenant, String branchId) throws IOException {
        List<Article> rows;
        synchronized (this) {
            Branch branch = branches.getOrDefault(tenant, Map.of()).get(branchId);
            rows = branch == null ? null : new ArrayList<>(branch.articles);
        }
        if (rows == null) {
            sendError(exchange, 404, ERROR_NOT_FOUND);
            return;
        }
        byte[] zip = articlesZip(branchId, rows);
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.sendResponseHeaders(200, zip.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(zip);
        }
    }

    /** A zip with one entry: the SQLite database (table articles) that ArticleDatabase reads. */
    private static byte[] articlesZip(String branchId, List<Article> rows) throws IOException {
        File db = Files.createTempFile("articles", ".db").toFile();
        try {
            db.delete();
            try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + db.getAbsolutePath())) {
                try (Statement statement = connection.createStatement()) {
                    statement.executeUpdate("CREATE TABLE articles (id INTEGER PRIMARY KEY, label_id TEXT, branch_id TEXT,"
                            + " article_name TEXT, ref_number TEXT, retail_price REAL)");
                    statement.executeUpdate("CREATE INDEX articles_label_id ON articles (label_id)");
                    statement.executeUpdate("CREATE INDEX articles_ref_number ON articles (ref_number)");
                }
                try (PreparedStatement insert = connection.prepareStatement("INSERT INTO articles"
                        + " (id, label_id, branch_id, article_name, ref_number, retail_price) VALUES (?, ?, ?, ?, ?, ?)")) {
                    for (Article a : rows) {
                        insert.setLong(1, a.id);
                        insert.setString(2, a.labelId);
                        insert.setString(3, branchId);
                        insert.setString(4, a.name);
                        insert.setString(5, a.refNumber);
                        if (a.retailPrice == null) insert.setNull(6, java.sql.Types.REAL);
                        else insert.setDouble(6, a.retailPrice);
                        insert.executeUpdate();
                    }
                }
            } catch (SQLException e) {
                throw new IOException(e);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("articles.db"));
                zip.write(Files.readAllBytes(db.toPath()));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } finally {
            db.delete();
        }
    }

    // ---------------------------------------------------------------- helpers

    /** access-token + client + uid must be the current tokens of one of the tenant's accounts. */
    private synchronized boolean isAuthorized(HttpExchange exchange, String tenant) {
        String accessToken = exchange.getRequestHeaders().getFirst("access-token");
        String client = exchange.getRequestHeaders().getFirst("client");
        String uid = exchange.getRequestHeaders().getFirst("uid");
        Account account = uid == null ? null : accounts.get(key(tenant, uid));
        return account != null && account.accessToken.equals(accessToken) && account.client.equals(client);
    }

    private synchronized void record(String route, String body) {
        received.computeIfAbsent(route, r -> new ArrayList<>()).add(body);
    }

    private static Map<String, Object> branchJson(String branchId, Branch branch) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("branch_id", branchId);
        map.put("updated_at", branch.updatedAt);
        map.put("upload_type", branch.uploadType);
        return map;
    }

    private String nextUpdate() {
        Instant now = Instant.now();
        if (lastUpdate != null && !now.isAfter(lastUpdate)) now = lastUpdate.plusMillis(1);
        lastUpdate = now;
        return now.toString();
    }

    private void sendError(HttpExchange exchange, int status, String error) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", error);
        sendJson(exchange, status, answer);
    }

    private void sendJson(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = json.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    private static String key(String tenant, String second) {
        return tenant + "\n" + second;
    }

    private static final class Account {
        long id;
        String name;
        String firstName;
        String email;
        String plan;
        String uid;
        String accessToken;
        String client;
    }

    private static final class Branch {
        String uploadType;
        String updatedAt;
        final List<Article> articles = new ArrayList<>();
    }

    private static final class Article {
        long id;
        String labelId;
        String refNumber;
        String name;
        Double retailPrice;
    }
}
