/*
 * Holds one entry of a multi-type list. The int type is returned by getItemType to pick the view
 * kind, and withTitle is a flag stored beside it. The four constants name the expected type
 * values, but nothing here checks that a type is one of them.
 */
package com.star.cosmo.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FootmarkMultipleEntity implements MultiItemEntity {
    private int type;//标记主页面头部根据哪个type再次分配列表
    private boolean withTitle;
    public static final int CREATE_ROOM = 0;//直接创建房间
    public static final int ONLINE_SONG = 1;//在线点歌
    public static final int CLAP = 2; //拍拍
    public static final int GIRL = 3; //上麦

    /**
     * withTitle keeps its default of false.
     */
    public FootmarkMultipleEntity(int type) {
        this.type = type;
    }

    public FootmarkMultipleEntity(int type, boolean withTitle) {
        this.type = type;
        this.withTitle = withTitle;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final boolean getWithTitle() {
        return withTitle;
    }

    public final void setWithTitle(boolean withTitle) {
        this.withTitle = withTitle;
    }

    /**
     * 纯静态部份
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Companion has no members; its single instance below is built through this overload,
         * passing null.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
