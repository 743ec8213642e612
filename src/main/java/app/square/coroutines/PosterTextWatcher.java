/*
 * Keeps the poster screen's character counter in step with the text field: after every edit it
 * writes the current length over 500 into the counter view.
 */
package app.square.coroutines;

import android.text.Editable;
import android.text.TextWatcher;

import com.star.cosmo.square.ui.PublishPosterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PosterTextWatcher implements TextWatcher {
    public final PublishPosterActivity activity;

    public PosterTextWatcher(PublishPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        int index = 0;
        // Example: 37 characters show as 37/500. The count is only displayed; nothing here stops
        // input past 500.
        StringBuilder value = new StringBuilder().append(s.length()).append('/');
        value.append(500);
        this.activity.getBinding().counter.setText(value.toString());
    }
}
