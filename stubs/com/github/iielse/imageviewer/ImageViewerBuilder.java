// Stand-in for com.github.iielse.imageviewer.ImageViewerBuilder (iielse imageviewer, not served here):
// gathers the loader, photos, transformer and customizers, then shows ImageViewerDialogFragment.
package com.github.iielse.imageviewer;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.OverlayCustomizer;
import com.github.iielse.imageviewer.core.SimpleDataProvider;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.core.VHCustomizer;
import com.github.iielse.imageviewer.core.ViewerCallback;

public class ImageViewerBuilder {
    private final Context context;
    final ImageLoader imageLoader;
    final DataProvider dataProvider;
    final Transformer transformer;
    final long initKey;
    VHCustomizer vhCustomizer;
    ViewerCallback viewerCallback;
    OverlayCustomizer overlayCustomizer;

    public ImageViewerBuilder(Context context, ImageLoader imageLoader, DataProvider dataProvider, Transformer transformer, long initKey) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
        this.initKey = initKey;
    }

    /** Opens on the provider's initial photo when it names one, else on the photo with id 0. */
    public ImageViewerBuilder(Context context, ImageLoader imageLoader, DataProvider dataProvider, Transformer transformer) {
        this(context, imageLoader, dataProvider, transformer,
                dataProvider instanceof SimpleDataProvider && ((SimpleDataProvider) dataProvider).getInit() != null
                        ? ((SimpleDataProvider) dataProvider).getInit().id() : 0L);
    }

    public ImageViewerBuilder setVHCustomizer(VHCustomizer vhCustomizer) {
        this.vhCustomizer = vhCustomizer;
        return this;
    }

    public ImageViewerBuilder setViewerCallback(ViewerCallback viewerCallback) {
        this.viewerCallback = viewerCallback;
        return this;
    }

    public ImageViewerBuilder setOverlayCustomizer(OverlayCustomizer overlayCustomizer) {
        this.overlayCustomizer = overlayCustomizer;
        return this;
    }

    public ImageViewerDialogFragment show() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof FragmentActivity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof FragmentActivity)) {
            return null;
        }
        ImageViewerDialogFragment fragment = new ImageViewerDialogFragment();
        fragment.builder = this;
        fragment.show(((FragmentActivity) c).getSupportFragmentManager(), ImageViewerDialogFragment.TAG);
        return fragment;
    }
}
