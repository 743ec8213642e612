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

    /** This test's screens stay alive after it; they stop hearing events, which the next test's rooms post. */
    @After
    public void unregisterScreens() throws Exception {
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) f.get(EventBus.getDefault())).keySet())) {
            if (subscriber instanceof android.app.Activity || subscriber instanceof androidx.fragment.app.Fragment) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
    }
}
