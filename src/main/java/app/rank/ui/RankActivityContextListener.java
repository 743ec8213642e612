package app.rank.ui;

import android.content.Context;

/**
 * Injects the activity when its context first becomes available, before onCreate code uses
 * injected fields.
 */
public final class RankActivityContextListener implements e.b_2 {
    public final HiltActivityBase activity;

    public RankActivityContextListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override // e.b_2
    public final void a(Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        // Context can become available more than once; the flag keeps injection to one run.
        if (hiltActivityBase.injected) {
            return;
        }
        hiltActivityBase.injected = true;
        ((RankActivityInjectable) hiltActivityBase.c()).injectGlobalRank();
    }
}
