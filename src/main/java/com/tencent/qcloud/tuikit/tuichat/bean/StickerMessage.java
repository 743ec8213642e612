/*
 * Sticker payload of a custom chat message; StickerMessageBean parses it from JSON, with tag
 * fields defaulted.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.star.cosmo.common.bean.Stickers;

import java.io.Serializable;

public class StickerMessage implements Serializable {
    public String businessID = "c2c_sticker";
    public int version = 0;

    public Stickers.Sticker sticker;
}
