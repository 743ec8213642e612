/*
 * Describes one row of a manager or online-user list: type picks a title or content row, and name,
 * user and admin flag hold its data.
 */
package com.star.cosmo.room.bean;

public class ManagerSettingEntity {
    /**
     * Title rows use 1 and 2 and content rows use 3 and 4; the constructor stores any int without
     * checking it against these.
     */
    public static final int CONTENT_MANAGER = 3;
    public static final int CONTENT_ONLINE = 4;
    public static final int TITLE_MANAGER = 1;
    public static final int TITLE_ONLINE = 2;
    private Boolean isAdmin;
    private String name;
    private OnlineUserBean.User mUser;
    private int type;

    public ManagerSettingEntity(int type) {
        // isAdmin starts as FALSE, not null, so unboxing getAdmin() does not throw unless
        // setAdmin(null) is called.
        Boolean admin = Boolean.FALSE;
        this.isAdmin = admin;
        this.type = type;
    }

    public Boolean getAdmin() {
        return this.isAdmin;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public OnlineUserBean.User getUser() {
        return this.mUser;
    }

    public void setAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(OnlineUserBean.User user) {
        this.mUser = user;
    }
}
