/*
 * A FrameLayout that hosts the "more input" panel: its showEmoji method puts a single
 * InputMoreFragment, tagged "InputFragment", into the given fragment's child fragment manager and
 * binds it to the InputView. It follows the same find-or-add pattern as the emoji panel.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;

/**
 * 更多输入面板
 */
public class InputPanel extends FrameLayout {

    public InputPanel(@NonNull Context context) {
        super(context);
    }

    public InputPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showEmoji(Fragment fragment, InputView inputView) {
        // The tag is separate from the emoji panel's "FaceFragment" tag, so both fragments can sit
        // in the same child fragment manager. When this one is already registered, the call
        // returns without binding or adding again.
        InputMoreFragment inputMoreFragment = (InputMoreFragment) fragment.getChildFragmentManager().findFragmentByTag("InputFragment");
        if (inputMoreFragment == null) {
            inputMoreFragment = new InputMoreFragment();
            //inputView 用于输入内容
            inputView.bindInputFragment(inputMoreFragment);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            // The fragment is added to the emojiContainer id inside the host fragment's view, the
            // same container id the emoji panel uses. commit() only schedules the add, so the
            // fragment becomes findable by its tag after the transaction runs.
            beginTransaction.add(R.id.emojiContainer, inputMoreFragment, "InputFragment");
            beginTransaction.commit();
        }
    }
}
