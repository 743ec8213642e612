// View binding of message_activity_global (the world channel screen); data binding would generate it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;

/** The world channel screen's views: top message, danmaku banner, message list, input row and sticker panel. */
public final class MessageActivityGlobalBinding implements ViewBinding {
    /**
     * Kept private, unlike the other views here; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.LinearLayout llDanmu;
    @NonNull
    public final android.widget.TextView tvDanmuInfo;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.star.cosmo.common.view.AutoHidePanelRecyclerView recyclerView;
    @NonNull
    public final master.flame.danmaku.ui.widget.DanmakuView svDanmaku;
    @NonNull
    public final android.widget.TextView tvDanmuNum;
    @NonNull
    public final android.widget.ImageView ivQuestion;
    @NonNull
    public final android.widget.TextView tvSendDanmu;
    @NonNull
    public final android.widget.TextView tvSendTop;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView emotionBtn;
    @NonNull
    public final android.widget.TextView send;
    @NonNull
    public final com.effective.android.panel.view.panel.PanelView panelEmotion;

    /**
     * Private, so inflate is the only way to build one. Every view is looked up once here from the
     * inflated root, and the references stay fixed for the life of the binding.
     */
    private MessageActivityGlobalBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout does not contain, and none of these
        // lookups is checked, so such a field would hold null instead of the constructor throwing.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.llTop = rootView.findViewById(R.id.ll_top);
        this.ivAvatar = rootView.findViewById(R.id.iv_avatar);
        this.tvName = rootView.findViewById(R.id.tv_name);
        this.tvContent = rootView.findViewById(R.id.tv_content);
        this.llDanmu = rootView.findViewById(R.id.ll_danmu);
        this.tvDanmuInfo = rootView.findViewById(R.id.tv_danmu_info);
        this.ivClose = rootView.findViewById(R.id.iv_close);
        // The assignment compiles because findViewById is generic. A view of another class at this
        // id fails with ClassCastException right here.
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.svDanmaku = rootView.findViewById(R.id.sv_danmaku);
        this.tvDanmuNum = rootView.findViewById(R.id.tv_danmu_num);
        this.ivQuestion = rootView.findViewById(R.id.iv_question);
        this.tvSendDanmu = rootView.findViewById(R.id.tv_send_danmu);
        this.tvSendTop = rootView.findViewById(R.id.tv_send_top);
        this.editText = rootView.findViewById(R.id.edit_text);
        this.emotionBtn = rootView.findViewById(R.id.emotion_btn);
        this.send = rootView.findViewById(R.id.send);
        this.panelEmotion = rootView.findViewById(R.id.panel_emotion);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Takes no parent, so the layout is inflated detached and the caller must put getRoot() on
     * screen itself.
     */
    @NonNull
    public static MessageActivityGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root the inflater ignores the layout_ attributes of the top element, and the
        // cast requires that top element to be a LinearLayout.
        View root = inflater.inflate(R.layout.message_activity_global, null, false);
        return new MessageActivityGlobalBinding((LinearLayout) root);
    }
}
