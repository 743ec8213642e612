/*
 * Bottom-sheet dialog that lists user scores under a title. onCreate applies the room_user_score
 * style and builds a RoomCommonRepository from the context. onCreateView inflates the layout into
 * binding. onViewCreated launches UserScoreLoader in the lifecycle scope, then attaches an
 * empty-list ScoreRankAdapter with an item click listener to the RecyclerView and sets the title.
 * binding must be assigned in onCreateView before onViewCreated reads it.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.room.ui.ScoreRankAdapter;
import app.profile.ViewBindingInflater;
import app.databinding.EmptyListBaseBinding;
import listener.ItemClickListener;
import top.symimi.mycy.R;

public final class RoomUserScoreDialog extends BottomSheetDialogFragment {
    /**
     * Text written to tvTitle in onViewCreated.
     */
    public final String title;
    /**
     * Total points passed at construction.
     */
    public final int pointValue;
    public EmptyListBaseBinding binding;
    public ScoreRankAdapter rankAdapter;
    /**
     * Holds a RoomCommonRepository built in onCreate from the dialog's context.
     */
    public RoomCommonRepository scoreAdapter;

    public RoomUserScoreDialog(String titleStr, int totalPoint) {
        this.title = titleStr;
        this.pointValue = totalPoint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, or it does not apply.
        setStyle(STYLE_NORMAL, R.style.room_user_score);
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.scoreAdapter = new RoomCommonRepository(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmptyListBaseBinding emptyListBaseBindingInflate = (EmptyListBaseBinding) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_user_score, container, "inflate(inflater, R.layo…_score, container, false)");
        // Kept for onViewCreated, which reads rvList and tvTitle from it.
        this.binding = emptyListBaseBindingInflate;
        return emptyListBaseBindingInflate.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // lifecycleScope dispatches on Dispatchers.Main.immediate, so UserScoreLoader starts at
        // once on the main thread. It runs until its first suspension, before rankAdapter and the
        // title below are set.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserScoreLoader(this));
        ArrayList dataList = new ArrayList();
        // The adapter starts with an empty list.
        this.rankAdapter = new ScoreRankAdapter(dataList);
        EmptyListBaseBinding emptyListBaseBinding = this.binding;
        if (emptyListBaseBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = emptyListBaseBinding.rvList;
        ScoreRankAdapter scoreRankAdapter = this.rankAdapter;
        if (scoreRankAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(scoreRankAdapter);
        ScoreRankAdapter scoreRankAdapter2 = this.rankAdapter;
        if (scoreRankAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The ItemClickListener is created with no arguments.
        scoreRankAdapter2.setOnItemClickListener(new ItemClickListener());
        EmptyListBaseBinding emptyListBaseBinding3 = this.binding;
        if (emptyListBaseBinding3 != null) {
            emptyListBaseBinding3.tvTitle.setText(this.title);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static {
        // defaultStyle is fixed at 0 when the class loads.
        defaultStyle = 0;
    }

    public static final int defaultStyle;
}
