/*
 * Part of the stand-in backend server (see BackendServer): the wallet's endpoints (balance,
 * recharge list, the real-name check before a recharge, the orders the payment SDKs are opened
 * with, and the bill flow). Payment is never confirmed here: an order stays unpaid, since Alipay
 * and WeChat Pay answer unpaid in this build, so no order adds diamonds. Every spending of the
 * other endpoints goes through charge(), which records its bill.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class WalletEndpoints {

    /** Bill genres: 1 recharge, 2 spending. */
    static final int GENRE_RECHARGE = 1;
    static final int GENRE_SPEND = 2;

    /** The recharge options: id, diamonds, price in yuan. */
    static final List<Map<String, Object>> charges = new ArrayList<>();

    /** Users whose real name is verified; the face-verification endpoints add to it. */
    static final Set<Long> certified = ConcurrentHashMap.newKeySet();

    /** Orders created, by order number; status 0 unpaid. */
    static final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    /** Bills recorded, per user, oldest first. */
    static final Map<Long, List<Map<String, Object>>> bills = new ConcurrentHashMap<>();

    private static final AtomicLong orderNumbers = new AtomicLong(1000);

    private WalletEndpoints() {
    }

    static void install(BackendServer s) {
        if (charges.isEmpty()) {
            addCharge(1, 60, 6);
            addCharge(2, 300, 30);
            addCharge(3, 980, 98);
            addCharge(4, 3280, 328);
        }
        // A new server starts with new accounts (its ids start over), so no user's state carries over.
        certified.clear();
        orders.clear();
        bills.clear();
        s.route("v1/wallet/balance", call -> {
            BackendServer.User u = call.requireUser();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("diamond", u.diamonds);
            b.put("diamond_gain", 0);
            b.put("freeze_diamond", 0);
            b.put("freeze_diamond_gain", 0);
            b.put("freeze_xcoin", 0);
            b.put("status", 1);
            b.put("xcoin", 0);
            return b;
        });
        s.route("/v1/common/recharge/list", call -> {
            call.requireUser();
            long platform = call.number("type", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : charges) {
                Map<String, Object> item = new LinkedHashMap<>(c);
                item.put("platform", platform);
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
        s.route("/v1/wallet/checkRecharge", call -> {
            BackendServer.User u = call.requireUser();
            // a recharge option (id), or a first-charge offer (first_recharge_id, the first-charge sheet's)
            if (call.body.has("first_recharge_id")) RoomDialogEndpoints.firstRecharge(call.number("first_recharge_id", 0));
            else charge(call.number("id", 0));
            boolean need = !certified.contains(u.id);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_need_certification", need);
            data.put("msg", need ? "充值需要实名认证" : "");
            return data;
        });
        s.route("v1/wallet/wechatpay/confirm_pay", call -> {
            Map<String, Object> order = createOrder(call, "wechat");
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("partnerId", "");
            pay.put("nonceStr", order.get("order_no"));
            pay.put("sign", "");
            pay.put("prepayId", order.get("order_no"));
            pay.put("timeStamp", String.valueOf(order.get("create_time")));
            pay.put("appId", "");
            return pay;
        });
        s.route("v1/alipay/confirm_pay", call -> "out_trade_no=" + createOrder(call, "alipay").get("order_no"));
        s.route("v1/wallet/thirdpay/confirm_pay", call -> {
            Map<String, Object> order = createOrder(call, "thirdpay");
            Map<String, Object> pay = new LinkedHashMap<>();
            String url = "https://pay.invalid/order/" + order.get("order_no");
            pay.put("pay_url", url);
            pay.put("h5_url", url);
            return pay;
        });
        s.route("v1/wallet/billFlow", call -> {
            BackendServer.User u = call.requireUser();
            long page = Math.max(1, call.number("page", 1));
            long size = Math.max(1, call.number("pagesize", 20));
            List<Map<String, Object>> all = new ArrayList<>(bills.getOrDefault(u.id, List.of()));
            java.util.Collections.reverse(all);
            int from = (int) Math.min(all.size(), (page - 1) * size);
            int to = (int) Math.min(all.size(), from + size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bills", new ArrayList<>(all.subList(from, to)));
            return data;
        });
    }

    private static void addCharge(int id, int diamonds, int yuan) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("create_time", 0);
        c.put("currency_num", yuan);
        c.put("diamond_num", diamonds);
        c.put("id", id);
        c.put("modify_time", 0);
        c.put("platform", 1);
        c.put("sort", id);
        c.put("status", 1);
        charges.add(c);
    }

    /** The recharge option with this id, or a failure. */
    static Map<String, Object> charge(long id) {
        for (Map<String, Object> c : charges) {
            if (((Number) c.get("id")).longValue() == id) return c;
        }
        throw new BackendServer.Failure(400, "充值档位不存在");
    }

    /** Records an unpaid order of a recharge option or a first-charge offer; the real-name gate applies as for the check. */
    private static Map<String, Object> createOrder(BackendServer.Call call, String channel) {
        BackendServer.User u = call.requireUser();
        // a recharge option (id), or a first-charge offer (first_recharge_id), as checkRecharge takes them
        boolean first = call.body.has("first_recharge_id");
        Map<String, Object> c = first ? RoomDialogEndpoints.firstRecharge(call.number("first_recharge_id", 0)) : charge(call.number("id", 0));
        if (!certified.contains(u.id)) throw new BackendServer.Failure(403001, "充值需要实名认证");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", "R" + orderNumbers.incrementAndGet());
        order.put("user_id", u.id);
        order.put(first ? "first_recharge_id" : "charge_id", c.get(first ? "first_recharge_id" : "id"));
        order.put("diamond", c.get(first ? "diamond" : "diamond_num"));
        order.put("channel", channel);
        order.put("status", 0);
        order.put("create_time", System.currentTimeMillis() / 1000);
        orders.put((String) order.get("order_no"), order);
        return order;
    }

    /** Takes [amount] diamonds from the user for [notes] and records the bill; fails when short. */
    static void spend(BackendServer.User u, long amount, String notes) {
        if (amount < 0) throw new BackendServer.Failure(400, "金额错误");
        if (u.diamonds < amount) throw new BackendServer.Failure(201, "余额不足");
        u.diamonds -= amount;
        record(u, GENRE_SPEND, -amount, notes);
    }

    /** Records a bill of the user. */
    static void record(BackendServer.User u, int genre, long diamonds, String notes) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("create_time", System.currentTimeMillis() / 1000);
        bill.put("diamond", diamonds);
        bill.put("genre", genre);
        bill.put("trade_no", "B" + orderNumbers.incrementAndGet());
        bill.put("notes", notes);
        bills.computeIfAbsent(u.id, k -> new ArrayList<>()).add(bill);
    }

    /** Diamonds the user has spent, from the bills. */
    static long spent(BackendServer.User u) {
        long sum = 0;
        for (Map<String, Object> b : bills.getOrDefault(u.id, List.of())) {
            if (((Number) b.get("genre")).intValue() == GENRE_SPEND) sum -= ((Number) b.get("diamond")).longValue();
        }
        return sum;
    }
}
