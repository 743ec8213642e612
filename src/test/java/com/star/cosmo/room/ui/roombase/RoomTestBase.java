package com.star.cosmo.room.ui.roombase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;

import top.symimi.mycy.BackendTestBase;

/** A room test: its own backend (BackendTestBase), and the room singletons of the test before forgotten. */
public abstract class RoomTestBase extends BackendTestBase {

    @Before
    public void forgetRooms() throws Exception {
        RoomScreens.reset();
    }

    /** This test's screens stay alive after it; they stop hearing events, which the next test's rooms post, and their lifecycles end, so a late answer to this test's calls reaches none of their observers. */
    @After
    public void unregisterScreens() throws Exception {
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values()) {
            for (android.app.Activity screen : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (screen instanceof androidx.fragment.app.FragmentActivity) end((androidx.fragment.app.FragmentActivity) screen);
            }
        }
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) f.get(EventBus.getDefault())).keySet())) {
            if (subscriber instanceof android.app.Activity || subscriber instanceof androidx.fragment.app.Fragment) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
    }

    private static void end(androidx.fragment.app.FragmentActivity screen) {
        java.util.ArrayDeque<androidx.fragment.app.Fragment> fragments = new java.util.ArrayDeque<>(screen.getSupportFragmentManager().getFragments());
        while (!fragments.isEmpty()) {
            androidx.fragment.app.Fragment f = fragments.pop();
            if (f.isAdded()) fragments.addAll(f.getChildFragmentManager().getFragments());
            if (f.getView() != null) end(f.getViewLifecycleOwner().getLifecycle());
            end(f.getLifecycle());
        }
        end(screen.getLifecycle());
    }

    private static void end(androidx.lifecycle.Lifecycle lifecycle) {
        if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) { // one never created has nothing to end
            ((androidx.lifecycle.LifecycleRegistry) lifecycle).setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
        }
    }
}
