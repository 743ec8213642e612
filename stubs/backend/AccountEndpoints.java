/*
 * Part of the stand-in backend server (see BackendServer): the account endpoints (SMS codes,
 * sign-in by SMS code or by account number and password, register, login password, bound phone,
 * log off, the invite/channel code and its first-enter dialog). The server keeps each SMS code it "sends" in sentCodes, keyed by phone number; a test
 * reads it there, the way a user reads the text message.
 */
package backend;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountEndpoints {

    /** The last code sent to each phone number, until it is used. */
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    /** The channel (invite) code each user bound, by user id. */
    public static final Map<Long, String> channelCodes = new ConcurrentHashMap<>();

    /** The users who closed the first-enter channel dialog. */
    public static final Set<Long> channelDialogClosed = ConcurrentHashMap.newKeySet();

    /** Whether the server takes new registrations. */
    public static boolean registrationOpen = true;

    private static final SecureRandom random = new SecureRandom();

    private AccountEndpoints() {
    }

    static void install(BackendServer s) {
        // each server starts with nothing sent, bound or closed
        sentCodes.clear();
        channelCodes.clear();
        channelDialogClosed.clear();
        registrationOpen = true;
        s.route("v1/login/smsCode", call -> {
            send(call.string("phone", ""));
            return null;
        });
        s.route("v1/login/loginWithSms", call -> {
            String phone = call.string("phone", "");
            take(phone, call.string("code", ""));
            BackendServer.User u = s.userByMobile(phone);
            if (u == null) u = s.newUser(phone);
            return loginInfo(u);
        });
        s.route("v1/login/loginByAccount", call -> {
            long number = call.number("user_number", -1);
            BackendServer.User u = s.users.get(number);
            if (u == null || u.password == null || !u.password.equals(call.string("password", ""))) {
                throw new BackendServer.Failure(500, "账号或密码错误");
            }
            return loginInfo(u);
        });
        s.route("v1/login/isCanRegister", call -> registrationOpen);
        s.route("v1/login/register", call -> {
            if (!registrationOpen) throw new BackendServer.Failure(500, "暂未开放注册");
            String phone = call.string("phone", "");
            if (phone.isEmpty()) throw new BackendServer.Failure(500, "请输入手机号");
            String password = call.string("password", "");
            if (password.isEmpty() || !password.equals(call.string("re_password", ""))) {
                throw new BackendServer.Failure(500, "两次输入的密码不一致");
            }
            if (s.userByMobile(phone) != null) throw new BackendServer.Failure(500, "该手机号已注册");
            BackendServer.User u = s.newUser(phone);
            u.password = password;
            return loginInfo(u);
        });
        s.route("v1/login/resetPassword", call -> {
            String password = call.string("password", "");
            if (password.isEmpty()) throw new BackendServer.Failure(500, "请输入密码");
            call.requireUser().password = password;
            return new LinkedHashMap<String, Object>();
        });
        // Changing the bound phone: a code to the current phone, then a code to the new one.
        s.route("v1/login/updatePhoneSms", call -> {
            send(call.requireUser().mobile);
            return null;
        });
        s.route("v1/login/checkPhone", call -> {
            take(call.requireUser().mobile, call.string("code", ""));
            return true;
        });
        s.route("v1/login/rebindSms", call -> {
            call.requireUser();
            String phone = call.string("phone", "");
            if (s.userByMobile(phone) != null) throw new BackendServer.Failure(500, "该手机号已被绑定");
            send(phone);
            return true;
        });
        s.route("v1/login/updatePhone", call -> {
            BackendServer.User u = call.requireUser();
            String phone = call.string("phone", "");
            take(phone, call.string("code", ""));
            u.mobile = phone;
            return new LinkedHashMap<String, Object>();
        });
        s.route("v1/login/bindChannelCode", call -> {
            BackendServer.User u = call.requireUser();
            String code = call.string("code", "");
            if (code.isEmpty()) throw new BackendServer.Failure(500, "请输入邀请码");
            channelCodes.put(u.id, code);
            return new LinkedHashMap<String, Object>();
        });
        s.route("v1/login/closeChannelDialog", call -> {
            channelDialogClosed.add(call.requireUser().id);
            return new LinkedHashMap<String, Object>();
        });
        s.route("v1/login/cancellation", call -> {
            BackendServer.User u = call.requireUser();
            s.users.remove(u.id);
            u.mobile = null;
            u.password = null;
            return new LinkedHashMap<String, Object>();
        });
    }

    private static void send(String phone) {
        if (phone == null || phone.isEmpty()) throw new BackendServer.Failure(500, "请输入手机号");
        sentCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
    }

    /** Uses up the code sent to phone, or fails when it is not the one sent. */
    private static void take(String phone, String code) {
        String sent = sentCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new BackendServer.Failure(500, "验证码错误");
        sentCodes.remove(phone);
    }

    /** The LoginUserInfoBean shape: UserSig, IsReg (the first-login profile is set up), Token, UserInfo, Guild, Phone. */
    static Map<String, Object> loginInfo(BackendServer.User u) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", u.id);
        info.put("nick_name", u.nickname);
        info.put("avatar", u.avatar);
        info.put("sex", u.gender);
        info.put("birthday", u.birthday);
        info.put("private_sign", u.introduce);
        MineEndpoints.badges(u, info); // the number the user shows (a pretty one in use), levels, age
        info.put("identity_verified", WalletEndpoints.certified.contains(u.id) ? 1 : 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("UserSig", "usersig-" + u.id);
        m.put("IsReg", u.registered || !u.birthday.isEmpty());
        m.put("Token", u.token);
        m.put("UserInfo", info);
        GuildEndpoints.Guild g = GuildEndpoints.guildOf(u.id);
        m.put("Guild", g == null ? null : Map.of("guild_name", g.name, "guild_number", g.number, "guild_id", g.id));
        m.put("Phone", u.mobile);
        return m;
    }
}
