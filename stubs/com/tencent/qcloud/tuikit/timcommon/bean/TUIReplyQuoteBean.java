// Stand-in for com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean (TUIKit timcommon, not
// served): what a message shows when quoted in a reply.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIReplyQuoteBean {
}
