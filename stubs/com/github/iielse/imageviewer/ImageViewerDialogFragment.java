// Stand-in for com.github.iielse.imageviewer.ImageViewerDialogFragment (iielse imageviewer, not served
// here): a full-screen dialog with the photos in a ViewPager2, opened on the builder's initial photo,
// with the caller's overlay laid on top; the page callbacks go to the caller's ViewerCallback.
package com.github.iielse.imageviewer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.github.iielse.imageviewer.adapter.ImageViewerAdapter;
import com.github.iielse.imageviewer.core.Photo;
import java.util.List;

public class ImageViewerDialogFragment extends DialogFragment {
    public static final String TAG = "ImageViewerDialogFragment";

    ImageViewerBuilder builder;
    private ViewPager2 viewer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (builder == null) {
            // re-created by the system without its builder: nothing to show
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        if (builder == null) {
            return root;
        }
        // The pages sit in a plain ViewPager2 with no zoom from or back to the Transformer's view
        // and no drag-to-dismiss, both of which the library's viewer has.
        viewer = new ViewPager2(inflater.getContext());
        root.addView(viewer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Only the first list is loaded; the library's DataProvider can also page in photos before
        // and after the shown ones.
        List<Photo> photos = builder.dataProvider.loadInitial();
        viewer.setAdapter(new ImageViewerAdapter(photos, builder.imageLoader, builder.vhCustomizer));
        int start = 0;
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).id() == builder.initKey) {
                start = i;
                break;
            }
        }
        viewer.setCurrentItem(start, false);
        viewer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (builder.viewerCallback != null) {
                    builder.viewerCallback.onPageSelected(position, findHolder(position));
                }
            }
        });
        if (builder.overlayCustomizer != null) {
            View overlay = builder.overlayCustomizer.provideView(root);
            if (overlay != null) {
                root.addView(overlay);
            }
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (builder != null && builder.viewerCallback != null && viewer != null) {
            final int position = viewer.getCurrentItem();
            viewer.post(() -> builder.viewerCallback.onInit(findHolder(position)));
        }
    }

    @Override
    public void onDestroyView() {
        if (builder != null && builder.viewerCallback != null && viewer != null) {
            RecyclerView.ViewHolder holder = findHolder(viewer.getCurrentItem());
            if (holder != null) {
                long key = ((ImageViewerAdapter) viewer.getAdapter()).getItemId(viewer.getCurrentItem());
                builder.viewerCallback.onRelease(holder, builder.transformer != null ? builder.transformer.getView(key) : null);
            }
        }
        super.onDestroyView();
    }

    private RecyclerView.ViewHolder findHolder(int position) {
        View child = viewer.getChildAt(0);
        if (child instanceof RecyclerView) {
            return ((RecyclerView) child).findViewHolderForAdapterPosition(position);
        }
        return null;
    }
}
