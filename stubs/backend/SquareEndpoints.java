/*
 * Part of the stand-in backend server (see BackendServer): the square (moments) endpoints of
 * SquareApiService: the feeds, banners, publishing, likes, comments, follows and blocks, kept in
 * memory per server. Another user's like or comment sends the moment's author an interaction notice,
 * a new follow the followed user a follow notice.
 */
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SquareEndpoints {

    /** Banners the square shows, in order; each a map in BannerListItem's shape. */
    static final List<Map<String, Object>> banners = new ArrayList<>();

    /** One moment as the server keeps it. */
    static final class Moment {
        final long id;
        final long userId;
        final String text;
        final String mediaList;
        final int mediaType;
        final int visibility;
        final String remindUserIds;
        final long createTime = System.currentTimeMillis() / 1000;
        final Set<Long> likedBy = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();

        Moment(long id, long userId, String text, String mediaList, int mediaType, int visibility, String remindUserIds) {
            this.id = id;
            this.userId = userId;
            this.text = text;
            this.mediaList = mediaList;
            this.mediaType = mediaType;
            this.visibility = visibility;
            this.remindUserIds = remindUserIds;
        }
    }

    /** One comment on a moment. */
    static final class Comment {
        final long id;
        final long userId;
        final long reUserId;
        final String content;
        final int seq;
        final long createTime = System.currentTimeMillis() / 1000;
        final Set<Long> likedBy = new HashSet<>();

        Comment(long id, long userId, long reUserId, String content, int seq) {
            this.id = id;
            this.userId = userId;
            this.reUserId = reUserId;
            this.content = content;
            this.seq = seq;
        }
    }

    private final BackendServer s;
    /** Moments by id, oldest first. */
    final Map<Long, Moment> moments = new LinkedHashMap<>();
    /** Followed user ids by follower id: the one follow list the relation endpoints keep too. */
    final Map<Long, Set<Long>> follows = ProfileEndpoints.follows;
    /** Blocked user ids by blocking user id. */
    final Map<Long, Set<Long>> blocks = new LinkedHashMap<>();
    /** The newest server's square state (the settings' blacklist reads its blocks). */
    static SquareEndpoints current;
    private long nextMomentId = 1;
    private long nextCommentId = 1;

    private SquareEndpoints(BackendServer s) {
        this.s = s;
    }

    static void install(BackendServer s) {
        SquareEndpoints e = current = new SquareEndpoints(s);
        banners.clear(); // a new server starts with its own content
        s.route("v1/moments/fetchMomentList", call -> e.page(call, false));
        s.route("v1/moments/fetchAttentionMomentList", call -> e.page(call, true));
        s.route("v1/moments/fetchBannerList", call -> new ArrayList<>(banners));
        s.route("v1/moments/publishMoment", e::publishMoment);
        s.route("v1/moments/thumbsup", call -> {
            BackendServer.User me = call.requireUser();
            Moment m = e.moment(call.number("moments_id", 0));
            if (call.number("thumbsup_flag", 0) != 1) {
                m.likedBy.remove(me.id);
            } else if (m.likedBy.add(me.id) && m.userId != me.id) {
                MessageEndpoints.interactionNotice(me, m.userId, m.id, 0, "赞了你的动态");
            }
            return null;
        });
        s.route("v1/moments/deleteMoment", call -> {
            BackendServer.User me = call.requireUser();
            Moment m = e.moment(call.number("moments_id", 0));
            if (m.userId != me.id) throw new BackendServer.Failure(403001, "只能删除自己的动态");
            e.moments.remove(m.id);
            return null;
        });
        s.route("v1/moments/fetchCommentList", e::commentPage);
        // one moment, as an interaction notice opens it (the message API's call)
        s.route("v1/msg/fetchMomentDetail", call -> {
            BackendServer.User me = call.requireUser();
            return e.details(e.moment(call.number("moments_id", 0)), me, e.follows.getOrDefault(me.id, Set.of()));
        });
        s.route("v1/moments/publishComment", call -> {
            BackendServer.User me = call.requireUser();
            Moment m = e.moment(call.number("moments_id", 0));
            String content = call.string("contents", "").trim();
            if (content.isEmpty()) throw new BackendServer.Failure(400, "评论内容不能为空");
            Comment c = new Comment(e.nextCommentId++, me.id, call.number("re_user_id", 0), content, m.comments.size() + 1);
            m.comments.add(c);
            if (m.userId != me.id) MessageEndpoints.interactionNotice(me, m.userId, m.id, c.id, "评论了你的动态：" + content);
            return null;
        });
        s.route("v1/moments/deleteComment", call -> {
            BackendServer.User me = call.requireUser();
            Moment m = e.moment(call.number("moments_id", 0));
            Comment c = e.comment(m, call.number("comment_id", 0));
            if (c.userId != me.id && m.userId != me.id) throw new BackendServer.Failure(403001, "无权删除该评论");
            m.comments.remove(c);
            return null;
        });
        s.route("v1/moments/addCommentLike", call -> {
            BackendServer.User me = call.requireUser();
            Comment c = e.comment(e.moment(call.number("moments_id", 0)), call.number("comment_id", 0));
            if (call.number("thumbsup_flag", 0) == 1) c.likedBy.add(me.id); else c.likedBy.remove(me.id);
            return null;
        });
        s.route("v1/moments/addAttention", call -> {
            BackendServer.User me = call.requireUser();
            long target = call.number("att_user_id", 0);
            Set<Long> mine = e.follows.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>()); // in the order followed, as the relation lists show them
            if (call.number("att_req_flag", 0) != 1) mine.remove(target);
            else if (mine.add(target) && s.users.containsKey(target)) MessageEndpoints.attentionNotice(me, s.users.get(target));
            return null;
        });
        s.route("v1/moments/addBackList", call -> {
            BackendServer.User me = call.requireUser();
            e.blocks.computeIfAbsent(me.id, k -> new HashSet<>()).add(call.number("attention_id", 0));
            return null;
        });
    }

    private Moment moment(long id) {
        Moment m = moments.get(id);
        if (m == null) throw new BackendServer.Failure(404001, "动态不存在");
        return m;
    }

    private Comment comment(Moment m, long id) {
        for (Comment c : m.comments) if (c.id == id) return c;
        throw new BackendServer.Failure(404002, "评论不存在");
    }

    private Object publishMoment(BackendServer.Call call) {
        BackendServer.User me = call.requireUser();
        String text = call.string("text_content", "").trim();
        String media = call.string("media_list", "");
        if (text.isEmpty() && media.isEmpty()) throw new BackendServer.Failure(400, "动态内容不能为空");
        long id = nextMomentId++;
        moments.put(id, new Moment(id, me.id, text, media, (int) call.number("media_type", 1),
                (int) call.number("visibility_type", 0), call.string("remind_user_ids", "")));
        return null;
    }

    /** A page of moments, newest first: everyone's (or one user's), or only those of followed users. */
    private Object page(BackendServer.Call call, boolean followedOnly) {
        BackendServer.User me = call.user;
        long ofUser = call.number("moments_user_id", 0);
        Set<Long> followed = me == null ? Set.of() : follows.getOrDefault(me.id, Set.of());
        Set<Long> blocked = me == null ? Set.of() : blocks.getOrDefault(me.id, Set.of());
        List<Moment> all = new ArrayList<>(moments.values());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Moment m = all.get(i);
            if (blocked.contains(m.userId)) continue;
            if (ofUser != 0 && m.userId != ofUser) continue;
            if (followedOnly && !followed.contains(m.userId)) continue;
            list.add(details(m, me, followed));
        }
        return paged(call, list, "moments_details_list");
    }

    private Object commentPage(BackendServer.Call call) {
        BackendServer.User me = call.user;
        Moment m = moment(call.number("moments_id", 0));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : m.comments) list.add(comment(m, c, me));
        return paged(call, list, "comment_list");
    }

    private static Map<String, Object> paged(BackendServer.Call call, List<Map<String, Object>> list, String key) {
        int index = (int) Math.max(1, call.number("page_index", 1));
        int size = (int) Math.max(1, call.number("page_size", 20));
        int from = Math.min(list.size(), (index - 1) * size);
        int to = Math.min(list.size(), from + size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current_page", index);
        page.put(key, new ArrayList<>(list.subList(from, to)));
        page.put("page_size", size);
        page.put("total_rows", list.size());
        return page;
    }

    private Map<String, Object> details(Moment m, BackendServer.User me, Set<Long> followed) {
        BackendServer.User author = s.users.get(m.userId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("admin_id", 0);
        d.put("admin_name", "");
        d.put("check_status", 1);
        d.put("comment_count", m.comments.size());
        d.put("create_time", m.createTime);
        d.put("media_list", m.mediaList);
        d.put("media_type", m.mediaType);
        d.put("already_thumbsup_flag", me != null && m.likedBy.contains(me.id) ? 1 : 2);
        d.put("already_attention_flag", followed.contains(m.userId) ? 1 : 2);
        List<Map<String, Object>> latest = new ArrayList<>();
        for (Comment c : m.comments) latest.add(comment(m, c, me));
        d.put("moments_comment", latest);
        d.put("moments_id", m.id);
        d.put("publish_status", 1);
        d.put("remind_user_ids", m.remindUserIds);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("avatar", author == null ? "" : author.avatar);
        u.put("birth_day", author == null ? "" : author.birthday);
        u.put("birth_year", 0);
        u.put("sex", author == null ? 0 : author.gender);
        u.put("user_id", m.userId);
        u.put("user_nickname", author == null ? "" : author.nickname);
        u.put("user_number", m.userId);
        d.put("simple_user_info", u);
        d.put("text_content", m.text);
        d.put("thumbsup_count", m.likedBy.size());
        d.put("thumbsup_user_list", new ArrayList<>(m.likedBy));
        d.put("user_id", m.userId);
        d.put("visibility_type", m.visibility);
        return d;
    }

    private Map<String, Object> comment(Moment m, Comment c, BackendServer.User me) {
        BackendServer.User author = s.users.get(c.userId);
        BackendServer.User target = s.users.get(c.reUserId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("check_status", 1);
        d.put("comment_content", c.content);
        d.put("comment_id", c.id);
        d.put("already_thumbsup_flag", me != null && c.likedBy.contains(me.id) ? 1 : 2);
        d.put("comment_seq", c.seq);
        d.put("moments_id", m.id);
        d.put("re_user_id", c.reUserId);
        d.put("re_user_nikename", target == null ? "" : target.nickname);
        d.put("re_user_number", c.reUserId);
        d.put("user_avatar", author == null ? "" : author.avatar);
        d.put("thumbsup_count", c.likedBy.size());
        d.put("user_id", c.userId);
        d.put("user_nikename", author == null ? "" : author.nickname);
        d.put("user_number", c.userId);
        d.put("create_time", c.createTime);
        d.put("sex", author == null ? 0 : author.gender);
        return d;
    }
}
