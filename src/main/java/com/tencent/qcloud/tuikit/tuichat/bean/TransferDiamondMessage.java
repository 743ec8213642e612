/*
 * Diamond-transfer payload of a custom chat message; LuckyMoneyMessageBean parses it from JSON,
 * and businessID and version default to fixed values.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.TransferDiamonds;

import java.io.Serializable;

public class TransferDiamondMessage implements Serializable {

    public String businessID = "c2c_transfer_diamonds";
    public int version = 0;

    public TransferDiamonds transfer_diamonds;
}
