/*
 * Shows a dialog that cannot be cancelled, with agreement text and agree/disagree buttons, and
 * reports the user's choice through a callback that the caller sets. onCreateView inflates the
 * layout, checks for the three required text views and stores them in the binding field.
 * onViewCreated then reads that field to wire the click handlers and build the styled content.
 * Each button dismisses the dialog before it calls the callback with 0 or 1. The content holds two
 * red, non-underlined link spans that open an in-app web page with the user-agreement or
 * privacy-policy address.
 */
package com.valtedor.account.ui.account;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import app.config.WebUrls;

import databinding.FragmentPrivacyBinding;

import views.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import router.RouterBuilder;

import utils.SpannableTextBuilder;

import views.ViewFinder;

public final class PrivacyDialogFragment extends DialogFragment {
    /**
     * Set only in onCreateView; each later read that finds it null throws the
     * uninitialized-property exception, so onViewCreated depends on onCreateView having assigned
     * it.
     */
    public FragmentPrivacyBinding binding;
    /**
     * Assigned from outside and may stay null, in which case either button only dismisses the
     * dialog.
     */
    public ChoiceCallback callback;

    public interface ChoiceCallback {
        // 0 when the user agrees, 1 when the user disagrees
        void onChoice(int i);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the root is handed back to the fragment as its
        // view rather than added to viewGroup here.
        View inflate = layoutInflater.inflate(top.symimi.mycy.R.layout.activity_dialog_fragment_privacy, viewGroup, false);
        // i holds the id being looked up, so the exception at the end can name the first missing
        // view; the checks run in the order agree, content, disagree.
        int i = top.symimi.mycy.R.id.agree;
        TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
        if (textView != null) {
            i = top.symimi.mycy.R.id.content;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(i, inflate);
            if (textView2 != null) {
                i = top.symimi.mycy.R.id.disagree;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(i, inflate);
                if (textView3 != null) {
                    // The cast requires the layout's root to be a FrameLayout.
                    this.binding = new FragmentPrivacyBinding((FrameLayout) inflate, textView, textView2, textView3);
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Colour 0 is fully transparent, so the default window background is
                            // replaced and only the layout's own drawing shows around the content.
                            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        }
                    }
                    FragmentPrivacyBinding fragmentPrivacyBinding = this.binding;
                    if (fragmentPrivacyBinding != null) {
                        FrameLayout frameLayout = fragmentPrivacyBinding.root;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                        return frameLayout;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the id left in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentPrivacyBinding fragmentPrivacyBinding = this.binding;
        if (fragmentPrivacyBinding != null) {
            TextView textView = fragmentPrivacyBinding.agree;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.agree");
            // One-argument function used as the click handler; its View argument is only checked
            // for null and is otherwise unused.
            final class OnAgreeClick extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    PrivacyDialogFragment fragment = PrivacyDialogFragment.this;
                    // The dialog is dismissed before the callback runs, so the callback sees the
                    // dialog already closing.
                    fragment.dismiss();
                    ChoiceCallback choiceCallback = fragment.callback;
                    if (choiceCallback != null) {
                        choiceCallback.onChoice(0);
                    }
                    return Unit.INSTANCE;
                }

                OnAgreeClick() {
                    super(1);
                }
            }
            ViewUtils.setOnClick(textView, new OnAgreeClick());
            FragmentPrivacyBinding fragmentPrivacyBinding2 = this.binding;
            if (fragmentPrivacyBinding2 != null) {
                TextView textView2 = fragmentPrivacyBinding2.disagree;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.disagree");
                final class OnDisagreeClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        Intrinsics.checkNotNullParameter((View) o, "it");
                        PrivacyDialogFragment fragment = PrivacyDialogFragment.this;
                        fragment.dismiss();
                        ChoiceCallback choiceCallback = fragment.callback;
                        if (choiceCallback != null) {
                            choiceCallback.onChoice(1);
                        }
                        return Unit.INSTANCE;
                    }

                    OnDisagreeClick() {
                        super(1);
                    }
                }
                ViewUtils.setOnClick(textView2, new OnDisagreeClick());
                FragmentPrivacyBinding fragmentPrivacyBinding3 = this.binding;
                if (fragmentPrivacyBinding3 != null) {
                    // The text is built as an ordered series of segments: a greeting line, the
                    // instruction, the agreement link, a joining word, the policy link and the
                    // long body. Each segment is configured by setting type, text and, for links,
                    // clickSpan and foregroundColor right after an applyPending call.
                    SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder();
                    spannableTextBuilder.applyPending();
                    spannableTextBuilder.type = 0;
                    // LINE_SEPARATOR ends the greeting so the next segment starts on a new line.
                    spannableTextBuilder.text = "感谢您对喵音次元的信赖!" + SpannableTextBuilder.LINE_SEPARATOR;
                    spannableTextBuilder.applyPending();
                    spannableTextBuilder.type = 0;
                    // The two leading tabs indent the first line of the paragraph.
                    spannableTextBuilder.text = "\t\t在使用前您请务必阅读并同意";
                    spannableTextBuilder.applyPending();
                    spannableTextBuilder.type = 0;
                    spannableTextBuilder.text = "《用户协议》";
                    spannableTextBuilder.clickSpan = new ClickableSpan() {
                        @Override
                        public final void onClick(View widget) {
                            // Opens the web route with the user-agreement address under the "url"
                            // key; requireActivity throws if the fragment is no longer attached
                            // when the link is tapped.
                            RouterBuilder.build(widget, "widget", "/module_web/WebActivity").withString("url", WebUrls.userAgreementUrl)
                                    .navigation(PrivacyDialogFragment.this.requireActivity());
                        }

                        @Override
                        public final void updateDrawState(TextPaint ds) {
                            Intrinsics.checkNotNullParameter(ds, "ds");
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#FF0000"));
                            ds.setUnderlineText(false);
                        }
                    };
                    // The segment colour is set to the same red as the click span draws.
                    spannableTextBuilder.foregroundColor = Color.parseColor("#FF0000");
                    spannableTextBuilder.applyPending();
                    spannableTextBuilder.type = 0;
                    spannableTextBuilder.text = "和";
                    spannableTextBuilder.applyPending();
                    spannableTextBuilder.type = 0;
                    spannableTextBuilder.text = "《隐私政策》";
                    spannableTextBuilder.clickSpan = new ClickableSpan() {
                        @Override
                        public final void onClick(View widget) {
                            // Same as the agreement link, but passes the privacy-policy address.
                            RouterBuilder.build(widget, "widget", "/module_web/WebActivity").withString("url", WebUrls.privacyPolicyUrl)
                                    .navigation(PrivacyDialogFragment.this.requireActivity());
                        }

                        @Override
                        public final void updateDrawState(TextPaint ds) {
                            Intrinsics.checkNotNullParameter(ds, "ds");
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#FF0000"));
                            ds.setUnderlineText(false);
                        }
                    };
                    spannableTextBuilder.foregroundColor = Color.parseColor("#FF0000");
                    spannableTextBuilder.applyPending();
                    spannableTextBuilder.type = 0;
                    // The embedded newline forces a line break inside the body paragraph.
                    spannableTextBuilder.text = "，我们将按照政策和协议内容为您提供服务喵音次元基本功能为地理位置、摄像头（相机）、麦克风、相册权限等基于您的明示授权及服务之必要，基本功能的必要信息包括位置信息、设备信息 (其中设备标识符包括OAID、AndroidID、IDFA、OpenUDID) 、会员信息、网络访问日志、客服沟通记录和内容等。您同意《喵音次元基本功能隐私政策》仅代表同意使用基本功能时收集、处理相关必要信息，不代表同意附加功能收集、处理非必要个人信息，附加功能处理个人信息将单独征求您的同意。我们将努力保护您的信息安全。未经过您的同意\n或提供服务必须，我们不会从第三方处获取、共享或提供您的信息。您可以查阅、更正、补充、复制、删除、改变授权范围、注销账户行使您的个人信息权益";
                    spannableTextBuilder.applyPending();
                    // created is set after the last applyPending and before builder is read into
                    // the view.
                    spannableTextBuilder.created = true;
                    fragmentPrivacyBinding3.content.setText(spannableTextBuilder.builder);
                    FragmentPrivacyBinding fragmentPrivacyBinding4 = this.binding;
                    if (fragmentPrivacyBinding4 != null) {
                        // Without LinkMovementMethod the clickable spans would still be drawn but
                        // taps on them would not reach onClick.
                        fragmentPrivacyBinding4.content.setMovementMethod(LinkMovementMethod.getInstance());
                        // Back presses and touches outside the dialog cannot close it, so it
                        // closes only through the two buttons.
                        setCancelable(false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
