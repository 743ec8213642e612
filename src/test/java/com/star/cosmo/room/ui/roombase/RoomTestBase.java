package com.star.cosmo.room.ui.roombase;

import org.junit.Before;

import top.symimi.mycy.BackendTestBase;

/** A room test: its own backend (BackendTestBase), and the room singletons of the test before forgotten. */
public abstract class RoomTestBase extends BackendTestBase {

    @Before
    public void forgetRooms() throws Exception {
        RoomScreens.reset();
    }
}
