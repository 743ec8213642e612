/*
 * Part of the stand-in backend server (see BackendServer): the settings' blacklist endpoints
 * (list, check, remove) and the real-name state the security screen reads. The blocks themselves are the square's (SquareEndpoints.blocks, filled by
 * its addBackList), so a user blocked there shows here.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SettingsEndpoints {

    /** Users whose real name the platform certified (user id to name and ID-card number). */
    static final Map<Long, String[]> certified = new java.util.concurrent.ConcurrentHashMap<>();

    private SettingsEndpoints() {
    }

    private static Set<Long> blocked(BackendServer.Call call) {
        return SquareEndpoints.current.blocks.computeIfAbsent(call.requireUser().id, k -> new LinkedHashSet<>());
    }

    static void install(BackendServer s) {
        // A new server starts with new accounts (its ids start over), so no certification carries over.
        certified.clear();
        s.route("v1/login/getAndCheckUserCertification", call -> {
            BackendServer.User u = call.requireUser();
            String[] person = certified.get(u.id);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("user_id", u.id);
            record.put("realname", person == null ? "" : person[0]);
            record.put("number", person == null ? "" : person[1]);
            record.put("status", person == null ? "0" : "1");
            record.put("result", person == null ? "0" : "1");
            record.put("method", 1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_certified", person != null);
            m.put("UserCertification", record);
            return m;
        });
        s.route("v1/relation/getBlackList", call -> {
            List<Long> ids = new ArrayList<>(blocked(call));
            int page = (int) Math.max(1, call.number("page", 1)), size = (int) Math.max(1, call.number("size", 20));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long id : ids.subList(Math.min(ids.size(), (page - 1) * size), Math.min(ids.size(), page * size))) {
                BackendServer.User u = s.users.get(id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", id);
                m.put("user_number", String.valueOf(id));
                m.put("nickname", u == null ? "" : u.nickname);
                m.put("avatar", u == null ? "" : u.avatar);
                m.put("sex", u == null ? 0 : u.gender);
                m.put("age", ProfileEndpoints.age(u));
                m.put("birthday", u == null ? "" : u.birthday);
                m.put("private_sign", u == null ? "" : u.introduce);
                list.add(m);
            }
            return list;
        });
        s.route("v1/relation/checkBlackList", call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_black", blocked(call).contains(call.number("attention_id", -1)));
            return m;
        });
        s.route("v1/relation/removeBlackList", call -> {
            if (!blocked(call).remove(call.number("attention_id", -1))) throw new BackendServer.Failure(500, "该用户不在黑名单中");
            return null;
        });
    }
}
