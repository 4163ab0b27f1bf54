// Stand-in for the VIP side of the app's cloud API (https://api.service.example/), not reachable here: the product
// catalogue (/vip/products, from the server's data file vip_products.json), pay pre-orders (/payment/wx/pre_order,
// /payment/alipay/pre_order: an order is made and stays unpaid, no payment service is here), exchange codes
// (/freevip/do_use) and invite friends (/freevip/get_info, /freevip/do_receive_by_share). Codes, invite records and
// share rewards exist only when a test's own call adds them (addExchangeCode, addInvitedFriend, addShareReward).
// The invite page's QR code of the user's invite link is drawn with ZXing (com.google.zxing:core).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.CloudServer.fail;
import static stubs.server.CloudServer.ok;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VipShop {
    private static final Map<String, Integer> exchangeCodes = new ConcurrentHashMap<>();   // code -> VIP days
    private static final Map<String, List<String>> invitedFriends = new ConcurrentHashMap<>();   // uid -> nicks
    private static final Map<String, Integer> shareRewards = new ConcurrentHashMap<>();   // uid -> VIP days

    private VipShop() {
    }

    /** A test's own exchange code, good once for [days] of VIP. */
    public static void addExchangeCode(String code, int days) {
        exchangeCodes.put(code, days);
    }

    /** A test's own invite record: [nick] registered with [uid]'s invite code. */
    public static void addInvitedFriend(String uid, String nick) {
        invitedFriends.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(nick);
    }

    /** A test's own share reward: a friend's shared VIP card that [uid] may receive, good for [days]. */
    public static void addShareReward(String uid, int days) {
        shareRewards.put(uid, days);
    }

    /** The catalogue's products on sale (the pay page's list). */
    static JsonObject products() throws IOException {
        JsonObject answer = ok();
        answer.add("pay_setting_selected", catalogue().get("pay_setting_selected"));
        return answer;
    }

    /** Makes an order for a catalogue product; it stays unpaid. */
    static JsonObject preOrder(boolean wechat, JsonObject req) throws IOException {
        JsonObject params = req.has("order_args") ? req.getAsJsonObject("order_args") : new JsonObject();
        int id = params.has("id") ? params.get("id").getAsInt() : 0;
        JsonObject product = null;
        for (String list : new String[]{"pay_setting_selected", "other_products"}) {
            for (JsonElement p : catalogue().getAsJsonArray(list)) {
                if (p.getAsJsonObject().get("id").getAsInt() == id) product = p.getAsJsonObject();
            }
        }
        if (product == null) return fail(1, "no such product: " + id);
        String orderId = UUID.randomUUID().toString().replace("-", "");
        JsonObject answer = ok();
        answer.addProperty("order_id", orderId);
        answer.addProperty("price", product.get("current_price").getAsInt());
        answer.addProperty("pay_time", 0);
        if (wechat) {
            JsonObject wx = req.has("wx_req") ? req.getAsJsonObject("wx_req") : new JsonObject();
            JsonObject resp = new JsonObject();
            resp.add("appid", wx.get("app_id"));
            resp.addProperty("partnerid", "stand-in");
            resp.addProperty("prepayid", "wx" + orderId);
            resp.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            resp.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            resp.addProperty("sign_type", "MD5");
            resp.addProperty("sign", "unsigned");
            answer.add("wx_resp", resp);
        } else {
            answer.addProperty("order_info", "out_trade_no=" + orderId + "&subject=" + product.get("title").getAsString()
                    + "&total_amount=" + product.get("current_price").getAsInt() / 100.0);
        }
        return answer;
    }

    /** Redeems [req]'s exchange code for [user] once, if the server holds it. */
    static JsonObject exchange(JsonObject req, String uid) {
        String code = req.has("redeemcode") ? req.get("redeemcode").getAsString().trim() : "";
        if (code.isEmpty()) return fail(1, "Please enter an exchange code");
        Integer days = exchangeCodes.remove(code);
        if (days == null) return fail(1, "This exchange code is not valid");
        CloudServer.addVipDays(uid, days);
        JsonObject answer = ok();
        answer.getAsJsonObject("resp_common").addProperty("msg", "Exchanged: " + days + " days of VIP");
        return answer;
    }

    /** The invite page: the user's own invite code and the friends who registered with it. */
    static JsonObject inviteInfo(String uid) {
        JsonObject answer = ok();
        answer.addProperty("my_redeemcode", uid);
        answer.add("top_showlist", new JsonArray());
        JsonArray records = new JsonArray();
        for (String nick : invitedFriends.getOrDefault(uid, List.of())) {
            JsonObject record = new JsonObject();
            record.addProperty("nick_name", nick);
            record.addProperty("avatar_url", "");
            records.add(record);
        }
        answer.add("records", records);
        answer.addProperty("qrcode_base64", qrCode("https://static.docapp.example/pdfscanner/invite/index.html?code=" + uid));
        return answer;
    }

    /** Receives a friend's shared VIP card, if one is held for the user. */
    static JsonObject receiveByShare(String uid) {
        Integer days = shareRewards.remove(uid);
        if (days == null) return fail(1, "No shared VIP card to receive");
        CloudServer.addVipDays(uid, days);
        return ok();
    }

    /** The invite link as a QR code picture (PNG, Base64), as the server draws it for the invite page. */
    private static String qrCode(String link) {
        try {
            BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            return "";
        }
    }

    private static JsonObject catalogue() throws IOException {
        return CloudServer.data("vip_products.json").getAsJsonObject();
    }
}
