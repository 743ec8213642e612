package top.symimi.mycy;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function0;
import mf.ComponentHolder;
import modules.ModuleLifecycle;
import okhttp3.OkHttpClient;

/**
 * The test build's module: as each Application attaches (before it reads its settings), starts a
 * fresh backend stand-in and points the base-URL setting (mmkv.config / key_url) at it. The app
 * reads that setting once per process, so every later start reuses the first port.
 */
public final class BackendModule implements ModuleLifecycle {

    static BackendServer current;
    private static int port;
    /** The earlier tests' Applications: the app's singletons may still call through their clients. */
    private static final List<Application> apps = new ArrayList<>();

    @Override
    public void onAttachBaseContext(Context context) {
        if (current != null) current.stop();
        for (Application app : apps) {
            // A call of an earlier test still under way would reach the new server at the same port with
            // that test's token, unknown there: the 401 makes the app log this test's user out.
            if (app instanceof GeneratedComponentManager) {
                ((OkHttpClient) EntryPoints.get(app, ComponentHolder.class).getRetrofit().callFactory()).dispatcher().cancelAll();
            }
        }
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
        apps.add(application);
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
