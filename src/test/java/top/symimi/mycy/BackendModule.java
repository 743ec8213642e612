package top.symimi.mycy;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import kotlin.jvm.functions.Function0;
import modules.ModuleLifecycle;

/**
 * The test build's module: as each Application attaches (before it reads its settings), starts a
 * fresh backend stand-in and points the base-URL setting (mmkv.config / key_url) at it. The app
 * reads that setting once per process, so every later start reuses the first port.
 */
public final class BackendModule implements ModuleLifecycle {

    static BackendServer current;
    private static int port;

    @Override
    public void onAttachBaseContext(Context context) {
        if (current != null) current.stop();
        try {
            current = BackendServer.start(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        port = URI.create(current.baseUrl()).getPort();
        MMKV.mmkvWithID("mmkv.config").encode("key_url", current.baseUrl());
    }

    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onTerminate(Application application) {
    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        return Collections.emptyList();
    }

    @Override
    public void initByBackstage() {
    }
}
