// Stand-in for the servers the app talks to, none of which is reachable here: its own cloud API
// (https://api.service.example/: tourist and phone sign-in, user and VIP info, pay orders, remote config
// /storage, invite, and the tools host's conversion upload, query and download) and Baidu AI (token, form
// OCR, handwriting removal, translate). One HttpServer on 127.0.0.1 with an ephemeral port; start() answers
// its base URL, which the app reads from the key-value settings "custom_url" (cloud API and tools host)
// and "baidu_url" (Baidu). Sign-in is a plain stand-in (any SMS code is taken, no SMS is sent); pay
// orders, redeeming and the admin's add-VIP are refused; a user becomes VIP only through setVip, which a
// test calls itself (no route does it). The real work is in ServerWork. Translate is a plain stand-in: it
// answers in Baidu's success form built from the request, each source line as its own translation.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class CloudServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, User> users = new ConcurrentHashMap<>();
    private static final Map<String, JsonElement> storage = new ConcurrentHashMap<>();
    private static final Set<String> baiduTokens = ConcurrentHashMap.newKeySet();
    private static final String TRANSLATE_SECRET = "";   // the translate key the app signs with (empty in the app)
    private static final Map<Integer, JsonObject> tasks = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger(10000);
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(CloudServer::daemon);
    private static final Set<String> SIGNED_IN_ROUTES = Set.of("/user/get_info", "/user/bind", "/user/logout",
            "/user/destroy", "/user/unbind", "/vip/get_info", "/vip/products", "/freevip/get_info", "/admin/query_add_vip_record");
    private static File files;
    private static String baseUrl;

    private static final class User {
        final String uid = String.valueOf(ids.incrementAndGet());
        final String token = UUID.randomUUID().toString();
        final long registered = System.currentTimeMillis() / 1000;
        String device = "";
        String phone;
        long vipExpire;   // seconds
    }

    private CloudServer() {
    }

    /** Starts the server once (later calls answer the same) and answers its base URL, "http://127.0.0.1:port/". */
    public static synchronized String start() throws IOException {
        if (baseUrl != null) return baseUrl;
        files = Files.createTempDirectory("cloudserver").toFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", CloudServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(CloudServer::daemon));
        Thread starter = daemon(server::start);   // its dispatcher thread inherits daemon: no JVM is held open
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while starting", e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** Makes the signed-in user [uid] a VIP for a year. For a test's own call only: no route does this. */
    public static void setVip(String uid) {
        User user = users.get(uid);
        if (user == null) throw new IllegalArgumentException("no user " + uid);
        user.vipExpire = System.currentTimeMillis() / 1000 + 365L * 24 * 3600;
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "cloud-server");
        t.setDaemon(true);
        return t;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        byte[] body = ex.getRequestBody().readAllBytes();
        try {
            if (path.equals("/tools/file/download")) {
                File file = new File(files, new File(query(ex).getOrDefault("filename", "")).getName());
                if (file.isFile()) send(ex, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                else send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/font_ttf.zip")) {   // the static host's font pack, which text-to-PDF sets its text in
                send(ex, 200, "application/zip", ConvertWork.fontPack());
                return;
            }
            if (path.endsWith(".html")) {   // the static host's pages: agreement, privacy, tutorial, VIP terms
                send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            if (path.equals("/tools/file/upload")) {
                answer = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else if (path.startsWith("/oauth/") || path.startsWith("/rest/") || path.startsWith("/api/trans/")) {
                Map<String, String> params = query(ex);
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
                answer = baidu(path, params);
            } else {
                JsonElement req = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                answer = api(path, req.getAsJsonObject());
            }
            if (answer == null) send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            if (e instanceof Error) throw (Error) e;
        }
    }

    /** A static page of the app's web host: the page's own text can't be had here, so it names the page it stands for. */
    private static String page(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 5).replace('-', ' ').replace('_', ' ');
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>Page " + path + " of the app's web host, served by the local stand-in server.</p></body></html>";
    }

    // ---- the cloud API (JSON bodies with "common": uid, token, device_id ...; answers carry "resp_common")

    private static JsonObject api(String path, JsonObject req) {
        JsonObject common = req.has("common") ? req.getAsJsonObject("common") : new JsonObject();
        switch (path) {
            case "/user/tourist_login": {
                String device = string(common, "device_id");
                User user = users.values().stream().filter(u -> u.phone == null && !device.isEmpty() && device.equals(u.device))
                        .findFirst().orElse(null);
                boolean isNew = user == null;
                if (isNew) {
                    user = new User();
                    user.device = device;
                    users.put(user.uid, user);
                }
                return login(user, isNew);
            }
            case "/user/login":
                return phoneLogin(req, null);
            case "/verify-code/send": {
                JsonObject answer = ok();
                answer.addProperty("mobile", string(req, "mobile"));
                answer.addProperty("type", string(req, "scene"));
                answer.addProperty("expires", "300");
                return answer;
            }
            case "/storage/get": {
                JsonObject answer = ok();
                JsonElement stored = storage.get(string(req, "app_name"));
                if (stored != null) answer.add("Content", stored);
                return answer;
            }
            case "/storage/set": {
                if (req.has("content")) storage.put(string(req, "app_name"), req.get("content"));
                JsonObject answer = ok();
                answer.addProperty("data", "ok");
                return answer;
            }
            case "/pdf/convert/query": {
                JsonObject task = tasks.get(req.has("task_id") ? req.get("task_id").getAsInt() : 0);
                JsonObject answer = new JsonObject();
                answer.addProperty("code", task == null ? 1 : 0);
                answer.addProperty("message", task == null ? "no such task" : "");
                if (task != null) answer.add("data", task.deepCopy());
                return answer;
            }
            case "/payment/wx/pre_order":
            case "/payment/alipay/pre_order":
                return fail(1, "no payment service here: no order is made");
            case "/freevip/do_receive_by_share":
                return fail(1, "redeeming is refused here");
            case "/admin/add_vip":
                return fail(403, "adding VIP is refused here");
            default:
                if (!SIGNED_IN_ROUTES.contains(path)) return null;
        }
        User user = users.get(string(common, "uid"));
        if (user == null || !user.token.equals(string(common, "token"))) return fail(400010, "token expired");
        switch (path) {
            case "/user/get_info":
                return login(user, false);
            case "/user/bind":
                return phoneLogin(req, user);
            case "/user/logout":
                return ok();
            case "/user/destroy":
                users.remove(user.uid);
                return ok();
            case "/user/unbind": {
                user.phone = null;
                JsonObject answer = ok();
                answer.add("user_info", userInfo(user, false));
                return answer;
            }
            case "/vip/get_info": {
                boolean vip = user.vipExpire * 1000 > System.currentTimeMillis();
                JsonObject info = new JsonObject();
                info.addProperty("vip_type", vip ? 1 : 0);
                info.addProperty("expire_time", user.vipExpire);
                info.addProperty("pay_time", 0);
                info.addProperty("taocan_key", "");
                JsonObject answer = ok();
                answer.add("vip_info", info);
                return answer;
            }
            case "/vip/products": {
                // nothing is for sale here: no payment service
                JsonObject answer = ok();
                answer.add("pay_setting_selected", new JsonArray());
                return answer;
            }
            case "/freevip/get_info": {
                JsonObject answer = ok();
                answer.addProperty("my_redeemcode", user.uid);
                answer.add("top_showlist", new JsonArray());
                answer.add("records", new JsonArray());
                answer.addProperty("qrcode_base64", "");
                return answer;
            }
            case "/admin/query_add_vip_record": {
                JsonObject answer = ok();
                answer.add("vips", new JsonArray());
                return answer;
            }
            default:
                return null;
        }
    }

    /** Signs in (or, with [current], binds) by phone; WeChat and QQ sign-in have no server here. */
    private static JsonObject phoneLogin(JsonObject req, User current) {
        String phone = req.has("mobile") && req.get("mobile").isJsonObject() ? string(req.getAsJsonObject("mobile"), "phone") : "";
        if (phone.isEmpty()) return fail(1, "only phone sign-in is served here");
        User user = users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
        if (user != null && current != null && user != current) return fail(1, "this phone belongs to another account");
        boolean isNew = user == null && current == null;
        if (user == null) {
            user = current != null ? current : new User();
            user.phone = phone;
            users.put(user.uid, user);
        }
        return login(user, isNew);
    }

    private static JsonObject login(User user, boolean isNew) {
        JsonObject answer = ok();
        answer.addProperty("uid", user.uid);
        answer.addProperty("token", user.token);
        if (user.phone != null) {
            JsonObject mobile = new JsonObject();
            mobile.addProperty("phone", user.phone);
            answer.add("mobile", mobile);
        }
        answer.add("user_info", userInfo(user, isNew));
        return answer;
    }

    private static JsonObject userInfo(User user, boolean isNew) {
        JsonObject info = new JsonObject();
        info.addProperty("nick", user.phone != null ? user.phone : "");
        info.addProperty("is_new_user", isNew ? 1 : 0);
        info.addProperty("register_time", String.valueOf(user.registered));
        info.addProperty("avatar", "");
        info.addProperty("is_tourist", user.phone == null ? 1 : 0);
        return info;
    }

    private static JsonObject ok() {
        return fail(0, "");
    }

    private static JsonObject fail(int ret, String msg) {
        JsonObject common = new JsonObject();
        common.addProperty("ret", ret);
        common.addProperty("msg", msg);
        common.addProperty("request_id", UUID.randomUUID().toString());
        JsonObject answer = new JsonObject();
        answer.add("resp_common", common);
        return answer;
    }

    // ---- conversion: multipart "file" and "cmd" in, a task to query, the result to download

    private static JsonObject upload(String contentType, byte[] body) throws IOException {
        Map<String, String> names = new HashMap<>();
        Map<String, byte[]> parts = multipart(contentType, body, names);
        String cmd = parts.containsKey("cmd") ? new String(parts.get("cmd"), StandardCharsets.UTF_8) : "";
        String name = new File(names.getOrDefault("file", "file")).getName();
        String ext = ServerWork.resultExtension(cmd);
        JsonObject answer = new JsonObject();
        JsonObject data = new JsonObject();
        answer.add("data", data);
        if (!parts.containsKey("file") || ext == null) {
            answer.addProperty("message", "no converter for '" + cmd + "' here");
            data.addProperty("task_id", 0);
            return answer;
        }
        int id = ids.incrementAndGet();
        File in = new File(files, id + "_" + name);
        Files.write(in.toPath(), parts.get("file"));
        int dot = name.lastIndexOf('.');
        File out = new File(files, id + "_" + (dot > 0 ? name.substring(0, dot) : name) + ext);
        JsonObject task = new JsonObject();
        task.addProperty("operation", cmd);
        task.addProperty("task_id", id);
        task.addProperty("status", "create");
        task.addProperty("result", 1);
        task.addProperty("progress", 0);
        tasks.put(id, task);
        worker.execute(() -> {
            try {
                ServerWork.convert(cmd, in, out);
                task.addProperty("progress", 100);
                task.addProperty("result", 2);
            } catch (Exception e) {
                task.addProperty("error", String.valueOf(e));
                task.addProperty("result", 3);
            }
        });
        answer.addProperty("message", "ok");
        data.addProperty("task_id", id);
        data.addProperty("file_name", out.getName());
        return answer;
    }

    private static Map<String, byte[]> multipart(String contentType, byte[] body, Map<String, String> fileNames) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte, so bytes survive
        Pattern name = Pattern.compile("name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : all.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(head < 0 ? "" : part.substring(0, head));
            if (!m.find() || part.length() < head + 6) continue;
            parts.put(m.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            Matcher f = file.matcher(part.substring(0, head));
            if (f.find()) fileNames.put(m.group(1), f.group(1));
        }
        return parts;
    }

    // ---- Baidu AI: form parameters, answers in Baidu's shapes

    private static JsonObject baidu(String path, Map<String, String> params) throws IOException {
        JsonObject answer = new JsonObject();
        if (path.equals("/oauth/2.0/token")) {
            String token = UUID.randomUUID().toString();
            baiduTokens.add(token);
            answer.addProperty("access_token", token);
            answer.addProperty("expires_in", 2592000);
            return answer;
        }
        if (path.equals("/api/trans/vip/translate")) {
            // a plain stand-in (no translation engine is on this machine): each source line is answered as its
            // own translation in the requested target language, once the request is whole and its sign holds
            String q = params.get("q"), salt = params.get("salt"), appid = params.get("appid");
            if (q == null || salt == null || appid == null || !params.containsKey("from") || !params.containsKey("to")) {
                answer.addProperty("error_code", "54000");
                answer.addProperty("error_msg", "PARAM_FROM_TO_OR_Q_EMPTY");
            } else if (!md5(appid + q + salt + TRANSLATE_SECRET).equals(params.get("sign"))) {
                answer.addProperty("error_code", "54001");
                answer.addProperty("error_msg", "Invalid Sign");
            } else {
                answer.addProperty("from", params.get("from"));
                answer.addProperty("to", params.get("to"));
                JsonArray results = new JsonArray();
                for (String line : q.split("\n")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("src", line);
                    item.addProperty("dst", line);
                    results.add(item);
                }
                answer.add("trans_result", results);
            }
            return answer;
        }
        if (!baiduTokens.contains(params.getOrDefault("access_token", ""))) {
            answer.addProperty("error_code", 110);
            answer.addProperty("error_msg", "Access token invalid or no longer valid");
            return answer;
        }
        answer.addProperty("log_id", ids.incrementAndGet());
        if (path.equals("/rest/2.0/solution/v1/form_ocr/request")) {
            File out = new File(files, ids.incrementAndGet() + "_form.xlsx");
            ServerWork.writeXlsx(ServerWork.table(image(params.get("image"))), out);
            JsonObject result = new JsonObject();
            result.addProperty("ret_code", 3);
            result.addProperty("ret_msg", "done");
            result.addProperty("percent", 100);
            result.addProperty("request_id", String.valueOf(ids.incrementAndGet()));
            result.addProperty("result_data", baseUrl + "tools/file/download?filename=" + out.getName());
            answer.add("result", result);
            return answer;
        }
        if (path.equals("/rest/2.0/ocr/v1/remove_handwriting")) {
            BufferedImage page = params.containsKey("pdf_file")
                    ? ServerWork.renderPdfPage(Base64.getMimeDecoder().decode(params.get("pdf_file")),
                    Integer.parseInt(params.getOrDefault("pdf_file_num", "1")))
                    : image(params.get("image"));
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(ServerWork.removeHandwriting(page), "jpg", jpeg);
            answer.addProperty("result", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
            return answer;
        }
        return null;
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5")
                    .digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BufferedImage image(String base64) throws IOException {
        if (base64 == null) throw new IOException("no image");
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        if (image == null) throw new IOException("not an image");
        return image;
    }

    // ---- plumbing

    private static Map<String, String> query(HttpExchange ex) {
        String raw = ex.getRequestURI().getRawQuery();
        return form(raw == null ? "" : raw);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
