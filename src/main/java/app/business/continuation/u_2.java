/*
 * Relays the lifecycle callbacks of a platform Fragment to the n_2 held in b. It calls a() after
 * the activity is created, d() on resume, b() on a configuration change and c() when the view is
 * destroyed. Every relay is skipped while b is null.
 */
package app.business.continuation;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * <pre>
 *     desc   : android.app版本Fragment，把生命周期转发给 n_2
 * </pre>
 */
public final class u_2 extends Fragment {

    public n_2 b;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (b != null) {
            getResources().getConfiguration();
            b.a();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (b != null) {
            b.d();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (b != null) {
            b.b();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (b != null) {
            b.c();
            // Clearing b after c() turns every later callback into a no-op and releases the n_2.
            b = null;
        }
    }
}
