/*
 * Gift payload of a custom chat message; GiftMessageBean parses it from JSON, and businessID and
 * version default to fixed values.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import java.io.Serializable;

public class GiftCustomMessage implements Serializable {

    public String businessID = "c2c_gift_msg";
    public int version = 0;
    public GiftListBean.Gift mGift;

}
