package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the about-us screen (layout mine_activity_about_us): the app name, the
 * official-site link, the toolbar and the version line.
 */
public final class AboutUsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView appName;
    public final TextView officialWebSiteTv;
    public final Toolbar toolbar;
    public final TextView version;

    public AboutUsBinding(FrameLayout rootView, TextView appName, TextView officialWebSiteTv, Toolbar toolbar, TextView version) {
        this.rootView = rootView;
        this.appName = appName;
        this.officialWebSiteTv = officialWebSiteTv;
        this.toolbar = toolbar;
        this.version = version;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
