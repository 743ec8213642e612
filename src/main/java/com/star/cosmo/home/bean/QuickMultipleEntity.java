/*
 * Holds one entry of the home header list. type picks one of the six holder kinds named by the
 * constants, and the other fields carry the data each kind may need: banner, tab and footmark
 * lists, a room id, an alive flag and a party room. Unlike the footmark entity, it exposes its
 * kind through getType rather than an item-type interface method. Each list field starts as an
 * empty ArrayList, and its setter rejects null, so the list getters never return null.
 */
package com.star.cosmo.home.bean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickMultipleEntity {
    private int type; //决定主页面头部数据展示哪个holder根据哪个type再次分配列表
    private boolean withTitle;
    private List<BannerBean> bannerList = new ArrayList();
    private List<com.star.cosmo.room.bean.RoomCategoryBeanItem> tabList = new ArrayList();
    private List<FootMarkBean> footmarkList = new ArrayList();
    /**
     * 0 until setMyRoomId is called; neither constructor sets it.
     */
    private int myRoomId = 0;
    private boolean isAlive;
    /**
     * Stays null until setRoom is called, and setRoom accepts null.
     */
    private PartyListBean.Room room;


    public static final int HEADER = 0;
    public static final int FOOTMARK = 1;//足迹
    public static final int RECOMMEND = 2;
    public static final int TAB = 3;
    public static final int BANNER = 4;
    public static final int GLOBAL_MSG = 5;//全局分享

    public QuickMultipleEntity(int type) {
        this.type = type;
    }

    public QuickMultipleEntity(int type, boolean withTitle) {
        this.type = type;
        this.withTitle = withTitle;
    }


    /**
     * Returns the stored list itself, so a caller that changes it changes this entity's data.
     */
    public final List<BannerBean> getBannerList() {
        return this.bannerList;
    }

    public final List<FootMarkBean> getFootmarkList() {
        return footmarkList;
    }

    public final int getMyRoomId() {
        return myRoomId;
    }

    public final boolean isAlive() {
        return this.isAlive;
    }

    public final PartyListBean.Room getRoom() {
        return this.room;
    }

    public final List<com.star.cosmo.room.bean.RoomCategoryBeanItem> getTabList() {
        return this.tabList;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean getWithTitle() {
        return this.withTitle;
    }

    public final void setAlive(boolean isAlive) {
        this.isAlive = isAlive;
    }

    public final void setBannerList(List<BannerBean> list) {
        // Intrinsics.checkNotNullParameter throws on a null list, leaving the old list in place.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.bannerList = list;
    }

    public final void setFootmarkList(List<FootMarkBean> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.footmarkList = list;
    }

    public final void setMyRoomId(int myRoomId) {
        this.myRoomId = myRoomId;
    }

    public final void setRoom(PartyListBean.Room room) {
        this.room = room;
    }

    public final void setTabList(List<com.star.cosmo.room.bean.RoomCategoryBeanItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.tabList = list;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setWithTitle(boolean withTitle) {
        this.withTitle = withTitle;
    }


    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
