/*
 * Registers each resumed activity with the shared PageTracker under its class name and removes it
 * again on pause. Reports that PageTracker emits go to forwardingSink, which passes them to every
 * non-null entry of listeners, so those entries must be ReportSink instances. lifecycleDelegate,
 * when set, sees each resume before the page is added.
 */
package com.tencent.turingface.sdk.mfa;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;

public final class ActivityTracking {
    public static ArrayList listeners = new ArrayList();
    public static HashSet priorityActivities = new HashSet();
    public static final ReportSink forwardingSink = new ReportSink() {
        @Override
        public final void report(String pageName, int pageType, int event, SessionReport report) {
            for (ReportSink listener : (ArrayList<ReportSink>) listeners) {
                if (listener != null) {
                     listener.report(pageName, pageType, event, report);
                }
            }
        }
    };

    public ActivityTracking() {}

    static {
        lifecycleTracker = new LifecycleCallbacksAdapter() {

            @Override
            public final void onActivityPaused(Activity activity) {
                PageTracker tracker = PageTracker.getInstance();
                activity.getApplicationContext();
                tracker.removePage(activity.getClass().getName());
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                LifecycleCallbacksAdapter delegate = ActivityTracking.lifecycleDelegate;
                if (delegate != null) {
                    delegate.onActivityResumed(activity);
                }

                // Activities listed by class name in priorityActivities get page type 100, all
                // others 999.
                int pageType = ActivityTracking.priorityActivities.contains(activity.getClass().getName()) ? 100 : 999;
                PageTracker tracker = PageTracker.getInstance();
                activity.getApplicationContext();
                tracker.addPage(activity.getClass().getName(), pageType, ActivityTracking.forwardingSink);
            }
        };
    }
    /**
     * Assigned in the static block above; with no initializer here, this declaration does not
     * reset it.
     */
    public static LifecycleCallbacksAdapter lifecycleTracker;
    public static LifecycleCallbacksAdapter lifecycleDelegate;
}
