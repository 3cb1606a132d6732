// Stand-in for the app's backend, which can't be had here: a small HTTP server (JDK only) that
// answers each path the app posts from a data file per path (data/<path>.json holds the reply's
// "data"; data/<path>.<field>=<value>.json answers requests that carry that value), serves the
// files the data links to (files/<name> from data/files), accepts writes, records every request,
// and checks the login password through the app's Encipher chain against data/users.json and the
// passwords that register and reset set during the run. A request with a searchName (or content)
// gets a list of rows, or a page's records and total, narrowed to the rows whose name-like
// field holds it, and a tree to the nodes that hold it and those above them. userInfo and
// officeList answer for the token's user (from users.json; a phone registered in the run has no
// company), keeping what updateInfo (name, email, sex) and index/insert change during the run.
// It is not the real server.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    /** The key Encipher.getMd5Key() appends; the chain is encode(encode(md5(pwd)) + ":" + key). */
    static final String MD5_KEY = "coe-app";
    private static final String LOGIN = "api/ehr-auth/auth/getAppToken";
    private static final String SEND_CODE = "api/ehr-admin/user/sendCode";
    private static final String COMPANY_TOKEN = "api/ehr-admin/index/token";
    private static final String REGISTER = "api/ehr-admin/user/register";
    private static final String RESET_PASSWORD = "api/ehr-admin/user/updateMissPass";
    private static final String USER_INFO = "api/ehr-admin/user/userInfo";
    private static final String UPDATE_INFO = "api/ehr-admin/user/updateInfo";
    private static final String OFFICE_LIST = "api/ehr-admin/index/officeList";
    private static final String NEW_OFFICE = "api/ehr-admin/index/insert";
    private static final List<String> OPEN = List.of(LOGIN, SEND_CODE, REGISTER, RESET_PASSWORD,
            "api/ehr-admin/user/sliderValidate", "api/ehr-admin/user/getValidateCode");

    /** One request as it came: path, body and the token it carried. */
    public static class Request {
        public final String path;
        public final String body;
        public final String token;

        Request(String path, String body, String token) {
            this.path = path;
            this.body = body;
            this.token = token;
        }

        @Override
        public String toString() {
            return path + " " + body;
        }
    }

    private final Path data;
    private final HttpServer http;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Passwords (as md5, what the Encipher chain carries) set in this run by register or reset, per phone. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Each user's userInfo and officeList replies in this run, per phone. */
    private final Map<String, String> profiles = new ConcurrentHashMap<>();
    private final Map<String, String> offices = new ConcurrentHashMap<>();
    private final AtomicInteger officeIds = new AtomicInteger(100);
    private final Random random = new Random();
    private boolean verbose;

    public StandInServer(int port, Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public StandInServer verbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** A token as a login would give it, for tests that start behind the login. */
    public String issueToken(String phone) {
        String token = "u-" + Long.toHexString(random.nextLong());
        tokens.put(token, phone);
        return token;
    }

    /** The last SMS code sent to the phone, or null. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String token = ex.getRequestHeaders().getFirst("Authorization");
        requests.add(new Request(path, body, token));
        if (verbose) {
            System.err.println("[server] " + path + " " + (body.length() > 300 ? body.substring(0, 300) + "..." : body));
        }
        if (path.startsWith("files/")) {
            serveFile(ex, path);
            return;
        }
        String reply;
        try {
            reply = answer(path, body, token);
        } catch (RuntimeException e) {
            reply = envelope(500, 0, "服务器错误: " + e.getMessage(), "null");
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A file the data links to, from data/files, with the content type its name gives. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        Path file = data.resolve(path).normalize();
        if (!file.startsWith(data.resolve("files").normalize()) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(200, Files.size(file));
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(file, os);
        }
    }

    String answer(String path, String body, String token) throws IOException {
        if (path.equals(LOGIN)) {
            return login(body);
        }
        if (path.equals(SEND_CODE)) {
            String phone = field(body, "cellphone");
            if (phone == null) {
                phone = field(body, "mobile");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(String.valueOf(phone), code);
            if (verbose) {
                System.err.println("[server] SMS code for " + phone + ": " + code);
            }
            return envelope(200, 0, "发送成功", "null");
        }
        if (!OPEN.contains(path) && (token == null || !tokens.containsKey(token))) {
            return envelope(401, -1, "登录已失效，请重新登录", "null");
        }
        if (path.equals(REGISTER) || path.equals(RESET_PASSWORD)) {
            return setPassword(path.equals(REGISTER), body);
        }
        String mine = forUser(path, body, tokens.get(token));
        if (mine != null) {
            return envelope(200, 0, "操作成功", mine);
        }
        if (path.equals(COMPANY_TOKEN)) {
            String office = field(body, "branchOfficeId");
            String companyToken = "c-" + Long.toHexString(random.nextLong());
            return envelope(200, 0, "操作成功", "{\"token\":\"" + companyToken + "\",\"branchOfficeId\":\""
                    + office + "\",\"validityTime\":\"\"}");
        }
        Path file = data.resolve(path + ".json");
        // A reply filtered by a request field: data/<path>.<field>=<value>.json, served when the
        // request carries that value; data/<path>.<field>=<value>.<field>=<value>.json when it carries
        // both, chosen over a reply that names fewer fields.
        String name = file.getFileName().toString().replaceAll("\\.json$", "");
        if (Files.isDirectory(file.getParent())) {
            try (DirectoryStream<Path> variants = Files.newDirectoryStream(file.getParent(), name + ".*=*.json")) {
                int best = 0;
                for (Path variant : variants) {
                    String[] pairs = variant.getFileName().toString().replaceAll("\\.json$", "").substring(name.length() + 1).split("\\.(?=\\w+=)");
                    boolean all = true;
                    for (String pair : pairs) {
                        String[] kv = pair.split("=", 2);
                        all &= kv[1].equals(field(body, kv[0])) || kv[1].equals(number(body, kv[0]));
                    }
                    if (all && pairs.length >= best) {
                        file = variant;
                        best = pairs.length;
                    }
                }
            }
        }
        String payload = Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim() : "null";
        String search = field(body, "searchName") != null ? field(body, "searchName") : field(body, "content");
        if (search != null && !search.trim().isEmpty()) {
            String page = payload.startsWith("{") && number(payload, "total") != null
                    ? (member(payload, "records") != null ? member(payload, "records") : member(payload, "list")) : null;
            if (payload.startsWith("[") && payload.contains("\"children\"")) {
                // A search over a tree (departments, their children and userList): what holds the text.
                payload = "[" + String.join(", ", branches(payload, search.trim(), true)) + "]";
            } else if (payload.matches("(?s)\\[\\s*(\\{.*\\}\\s*)?\\]")) {
                // A search over a list of rows (flat, or each with a list of its own): the rows whose name holds the text.
                payload = "[" + String.join(", ", named(payload, search.trim())) + "]";
            } else if (page != null) {
                // A search over a page (records or list, with a total): its rows narrowed alike.
                List<String> kept = named(page, search.trim());
                payload = payload.replace(page, "\u0000").replaceFirst("\"total\"\\s*:\\s*\\d+", "\"total\": " + kept.size())
                        .replaceFirst("\"pages\"\\s*:\\s*\\d+", "\"pages\": " + Math.min(kept.size(), 1))
                        .replace("\u0000", "[" + String.join(", ", kept) + "]");
            }
        }
        if (path.endsWith("jobMatching/managerMatchingList")) {
            // The rows are the asked year's and period's (type 1 全年, 2 上半年, 3 下半年).
            for (String key : new String[]{"year", "type"}) {
                if (field(body, key) != null) {
                    payload = payload.replaceAll("\"" + key + "\": \"[^\"]*\"", "\"" + key + "\": \"" + field(body, key) + "\"");
                }
            }
        }
        return envelope(200, 0, "操作成功", payload);
    }

    /** The rows (objects) of a JSON array with a name-like field (name, username, courseName...) holding the text. */
    static List<String> named(String array, String text) {
        List<String> rows = new ArrayList<>();
        Pattern holding = Pattern.compile("\"\\w*[nN]ame\"\\s*:\\s*\"[^\"]*" + Pattern.quote(text));
        for (int at = array.indexOf('{'); at >= 0; ) {
            String row = block(array, at);
            if (holding.matcher(row).find()) {
                rows.add(row);
            }
            at = array.indexOf('{', at + row.length());
        }
        return rows;
    }

    /**
     * The nodes of a tree whose own name holds the text, whole, and the nodes above them (the roots
     * always) with only what holds it below: children, people (userList), and total counting those.
     */
    static List<String> branches(String array, String text, boolean roots) {
        List<String> kept = new ArrayList<>();
        for (int at = array.indexOf('{'); at >= 0; ) {
            String node = block(array, at);
            at = array.indexOf('{', at + node.length());
            String children = member(node, "children");
            String bare = children == null ? node : swap(node, "children", "[]");
            String people = member(bare, "userList");
            String own = people == null ? bare : swap(bare, "userList", "[]");
            if (!named("[" + own + "]", text).isEmpty()) {
                kept.add(node);
                continue;
            }
            List<String> below = children == null ? List.of() : branches(children, text, false);
            List<String> found = people == null ? List.of() : named(people, text);
            if (roots || !below.isEmpty() || !found.isEmpty()) {
                int total = found.size();
                for (String child : below) {
                    total += number(child, "total") != null ? Integer.parseInt(number(child, "total")) : 0;
                }
                own = swap(own, "userList", "[" + String.join(", ", found) + "]").replaceFirst("\"total\"\\s*:\\s*\\d+", "\"total\": " + total);
                kept.add(swap(own, "children", "[" + String.join(", ", below) + "]"));
            }
        }
        return kept;
    }

    /** The json with the first object or array after "name": replaced by the value. */
    static String swap(String json, String name, String value) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(?=[\\[{])").matcher(json);
        return m.find() ? json.substring(0, m.end()) + value + json.substring(m.end() + block(json, m.end()).length()) : json;
    }

    /** Type 1: the password through the Encipher chain; type 2: the last SMS code sent. */
    private String login(String body) throws IOException {
        String phone = field(body, "username");
        String password = field(body, "password");
        String type = number(body, "type");
        String user = user(phone);
        if (phone == null || password == null || (user == null && !passwords.containsKey(phone))) {
            return envelope(500, 0, "账号不存在", "null");
        }
        boolean ok;
        if ("2".equals(type)) {
            ok = password.equals(codes.get(phone));
        } else {
            ok = (passwords.containsKey(phone) ? passwords.get(phone) : md5(field(user, "password"))).equals(undo(password));
        }
        if (!ok) {
            return envelope(500, 0, "2".equals(type) ? "验证码错误" : "账号或密码错误", "null");
        }
        String token = issueToken(phone);
        return envelope(200, 0, "登录成功", "{\"token\":\"" + token + "\",\"mobile\":\"" + phone + "\"}");
    }

    /** Register (a new phone) or reset (a known one): the SMS code sent to it, then the new password. */
    private String setPassword(boolean register, String body) throws IOException {
        String phone = field(body, "cellphone");
        String secret = undo(String.valueOf(field(body, "password")));
        if (phone == null || !String.valueOf(field(body, "mobileCode")).equals(codes.get(phone))) {
            return envelope(500, 0, "验证码错误", "null");
        }
        if (secret.isEmpty()) {
            return envelope(500, 0, "密码格式错误", "null");
        }
        if (register == (user(phone) != null || passwords.containsKey(phone))) {
            return envelope(500, 0, register ? "该手机号已注册" : "账号不存在", "null");
        }
        passwords.put(phone, secret);
        return envelope(200, 0, "操作成功", "null");
    }

    /** The user's own replies (userInfo, officeList) and the changes to them, or null for other paths. */
    private String forUser(String path, String body, String phone) throws IOException {
        if (!List.of(USER_INFO, UPDATE_INFO, OFFICE_LIST, NEW_OFFICE).contains(path)) {
            return null;
        }
        String user = user(phone);
        String profile = profiles.computeIfAbsent(phone, p -> user != null ? member(user, "userInfo")
                : "{\"username\": \"" + p + "\", \"mobile\": \"" + p + "\"}");
        String list = offices.computeIfAbsent(phone, p -> user != null ? member(user, "officeList") : "[]");
        if (path.equals(UPDATE_INFO)) {
            for (String key : new String[]{"name", "email"}) {
                if (field(body, key) != null) {
                    profile = put(profile, key, field(body, key));
                }
            }
            String sex = number(body, "sex");
            if (sex != null) {
                profile = put(put(profile, "sexState", sex), "sexDesc", sex.equals("1") ? "男" : "女");
            }
            profiles.put(phone, profile);
            return profile;
        }
        if (path.equals(NEW_OFFICE)) {
            String office = put(put("{\"branchOfficeId\": \"" + officeIds.incrementAndGet() + "\"}",
                    "name", String.valueOf(field(body, "name"))), "cloudName", String.valueOf(field(body, "cloudName")));
            offices.put(phone, list.substring(0, list.lastIndexOf(']')).trim() + (list.contains("{") ? ", " : "") + office + "]");
            return "null";
        }
        return path.equals(USER_INFO) ? profile : path.equals(OFFICE_LIST) ? list : null;
    }

    /** The phone's entry in users.json (each entry starts with its phone), or null. */
    private String user(String phone) throws IOException {
        String users = new String(Files.readAllBytes(data.resolve("users.json")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\\{\\s*\"phone\"\\s*:\\s*\"" + Pattern.quote(String.valueOf(phone)) + "\"").matcher(users);
        return m.find() ? block(users, m.start()) : null;
    }

    /** encode(encode(x) + ":" + key) -> x, or "" when the chain or the key is wrong. */
    static String undo(String secret) {
        try {
            String outer = new String(Base64.getDecoder().decode(secret), StandardCharsets.UTF_8);
            int colon = outer.lastIndexOf(':');
            if (colon < 0 || !outer.substring(colon + 1).equals(MD5_KEY)) {
                return "";
            }
            return new String(Base64.getDecoder().decode(outer.substring(0, colon)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String envelope(int code, int businessCode, String message, String data) {
        return "{\"code\":" + code + ",\"businessCode\":" + businessCode + ",\"message\":\"" + message
                + "\",\"data\":" + data + "}";
    }

    /** A string field of a flat JSON object, unescaped. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        if (!m.find()) {
            return null;
        }
        Matcher esc = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(m.group(1));
        StringBuilder sb = new StringBuilder();
        while (esc.find()) {
            String e = esc.group(1);
            String c = e.length() == 5 ? String.valueOf((char) Integer.parseInt(e.substring(1), 16))
                    : e.equals("n") ? "\n" : e.equals("t") ? "\t" : e;
            esc.appendReplacement(sb, Matcher.quoteReplacement(c));
        }
        esc.appendTail(sb);
        return sb.toString();
    }

    /** The object or array after "name": in json, or null. */
    static String member(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(?=[\\[{])").matcher(json);
        return m.find() ? block(json, m.end()) : null;
    }

    /** The object or array that starts at json[start], to its closing bracket. */
    static String block(String json, int start) {
        int depth = 0;
        boolean quoted = false;
        for (int i = start; i < json.length(); i++) {
            char c = json.charAt(i);
            if (quoted) {
                i += c == '\\' ? 1 : 0;
                quoted = c != '"';
            } else if (c == '"') {
                quoted = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if ((c == '}' || c == ']') && --depth == 0) {
                return json.substring(start, i + 1);
            }
        }
        return null;
    }

    /** A flat JSON object with the string field set: in its place, or first when it is new. */
    static String put(String json, String name, String value) {
        String pair = "\"" + name + "\": \"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"(?:[^\"\\\\]|\\\\.)*\"").matcher(json);
        return m.find() ? json.substring(0, m.start()) + pair + json.substring(m.end()) : "{" + pair + ", " + json.substring(1);
    }

    static String number(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"?(-?[0-9.]+)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server on its own: StandInServer [port] [dataDir]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        new StandInServer(port, dir).verbose(true).start();
        System.err.println("[server] listening on 127.0.0.1:" + port + ", data " + dir.toAbsolutePath());
    }
}
