package top.symimi.mycy;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;

/** A test with its own backend: a fresh server before each test, stopped after it. */
public abstract class BackendTestBase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startBackend();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
