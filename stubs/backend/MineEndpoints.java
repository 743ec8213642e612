/*
 * Part of the stand-in backend server (see BackendServer): the Mine tab and its assets (user
 * centre overview, relation counts, live-room status, the decoration store and backpack, the gift
 * bag, blind boxes and breaking items, noble grades, user and live levels, pretty numbers). Every
 * answer is computed from the state kept here and in BackendServer; spending goes through
 * WalletEndpoints.spend, which takes the diamonds and records the bill.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class MineEndpoints {

    /** The store's goods (decorations): id, type, name, price per 7 days. */
    static final List<Map<String, Object>> goods = new ArrayList<>();
    /** Backpack rows per user: id, goods_id, goods_type, goods_num, status (1 worn), end time. */
    static final Map<Long, List<Map<String, Object>>> backpacks = new ConcurrentHashMap<>();
    /** Blind boxes: id, name, price, the gifts (id, name, price) a draw may give. */
    static final List<Map<String, Object>> boxes = new ArrayList<>();
    static final Map<Long, Map<String, Object>> gifts = new LinkedHashMap<>();
    /** Gift bag per user: gift id to count. */
    static final Map<Long, Map<Long, Integer>> bags = new ConcurrentHashMap<>();
    /** Noble grades: level, name, price. */
    static final List<Map<String, Object>> nobles = new ArrayList<>();
    static final Map<Long, Integer> nobleLevels = new ConcurrentHashMap<>();
    /** When each user's nobility ends (seconds): a grade opened holds for its hold_day days. */
    static final Map<Long, Long> nobleEnds = new ConcurrentHashMap<>();
    /** Pretty numbers on sale: id, number, category, prices; sold ones have an owner. */
    static final List<Map<String, Object>> prettyNumbers = new ArrayList<>();
    static final Map<Long, Long> prettyOwner = new ConcurrentHashMap<>();
    static final Map<Long, Long> prettyEnd = new ConcurrentHashMap<>();
    static final Map<Long, Long> prettyStart = new ConcurrentHashMap<>();
    /** The pretty number a user shows (user id to number id). */
    static final Map<Long, Long> prettyInUse = new ConcurrentHashMap<>();
    /** Privacy switches a user set (user id to profile flag to setting flag). */
    static final Map<Long, Map<Integer, Integer>> privacy = new ConcurrentHashMap<>();
    /** Face-verification orders (order number to user id, nonce, name and ID-card number). */
    static final Map<String, String[]> faceOrders = new ConcurrentHashMap<>();
    /** The last verification code sent to each user (for the wallet password). */
    static final Map<Long, String> userCodes = new ConcurrentHashMap<>();

    /** Spending (diamonds) at which each user level starts; live levels use income the same way. */
    static final long[] LEVEL_STEPS = {0, 100, 500, 2000, 10000, 50000, 100000, 200000, 500000, 1000000};

    /** Which bag item merges into which (MERGE_COUNT of it make one). */
    static final Map<Long, Long> MERGES = Map.of(11L, 12L, 12L, 13L);
    static final int MERGE_COUNT = 5;

    static Random random = new Random();
    private static final AtomicLong rowIds = new AtomicLong(1);

    private MineEndpoints() {
    }

    static void install(BackendServer s) {
        seed();
        for (Map<String, Object> g : goods) g.put("goods_icon", s.fileUrl("goods.png")); // a placeholder picture (one colour), on this server's address
        // A new server starts with new accounts (its ids start over), so no user's state carries over.
        for (Map<?, ?> perUser : List.of(backpacks, bags, nobleLevels, nobleEnds, prettyOwner, prettyEnd, prettyStart, prettyInUse, privacy, userCodes)) {
            perUser.clear();
        }
        faceOrders.clear();
        s.route("v1/login/getAdvFaceId", call -> {
            BackendServer.User u = call.requireUser();
            String name = call.string("name", "").trim(), idCard = call.string("id_card", "").trim();
            if (name.isEmpty() || !idCard.matches("\\d{17}[\\dXx]")) throw new BackendServer.Failure(400, "请填写正确的姓名和身份证号");
            String orderNo = "F" + rowIds.getAndIncrement(), nonce = String.format("%032x", random.nextLong());
            faceOrders.put(orderNo, new String[]{String.valueOf(u.id), nonce, name, idCard});
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bizSeqNo", orderNo);
            m.put("transactionTime", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("oriCode", "0");
            m.put("orderNo", orderNo);
            m.put("faceId", "face-" + orderNo);
            m.put("sign", "");
            m.put("optimalDomain", "");
            m.put("nonce", nonce);
            m.put("app_id", "");
            m.put("version", "1.0.0");
            m.put("license", "");
            m.put("is_adv", true);
            return m;
        });
        // The face check runs in the face SDK, which records the orders it passed (none unless a test asks it to).
        s.route("v1/login/queryFaceRecord", call -> {
            BackendServer.User u = call.requireUser();
            String[] order = faceOrders.get(call.string("OrderNo", ""));
            if (order == null || !order[0].equals(String.valueOf(u.id)) || !order[1].equals(call.string("Nonce", ""))) {
                throw new BackendServer.Failure(400, "认证订单不存在");
            }
            if (!com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk.passed(call.string("OrderNo", ""))) throw new BackendServer.Failure(201, "人脸核身未通过");
            SettingsEndpoints.certified.put(u.id, new String[]{order[2], order[3]});
            WalletEndpoints.certified.add(u.id);
            return new LinkedHashMap<String, Object>();
        });
        s.route("v1/user/send_code_to_user", call -> {
            // The code is returned in the response body and kept per user here; nothing sends it
            // by SMS or any other channel, unlike a real verification-code service, which delivers
            // the code outside the response.
            String code = String.format("%06d", random.nextInt(1_000_000));
            userCodes.put(call.requireUser().id, code);
            return code;
        });
        s.route("v1/user/get_user_profile", call -> {
            BackendServer.User u = call.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : privacy.getOrDefault(u.id, Map.of()).entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("profile_flag", e.getKey());
                m.put("setting_flag", e.getValue());
                m.put("user_id", u.id);
                list.add(m);
            }
            return list;
        });
        s.route("v1/user/set_user_profile", call -> {
            BackendServer.User u = call.requireUser();
            long setting = call.number("setting_flag", -1);
            if (setting != 0 && setting != 1) throw new BackendServer.Failure(400, "参数错误");
            privacy.computeIfAbsent(u.id, k -> new java.util.concurrent.ConcurrentSkipListMap<>()).put((int) call.number("profile_flag", 0), (int) setting);
            return "";
        });
        s.route("v1/user/userInfo", call -> {
            BackendServer.User me = call.requireUser();
            BackendServer.User u = s.users.get(call.number("user_id", me.id));
            if (u == null) throw new BackendServer.Failure(404, "用户不存在");
            return userInfo(u);
        });
        s.route("/v1/room/getUserIsLiveRoom", call -> {
            BackendServer.User u = call.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            Object own = RoomCreateEndpoints.rooms.values().stream()
                    .filter(r -> ((Number) r.get("owner_id")).longValue() == u.id && r.get("is_live") instanceof Number n && n.intValue() == 1)
                    .map(r -> r.get("room_id")).findFirst().orElse(null);
            data.put("room_id", own != null ? own : 0L);
            return data;
        });

        s.route("v1/goods/index", call -> {
            call.requireUser();
            long type = call.number("goods_type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : goods) {
                if (type == 0 || ((Number) g.get("goods_type")).longValue() == type) list.add(g);
            }
            return page(list, call);
        });
        s.route("v1/goods/buy", call -> {
            if (RoomDialogEndpoints.coinGoods(call.number("goods_id", 0)) != null) return RoomDialogEndpoints.buyCoins(call);
            BackendServer.User u = call.requireUser();
            Map<String, Object> g = find(goods, call.number("goods_id", 0), "商品不存在");
            WalletEndpoints.spend(u, ((Number) g.get("price")).longValue(), "购买装扮 " + g.get("goods_name"));
            long end = System.currentTimeMillis() / 1000 + 7 * 86400L;
            Map<String, Object> row = null;
            for (Map<String, Object> r : backpack(u)) {
                if (r.get("goods_id").equals(g.get("id"))) row = r;
            }
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("id", rowIds.getAndIncrement());
                row.put("goods_id", g.get("id"));
                row.put("goods_name", g.get("goods_name"));
                row.put("goods_icon", g.get("goods_icon"));
                row.put("animation_path", g.get("animation_path"));
                row.put("goods_type", g.get("goods_type"));
                row.put("goods_num", 0);
                row.put("status", 0);
                row.put("user_id", u.id);
                row.put("create_time", System.currentTimeMillis() / 1000);
                backpack(u).add(row);
            } else {
                end = Math.max(end, ((Number) row.get("goods_end_time")).longValue() + 7 * 86400L);
            }
            row.put("goods_num", ((Number) row.get("goods_num")).intValue() + 1);
            row.put("goods_end_time", end);
            row.put("modify_time", System.currentTimeMillis() / 1000);
            wornToProfile(u);
            return new LinkedHashMap<>();
        });
        s.route("v1/goods/use", call -> {
            BackendServer.User u = call.requireUser();
            Map<String, Object> row = owned(u, call.number("goods_id", 0));
            for (Map<String, Object> r : backpack(u)) {
                if (r.get("goods_type").equals(row.get("goods_type"))) r.put("status", 0);
            }
            row.put("status", 1);
            wornToProfile(u);
            return new LinkedHashMap<>();
        });
        s.route("v1/goods/stop", call -> {
            BackendServer.User u = call.requireUser();
            owned(u, call.number("goods_id", 0)).put("status", 0);
            wornToProfile(u);
            return new LinkedHashMap<>();
        });
        s.route("v1/goods/backpack", call -> {
            BackendServer.User me = call.requireUser();
            BackendServer.User u = s.users.getOrDefault(call.number("user_id", me.id), me);
            long type = call.number("goods_type", 0);
            long status = call.number("status", 0); // 1 only the worn goods, 0 all
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : backpack(u)) {
                if (status == 1 && ((Number) r.get("status")).intValue() != 1) continue;
                if (type == 0 || ((Number) r.get("goods_type")).longValue() == type) list.add(r);
            }
            return page(list, call);
        });

        s.route("/v1/box/getBoxConfigsByCategory", call -> {
            call.requireUser();
            long category = call.number("category", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : boxes) {
                if (category == 0 || ((Number) b.get("category")).longValue() == category) list.add(box(b));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("box_configs", list);
            return data;
        });
        s.route("v1/box/raffle", call -> {
            BackendServer.User u = call.requireUser();
            Map<String, Object> b = find(boxes, call.number("box_id", 0), "盲盒不存在");
            if (call.number("scene", 3) == 1) return RoomDialogEndpoints.openBoxFor(s, call, u, b);   // in a room, for seat users
            int num = (int) call.number("num", 1);
            if (num <= 0) throw new BackendServer.Failure(400, "数量错误");
            WalletEndpoints.spend(u, ((Number) b.get("price")).longValue() * num, "开启盲盒 " + b.get("name"));
            @SuppressWarnings("unchecked")
            List<Long> pool = (List<Long>) b.get("pool");
            Map<Long, Integer> won = new LinkedHashMap<>();
            for (int i = 0; i < num; i++) won.merge(pool.get(random.nextInt(pool.size())), 1, Integer::sum);
            Map<Long, Integer> bag = bag(u);
            won.forEach((id, n) -> bag.merge(id, n, Integer::sum));
            return giftList(won, u.diamonds);
        });
        s.route("v1/gift/bag", call -> {
            BackendServer.User u = call.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            bag(u).forEach((id, n) -> {
                Map<String, Object> g = gifts.get(id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("bag_num", n);
                item.put("describe", "");
                item.put("noble_level", 0);
                item.put("gift_diamond", g.get("gift_price"));
                item.put("gift_gif", "");
                item.put("gift_icon", g.get("gift_img"));
                item.put("gift_id", id);
                item.put("gift_img", g.get("gift_img"));
                item.put("is_activity", 0);
                item.put("name", g.get("gift_name"));
                list.add(item);
            });
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("box", new ArrayList<>());
            data.put("gift", list);
            return data;
        });
        s.route("/v1/item/itemBag", call -> {
            BackendServer.User u = call.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            bag(u).forEach((id, n) -> {
                Map<String, Object> g = gifts.get(id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("item_id", id);
                item.put("item_name", g.get("gift_name"));
                item.put("item_img", g.get("gift_img"));
                item.put("item_price", g.get("gift_price"));
                item.put("item_num", n);
                Long into = MERGES.get(id);
                if (into != null) {
                    Map<String, Object> cfg = new LinkedHashMap<>();
                    cfg.put("exchange_number", MERGE_COUNT);
                    cfg.put("exchange_name", gifts.get(into).get("gift_name"));
                    cfg.put("exchange_img", gifts.get(into).get("gift_img"));
                    cfg.put("exchange_price", gifts.get(into).get("gift_price"));
                    item.put("item_merge_cfg", cfg);
                }
                list.add(item);
            });
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("item_list", list);
            return data;
        });
        s.route("/v1/item/itemBreak", call -> {
            BackendServer.User u = call.requireUser();
            long id = call.number("item_id", 0);
            int num = (int) call.number("number", 1);
            take(u, id, num);
            long diamonds = ((Number) gifts.get(id).get("gift_price")).longValue() * num;
            u.diamonds += diamonds;
            WalletEndpoints.record(u, WalletEndpoints.GENRE_RECHARGE, diamonds, "分解 " + gifts.get(id).get("gift_name"));
            return giftList(Map.of(id, num), diamonds);
        });
        s.route("/v1/item/itemMerge", call -> {
            BackendServer.User u = call.requireUser();
            long id = call.number("item_id", 0);
            int times = (int) call.number("number", 1);
            Long into = MERGES.get(id);
            if (into == null) throw new BackendServer.Failure(201, "该物品不能合成");
            if (times <= 0) throw new BackendServer.Failure(400, "数量错误");
            take(u, id, times * MERGE_COUNT);
            bag(u).merge(into, times, Integer::sum);
            Map<String, Object> g = gifts.get(into);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("exchange_name", g.get("gift_name"));
            e.put("exchange_img", g.get("gift_img"));
            e.put("exchange_num", times);
            e.put("exchange_price", g.get("gift_price"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("exchange_list", List.of(e));
            return data;
        });

        s.route("v1/noble/nobleGrade", call -> {
            BackendServer.User u = call.requireUser();
            Map<String, Object> me = new LinkedHashMap<>();
            me.put("id", u.id);
            me.put("user_id", u.id);
            me.put("noble_level", nobleLevels.getOrDefault(u.id, 0));
            me.put("growth_value", WalletEndpoints.spent(u));
            me.put("end_time", nobleEnds.getOrDefault(u.id, 0L));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", nobles);
            data.put("me", me);
            return data;
        });
        s.route("v1/noble/nobelUserBuy", call -> {
            BackendServer.User u = call.requireUser();
            int next = nobleLevels.getOrDefault(u.id, 0) + 1;
            if (next > nobles.size()) throw new BackendServer.Failure(201, "已是最高贵族等级");
            Map<String, Object> grade = nobles.get(next - 1);
            WalletEndpoints.spend(u, ((Number) grade.get("hold_value")).longValue(), "开通贵族 " + grade.get("nobel_name"));
            nobleLevels.put(u.id, next);
            nobleEnds.put(u.id, System.currentTimeMillis() / 1000 + ((Number) grade.get("hold_day")).longValue() * 86400L);
            return new LinkedHashMap<>();
        });
        String userImg = s.fileUrl("level_user.png"), liveImg = s.fileUrl("level_live.png"); // placeholder badges, one colour each
        s.route("v1/user/LevelConfig", call -> {
            List<Map<String, Object>> users = new ArrayList<>(), lives = new ArrayList<>();
            for (int i = 0; i < LEVEL_STEPS.length; i++) {
                users.add(level(i, LEVEL_STEPS[i], false, userImg));
                lives.add(Map.of("user_level", i, "level_name", "主播" + i + "级", "spending", LEVEL_STEPS[i], "level_img", liveImg));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_level_list", users);
            data.put("live_level_list", lives);
            return data;
        });
        s.route("v1/level/userLevel", call -> {
            BackendServer.User u = call.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < LEVEL_STEPS.length; i++) list.add(level(i, LEVEL_STEPS[i], false, userImg));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            long spent = WalletEndpoints.spent(u);
            data.put("me", level(levelOf(spent), spent, false, userImg));
            return data;
        });
        s.route("v1/level/liveLevel", call -> {
            BackendServer.User u = call.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < LEVEL_STEPS.length; i++) list.add(level(i, LEVEL_STEPS[i], true, liveImg));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            long got = RoomDialogEndpoints.received.getOrDefault(u.id, 0L) /* live income: the diamonds of gifts received */;
            data.put("me", level(levelOf(got), got, true, liveImg));
            return data;
        });

        s.route("v1/prettyNumber/list", call -> {
            call.requireUser();
            long category = call.number("category", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : prettyNumbers) {
                long id = ((Number) p.get("id")).longValue();
                if (!prettyOwner.containsKey(id) && (category == 0 || ((Number) p.get("category")).longValue() == category)) list.add(p);
            }
            return page(list, call);
        });
        s.route("v1/prettyNumber/myList", call -> {
            BackendServer.User u = call.requireUser();
            long category = call.number("category", 0); // the backpack's two number tabs ask for one category each
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : prettyNumbers) {
                long id = ((Number) p.get("id")).longValue();
                if (Long.valueOf(u.id).equals(prettyOwner.get(id)) && (category == 0 || ((Number) p.get("category")).longValue() == category)) {
                    Map<String, Object> mine = new LinkedHashMap<>();
                    mine.put("category", p.get("category"));
                    mine.put("id", id);
                    mine.put("number", p.get("number"));
                    mine.put("old_number", u.id);
                    mine.put("start_time", prettyStart.get(id)); // the list shows end - start as the number's term
                    mine.put("end_time", prettyEnd.get(id));
                    mine.put("status", Long.valueOf(id).equals(prettyInUse.get(u.id)) ? 1 : 0);
                    mine.put("user_id", u.id);
                    list.add(mine);
                }
            }
            return page(list, call);
        });
        s.route("v1/prettyNumber/buy", call -> {
            BackendServer.User u = call.requireUser();
            Map<String, Object> p = find(prettyNumbers, call.number("id", 0), "靓号不存在");
            long id = ((Number) p.get("id")).longValue();
            if (prettyOwner.containsKey(id)) throw new BackendServer.Failure(201, "靓号已被购买");
            long days = call.number("days", 0);
            Map<String, Object> price = null;
            for (Object o : (List<?>) p.get("price")) {
                if (((Number) ((Map<?, ?>) o).get("days")).longValue() == days) price = (Map<String, Object>) o;
            }
            if (price == null) throw new BackendServer.Failure(400, "价格档位不存在");
            WalletEndpoints.spend(u, ((Number) price.get("price")).longValue(), "购买靓号 " + p.get("number"));
            prettyOwner.put(id, u.id);
            prettyStart.put(id, System.currentTimeMillis() / 1000);
            prettyEnd.put(id, prettyStart.get(id) + days * 86400L);
            return new LinkedHashMap<>();
        });
        s.route("v1/prettyNumber/use", call -> {
            BackendServer.User u = call.requireUser();
            long id = call.number("id", 0);
            if (!Long.valueOf(u.id).equals(prettyOwner.get(id))) throw new BackendServer.Failure(201, "未拥有该靓号");
            prettyInUse.put(u.id, id);
            return new LinkedHashMap<>();
        });
        s.route("v1/prettyNumber/stop", call -> {
            BackendServer.User u = call.requireUser();
            long id = call.number("id", 0);
            if (!Long.valueOf(id).equals(prettyInUse.get(u.id))) throw new BackendServer.Failure(201, "该靓号未在使用");
            prettyInUse.remove(u.id);
            return new LinkedHashMap<>();
        });
    }

    /** The store's stock, boxes, grades and numbers on sale (the server's catalogue). */
    private static synchronized void seed() {
        if (!goods.isEmpty()) return;
        String[][] stock = {{"1", "星光头像框", "1", "300", "goods/1.png"}, {"2", "流星座驾", "2", "800", ""}, {"3", "云朵气泡", "3", "200", ""}};
        for (String[] g : stock) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(g[0]));
            m.put("goods_name", g[1]);
            m.put("goods_type", Integer.parseInt(g[2]));
            m.put("price", Integer.parseInt(g[3]));
            m.put("can_buy", 1);
            m.put("status", 1);
            m.put("goods_icon", "");
            m.put("goods_image", "");
            m.put("animation_path", g[4]); // the picture a worn frame shows round the avatar
            m.put("goods_describe", "");
            m.put("time_limit", List.of(Map.of("day", "7", "money", g[3])));
            m.put("days", 7); // the days the price buys, as a purchase adds
            goods.add(m);
        }
        String[][] giftRows = {{"11", "小星星", "10"}, {"12", "玫瑰", "50"}, {"13", "城堡", "500"}};
        for (String[] g : giftRows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gift_id", Long.parseLong(g[0]));
            m.put("gift_name", g[1]);
            m.put("gift_price", Integer.parseInt(g[2]));
            m.put("gift_img", "");
            gifts.put(Long.parseLong(g[0]), m);
        }
        Map<String, Object> box = new LinkedHashMap<>();
        box.put("id", 1);
        box.put("name", "幸运盲盒");
        box.put("category", 1);
        box.put("price", 20);
        box.put("pool", List.of(11L, 11L, 11L, 12L, 13L));
        boxes.add(box);
        String[] names = {"骑士", "子爵", "伯爵", "侯爵", "公爵", "国王"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("id", i + 1);
            n.put("nobel_level", i + 1);
            n.put("nobel_name", names[i]);
            n.put("hold_value", (i + 1) * 1000);
            n.put("growth_value", (i + 1) * 1000);
            n.put("hold_day", 30);
            n.put("privilege_ids", "");
            nobles.add(n);
        }
        int[][] numbers = {{1, 888888, 1}, {2, 666666, 1}, {3, 12345, 2}};
        for (int[] p : numbers) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p[0]);
            m.put("number", p[1]);
            m.put("category", p[2]);
            m.put("status", 0); // 0 on sale, as the shop list reads it (1 off the shelf, 2 sold)
            m.put("remark", "");
            m.put("sort", p[0]);
            List<Map<String, Object>> prices = new ArrayList<>();
            prices.add(new LinkedHashMap<>(Map.of("days", 7, "price", 100 * p[0], "extra", "", "remark", "")));
            prices.add(new LinkedHashMap<>(Map.of("days", 30, "price", 350 * p[0], "extra", "", "remark", "")));
            m.put("price", prices);
            prettyNumbers.add(m);
        }
    }

    private static Map<String, Object> userInfo(BackendServer.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("sex", u.gender);
        m.put("birthday", u.birthday);
        m.put("private_sign", u.introduce);
        Map<String, String> profile = ProfileEndpoints.profiles.getOrDefault(u.id, Map.of()); // what updatePersonalInfo keeps
        for (String key : List.of("album", "job", "hometown", "private_tag", "voice_path")) m.put(key, profile.getOrDefault(key, ""));
        m.put("year", Integer.parseInt(profile.getOrDefault("year", "0")));
        m.put("gift", List.of());
        m.put("guild_info", GuildEndpoints.infoOf(u.id));
        m.put("moments", Map.of("is_more", false));
        badges(u, m);
        m.put("attention", ProfileEndpoints.follows.getOrDefault(u.id, Set.of()).size());
        m.put("identity_verified", WalletEndpoints.certified.contains(u.id) ? 1 : 0);
        String frame = "";
        for (Map<String, Object> r : backpack(u)) {
            if (((Number) r.get("status")).intValue() == 1 && ((Number) r.get("goods_type")).intValue() == 1) frame = (String) r.get("goods_icon");
        }
        m.put("avatar_frame", frame);
        m.put("room", ProfileEndpoints.roomsIn(u.id));
        return m;
    }

    /** What a user's profile shows of them besides: the number they show (a pretty one in use), their levels, nobility, join time and age. */
    static void badges(BackendServer.User u, Map<String, Object> m) {
        Long pretty = prettyInUse.get(u.id);
        m.put("is_pretty_number", pretty != null);
        m.put("user_number", String.valueOf(pretty != null ? find(prettyNumbers, pretty, "").get("number") : u.id));
        long spent = WalletEndpoints.spent(u);
        m.put("user_level", levelOf(spent));
        m.put("user_level_active", spent > 0);
        long got = RoomDialogEndpoints.received.getOrDefault(u.id, 0L) /* live income: the diamonds of gifts received */;
        m.put("live_level", levelOf(got));
        m.put("live_level_active", got > 0);
        m.put("noble_level", nobleLevels.getOrDefault(u.id, 0));
        m.put("noble_end_time", nobleEnds.getOrDefault(u.id, 0L));
        m.put("create_time", u.createTime);
        m.put("age", ProfileEndpoints.age(u));
    }

    private static Map<String, Object> level(int level, long value, boolean live, String img) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (live) {
            m.put("live_rank", level);
            m.put("live_level_name", "主播" + level + "级");
            m.put("income", value);
            m.put("rank_img", img);
        } else {
            m.put("user_level", level);
            m.put("level_name", "财富" + level + "级");
            m.put("spending", value);
            m.put("level_img", img);
        }
        return m;
    }

    static int levelOf(long value) {
        int level = 0;
        for (int i = 0; i < LEVEL_STEPS.length; i++) if (value >= LEVEL_STEPS[i]) level = i;
        return level;
    }

    private static List<Map<String, Object>> backpack(BackendServer.User u) {
        return backpacks.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private static Map<Long, Integer> bag(BackendServer.User u) {
        return bags.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    /** Takes [num] of bag item [id] from the user; fails when the bag holds fewer. */
    private static void take(BackendServer.User u, long id, int num) {
        Map<Long, Integer> bag = bag(u);
        if (num <= 0 || bag.getOrDefault(id, 0) < num) throw new BackendServer.Failure(201, "物品数量不足");
        if (bag.merge(id, -num, Integer::sum) == 0) bag.remove(id);
    }

    /** Writes the decorations the user wears into the user's IM profile field "UserMall" ({goods_id: end time in seconds}), as the server does; rooms read them from there. */
    private static void wornToProfile(BackendServer.User u) {
        StringBuilder json = new StringBuilder("{");
        for (Map<String, Object> r : backpack(u)) {
            if (((Number) r.get("status")).intValue() != 1) continue;
            if (json.length() > 1) json.append(',');
            json.append('"').append(r.get("goods_id")).append("\":").append(r.get("goods_end_time"));
        }
        com.tencent.imsdk.v2.V2TIMManager.getInstance().setUserCustomInfo(String.valueOf(u.id), "UserMall",
                json.append('}').toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ProfileEndpoints.profileChanged(u, "user_mall", json.toString());
    }

    private static Map<String, Object> owned(BackendServer.User u, long goodsId) {
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> r : backpack(u)) {
            if (((Number) r.get("goods_id")).longValue() == goodsId && ((Number) r.get("goods_end_time")).longValue() > now) return r;
        }
        throw new BackendServer.Failure(201, "未拥有该装扮");
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, long id, String missing) {
        for (Map<String, Object> r : rows) if (((Number) r.get("id")).longValue() == id) return r;
        throw new BackendServer.Failure(404, missing);
    }

    static Map<String, Object> box(Map<String, Object> b) {
        Map<String, Object> m = new LinkedHashMap<>(b);
        m.remove("pool");
        m.put("icon", "");
        m.put("background", "");
        m.put("badge", "");
        m.put("pre_svga", "");
        m.put("after_svga", "");
        return m;
    }

    private static Map<String, Object> giftList(Map<Long, Integer> counts, long diamonds) {
        List<Map<String, Object>> list = new ArrayList<>();
        counts.forEach((id, n) -> {
            Map<String, Object> g = new LinkedHashMap<>(gifts.get(id));
            g.put("num", n);
            list.add(g);
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("diamond", diamonds);
        data.put("gift_list", list);
        return data;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, BackendServer.Call call) {
        long page = Math.max(1, call.number("page", 1));
        long size = Math.max(1, call.number("page_size", 20));
        int from = (int) Math.min(all.size(), (page - 1) * size);
        int to = (int) Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }
}
