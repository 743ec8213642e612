package app.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** Steps the profile and Mine screen tests share: open a screen as the app's route does, wait for texts, find views and dialogs. */
public final class Screens {

    private Screens() {
    }

    /** The activity, started with the extras the app's route puts in. */
    public static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), cls);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static Intent extra(String key, int value) {
        return new Intent().putExtra(key, value);
    }

    /** Runs the main looper (its clock moving on) until the condition holds, at most 30 s: the machine may be busy. */
    public static boolean until(java.util.function.BooleanSupplier done) {
        JobHarness.INSTANCE.runMainUntil(done::getAsBoolean);
        return done.getAsBoolean();
    }

    /** Runs the main looper until the screen shows the text (at most 30 s: the machine may be busy); true if it did. */
    public static boolean waitText(Activity activity, String text) {
        return until(() -> texts(activity).contains(text));
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>(AppHarness.visibleTexts(activity.getWindow().getDecorView()));
        for (Fragment f : fragments(activity)) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                out.addAll(AppHarness.visibleTexts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** Every fragment of the activity, nested ones included. */
    public static List<Fragment> fragments(Activity activity) {
        List<Fragment> out = new ArrayList<>();
        collect(((FragmentActivity) activity).getSupportFragmentManager(), out);
        return out;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) collect(f.getChildFragmentManager(), out);
        }
    }

    public static <T> T fragment(Activity activity, Class<T> cls) {
        for (Fragment f : fragments(activity)) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    /** Waits for a fragment (a page, a dialog) of the class to be added. */
    public static <T> T waitFragment(Activity activity, Class<T> cls) {
        until(() -> fragment(activity, cls) != null);
        return fragment(activity, cls);
    }

    /** The views under the root with the id, in tree order, shown or not. */
    public static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        find(root, id, out);
        return out;
    }

    private static void find(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), id, out);
        }
    }

    /** Clicks the first view with the id under the root and lets the main looper run. */
    public static void click(View root, int id) {
        List<View> found = all(root, id);
        if (found.isEmpty()) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        found.get(0).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> true);
    }

    /** Lets the app's requests run for a moment (the main looper's clock moves on). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        JobHarness.INSTANCE.runMainUntil(() -> System.currentTimeMillis() > end);
    }
}
