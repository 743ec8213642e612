/*
 * Wraps the inflated web_activity layout: inflate builds the view tree without a parent, finds the
 * webContainer frame and passes both frames to the constructor, so getRoot returns the layout's
 * top FrameLayout.
 */
package app.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;

/** View binding of layout web_activity: the frame the web pages' WebView is put into. */
public final class WebActivityBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout webContainer;

    public WebActivityBinding(FrameLayout rootView, FrameLayout webContainer) {
        this.rootView = rootView;
        this.webContainer = webContainer;
    }

    public static WebActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.web_activity, null, false);
        FrameLayout webContainer = view.findViewById(R.id.webContainer);
        // A layout without the webContainer id fails here at inflate time, naming the missing
        // resource, rather than on first use.
        if (webContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webContainer)));
        }
        return new WebActivityBinding((FrameLayout) view, webContainer);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
