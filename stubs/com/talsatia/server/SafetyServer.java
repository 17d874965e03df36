// Stands in for the app's REST backend (the server at the string BaseUrl), with its SMS gateway and the
// qiniu upload host, which are not served: a small in-memory server on the JDK's HttpServer.
package com.talsatia.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.ChatServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's backend: users (SMS codes, registration, sign-in, passwords), contacts and contact
 * requests, trails and their locations, friends' last locations, danger reports, version, points,
 * near places, upload tokens and the qiniu form upload. Every reply to the app is HTTP 200 with
 * {success, code, msg, data}; lists answer {pageSize: items in this page, pageList}. The user is
 * known by the cookie SID set at sign-in and registration. Contact requests and trail shares go to
 * the recipient as chat cmd messages from "shakeSafety" through ChatServer.
 */
public class SafetyServer {

    static final String SYSTEM = "shakeSafety";
    static final String DATA_FILE = "stubs/com/talsatia/server/server-data.txt";
    /** Request parameters kept as numbers. */
    static final Set<String> INTS = new HashSet<>(Arrays.asList("sex", "groupId", "contactUserId",
            "contactType", "contactShareLocation", "contactOrder", "shareStatus", "readStatus", "locationType"));
    /** Path segments that name an action rather than an id. */
    static final Set<String> NAMES = new HashSet<>(Arrays.asList("userNameCheck", "smsVerify",
            "preresetpassword", "getSmsMessageCode", "updateAll", "friend", "last", "qntoken"));

    private final String baseUrl;
    private final String prefix;
    private final HttpServer http;
    private final ExecutorService pool;
    /**
     * Upload tokens are signed with this random key, made anew for each server, not with a qiniu
     * account's secret key. A token from one run therefore fails at the next, and a token signed
     * with real account keys is never accepted here.
     */
    private final String qiniuSecret = UUID.randomUUID().toString();
    private final Random random = new Random();

    private int nextId;
    private final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String[]> smsLog = new ArrayList<>();
    private final Map<Integer, String> resetCodes = new HashMap<>();
    private final Map<Integer, JSONObject> contacts = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> trails = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> trailShares = new HashMap<>();
    private final Map<Integer, JSONObject> locations = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> dangers = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> versions = new HashMap<>();
    private final Map<String, byte[]> apks = new HashMap<>();
    private final List<JSONObject> places = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Cmd messages {to, json} made while handling one request; sent once the lock is released. */
    private final List<String[]> outbox = new ArrayList<>();
    private Integer signedIn;

    private SafetyServer(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        this.baseUrl = baseUrl.replaceAll("/+$", "");
        this.prefix = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+$", "");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort() < 0 ? 80 : uri.getPort()), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "safety-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Listens on 127.0.0.1 at the port and path prefix baseUrl names, e.g. http://127.0.0.1:18086. */
    public static SafetyServer start(String baseUrl) throws IOException {
        SafetyServer server = new SafetyServer(baseUrl);
        ChatServer.setAccountChecker(server::checkChatAccount);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Forgets every user, session, record, version, place and file. */
    public synchronized void reset() {
        nextId = 0;
        for (Map<?, ?> map : Arrays.asList(users, sessions, smsCodes, resetCodes, contacts, trails, trailShares,
                locations, dangers, versions, apks, files)) {
            map.clear();
        }
        smsLog.clear();
        places.clear();
    }

    /** args[0] = base url (default http://127.0.0.1:18086), args[1] = data file (default: the one in stubs/). */
    public static void main(String[] args) throws IOException {
        SafetyServer server = start(args.length > 0 ? args[0] : "http://127.0.0.1:18086");
        if (args.length > 1) {
            server.loadData(new File(args[1]));
        } else {
            server.loadData();
        }
        System.out.println("[server] listening at " + server.baseUrl);
    }

    // ---- data a test or a try puts in ----

    /** Loads server-data.txt from the class path, else stubs/com/talsatia/server/server-data.txt under the working directory. */
    public void loadData() throws IOException {
        InputStream in = SafetyServer.class.getResourceAsStream("server-data.txt");
        if (in == null) {
            loadData(new File(DATA_FILE));
            return;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            loadData(reader, null);
        }
    }

    /** Loads a data file; an APK it names is read from the file's directory. */
    public void loadData(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            loadData(reader, file.getAbsoluteFile().getParentFile());
        }
    }

    /**
     * Lines "version|type|versionId|versionName|versionCode|versionForce|apk file|description" and
     * "place|type|lng|lat|name|address|telephone"; # starts a comment.
     */
    public void loadData(Reader reader, File dir) throws IOException {
        BufferedReader lines = new BufferedReader(reader);
        for (String line; (line = lines.readLine()) != null; ) {
            String[] f = line.trim().split("\\|", -1);
            if (f[0].equals("version") && f.length == 8) {
                File apk = new File(dir, f[6]);
                byte[] bytes = dir != null && apk.isFile() ? Files.readAllBytes(apk.toPath()) : null;
                setVersion(Integer.parseInt(f[1]), Integer.parseInt(f[2]), f[3], Integer.parseInt(f[4]),
                        Integer.parseInt(f[5]), f[7], f[6], bytes);
            } else if (f[0].equals("place") && f.length == 7) {
                addPlace(Integer.parseInt(f[1]), Double.parseDouble(f[2]), Double.parseDouble(f[3]), f[4], f[5], f[6]);
            }
        }
    }

    /** The version answered for GET /version?type=type; its APK is served at baseUrl/download/apkName (none if apk is null). */
    public synchronized void setVersion(int type, int versionId, String versionName, int versionCode, int versionForce,
                                        String description, String apkName, byte[] apk) {
        JSONObject v = new JSONObject();
        v.put("versionId", versionId);
        v.put("versionName", versionName);
        v.put("versionCode", versionCode);
        v.put("versionForce", versionForce);
        v.put("versionDescription", description);
        v.put("versionUrl", baseUrl + "/download/" + apkName);
        v.put("type", type);
        versions.put(type, v);
        if (apk != null) {
            apks.put(apkName, apk);
        }
    }

    /** A place GET /near finds: type 1 police, 2 hospital; telephone may hold several numbers split by ";". */
    public synchronized void addPlace(int type, double lng, double lat, String name, String address, String telephone) {
        JSONObject p = new JSONObject();
        p.put("id", ++nextId);
        p.put("type", type);
        p.put("lng", lng);
        p.put("lat", lat);
        p.put("name", name);
        p.put("address", address);
        p.put("telephone", telephone);
        places.add(p);
    }

    // ---- calls for tests and tries ----

    /** The last code "sent" to phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Every SMS text "sent" to phone, oldest first. */
    public synchronized List<String> smsTo(String phone) {
        List<String> texts = new ArrayList<>();
        for (String[] sms : smsLog) {
            if (sms[0].equals(phone)) {
                texts.add(sms[1]);
            }
        }
        return texts;
    }

    /** The hash the app sends as userPassword: md5(sha1(userName + password)), lowercase hex. */
    public static String hashPassword(String userName, String password) {
        return hex("MD5", hex("SHA1", userName + password));
    }

    /** Creates a user as registration would (password = the hash); returns its id. */
    public synchronized int addUser(String phone, String countryCode, String passwordHash) {
        if (userByName(phone) != null) {
            throw new IllegalArgumentException("user exists: " + phone);
        }
        JSONObject u = newUser(phone, countryCode, 0);
        u.put("userPassword", passwordHash);
        return u.getIntValue("id");
    }

    /** The id of the user with this phone, or null. */
    public synchronized Integer userId(String phone) {
        JSONObject u = userByName(phone);
        return u == null ? null : u.getInteger("id");
    }

    public synchronized void setPoints(int userId, int points) {
        users.get(userId).put("points", points);
    }

    /** An uploaded file by its key, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    /**
     * Runs one endpoint as user userId (null = not signed in), exactly as an HTTP request would,
     * e.g. call(otherId, "POST", "/contact", params); returns the envelope.
     */
    public JSONObject call(Integer userId, String method, String path, Map<String, String> params) {
        return exec(userId, method, path, params, null);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(ex.getRequestBody());
            if (method.equals("POST") && type.startsWith("multipart/form-data")) {
                upload(ex, type, body);
            } else if (method.equals("GET") && path.startsWith(prefix + "/files/")) {
                // Everything from "!" on is dropped. A qiniu style suffix after the key therefore
                // gets the stored bytes unchanged, where qiniu would answer with the processed
                // image.
                String key = URLDecoder.decode(path.substring(prefix.length() + 7), "UTF-8").replaceAll("!.*$", "");
                byte[] data = file(key);
                String mime = data == null ? null : URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
                send(ex, data == null ? 404 : 200, mime == null ? "application/octet-stream" : mime, data, null);
            } else if (method.equals("GET") && path.startsWith(prefix + "/download/")) {
                byte[] data;
                synchronized (this) {
                    data = apks.get(URLDecoder.decode(path.substring(prefix.length() + 10), "UTF-8"));
                }
                send(ex, data == null ? 404 : 200, "application/vnd.android.package-archive", data, null);
            } else {
                Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                }
                String sid = cookie(ex.getRequestHeaders().getFirst("Cookie"));
                Integer me;
                synchronized (this) {
                    me = sessions.get(sid);
                }
                String[] newSid = new String[1];
                String rel = path.startsWith(prefix) ? path.substring(prefix.length()) : path;
                JSONObject reply = exec(me, method, URLDecoder.decode(rel, "UTF-8"), params, newSid);
                System.out.println("[server] " + method + " " + path + " " + params + " -> " + reply.toJSONString());
                if (newSid[0] != null) {
                    ex.getResponseHeaders().add("Set-Cookie", "SID=" + newSid[0] + "; Path=/");
                }
                send(ex, 200, "application/json; charset=UTF-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] reply = fail(500, "server error: " + e).toJSONString().getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=UTF-8", reply, null);
        } finally {
            ex.close();
        }
    }

    private JSONObject exec(Integer me, String method, String path, Map<String, String> params, String[] newSid) {
        JSONObject reply;
        List<String[]> messages;
        synchronized (this) {
            signedIn = null;
            // A copy, so the reply is written without the lock while the records change.
            reply = JSON.parseObject(dispatch(me, method, path, params).toJSONString());
            if (newSid != null && signedIn != null) {
                newSid[0] = UUID.randomUUID().toString().replace("-", "");
                sessions.put(newSid[0], signedIn);
            }
            messages = new ArrayList<>(outbox);
            outbox.clear();
        }
        for (String[] m : messages) {
            ChatServer.sendCmdMessage(SYSTEM, m[0], "EMCMDMessage", m[1]);
        }
        return reply;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data, String reqId) throws IOException {
        if (data == null) {
            data = fail(status, "not found").toJSONString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (reqId != null) {
            ex.getResponseHeaders().set("X-Reqid", reqId);
        }
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String s) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static String cookie(String header) {
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("SID")) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    // ---- the endpoints ----

    private JSONObject dispatch(Integer me, String method, String path, Map<String, String> p) {
        String[] s = path.replaceAll("^/+|/+$", "").split("/");
        String id = s.length > 1 ? s[1] : null;
        String route = method + " " + s[0] + (id == null ? "" : NAMES.contains(id) ? "/" + id : "/{id}")
                + (s.length > 2 ? "/" + s[2] : "");
        switch (route) {
            case "GET user": return signIn(p);
            case "GET user/userNameCheck": return checkUserName(p);
            case "GET verify/getSmsMessageCode": return sendSmsCode(p.get("phone"));
            case "POST user/smsVerify": return register(p);
            case "POST user/preresetpassword": return preResetPassword(p);
            case "GET user/{id}":
                return users.containsKey(num(id)) ? ok(userView(users.get(num(id)))) : fail(4, "user does not exist");
            case "PUT user/{id}/password": return changePassword(users.get(num(id)), p);
            case "PUT user/{id}/resetpassword":
                return resetPassword("null".equals(id) ? userByName(p.get("userName")) : users.get(num(id)), p);
            case "GET version":
                return versions.containsKey(num(p.get("type"))) ? ok(versions.get(num(p.get("type")))) : fail(11, "no version");
            case "GET near": return near(p);
        }
        JSONObject user = me == null ? null : users.get(me);
        if (user == null) {
            return fail(401, "please sign in");
        }
        switch (route) {
            case "PUT user/{id}": return saveUser(user, id, p);
            case "GET userPoints": return ok(object("points", user.getIntValue("points")));
            case "GET contact": return page(contactsOf(me, true), p);
            case "POST contact": return "2".equals(p.get("contactReqType")) ? acceptContact(user, p) : addContact(user, p);
            case "DELETE contact/{id}":
                return "5".equals(p.get("contactReqType")) ? refuseContact(user, id, p) : removeContact(user, num(id));
            case "PUT contact/{id}": return modifyContact(me, num(id), p);
            case "PUT contact/updateAll": return orderContacts(me, p);
            case "GET locationAMap/friend": return friendLocations(me, p);
            case "GET locationAMap": return trailLocations(p);
            case "POST locationAMap": return addLocation(me, p);
            case "POST trail": return createTrail(me, p);
            case "PUT trail/{id}": return updateTrail(me, num(id), p);
            case "GET trail/{id}": return visible(me, num(id)) ? ok(trails.get(num(id))) : fail(10, "trail does not exist");
            case "GET trail/last": return lastTrail(me, p);
            case "GET trail": return listTrails(me, p);
            case "POST danger": return reportDanger(user, p);
            case "DELETE danger/{id}": return relieveDanger(user, num(id));
            case "GET auth/qntoken": return uploadToken();
        }
        return fail(404, "unknown request " + method + " " + path);
    }

    // users

    private JSONObject signIn(Map<String, String> p) {
        JSONObject u = userByName(p.get("userName"));
        if (u == null) {
            return fail(1, "this phone number is not registered");
        }
        if (!u.getString("userPassword").equals(p.get("userPassword"))) {
            return fail(2, "wrong password");
        }
        signedIn = u.getInteger("id");
        return ok(userView(u));
    }

    private JSONObject checkUserName(Map<String, String> p) {
        JSONObject u = userByName(p.get("userName"));
        if ("1".equals(p.get("type"))) {
            return u == null ? ok(null) : fail(12, "this phone number is already registered");
        }
        return u == null ? fail(1, "this phone number is not registered") : ok(object("id", u.getInteger("id")));
    }

    private JSONObject sendSmsCode(String phone) {
        if (phone == null || phone.isEmpty()) {
            return fail(13, "no phone number");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        sms(phone, "Your verification code is " + code);
        return ok(null);
    }

    /** Checks the code last sent to phone and uses it up. */
    private boolean takeSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private JSONObject register(Map<String, String> p) {
        String name = p.get("userName");
        if (name == null || !takeSmsCode(name, p.get("userPassword"))) {
            return fail(3, "wrong verification code");
        }
        JSONObject u = userByName(name);
        if (u == null) {
            u = newUser(name, p.get("countryCode"), num(p.get("sex")));
            // Contacts that named this phone before it was a user now point at the user, as requests.
            for (JSONObject c : contacts.values()) {
                if (c.get("contactUserId") == null && samePhone(c.getString("contactPhone"), u)) {
                    c.put("contactUserId", u.getInteger("id"));
                    c.put("contactPhone", name);
                    contactMessage(users.get(c.getInteger("ownerId")), u.getIntValue("id"), 0);
                }
            }
        }
        u.put("userPassword", hashPassword(name, p.get("userPassword")));
        signedIn = u.getInteger("id");
        return ok(userView(u));
    }

    private JSONObject preResetPassword(Map<String, String> p) {
        JSONObject u = userByName(p.get("userName"));
        if (u == null) {
            return fail(1, "this phone number is not registered");
        }
        if (!takeSmsCode(u.getString("userName"), p.get("userPassword"))) {
            return fail(3, "wrong verification code");
        }
        String randomNum = UUID.randomUUID().toString().replace("-", "");
        resetCodes.put(u.getInteger("id"), randomNum);
        JSONObject data = object("userId", u.getInteger("id"));
        data.put("randomNum", randomNum);
        data.put("createTime", String.valueOf(System.currentTimeMillis()));
        return ok(data);
    }

    private JSONObject changePassword(JSONObject u, Map<String, String> p) {
        if (u == null) {
            return fail(4, "user does not exist");
        }
        if (!u.getString("userPassword").equals(p.get("oldPassword"))) {
            return fail(5, "wrong old password");
        }
        return setPassword(u, p.get("userPassword"));
    }

    private JSONObject resetPassword(JSONObject u, Map<String, String> p) {
        if (u == null) {
            return fail(4, "user does not exist");
        }
        String code = resetCodes.get(u.getInteger("id"));
        if (code == null || !code.equals(p.get("verifyCode"))) {
            return fail(6, "the verification has expired, please verify again");
        }
        resetCodes.remove(u.getInteger("id"));
        return setPassword(u, p.get("userPassword"));
    }

    private JSONObject setPassword(JSONObject u, String hash) {
        if (hash == null || hash.isEmpty()) {
            return fail(14, "no new password");
        }
        u.put("userPassword", hash);
        return ok(null);
    }

    private JSONObject saveUser(JSONObject user, String id, Map<String, String> p) {
        if (!"null".equals(id) && !user.getInteger("id").equals(num(id))) {
            return fail(403, "not your account");
        }
        copy(p, user, "nick", "sex", "avatar", "groupId", "countryCode");
        return ok(null);
    }

    private synchronized boolean checkChatAccount(String username, String password) {
        JSONObject u = users.get(num(username));
        return u != null && u.getString("userPassword").equals(password);
    }

    private JSONObject newUser(String phone, String countryCode, Integer sex) {
        JSONObject u = new JSONObject();
        u.put("id", ++nextId);
        u.put("userName", phone);
        u.put("countryCode", countryCode);
        u.put("sex", sex);
        u.put("points", 0);
        users.put(nextId, u);
        return u;
    }

    private JSONObject userByName(String name) {
        for (JSONObject u : users.values()) {
            if (u.getString("userName").equals(name)) {
                return u;
            }
        }
        return null;
    }

    private static JSONObject userView(JSONObject u) {
        JSONObject v = (JSONObject) u.clone();
        v.remove("userPassword");
        v.remove("points");
        return v;
    }

    /** A phone as typed or stored in a phone book ("138 0013 8000", "+86 13800138000") against a user. */
    private static boolean samePhone(String phone, JSONObject u) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        String name = u.getString("userName").replaceAll("\\D", "");
        String code = String.valueOf(u.getString("countryCode")).replaceAll("\\D", "");
        return !digits.isEmpty() && (digits.equals(name) || digits.equals(code + name) || digits.equals("00" + code + name));
    }

    // contacts: rows {id, ownerId, contactUserId (null = the phone is no user), contactName, contactPhone,
    // contactCountryCode, contactType (1 added, 3 friend), contactShareLocation (1 = the contact may see
    // the owner's location), contactOrder (0.. in the owner's list)}

    private JSONObject addContact(JSONObject me, Map<String, String> p) {
        int myId = me.getIntValue("id");
        String phone = p.get("contactPhone");
        if (phone == null || phone.replaceAll("\\D", "").isEmpty()) {
            return fail(15, "no phone number");
        }
        if (samePhone(phone, me)) {
            return fail(16, "you cannot add yourself");
        }
        JSONObject other = null;
        for (JSONObject u : users.values()) {
            if (samePhone(phone, u)) {
                other = u;
            }
        }
        for (JSONObject c : contactsOf(myId, false)) {
            if (other != null ? other.getInteger("id").equals(c.getInteger("contactUserId"))
                    : c.getString("contactPhone").replaceAll("\\D", "").equals(phone.replaceAll("\\D", ""))) {
                return fail(17, "already in your contacts");
            }
        }
        JSONObject c = newContact(myId, p, other);
        if (other != null) {
            JSONObject theirs = contactOf(other.getIntValue("id"), myId);
            if (theirs != null) {
                // They asked for me before: adding them accepts.
                theirs.put("contactType", 3);
                c.put("contactType", 3);
                contactMessage(me, other.getIntValue("id"), 2);
            } else {
                contactMessage(me, other.getIntValue("id"), 0);
            }
        }
        return ok(contactView(c));
    }

    private JSONObject acceptContact(JSONObject me, Map<String, String> p) {
        int myId = me.getIntValue("id");
        JSONObject requester = users.get(num(p.get("contactUserId")));
        if (requester == null) {
            return fail(4, "user does not exist");
        }
        int requesterId = requester.getIntValue("id");
        JSONObject theirs = contactOf(requesterId, myId);
        if (theirs == null) {
            return fail(7, "the request no longer exists");
        }
        theirs.put("contactType", 3);
        JSONObject mine = contactOf(myId, requesterId);
        if (mine == null) {
            mine = newContact(myId, p, requester);
        }
        mine.put("contactType", 3);
        contactMessage(me, requesterId, 2);
        return ok(contactView(mine));
    }

    private JSONObject removeContact(JSONObject me, Integer id) {
        int myId = me.getIntValue("id");
        JSONObject c = contacts.get(id);
        if (c == null || c.getIntValue("ownerId") != myId) {
            return fail(8, "contact does not exist");
        }
        deleteContact(c);
        Integer otherId = c.getInteger("contactUserId");
        if (otherId != null && users.containsKey(otherId)) {
            JSONObject theirs = contactOf(otherId, myId);
            if (theirs != null) {
                deleteContact(theirs);
            }
            contactMessage(me, otherId, 1);
        }
        return ok(null);
    }

    /** {id} is the requester's user id (the app builds the contact from the request message). */
    private JSONObject refuseContact(JSONObject me, String id, Map<String, String> p) {
        Integer requesterId = p.containsKey("contactUserId") ? num(p.get("contactUserId")) : num(id);
        JSONObject theirs = requesterId == null ? null : contactOf(requesterId, me.getIntValue("id"));
        if (theirs != null) {
            deleteContact(theirs);
            contactMessage(me, requesterId, 3);
        }
        return ok(null);
    }

    private JSONObject modifyContact(int me, Integer id, Map<String, String> p) {
        JSONObject c = contacts.get(id);
        if (c == null || c.getIntValue("ownerId") != me) {
            return fail(8, "contact does not exist");
        }
        copy(p, c, "contactName", "contactShareLocation", "contactOrder");
        return ok(null);
    }

    private JSONObject orderContacts(int me, Map<String, String> p) {
        for (int i = 0; p.containsKey("contactsList[" + i + "].id"); i++) {
            JSONObject c = contacts.get(num(p.get("contactsList[" + i + "].id")));
            Integer order = num(p.get("contactsList[" + i + "].contactOrder"));
            if (c != null && c.getIntValue("ownerId") == me && order != null) {
                c.put("contactOrder", order);
            }
        }
        return ok(null);
    }

    private JSONObject newContact(int owner, Map<String, String> p, JSONObject user) {
        int order = -1;
        for (JSONObject c : contactsOf(owner, false)) {
            order = Math.max(order, c.getIntValue("contactOrder"));
        }
        JSONObject c = new JSONObject();
        c.put("id", ++nextId);
        c.put("ownerId", owner);
        c.put("contactName", p.get("contactName"));
        c.put("contactPhone", user == null ? p.get("contactPhone") : user.getString("userName"));
        c.put("contactCountryCode", user != null ? user.getString("countryCode")
                : p.getOrDefault("contactCountryCode", users.get(owner).getString("countryCode")));
        c.put("contactUserId", user == null ? null : user.getInteger("id"));
        c.put("contactType", 1);
        Integer share = num(p.get("contactShareLocation"));
        c.put("contactShareLocation", share == null ? 0 : share);
        c.put("contactOrder", order + 1);
        contacts.put(nextId, c);
        return c;
    }

    /** Removes a row and closes the gap in its owner's order. */
    private void deleteContact(JSONObject c) {
        contacts.remove(c.getInteger("id"));
        int order = 0;
        for (JSONObject rest : contactsOf(c.getIntValue("ownerId"), false)) {
            rest.put("contactOrder", order++);
        }
    }

    private List<JSONObject> contactsOf(int owner, boolean view) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : contacts.values()) {
            if (c.getIntValue("ownerId") == owner) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingInt(c -> c.getIntValue("contactOrder")));
        if (view) {
            list.replaceAll(this::contactView);
        }
        return list;
    }

    /** owner's row for the user userId, or null. */
    private JSONObject contactOf(int owner, int userId) {
        for (JSONObject c : contactsOf(owner, false)) {
            if (Integer.valueOf(userId).equals(c.getInteger("contactUserId"))) {
                return c;
            }
        }
        return null;
    }

    private JSONObject contactView(JSONObject c) {
        JSONObject v = (JSONObject) c.clone();
        v.remove("ownerId");
        JSONObject u = users.get(c.getInteger("contactUserId"));
        if (u != null) {
            v.put("contactNick", u.getString("nick"));
            v.put("contactAvatar", u.getString("avatar"));
        }
        return v;
    }

    /** Queues the contact message (contactReqType 0 request, 1 removed, 2 accepted, 3 refused) from user from to user to. */
    private void contactMessage(JSONObject from, int to, int reqType) {
        JSONObject body = object("id", from.getInteger("id"));
        body.put("contactId", from.getInteger("id"));
        body.put("contactReqType", reqType);
        body.put("messageTime", String.valueOf(System.currentTimeMillis()));
        for (String key : new String[]{"userName", "countryCode", "nick", "sex", "avatar", "groupId"}) {
            body.put(key, from.get(key));
        }
        JSONObject cmd = object("messageType", 1);
        cmd.put("messageBody", body);
        outbox.add(new String[]{String.valueOf(to), cmd.toJSONString()});
    }

    // trails and locations

    private JSONObject createTrail(int me, Map<String, String> p) {
        JSONObject t = new JSONObject();
        t.put("id", ++nextId);
        t.put("trailId", String.valueOf(nextId));
        t.put("userId", me);
        t.put("startTime", String.valueOf(System.currentTimeMillis()));
        t.put("shareStatus", 1);
        t.put("readStatus", 0);
        copy(p, t, "startTime", "startAddress", "endTime", "endAddress", "shareStatus", "readStatus");
        trails.put(nextId, t);
        trailShares.put(nextId, new HashSet<>());
        shareTrail(me, t, p.get("toUserIds"));
        return ok(t);
    }

    /** Adds the users in toUserIds ("12,34") to the trail's share and sends each new one the trail. */
    private void shareTrail(int me, JSONObject t, String toUserIds) {
        Set<Integer> to = trailShares.get(t.getInteger("id"));
        for (String s : String.valueOf(toUserIds).split(",")) {
            Integer id = num(s.trim());
            if (id != null && id != me && users.containsKey(id) && to.add(id)) {
                JSONObject cmd = object("messageType", 3);
                cmd.put("messageBody", t);
                outbox.add(new String[]{String.valueOf(id), cmd.toJSONString()});
            }
        }
    }

    private JSONObject updateTrail(int me, Integer id, Map<String, String> p) {
        if (!visible(me, id)) {
            return fail(10, "trail does not exist");
        }
        JSONObject t = trails.get(id);
        copy(p, t, "startAddress", "endTime", "endAddress", "shareStatus", "readStatus");
        if (p.containsKey("toUserIds") && t.getInteger("userId") == me) {
            shareTrail(me, t, p.get("toUserIds"));
        }
        if (t.getIntValue("shareStatus") == 2 && t.get("endTime") == null) {
            t.put("endTime", String.valueOf(System.currentTimeMillis()));
            List<JSONObject> points = locationsOf(t.getString("trailId"));
            if (t.get("endAddress") == null && !points.isEmpty()) {
                t.put("endAddress", points.get(points.size() - 1).getString("_address"));
            }
        }
        return ok(null);
    }

    private JSONObject lastTrail(int me, Map<String, String> p) {
        List<JSONObject> list = trailsOf(me, p.containsKey("userId") ? num(p.get("userId")) : me, "9999999999999");
        return list.isEmpty() ? fail(10, "no trail") : ok(list.get(0));
    }

    private JSONObject listTrails(int me, Map<String, String> p) {
        String before = p.get("startTime") == null ? "9999999999999" : p.get("startTime");
        return page(trailsOf(me, p.containsKey("userId") ? num(p.get("userId")) : me, before), p);
    }

    /** Trails of userId that me may see, started before the time given, newest first. */
    private List<JSONObject> trailsOf(int me, Integer userId, String before) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : trails.values()) {
            if (t.getInteger("userId").equals(userId) && visible(me, t.getInteger("id"))
                    && t.getString("startTime").compareTo(before) < 0) {
                list.add(t);
            }
        }
        list.sort((a, b) -> b.getString("startTime").compareTo(a.getString("startTime")));
        return list;
    }

    private boolean visible(int me, Integer trailId) {
        JSONObject t = trails.get(trailId);
        return t != null && (t.getIntValue("userId") == me || trailShares.get(trailId).contains(me));
    }

    private JSONObject addLocation(int me, Map<String, String> p) {
        JSONObject l = new JSONObject();
        l.put("_id", String.valueOf(++nextId));
        l.put("fromUserId", me);
        l.put("_createtime", String.valueOf(System.currentTimeMillis()));
        copy(p, l, "_location", "_address", "trailId", "locationType", "street", "desc", "destination");
        locations.put(nextId, l);
        return ok(l);
    }

    private JSONObject trailLocations(Map<String, String> p) {
        return page(locationsOf(p.get("trailId")), p);
    }

    private List<JSONObject> locationsOf(String trailId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject l : locations.values()) {
            if (l.getString("trailId") != null && l.getString("trailId").equals(trailId)) {
                list.add(l);
            }
        }
        return list;
    }

    /** The newest location of each friend whose contact row for me lets me see it. */
    private JSONObject friendLocations(int me, Map<String, String> p) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : contactsOf(me, false)) {
            Integer friend = c.getInteger("contactUserId");
            JSONObject theirs = friend == null || c.getIntValue("contactType") != 3 ? null : contactOf(friend, me);
            if (theirs != null && theirs.getIntValue("contactShareLocation") == 1) {
                JSONObject last = null;
                for (JSONObject l : locations.values()) {
                    if (friend.equals(l.getInteger("fromUserId"))) {
                        last = l;
                    }
                }
                if (last != null) {
                    list.add(last);
                }
            }
        }
        return page(list, p);
    }

    // danger, places, uploads

    private JSONObject reportDanger(JSONObject me, Map<String, String> p) {
        JSONObject d = object("id", ++nextId);
        d.put("userId", me.getInteger("id"));
        d.put("lng", dbl(p.get("lng")));
        d.put("lat", dbl(p.get("lat")));
        d.put("address", p.get("address"));
        d.put("state", 1);
        dangers.put(nextId, d);
        alertContacts(me, nameOf(me) + " needs help at " + p.get("address") + " (" + p.get("lat") + "," + p.get("lng") + ")");
        return ok(object("id", nextId));
    }

    private JSONObject relieveDanger(JSONObject me, Integer id) {
        JSONObject d = dangers.get(id);
        if (d == null || !d.getInteger("userId").equals(me.getInteger("id"))) {
            return fail(18, "danger does not exist");
        }
        if (d.getIntValue("state") == 1) {
            d.put("state", 0);
            alertContacts(me, nameOf(me) + " is safe now");
        }
        return ok(null);
    }

    private void alertContacts(JSONObject me, String text) {
        for (JSONObject c : contactsOf(me.getIntValue("id"), false)) {
            sms(c.getString("contactPhone"), text);
        }
    }

    private static String nameOf(JSONObject u) {
        return u.getString("nick") == null || u.getString("nick").isEmpty() ? u.getString("userName") : u.getString("nick");
    }

    private JSONObject near(Map<String, String> p) {
        String[] at = String.valueOf(p.get("location")).split(",");
        Integer type = num(p.get("type"));
        if (at.length != 2 || dbl(at[0]) == null || dbl(at[1]) == null) {
            return fail(19, "no location");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject place : places) {
            if (place.getInteger("type").equals(type)) {
                JSONObject v = (JSONObject) place.clone();
                v.put("meters", meters(dbl(at[0]), dbl(at[1]), place.getDoubleValue("lng"), place.getDoubleValue("lat")));
                list.add(v);
            }
        }
        list.sort(Comparator.comparingDouble(v -> v.getDoubleValue("meters")));
        for (JSONObject v : list) {
            double m = (Double) v.remove("meters");
            v.put("distance", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
        }
        return page(list, p);
    }

    private static double meters(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A qiniu upload token "ak:sign:policy" for the key guid-without-dashes, valid one hour. */
    private JSONObject uploadToken() {
        String guid = UUID.randomUUID().toString();
        JSONObject policy = object("scope", "safety:" + guid.replace("-", ""));
        policy.put("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        JSONObject data = object("guid", guid);
        data.put("token", "safety:" + sign(encoded) + ":" + encoded);
        return ok(data);
    }

    private String sign(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(qiniuSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** qiniu's form upload: multipart fields token, key, crc32 and file; answers {key, hash} or {error}. */
    private void upload(HttpExchange ex, String type, byte[] body) throws IOException {
        Map<String, byte[]> parts = parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        byte[] data = parts.get("file");
        String[] t = token.split(":");
        String error = null;
        JSONObject policy = null;
        // Only the signature over the policy is checked. The first part of the token, which qiniu
        // reads as the access key, is never looked at, so any text there passes.
        if (t.length != 3 || !sign(t[2]).equals(t[1])) {
            error = "bad token";
        } else {
            policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8));
            String scope = policy.getString("scope");
            if (policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) {
                error = "expired token";
            } else if (key != null && scope.contains(":") && !scope.endsWith(":" + key)) {
                error = "key doesn't match with scope";
            }
        }
        if (error == null && data == null) {
            error = "file is empty";
        }
        if (error == null && parts.containsKey("crc32")) {
            CRC32 crc = new CRC32();
            crc.update(data);
            if (!String.valueOf(crc.getValue()).equals(new String(parts.get("crc32"), StandardCharsets.UTF_8))) {
                error = "crc32 not match";
            }
        }
        JSONObject reply;
        int status = 200;
        if (error != null) {
            status = error.equals("crc32 not match") ? 406 : 401;
            reply = object("error", error);
        } else {
            if (key == null) {
                String scope = policy.getString("scope");
                key = scope.contains(":") ? scope.substring(scope.indexOf(':') + 1) : hex("SHA1", data);
            }
            synchronized (this) {
                // The upload is kept only in this map, unlike qiniu storage, so it is lost on
                // reset or when the process ends.
                files.put(key, data);
            }
            reply = object("key", key);
            // The hash here is the plain lowercase hex SHA-1 of the file, unlike qiniu, whose hash
            // is its own URL-safe Base64 etag built from SHA-1.
            reply.put("hash", hex("SHA1", data));
        }
        System.out.println("[server] upload " + key + " -> " + reply.toJSONString());
        send(ex, status, "application/json", reply.toJSONString().getBytes(StandardCharsets.UTF_8),
                UUID.randomUUID().toString().replace("-", ""));
    }

    private static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length + 2;
            int next = indexOf(body, mark, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                String name = head.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
                parts.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // helpers

    private void sms(String phone, String text) {
        // No text leaves the process: it is only kept in smsLog and printed, where a real SMS
        // gateway would deliver it to the phone.
        smsLog.add(new String[]{phone, text});
        System.out.println("[sms] to " + phone + ": " + text);
    }

    private static JSONObject ok(Object data) {
        JSONObject r = object("success", true);
        r.put("code", 0);
        r.put("msg", "");
        r.put("data", data);
        return r;
    }

    private static JSONObject fail(int code, String msg) {
        JSONObject r = object("success", false);
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    private static JSONObject page(List<JSONObject> all, Map<String, String> p) {
        Integer size = num(p.get("pageSize"));
        Integer number = num(p.get("pageNum"));
        int from = size == null || number == null ? 0 : Math.min(all.size(), size * (Math.max(number, 1) - 1));
        int to = size == null ? all.size() : Math.min(all.size(), from + size);
        List<JSONObject> items = new ArrayList<>(all.subList(from, to));
        JSONObject data = object("pageSize", items.size());
        data.put("pageList", items);
        return ok(data);
    }

    private static JSONObject object(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put(key, value);
        return o;
    }

    /** Copies the given request parameters that are present, as numbers where INTS says so. */
    private static void copy(Map<String, String> p, JSONObject to, String... keys) {
        for (String key : keys) {
            String value = p.get(key);
            if (value != null) {
                to.put(key, INTS.contains(key) ? num(value) : value);
            }
        }
    }

    private static Integer num(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    private static Double dbl(String s) {
        try {
            return Double.valueOf(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    private static String hex(String algorithm, String s) {
        return hex(algorithm, s.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
