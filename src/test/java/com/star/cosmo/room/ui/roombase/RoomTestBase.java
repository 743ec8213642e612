package com.star.cosmo.room.ui.roombase;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;

import top.symimi.mycy.AppHarness;

/** A room test: a fresh backend for each test, and the room singletons of the test before forgotten. */
public abstract class RoomTestBase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startBackend();
        RoomScreens.reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
