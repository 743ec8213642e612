// Stand-in for com.drake.statelayout.StateLayout (StateLayout library by drake, not served here):
// a FrameLayout that switches between its content child and loading/empty/error layouts (set in code;
// the error layout also by the app:error_layout attribute).
// Only the members the project calls.
package com.drake.statelayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class StateLayout extends FrameLayout {

    private final Map<Status, View> views = new EnumMap<>(Status.class);
    private Status status = Status.CONTENT;
    private boolean loaded;
    private int errorLayout = NO_ID;
    private int emptyLayout = NO_ID;
    private int loadingLayout = NO_ID;
    private Function2<? super View, Object, Unit> onEmpty;
    private Function2<? super View, Object, Unit> onError;
    private Function2<? super View, Object, Unit> onLoading;
    private Function2<? super View, Object, Unit> onContent;
    private Function2<? super StateLayout, Object, Unit> onRefresh;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, top.symimi.mycy.R.styleable.StateLayout);
        // Only error_layout is read from XML here; the library's StateLayout also reads the
        // empty_layout and loading_layout attributes.
        errorLayout = a.getResourceId(top.symimi.mycy.R.styleable.StateLayout_error_layout, NO_ID);
        a.recycle();
    }

    /**
     * This stub simply takes the first child as the content view when there are children, whereas
     * the library's StateLayout throws UnsupportedOperationException unless it has exactly one
     * child.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && !views.containsKey(Status.CONTENT)) {
            setContent(getChildAt(0));
        }
    }

    public Status getStatus() {
        return status;
    }

    public boolean getLoaded() {
        return loaded;
    }

    public int getErrorLayout() {
        return errorLayout;
    }

    public void setErrorLayout(int layout) {
        if (errorLayout != layout) {
            removeStatus(Status.ERROR);
            errorLayout = layout;
        }
    }

    public int getEmptyLayout() {
        return emptyLayout;
    }

    public void setEmptyLayout(int layout) {
        if (emptyLayout != layout) {
            removeStatus(Status.EMPTY);
            emptyLayout = layout;
        }
    }

    public int getLoadingLayout() {
        return loadingLayout;
    }

    public void setLoadingLayout(int layout) {
        if (loadingLayout != layout) {
            removeStatus(Status.LOADING);
            loadingLayout = layout;
        }
    }

    public StateLayout onEmpty(Function2<? super View, Object, Unit> block) {
        onEmpty = block;
        return this;
    }

    public StateLayout onError(Function2<? super View, Object, Unit> block) {
        onError = block;
        return this;
    }

    public StateLayout onLoading(Function2<? super View, Object, Unit> block) {
        onLoading = block;
        return this;
    }

    public StateLayout onContent(Function2<? super View, Object, Unit> block) {
        onContent = block;
        return this;
    }

    public StateLayout onRefresh(Function2<? super StateLayout, Object, Unit> block) {
        onRefresh = block;
        return this;
    }

    /** Marks the given child as the content view. */
    public void setContent(View view) {
        views.put(Status.CONTENT, view);
    }

    public void showLoading() {
        showLoading(null, false, true);
    }

    public void showLoading(Object tag) {
        showLoading(tag, false, true);
    }

    public void showLoading(Object tag, boolean silent, boolean refresh) {
        if (silent && refresh) {
            if (onRefresh != null) onRefresh.invoke(this, tag);
            return;
        }
        if (status == Status.LOADING) {
            if (onLoading != null) onLoading.invoke(getStatusView(Status.LOADING), tag);
            return;
        }
        showStatus(Status.LOADING, tag);
        if (refresh && onRefresh != null) onRefresh.invoke(this, tag);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(Object tag) {
        showStatus(Status.EMPTY, tag);
    }

    public void showError() {
        showError(null);
    }

    public void showError(Object tag) {
        showStatus(Status.ERROR, tag);
    }

    public void showContent() {
        showContent(null);
    }

    public void showContent(Object tag) {
        showStatus(Status.CONTENT, tag);
    }

    private void showStatus(Status target, Object tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showStatus(target, tag));
            return;
        }
        if (status == target) return;
        View targetView = getStatusView(target);
        for (Map.Entry<Status, View> e : views.entrySet()) {
            View v = e.getValue();
            if (e.getKey() == Status.CONTENT) {
                v.setVisibility(target == Status.CONTENT ? VISIBLE : GONE);
            } else if (e.getKey() != target && v.getParent() == this) {
                removeView(v);
            }
        }
        if (target != Status.CONTENT && targetView.getParent() == null) {
            addView(targetView);
        }
        status = target;
        switch (target) {
            case EMPTY:
                if (onEmpty != null) onEmpty.invoke(targetView, tag);
                break;
            case ERROR:
                if (onError != null) onError.invoke(targetView, tag);
                break;
            case LOADING:
                if (onLoading != null) onLoading.invoke(targetView, tag);
                break;
            default:
                loaded = true;
                if (onContent != null) onContent.invoke(targetView, tag);
        }
    }

    private void removeStatus(Status s) {
        View v = views.remove(s);
        if (v != null && v.getParent() == this) removeView(v);
    }

    /** The view of a state: the content child, the state's layout, or an empty frame when none is set. */
    private View getStatusView(Status s) {
        View v = views.get(s);
        if (v != null) return v;
        if (s == Status.CONTENT) {
            v = getChildCount() > 0 ? getChildAt(0) : new View(getContext());
        } else {
            int layout = s == Status.EMPTY ? emptyLayout : s == Status.ERROR ? errorLayout : loadingLayout;
            if (layout != NO_ID) {
                v = LayoutInflater.from(getContext()).inflate(layout, this, false);
            } else {
                // With no layout set for the state, this stub shows an empty FrameLayout, whereas
                // the library throws Resources.NotFoundException naming the missing layout.
                v = new FrameLayout(getContext());
            }
        }
        views.put(s, v);
        return v;
    }
}
