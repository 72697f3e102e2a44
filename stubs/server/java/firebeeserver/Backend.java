/*
 * The app's replacement server (stubs/server): the work behind each endpoint, with state of its own
 * kept in memory and read from the data files in stubs/server/data. Devices get an anonymous user on
 * their first config fetch; accounts sign up with a code that is "mailed" to this server's log. The
 * server can't verify store or payment receipts: receipts are recorded and answer unpaid, and an order
 * is paid only through markPaid, which a test calls itself. The server's own web pages and their
 * files are in stubs/server/data/web; a folder of it asked for as NAME.zip is zipped on request (the
 * app's offline pack), so the data holds no archive.
 */
package firebeeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Every request reaches state here only through call, which picks one handler by exact path;
 * markPaid is the only other public entry that changes state, and both are synchronized on this
 * object, so handlers never run at the same time.
 */
public final class Backend {
    /**
     * Milliseconds in a day, 86,400,000, the unit addVipDays adds in.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /** A failed call: its code and message go into the reply envelope. */
    public static final class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * One record serves both an anonymous device user and a signed-up account; the maps below
     * index it by code, by device and by e-mail, as far as each applies.
     */
    static final class User {
        String userCode, deviceId, email = "", passwordHash, origin = "", referrer = "";
        /**
         * vipExpiry is epoch milliseconds and starts at 0, which vip() reads as not VIP; lastSeen
         * is set only by config and feeds the active count in nodeStatus.
         */
        long userId, vipExpiry, created = System.currentTimeMillis(), lastSeen, discountStart;
        int coins, diamonds, rewardMinutes, subs;
        boolean paidBefore;
        LocalDate day = LocalDate.now();
        Map<String, Integer> today = new HashMap<>(); // tasks done and popups shown today

        /**
         * The counters reset lazily: the first read on a new local date clears the map. Writers
         * (taskComplete, checkDisplay) call this before their put, so a count never carries over
         * from yesterday.
         */
        int todayCount(String key) {
            if (!day.equals(LocalDate.now())) {
                day = LocalDate.now();
                today.clear();
            }
            return today.getOrDefault(key, 0);
        }

        /**
         * Strictly later than now, so a user at expiry 0 or exactly at the expiry moment is not
         * VIP.
         */
        boolean vip() {
            return vipExpiry > System.currentTimeMillis();
        }

        /**
         * Days stack on a running VIP period but start from now once it has lapsed. With 2 days
         * left, adding 30 ends 32 days from now; with an expiry last week, it ends 30 days from
         * now. The int days is widened to long by DAY, so the product does not overflow int.
         */
        void addVipDays(int days) {
            vipExpiry = Math.max(vipExpiry, System.currentTimeMillis()) + days * DAY;
        }
    }

    private final Path dataDir;
    /**
     * Loaded once in the constructor. config and discount are deep-copied before a reply changes
     * them, so the loaded data stays the same for every caller.
     */
    private final JsonObject config, products, discount;
    private final JsonArray nodes, ads, goods, tasks;
    /**
     * A redeem code is removed when used, so each code works once per server run.
     */
    private final Map<String, JsonObject> redeemCodes = new HashMap<>();
    /**
     * byCode holds every user. byDevice holds only users made with a device id. byEmail holds
     * registered accounts, whose users are made without a device and are found by config through
     * the e-mail.
     */
    private final Map<String, User> byCode = new HashMap<>(), byDevice = new HashMap<>(), byEmail = new HashMap<>();
    /**
     * Keyed "type:email", so sign-up (1) and password-reset (2) codes for one address don't clash;
     * a new sendEmail replaces the pending code.
     */
    private final Map<String, String> mailedCodes = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    /** What the app sends for keeping: feedback, referrers, screenshots, ad records, receipts. */
    public final List<JsonObject> records = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * User ids count up from 1000, one per newUser.
     */
    private long nextUserId = 1000;
    /** This server's own address (http://host:port/), set when it starts. */
    String self = "";

    /**
     * The server can't start without its data. An unreadable file throws IOException, and a file
     * whose top level isn't a JSON object fails with a runtime exception from Gson.
     */
    Backend(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        config = data("config.json");
        products = data("products.json");
        discount = data("discount.json");
        nodes = data("nodes.json").getAsJsonArray("nodes");
        ads = data("ads.json").getAsJsonArray("ads");
        goods = data("goods.json").getAsJsonArray("goods");
        tasks = data("tasks.json").getAsJsonArray("tasks");
        // Each entry needs a "code" field; a later entry with the same code replaces the earlier
        // one.
        for (JsonElement e : data("redeem_codes.json").getAsJsonArray("codes")) {
            redeemCodes.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
        }
    }

    private JsonObject data(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void log(String line) {
        System.out.println("[firebee-server] " + line);
    }

    /**
     * An unknown path, including one differing only in letter case, ends in a 404 Failure. Several
     * paths share one handler where their replies are the same.
     */
    synchronized JsonElement call(String path, JsonObject req) throws Failure {
        switch (path) {
            case "fire/set/config": return config(req);
            case "fire/set/node": return nodeStatus();
            case "fire/user/rights": return rights(user(req));
            case "fire/user/referrer": return referrer(req);
            case "fire/ad/get": return ads;
            case "fire/Ad/GetTypeIntervalTime": return adRecord(req);
            case "v2/user/sendemail": return sendEmail(req);
            case "v2/user/register": return register(req);
            case "v2/user/login": return login(req);
            case "v2/user/logout": return logout(req);
            case "v2/user/changepassword": return changePassword(req);
            case "fire/task/status": return taskStatus(user(req));
            case "fire/task/complete": return taskComplete(req);
            case "fire/shop/goods": return goods;
            case "fire/shop/buy": return buy(req);
            case "v2/user/useexchangecode": return redeem(req);
            case "v2/Popup/GetDetail": return discountDetail(user(req));
            case "v2/Popup/CheckDisplay": return checkDisplay(req);
            case "fire/charge/getproduct": return object("product", products.get("product"));
            case "fire/Sub/GetSubsProduct": return products.get("subs");
            case "fire/Charge/GetEpudstAmount": return productInfo(product(str(req, "product_id")));
            case "fire/Charge/GetPayermaxImages": return products.get("payment_method");
            case "fire/charge/createepusdtpayorder":
            case "fire/sub/createepusdtpayorder": return order(req, "url");
            case "fire/Charge/PayerMaxPurchase": return order(req, "redirectUrl");
            case "fire/Charge/GetPayerMaxReceive": return payResult(req);
            case "fire/charge/receive":
            case "fire/sub/receive":
            case "fire/charge/bazaarreceiveinappexchange":
            case "fire/sub/bazaarreceiveexchange": return receipt(path, req);
            case "v2/user/feedback":
            case "fire/screenshot/upload":
            case "fire/charge/saveonionpayinput": return keep(path, req);
            default: throw new Failure(404, "no such endpoint: " + path);
        }
    }

    // ---- users and config

    private JsonElement config(JsonObject req) throws Failure {
        // The lookup order matters. An account whose e-mail the app sends wins over the device's
        // own user, then the device's user, and only then a new user; isNew is 1 only in that last
        // case. An absent e-mail reads as empty and matches no account, since sendEmail refuses an
        // empty address and so register never gets a code for one.
        String deviceId = str(req, "device_id");
        if (deviceId.isEmpty()) throw new Failure(400, "device_id is required");
        User user = byEmail.get(str(req, "email").toLowerCase());
        boolean isNew = false;
        if (user == null) {
            user = byDevice.get(deviceId);
            if (user == null) {
                user = newUser(deviceId);
                isNew = true;
            }
        }
        user.lastSeen = System.currentTimeMillis();
        JsonObject c = config.deepCopy();
        c.remove("about");
        // The offline pack and the GPT page are on this server: their paths get its own address.
        JsonObject h5 = c.getAsJsonObject("h5"), gpt = c.getAsJsonObject("chatgpt_config");
        h5.addProperty("source_link", self + h5.get("source_link").getAsString());
        gpt.addProperty("url", self + gpt.get("url").getAsString());
        c.add("node", nodes);
        JsonObject info = new JsonObject();
        // remove both reads the value and drops the key from the copy. Free users get the
        // configured bandwidth and VIP users 0, the same value rights gives them.
        int bandwidth = c.remove("max_band_width").getAsInt();
        info.addProperty("max_band_width", user.vip() ? 0 : bandwidth);
        info.addProperty("max_traffic_day", c.remove("max_traffic_day").getAsInt());
        info.addProperty("max_traffic_month", 0);
        info.addProperty("show_ad", user.vip() ? 0 : 1);
        // type 1 marks an account with an e-mail, 0 an anonymous device user.
        info.addProperty("type", user.email.isEmpty() ? 0 : 1);
        info.addProperty("use_time_day", 0);
        info.addProperty("use_time_month", 0);
        info.addProperty("use_traffic_day", 0);
        info.addProperty("use_traffic_month", 0);
        info.addProperty("is_vip", user.vip() ? 1 : 0);
        info.addProperty("vip_expire_time", user.vipExpiry);
        // The daily free minutes reach the app through rights, which adds reward minutes, not
        // through this reply.
        c.remove("free_minutes_day");
        c.add("userInfo", info);
        JsonObject out = new JsonObject();
        out.addProperty("is_ban", 0);
        out.addProperty("userId", user.userId);
        out.addProperty("deviceId", deviceId);
        out.addProperty("isNew", isNew ? 1 : 0);
        // Creation time goes out in seconds, as text.
        out.addProperty("userCreateTime", String.valueOf(user.created / 1000));
        out.addProperty("userCode", user.userCode);
        out.addProperty("origin", user.origin);
        out.add("config", c);
        return out;
    }

    private User newUser(String deviceId) {
        User u = new User();
        u.userId = nextUserId++;
        // An eight-digit code in 10,000,000..99,999,999.
        u.userCode = String.valueOf(10_000_000 + random.nextInt(90_000_000));
        u.deviceId = deviceId;
        byCode.put(u.userCode, u);
        // A null device id, as register passes, keeps the account out of byDevice.
        if (deviceId != null) byDevice.put(deviceId, u);
        return u;
    }

    /**
     * A missing user_code reads as empty and fails like an unknown one, with code 101.
     */
    private User user(JsonObject req) throws Failure {
        User u = byCode.get(str(req, "user_code"));
        if (u == null) throw new Failure(101, "unknown user");
        return u;
    }

    private JsonElement nodeStatus() {
        // Users whose last config fetch was within 10 minutes (600,000 ms); every node reports
        // this same count.
        long active = byCode.values().stream().filter(u -> u.lastSeen > System.currentTimeMillis() - 600_000).count();
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject(), s = new JsonObject();
            for (String k : new String[]{"area", "id", "is_vip", "level", "max_user_number", "name", "priority"}) s.add(k, n.get(k));
            s.addProperty("user_number", active);
            out.add(s);
        }
        return out;
    }

    private JsonObject rights(User u) {
        JsonObject r = new JsonObject();
        r.addProperty("coin_balance", u.coins);
        r.addProperty("diamond_balance", u.diamonds);
        r.addProperty("email", u.email);
        r.addProperty("is_vip", u.vip() ? 1 : 0);
        // Read from the loaded config, not a copy, since nothing here changes it.
        r.addProperty("max_bandwidth", u.vip() ? 0 : config.get("max_band_width").getAsInt());
        // Daily minutes are the configured free minutes plus everything the user has earned, e.g.
        // 60 free + 30 earned = 90. rewardMinutes only grows in this code.
        r.addProperty("max_time_day", config.get("free_minutes_day").getAsInt() + u.rewardMinutes);
        r.addProperty("max_traffic_day", config.get("max_traffic_day").getAsInt());
        r.addProperty("show_ad", u.vip() ? 0 : 1);
        r.addProperty("use_time_day", 0);
        r.addProperty("use_traffic_day", 0);
        r.addProperty("use_vip_node", u.vip() ? 1 : 0);
        r.addProperty("is_vip_auto_renewing", u.subs);
        r.addProperty("user_code", u.userCode);
        r.addProperty("vip_expiry_time", u.vipExpiry);
        r.addProperty("is_first_pay_iruser", u.paidBefore ? 1 : 0);
        return r;
    }

    private JsonElement referrer(JsonObject req) throws Failure {
        User u = byDevice.get(str(req, "device_id"));
        if (u == null) throw new Failure(101, "unknown device");
        u.referrer = str(req, "referrer");
        // The referrer is split into &-separated pairs and the last utm_source pair wins.
        // substring(11) drops the 11 characters of "utm_source=", so "utm_source=ads&utm_medium=x"
        // gives origin "ads".
        for (String p : u.referrer.split("&")) {
            if (p.startsWith("utm_source=")) u.origin = p.substring(11);
        }
        return keep("fire/user/referrer", req);
    }

    // ---- accounts

    private JsonElement sendEmail(JsonObject req) throws Failure {
        String email = str(req, "email").toLowerCase();
        // type defaults to 1 (sign-up, the address must be new); 2 is a password reset, where the
        // address must have an account. Any other type skips both checks.
        int type = req.has("type") ? req.get("type").getAsInt() : 1;
        // One @ with at least one non-space, non-@ character on each side.
        if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new Failure(103, "invalid e-mail address");
        if (type == 1 && byEmail.containsKey(email)) throw new Failure(105, "e-mail already registered");
        if (type == 2 && !byEmail.containsKey(email)) throw new Failure(106, "no account with this e-mail");
        // Six digits, 100,000..999,999.
        String code = String.valueOf(100_000 + random.nextInt(900_000));
        mailedCodes.put(type + ":" + email, code);
        log("mail to " + email + ": your verification code is " + code);
        return new JsonObject();
    }

    private void checkCode(int type, String email, JsonObject req) throws Failure {
        String code = mailedCodes.get(type + ":" + email);
        // A wrong code leaves the pending one in place; only a match consumes it.
        if (code == null || !code.equals(str(req, "verification_code"))) throw new Failure(104, "wrong verification code");
        mailedCodes.remove(type + ":" + email);
    }

    /**
     * Checks run in order: duplicate address, then the code (consumed on success), then password
     * length. A short password therefore still uses up a correct code, and the app must ask for a
     * new one.
     */
    private JsonElement register(JsonObject req) throws Failure {
        String email = str(req, "email").toLowerCase();
        if (byEmail.containsKey(email)) throw new Failure(105, "e-mail already registered");
        checkCode(1, email, req);
        if (str(req, "password").length() < 6) throw new Failure(107, "password too short");
        User u = newUser(null);
        u.email = email;
        u.passwordHash = hash(email, str(req, "password"));
        byEmail.put(email, u);
        return object("user_code", u.userCode);
    }

    private JsonElement login(JsonObject req) throws Failure {
        String email = str(req, "email").toLowerCase();
        User u = byEmail.get(email);
        // The same e-mail-salted hash as register, compared on the lower-cased address.
        if (u == null || !u.passwordHash.equals(hash(email, str(req, "password")))) {
            throw new Failure(102, "wrong e-mail or password");
        }
        return object("user_code", u.userCode);
    }

    /** Back to the device's own user, whose rights the app shows next. */
    private JsonElement logout(JsonObject req) throws Failure {
        User account = user(req);
        // The sent e-mail must match the account behind user_code. The reply is the device's
        // user's rights, made on the spot if the device has no user yet.
        if (!account.email.equals(str(req, "email").toLowerCase())) throw new Failure(102, "not logged in");
        String deviceId = str(req, "device_id");
        User device = byDevice.get(deviceId);
        return rights(device != null ? device : newUser(deviceId));
    }

    private JsonElement changePassword(JsonObject req) throws Failure {
        String email = str(req, "email").toLowerCase();
        User u = byEmail.get(email);
        if (u == null) throw new Failure(106, "no account with this e-mail");
        checkCode(2, email, req);
        if (str(req, "password").length() < 6) throw new Failure(107, "password too short");
        u.passwordHash = hash(email, str(req, "password"));
        return new JsonObject();
    }

    private static String hash(String email, String password) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // SHA-256 of "email:password" as lower-case hex. The catch can't be reached in
            // practice, as every Java platform must provide SHA-256.
            return HexFormat.of().formatHex(sha.digest((email + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tasks, goods, redeem codes

    private JsonElement taskStatus(User u) {
        // All tasks go into one group with reward_type 3, each copied with today's count as "cur".
        JsonArray list = new JsonArray();
        for (JsonElement e : tasks) list.add(task(u, e.getAsJsonObject()));
        JsonObject group = new JsonObject();
        group.addProperty("reward_type", 3);
        group.add("task_list", list);
        JsonArray out = new JsonArray();
        out.add(group);
        return out;
    }

    private JsonObject task(User u, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("cur", u.todayCount("task" + t.get("task_type").getAsInt()));
        return o;
    }

    private JsonElement taskComplete(JsonObject req) throws Failure {
        User u = user(req);
        // A missing task_type becomes -1, which matches no task unless the data has one, giving
        // 202.
        int type = req.has("task_type") ? req.get("task_type").getAsInt() : -1;
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("task_type").getAsInt() != type) continue;
            String key = "task" + type;
            // "max" limits completions per day: with max 3, the fourth on one day fails with 201.
            // currency 0 pays minutes, 1 diamonds, any other value coins.
            if (u.todayCount(key) >= t.get("max").getAsInt()) throw new Failure(201, "task already done today");
            u.today.put(key, u.todayCount(key) + 1);
            if (t.get("currency").getAsInt() == 0) u.rewardMinutes += t.get("reward").getAsInt();
            else if (t.get("currency").getAsInt() == 1) u.diamonds += t.get("reward").getAsInt();
            else u.coins += t.get("reward").getAsInt();
            return task(u, t);
        }
        throw new Failure(202, "no such task");
    }

    private JsonElement buy(JsonObject req) throws Failure {
        User u = user(req);
        for (JsonElement group : goods) {
            for (JsonElement e : group.getAsJsonObject().getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                // goods is a list of groups, each with its own "goods" array; a missing goods_id
                // becomes -1 and matches nothing.
                if (g.get("goods_id").getAsInt() != (req.has("goods_id") ? req.get("goods_id").getAsInt() : -1)) continue;
                int price = g.get("price").getAsInt();
                // The balance is checked before the deduction, so a balance never goes below zero
                // here. currency 1 spends diamonds and any other value coins.
                if (g.get("currency").getAsInt() == 1) {
                    if (u.diamonds < price) throw new Failure(301, "not enough diamonds");
                    u.diamonds -= price;
                } else {
                    if (u.coins < price) throw new Failure(302, "not enough coins");
                    u.coins -= price;
                }
                // Type 4 grants quantity VIP days; every other type grants quantity minutes.
                if (g.get("type").getAsInt() == 4) u.addVipDays(g.get("quantity").getAsInt());
                else u.rewardMinutes += g.get("quantity").getAsInt();
                return rights(u);
            }
        }
        throw new Failure(303, "no such goods");
    }

    private JsonElement redeem(JsonObject req) throws Failure {
        User u = user(req);
        // Trimming lets surrounding spaces still match, and remove makes the code single-use even
        // if a later step failed.
        JsonObject code = redeemCodes.remove(str(req, "exchange_code").trim());
        if (code == null) throw new Failure(401, "invalid or used redeem code");
        int days = code.get("vip_days").getAsInt(), minutes = code.get("minutes").getAsInt();
        u.addVipDays(days);
        u.rewardMinutes += minutes;
        JsonObject out = new JsonObject();
        // A code with both days and minutes shows only the VIP text. "reward" carries only the
        // days, so it is 0 for a minutes-only code.
        out.addProperty("result", days > 0 ? "VIP +" + days + " days" : "+" + minutes + " minutes");
        out.addProperty("reward", days);
        return out;
    }

    // ---- popups and discounts

    private JsonElement discountDetail(User u) {
        long now = System.currentTimeMillis();
        // The first detail request fixes the user's discount window, and later calls report the
        // same one. With duration_hours 24 the end is start + 86,400,000 ms.
        if (u.discountStart == 0) u.discountStart = now;
        JsonObject d = discount.deepCopy();
        d.remove("about");
        d.addProperty("begin_time", u.discountStart);
        d.addProperty("end_time", u.discountStart + d.remove("duration_hours").getAsLong() * 3600_000);
        d.addProperty("now_time", now);
        d.remove("max_pops_day");
        return d;
    }

    private JsonElement checkDisplay(JsonObject req) throws Failure {
        User u = user(req);
        String key = "pop" + str(req, "adtype");
        // A window never opened through discountDetail counts as running. The popup is refused
        // with code 1 for VIP users, after the window ends, or once "max_pops_day" popups of this
        // adtype were shown today; the count rises only when one is shown.
        boolean running = u.discountStart == 0 || System.currentTimeMillis() < u.discountStart + discount.get("duration_hours").getAsLong() * 3600_000;
        if (u.vip() || !running || u.todayCount(key) >= discount.get("max_pops_day").getAsInt()) {
            throw new Failure(1, "no popup to show");
        }
        u.today.put(key, u.todayCount(key) + 1);
        return object("pop", 1);
    }

    // ---- products and payment orders

    private JsonObject product(String id) throws Failure {
        // One-time products are searched before subscriptions and the first id match wins; both
        // arrays must exist in products.json.
        for (String list : new String[]{"product", "subs"}) {
            for (JsonElement e : products.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("product_id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        throw new Failure(501, "no such product");
    }

    private JsonElement productInfo(JsonObject p) {
        JsonObject o = new JsonObject();
        // Products without "price" use "show_price". Both price fields of the reply carry this one
        // value, always in USDT.
        String price = p.has("price") ? p.get("price").getAsString() : p.get("show_price").getAsString();
        o.addProperty("desc", p.get("desc").getAsString());
        o.addProperty("discount_num", p.get("discount_num").getAsString());
        o.addProperty("discount_price", price);
        o.addProperty("pay_platform", p.get("pay_platform").getAsInt());
        o.addProperty("show_price", price);
        o.addProperty("unit", "USDT");
        o.addProperty("tip_desc", "");
        o.addProperty("click_desc", "");
        o.addProperty("click_url", "");
        o.addProperty("plan_id", p.has("plan_id") ? p.get("plan_id").getAsString() : "");
        return o;
    }

    private JsonElement order(JsonObject req, String urlKey) throws Failure {
        User u = user(req);
        JsonObject p = product(str(req, "product_id"));
        // Id is "ord", the current milliseconds and 0..999. vip_days is copied into the order so
        // markPaid can grant them without the product.
        String id = "ord" + System.currentTimeMillis() + random.nextInt(1000);
        JsonObject o = new JsonObject();
        o.addProperty("order_id", id);
        o.addProperty("user_code", u.userCode);
        o.addProperty("vip_days", p.get("vip_days").getAsInt());
        o.addProperty("paid", false);
        orders.put(id, o);
        log("payment order " + id + " for " + u.userCode + ": " + p.get("product_id").getAsString() + " (unpaid)");
        JsonObject out = new JsonObject();
        out.addProperty(urlKey, "about:blank#" + id); // no payment page can be had here
        out.addProperty("outTradeNo", id);
        return out;
    }

    /**
     * user(req) only checks that user_code is known. An existing order answers 503 until markPaid
     * has run, then the stored order itself.
     */
    private JsonElement payResult(JsonObject req) throws Failure {
        user(req);
        JsonObject o = orders.get(str(req, "order_id"));
        if (o == null) throw new Failure(502, "no such order");
        if (!o.get("paid").getAsBoolean()) throw new Failure(503, "order not paid");
        return o;
    }

    /** The payment provider's confirmation, which can't be had here: only a test calls this. */
    public synchronized void markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        // Repeated or unknown ids do nothing, so an order's VIP days are granted once.
        if (o == null || o.get("paid").getAsBoolean()) return;
        o.addProperty("paid", true);
        // The buyer is found by the code stored when the order was made.
        User u = byCode.get(o.get("user_code").getAsString());
        u.addVipDays(o.get("vip_days").getAsInt());
        u.paidBefore = true;
    }

    /** Store receipts are recorded; they can't be verified here, so they answer unpaid. */
    private JsonElement receipt(String path, JsonObject req) {
        keep(path, req);
        return object("status", 0);
    }

    /**
     * The request is kept, and the reply lists only each ad's type and interval from ads.json.
     */
    private JsonElement adRecord(JsonObject req) {
        keep("fire/Ad/GetTypeIntervalTime", req);
        JsonArray out = new JsonArray();
        for (JsonElement e : ads) {
            JsonObject a = new JsonObject();
            a.add("ad_type", e.getAsJsonObject().get("ad_type"));
            a.add("interval_time", e.getAsJsonObject().get("interval_time"));
            out.add(a);
        }
        return out;
    }

    private JsonElement keep(String path, JsonObject req) {
        // A copy, so the stored record is independent of the request object; "path" tells which
        // endpoint sent it.
        JsonObject r = req.deepCopy();
        r.addProperty("path", path);
        records.add(r);
        return new JsonObject();
    }

    // ---- web pages and the offline pack

    /** A file under data/web, or a folder of it asked for as NAME.zip, zipped with entries named from data/web; null if neither. */
    byte[] webFile(String path) throws IOException {
        Path web = dataDir.resolve("web").toAbsolutePath().normalize();
        // Both candidates are normalized, and a path that leaves data/web through ".." gives null
        // before any read.
        Path file = web.resolve(path).normalize(), folder = web.resolve(path.replaceFirst("\\.zip$", "")).normalize();
        if (!file.startsWith(web)) return null;
        // A real file wins, so a file named X.zip is served as it is rather than zipping folder X.
        if (Files.isRegularFile(file)) return Files.readAllBytes(file);
        if (!path.endsWith(".zip") || !Files.isDirectory(folder)) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Entry names keep the folder name, e.g. "pack.zip" with web/pack/index.html gives
        // "pack/index.html", with '/' on every platform. Sorting fixes the entry order. An empty
        // folder gives an archive with no entries.
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(folder)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(web.relativize(f).toString().replace(File.separatorChar, '/')));
                zip.write(Files.readAllBytes(f));
            }
        }
        // Read only after the try block closes the stream, since closing writes the end of the
        // archive.
        return bytes.toByteArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key or JSON null reads as empty; a number comes back as its text.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject object(String key, Object value) {
        JsonObject o = new JsonObject();
        // A JsonElement is added as it is and a Number as a JSON number; anything else becomes
        // text, a null value the text "null".
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }
}
