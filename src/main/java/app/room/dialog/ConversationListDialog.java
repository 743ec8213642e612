/*
 * Bottom sheet that shows a conversation list fetched in pages. onCreate creates the
 * ConversationPageState that tracks paging, and onCreateView inflates the recycler layout.
 * onViewCreated attaches an empty ConversationAdapter and requests a page from the IM SDK's
 * conversation manager. The result arrives through a ConversationLoadCallback that wraps both the
 * UI callback and the page state, and the UI callback appends a successful page to the adapter.
 * onCreate must run before onViewCreated, otherwise conversationHelper is null and an exception is
 * thrown.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;

import app.room.ConversationLoadCallback;
import app.room.ConversationPageState;
import app.databinding.RecyclerBaseBinding;
import app.profile.ViewBindingInflater;
import kotlin.jvm.internal.Intrinsics;
import app.room.ui.ConversationAdapter;
import top.symimi.mycy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that loads the conversation list into a recycler view.
 */
public final class ConversationListDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_MODE = 0;

    public RecyclerBaseBinding binding;
    public ConversationAdapter adapter;
    public ConversationPageState conversationHelper;

    private final static int DEFAULT_STYLE= R.style.room_emoji_AppBottomSheet;

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,DEFAULT_STYLE);
        // Created in onCreate, which runs once per fragment instance, rather than in
        // onViewCreated, so the paging state is kept if the view is recreated.
        conversationHelper=new ConversationPageState();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=(RecyclerBaseBinding) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_message, container,
                "inflate(inflater, R.layo\u2026essage, container, false)");
        return binding.getRoot();
    }

    /**
     * Sets up the adapter and starts loading the conversations.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view,savedInstanceState);
        adapter=new ConversationAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // Item clicks are handled by a ConversationItemClickListener that holds this dialog.
        adapter.setOnItemClickListener(new ConversationItemClickListener(this));
        ConversationPageState helper = this.conversationHelper;
        if (helper != null) {
            // Only onSuccess adds behaviour; the error and progress overrides just call the base
            // methods, so a failed load leaves the adapter with its empty list.
            final IUIKitCallback callback = new IUIKitCallback<List>(){
                public void onError(int errCode, String errMsg, List list) {
                    super.onError(errCode, errMsg, list);
                }

                public void onProgress(Object progressData) {
                    super.onProgress(progressData);
                }

                /**
                 * Logs the loaded conversations and adds them to the adapter.
                 */
                public void onSuccess(List list) {
                    super.onSuccess(list);
                    com.blankj.utilcode.util.LogUtils.e(list);
                    // A null result is skipped; a non-null page is appended after any items
                    // already in the adapter, not swapped in for them.
                    if (list!=null){
                        adapter.addData(list);
                    }
                }

                public void onError(String module, int errCode, String errMsg) {
                    super.onError(module, errCode, errMsg);
                }
            };
            // load up to 100 conversations from the next sequence unless loading has finished
            if (!helper.finished) {
                // nextSeq is the sequence the page starts from, and the count is fixed at 100, so
                // one call fetches at most 100 conversations.
                long j = helper.nextSeq;
                TUIConversationLog.i("ConversationHelper", "loadConversation startSeq " + j + " loadCount 100");
                V2TIMManager.getConversationManager().getConversationList(j, 100, new ConversationLoadCallback(callback, helper));
                return;
            }
            return;
        }
        // Reached only when conversationHelper is null, meaning onCreate did not run first; the
        // exception names the property.
        Intrinsics.throwUninitializedPropertyAccessException("mConversationHelper");
        throw null;
    }
}
