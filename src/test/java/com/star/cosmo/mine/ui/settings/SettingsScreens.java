package com.star.cosmo.mine.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.MineFragment;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The settings tests' way in: the launcher, the Mine tab, its settings row; and the screens opened from there. */
public final class SettingsScreens {

    private SettingsScreens() {
    }

    /** The server user saved as the app's logged-in user (AppHarness.logIn). */
    static BackendServer.User logIn(BackendServer.User user) {
        AppHarness.logIn(user);
        return user;
    }

    /** The settings screen as the user opens it: launcher, Mine tab, settings row. */
    public static SettingsActivity openSettings() throws Exception {
        MainActivity main = (MainActivity) AppHarness.followStart(AppHarness.startLauncher());
        TabLayout tabs = main.getBinding().tabLayout;
        tabs.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        Fragment mine = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = f;
        }
        mine.getView().findViewById(R.id.llSetting).performClick();
        return (SettingsActivity) next(main);
    }

    /** Clicks the child view of a list row, as a tap on it would. */
    static void clickRowChild(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The system hands the finished screen's result back to the one that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        Intent started = finished.getIntent();
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The screen the given one opened (ARouter starts it from the main looper once its interceptors ran). */
    public static Activity next(Activity from) throws Exception {
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.followStart(from);
    }
}
