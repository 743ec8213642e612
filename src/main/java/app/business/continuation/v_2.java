/*
 * For each activity, finds or creates a tagged fragment that carries an n_2, and returns that
 * n_2's b field. Support activities go through b() and the androidx manager; other activities use
 * the platform manager and u_2. commitAllowingStateLoss only schedules the add, so
 * findFragmentByTag can miss a fragment added moments ago. To cover that, the new fragment is also
 * cached in d or e under its manager. A main-looper message posted right after the commit later
 * removes that cache entry.
 */
package app.business.continuation;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : ImmersionBar管理器
 * </pre>
 */
public final class v_2 implements Handler.Callback {

    // Fragment tag的前缀
    public final String b = l_2.class.getName() + ".";

    /**
     * Caches of fragments whose add transaction may still be pending, keyed by manager;
     * handleMessage codes 1 and 2 remove the entries.
     */
    public final HashMap<FragmentManager, u_2> d;
    public final HashMap<androidx.fragment.app.FragmentManager, w_2> e;
    /**
     * Keyed by string and cleared by message codes 3 and 4; nothing in this class puts entries
     * into them.
     */
    public final HashMap<String, Object> f;
    public final HashMap<String, Object> g;

    public final Handler c;

    public v_2() {
        d = new HashMap<>();
        e = new HashMap<>();
        f = new HashMap<>();
        g = new HashMap<>();
        c = new Handler(Looper.getMainLooper(), this);
    }

    // 单例模式
    public static final class a_2 {
        /**
         * Shared instance, built when a_2 is first loaded.
         */
        public static final v_2 a = new v_2();
    }

    /**
     * 构建ImmersionBar
     */
    public final l_2 a(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }

        // The tag is unique per activity instance. For example, prefix b plus
        // com.example.MainActivity plus identity hash 12345 gives b +
        // "com.example.MainActivity12345.tag.notOnly.". The cleanup loops look for that marker
        // suffix.
        String tag = new StringBuilder().append(b)
                .append(activity.getClass().getName())
                .append(System.identityHashCode(activity))
                .append(".tag.notOnly.").toString();

        if (activity instanceof FragmentActivity) {
            FragmentActivity supportFragmentActivity = ((FragmentActivity) activity);
            w_2 fragment = b(supportFragmentActivity.getSupportFragmentManager(), tag);
            // The n_2 is created once per fragment and reused by later calls for the same
            // activity.
            if (fragment.b == null) {
                fragment.b = new n_2(activity);
            }
            return fragment.b.b;
        } else {
            FragmentManager fragmentManager = activity.getFragmentManager();
            u_2 fragment = (u_2) fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = d.get(fragmentManager);
                if (fragment == null) {

                    // Reached only when neither the tag lookup nor the cache found a fragment. On
                    // API 26 and up, any attached u_2 with no tag or a marker tag is removed
                    // before a fresh one is added.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        List<Fragment> fragmentList = fragmentManager.getFragments();
                        for (Fragment f : fragmentList) {
                            if (f instanceof u_2) {
                                String cacheTag = f.getTag();
                                if (cacheTag == null || cacheTag.contains(".tag.notOnly.")) {
                                    fragmentManager.beginTransaction().remove(f).commitAllowingStateLoss();
                                }
                            }
                        }
                    }

                    fragment = new u_2();
                    d.put(fragmentManager, fragment);
                    fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                    // Posted after the commit, so the cache entry lasts until the queued add has
                    // been processed.
                    c.obtainMessage(1, fragmentManager).sendToTarget();
                }
            }
            if (fragment.b == null) {
                fragment.b = new n_2(activity);
            }
            return fragment.b.b;
        }

    }

    /**
     * 获取androidx版本的Fragment
     */
    public final w_2 b(androidx.fragment.app.FragmentManager supportFragmentManager, String fragmentTag) {
        w_2 fragment = (w_2) supportFragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = e.get(supportFragmentManager);
            if (fragment == null) {

                // Same cleanup as the platform path, but without an API-level check; both tag
                // branches do the same removal.
                List<androidx.fragment.app.Fragment> fragmentList = supportFragmentManager.getFragments();
                for (androidx.fragment.app.Fragment f : fragmentList) {
                    if (f instanceof w_2) {
                        String cacheTag = f.getTag();
                        if (cacheTag == null) {
                            supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss();
                        } else if (cacheTag.contains(".tag.notOnly.")) {
                            supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss();
                        }
                    }
                }

                fragment = new w_2();
                e.put(supportFragmentManager, fragment);
                supportFragmentManager.beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
                c.obtainMessage(2, supportFragmentManager).sendToTarget();
            }
        }
        return fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Codes 1 to 4 each drop one cache entry and report the message as handled. Any other code
        // returns false, so the Handler falls back to its own handleMessage.
        switch (msg.what) {
            case 1: {
                FragmentManager fragmentManager = (FragmentManager) msg.obj;
                d.remove(fragmentManager);
                break;
            }
            case 2: {
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) msg.obj;
                e.remove(fragmentManager);
                break;
            }
            case 3: {
                String tag = (String) msg.obj;
                f.remove(tag);
                break;
            }
            case 4: {
                String tag = (String) msg.obj;
                g.remove(tag);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
