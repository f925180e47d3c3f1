// Stands in for the app's backend at http://203.0.113.10/api/ (the endpoints api2/ApiService calls),
// in memory; the app reaches it through the JVM proxy properties http.proxyHost/http.proxyPort.
package com.ralrino.yihuan.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ApiStubServer {
    private static final String HOST = "http://203.0.113.10";
    /** Status polls that answer "in progress" before an assessment or a borrow audit is done. */
    private static final int POLLS = 2;
    /** Exchange codes each membership right has in stock. */
    private static final int STOCK = 3;
    /** Supported banks with the card number prefix each one issues. */
    private static final String[][] BANKS = {{"中国工商银行", "622202"}, {"中国农业银行", "622848"},
            {"中国银行", "621661"}, {"中国建设银行", "621700"}, {"招商银行", "622588"}};
    /** The rights catalog the app ships: the right names the exchange codes carry, and their pictures. */
    private static final String RIGHTS = "src/main/assets/projectinfo.json";
    private static final String[][] PRODUCTS = {{"P001", "极速贷"}, {"P002", "信用分期"}, {"P003", "小额周转"}};

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<Long, Order> orders = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> rightNames = new HashMap<>();
    private final Map<String, Integer> issued = new HashMap<>();
    private long nextId = 100001;
    /** The paths asked for, in order, as the console shows them. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static class User {
        String realName;
        String idCardNo;
        Map<String, Object> contact;
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final Map<String, String> rightCodes = new HashMap<>();
        final Map<String, Integer> clicks = new HashMap<>();
    }

    private static class Order {
        long orderId;
        User user;
        boolean paid;
        int assessPolls;
        int borrowPolls;
        String reportKey;
        JsonArray refund;

        boolean assessed() {
            return assessPolls > POLLS;
        }

        boolean audited() {
            return borrowPolls > POLLS;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new ApiStubServer().start(Integer.parseInt(args[0]));
        System.out.println("listening on 127.0.0.1:" + port);
    }

    public ApiStubServer() {
        for (String[] product : PRODUCTS) {
            files.put(logoPath(product[0]), png(product[0]));
        }
        try {
            String text = new String(Files.readAllBytes(Paths.get(RIGHTS)), StandardCharsets.UTF_8);
            for (JsonElement element : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("obj")) {
                JsonObject right = element.getAsJsonObject();
                rightNames.put(str(right, "id"), str(right, "profitName"));
                for (String key : new String[]{"profitIcon", "profitBanner"}) {
                    files.put(str(right, key).substring(HOST.length()), png(str(right, key)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A plain square of one colour, chosen by the key, as the picture served for it. */
    private static byte[] png(String key) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((Math.abs(key.hashCode()) % 360) / 360f, 0.6f, 0.9f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. Returns the port listened on. */
    public int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    /** The last login code sent to that phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Records the payment of an order; false when there is no such order. */
    public synchronized boolean markPaid(String orderId) {
        Order order = orders.get(Long.parseLong(orderId.trim()));
        if (order == null) {
            return false;
        }
        order.paid = true;
        return true;
    }

    /** How often that phone's user has tapped the product (vest/recommend/click). */
    public synchronized int clicks(String phone, String productCode) {
        User u = users.get(phone);
        return u == null ? 0 : u.clicks.getOrDefault(productCode, 0);
    }

    /** The picture URLs of the order's refund in the order sent, or null before one is taken. */
    public synchronized List<String> refundPictures(String orderId) {
        Order order = orders.get(Long.parseLong(orderId.trim()));
        if (order == null || order.refund == null) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (JsonElement pic : order.refund) {
            urls.add(str(pic.getAsJsonObject(), "picUrl"));
        }
        return urls;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        System.out.println(ex.getRequestMethod() + " " + path);
        requests.add(path);
        byte[] body = ex.getRequestBody().readAllBytes();
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path);
                }
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, file == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                        file == null ? "not found".getBytes(StandardCharsets.UTF_8) : file);
                return;
            }
            Object reply;
            synchronized (this) {
                reply = dispatch(path.startsWith("/api/") ? path.substring(5) : path, ex, body);
            }
            int status = reply == null ? 404 : 200;
            if (reply == null) {
                reply = answer(404, "404", "接口不存在", null);
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(answer(500, "500", "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(String path, HttpExchange ex, byte[] body) {
        JsonObject p = params(ex, body);
        switch (path) {
            case "message/sms-login":
                return sendLoginCode(str(p, "phone"));
            case "login/login":
                return login(str(p, "accountName"), str(p, "verifyCode"));
            case "pay/bank/available":
                List<String> banks = new ArrayList<>();
                for (String[] bank : BANKS) {
                    banks.add(bank[0]);
                }
                return ok(banks);
            case "integrate/index":
                return ok(map("appCode", str(p, "appCode")));
            default:
                break;
        }
        String token = ex.getRequestHeaders().getFirst("Token");
        User u = token == null ? null : tokens.get(token);
        if (u == null) {
            return answer(401, "1000", "登录已失效，请重新登录", null);
        }
        Order order = ownOrder(u, str(p, "orderId"));
        switch (path) {
            case "user/bank/sendSms":
                return bindCard(u, p);
            case "user/bank/query":
                return ok(u.cards.isEmpty() ? null : u.cards);
            case "user/bank/delete":
                String cardId = str(p, "cardId");
                return u.cards.removeIf(c -> c.get("cardId").equals(cardId)) ? ok(null) : fail("银行卡不存在");
            case "user/identify/query":
                return u.realName == null ? answer(200, "200", "暂无身份信息", null)
                        : ok(map("realName", u.realName, "idCardNo", u.idCardNo));
            case "user/contact/save":
                return saveContact(u, p);
            case "user/contact/query":
                return u.contact == null ? answer(200, "200", "暂无联系人信息", null) : ok(u.contact);
            case "user/step/query":
                return ok(map("identityFlag", u.realName != null, "contactFlag", u.contact != null));
            case "vest/index/direct":
                return direct(u);
            case "vest/assess/submit":
                if (order == null) {
                    return fail("订单不存在");
                }
                return answer(200, "200", order.paid ? "success" : "订单未支付",
                        map("state", state(order), "orderId", order.orderId));
            case "vest/assess/status":
                if (order == null || !order.paid) {
                    return fail(order == null ? "订单不存在" : "订单未支付");
                }
                if (!order.assessed() && ++order.assessPolls > POLLS) {
                    order.reportKey = UUID.randomUUID().toString().replace("-", "");
                }
                return ok(map("status", order.assessed() ? 1 : 0));
            case "vest/borrow/status":
                if (order == null || !order.paid) {
                    return fail(order == null ? "订单不存在" : "订单未支付");
                }
                if (order.assessed() && !order.audited()) {
                    order.borrowPolls++;
                }
                return ok(map("auditStatus", order.audited() ? 1 : 0));
            case "vest/order/list":
                List<Object> list = new ArrayList<>();
                for (Order o : u.orders) {
                    int status = !o.paid ? 0 : !o.assessed() ? 1 : !o.audited() ? 2 : 3;
                    list.add(map("orderId", o.orderId, "orderStatus", status, "reportKey", o.reportKey));
                }
                return ok(list);
            case "vest/recommend/list":
                List<Object> products = new ArrayList<>();
                for (String[] product : PRODUCTS) {
                    products.add(map("productCode", product[0], "productName", product[1],
                            "logoUrl", HOST + logoPath(product[0]),
                            "productUrl", HOST + "/lyyp/#/product?code=" + product[0]));
                }
                return ok(products);
            case "vest/recommend/click":
                String code = str(p, "productCode");
                if (Arrays.stream(PRODUCTS).noneMatch(product -> product[0].equals(code))) {
                    return fail("产品不存在");
                }
                u.clicks.merge(code, 1, Integer::sum);
                return ok(null);
            case "vest/refund/submit":
                return refund(order, p.get("picList"));
            case "integrate/file/upload":
                return upload(ex, body);
            case "credit/right/profitInfo":
                return exchangeCode(u, str(p, "profitId"));
            default:
                return null;
        }
    }

    private Object sendLoginCode(String phone) {
        if (!phone.matches("\\d{11}")) {
            return fail("请输入正确的手机号");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        // No SMS goes out here; the code is only printed and kept for lastCode, where the real
        // login service texts it to the phone.
        System.out.println("sms code for " + phone + ": " + code);
        return ok(null);
    }

    private Object login(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return fail("验证码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, users.computeIfAbsent(phone, k -> new User()));
        return ok(map("token", token));
    }

    private Object bindCard(User u, JsonObject p) {
        String name = str(p, "realName");
        String idCard = str(p, "idCardNo");
        String cardNo = str(p, "bankCardNo");
        if (name.isEmpty()) {
            return fail("请输入姓名");
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return fail("身份证号格式不正确");
        }
        if (!cardNo.matches("\\d{12,19}")) {
            return fail("银行卡号格式不正确");
        }
        if (!str(p, "reservedPhone").matches("\\d{11}")) {
            return fail("请输入正确的预留手机号");
        }
        String bankName = null;
        for (String[] bank : BANKS) {
            if (cardNo.startsWith(bank[1])) {
                bankName = bank[0];
            }
        }
        if (bankName == null) {
            return fail("暂不支持该银行");
        }
        u.realName = name;
        u.idCardNo = idCard.toUpperCase();
        if (u.cards.stream().noneMatch(c -> c.get("bankCardNo").equals(cardNo))) {
            u.cards.add(map("cardId", "C" + nextId++, "bankCardNo", cardNo, "bankName", bankName));
        }
        return ok(map("requestNo", "R" + nextId++, "smsSendNo", "S" + nextId++));
    }

    private Object saveContact(User u, JsonObject p) {
        Map<String, Object> contact = new LinkedHashMap<>();
        for (String key : new String[]{"directContactName", "directContactPhone", "collateralContactName", "collateralContactPhone"}) {
            if (str(p, key).isEmpty()) {
                return fail("联系人信息不完整");
            }
            contact.put(key, str(p, key));
        }
        u.contact = contact;
        return ok(null);
    }

    /** The next step of the user; opens an order awaiting payment once all data is in. */
    private Object direct(User u) {
        if (u.contact == null || u.cards.isEmpty()) {
            return ok(map("state", u.contact != null ? 12 : u.cards.isEmpty() ? 10 : 11));
        }
        if (u.orders.isEmpty()) {
            Order order = new Order();
            order.orderId = nextId++;
            order.user = u;
            orders.put(order.orderId, order);
            u.orders.add(order);
        }
        Order order = u.orders.get(u.orders.size() - 1);
        return ok(map("state", state(order), "orderId", order.orderId));
    }

    private int state(Order order) {
        return !order.paid ? 21 : !order.assessed() ? 22 : !order.audited() ? 24 : 1;
    }

    private Object refund(Order order, JsonElement picList) {
        if (order == null) {
            return fail("订单不存在");
        }
        if (!order.paid) {
            return fail("订单未支付");
        }
        if (order.refund != null) {
            return fail("退款申请已提交");
        }
        Set<String> indexes = new HashSet<>();
        if (picList == null || !picList.isJsonArray() || picList.getAsJsonArray().size() != 6) {
            return fail("请上传6张图片");
        }
        for (JsonElement pic : picList.getAsJsonArray()) {
            if (!pic.isJsonObject() || str(pic.getAsJsonObject(), "picUrl").isEmpty()
                    || !indexes.add(str(pic.getAsJsonObject(), "index"))) {
                return fail("请上传6张图片");
            }
        }
        if (!indexes.equals(new HashSet<>(Arrays.asList("1", "2", "3", "4", "5", "6")))) {
            return fail("请上传6张图片");
        }
        order.refund = picList.getAsJsonArray();
        return ok(null);
    }

    /** Stores the multipart part named "file" and answers the URL it is served back from. */
    private Object upload(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return fail("请选择图片");
        }
        byte[] sep = ("\r\n--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        for (int part = indexOf(data, sep, 0); part >= 0; ) {
            int next = indexOf(data, sep, part + sep.length);
            int head = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), part + sep.length);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = new String(data, part + sep.length, head - part - sep.length, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"") && next > head + 4) {
                String name = headers.matches("(?s).*filename=\"[^\"]*\\.[A-Za-z0-9]+\".*")
                        ? headers.replaceAll("(?s).*filename=\"[^\"]*(\\.[A-Za-z0-9]+)\".*", "$1") : "";
                String query = ex.getRequestURI().getQuery();
                String bucket = query != null && query.matches("(.*&)?bucket=\\w+(&.*)?")
                        ? query.replaceAll("(.*&)?bucket=(\\w+)(&.*)?", "$2") : "file";
                String path = "/api/integrate/file/" + bucket + "/" + nextId++ + name.toLowerCase();
                files.put(path, Arrays.copyOfRange(data, head + 4, next));
                return ok(HOST + path);
            }
            part = next;
        }
        return fail("请选择图片");
    }

    private Object exchangeCode(User u, String profitId) {
        if (profitId.isEmpty()) {
            return fail("权益不存在");
        }
        String code = u.rightCodes.get(profitId);
        if (code == null) {
            int count = issued.getOrDefault(profitId, 0);
            if (count >= STOCK) {
                return answer(500, "500", "兑换码已领完", null);
            }
            code = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
            issued.put(profitId, count + 1);
            u.rightCodes.put(profitId, code);
        }
        return ok(map("code", code, "profitName", rightNames.getOrDefault(profitId, "")));
    }

    private Order ownOrder(User u, String orderId) {
        Order order = orderId.matches("\\d{1,18}") ? orders.get(Long.parseLong(orderId)) : null;
        return order != null && order.user == u ? order : null;
    }

    private static String logoPath(String productCode) {
        return "/api/integrate/file/logo/" + productCode + ".png";
    }

    private static JsonObject params(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        JsonObject p = new JsonObject();
        if (type != null && type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : p;
        }
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return p;
    }

    private static String str(JsonObject p, String key) {
        JsonElement value = p.get(key);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            int j = 0;
            while (j < needle.length && data[i + j] == needle[j]) {
                j++;
            }
            if (j == needle.length) {
                return i;
            }
        }
        return -1;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(Object result) {
        return answer(200, "200", "success", result);
    }

    private static Map<String, Object> fail(String message) {
        return answer(400, "400", message, null);
    }

    private static Map<String, Object> answer(int status, String code, String message, Object result) {
        return map("status", status, "code", code, "message", message, "result", result);
    }
}
