package utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text one segment at a time: callers set type, text and the span fields of the next
 * segment, and applyPending appends the segment set before with its spans (type 0 is plain text).
 */
public final class SpannableTextBuilder {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public int type = -1;
    public CharSequence text = "";
    public ClickableSpan clickSpan;
    public int foregroundColor = 0;
    public boolean created;

    /** Appends the pending segment (if any) with its spans, then clears the segment fields. */
    public void applyPending() {
        if (created) return;
        if (type == 0 && text != null) {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (foregroundColor != 0) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        type = -1;
        text = "";
        clickSpan = null;
        foregroundColor = 0;
    }
}
