// Stand-in for com.tencent.qcloud.tuikit.tuichat.bean.message.reply.FaceReplyQuoteBean (TUIKit
// tuichat, not served).
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class FaceReplyQuoteBean extends TUIReplyQuoteBean {
}
