/*
 * A FrameLayout that hosts the emoji picker: showEmoji puts a single FaceFragment, tagged
 * "FaceFragment", into the given fragment's child fragment manager and binds it to the InputView
 * so that picked faces reach the input box.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;

/**
 * 表情面板
 */
public class EmojiPanel extends FrameLayout {

    public EmojiPanel(@NonNull Context context) {
        super(context);
    }

    public EmojiPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showEmoji(Fragment fragment, InputView inputView) {
        // The tag lookup makes repeat calls for the same host fragment do nothing: once the picker
        // is registered, later calls skip both the binding and the transaction, so no second
        // picker is stacked.
        FaceFragment faceFragment = (FaceFragment) fragment.getChildFragmentManager().findFragmentByTag("FaceFragment");
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
            //inputView 用于输入内容
            inputView.bindFaceFragment(faceFragment);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            // The picker goes into the view with id emojiContainer inside the host fragment's
            // view. commit() only schedules the transaction, so the fragment is attached and
            // findable by its tag after the pending transaction runs.
            beginTransaction.add(R.id.emojiContainer, faceFragment, "FaceFragment");
            beginTransaction.commit();
        }
    }
}
