package com.star.cosmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.config.BaseUrl;
import app.net.ApiService;
import app.net.ServiceCreator;

import backend.BackendServer;

import com.blankj.utilcode.util.Utils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.Version;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import mf.ComponentHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.FutureTask;

import retrofit2.Retrofit;

/**
 * The manifest's application starts as CosmoApplication; its component hands out the Retrofit built on the base-URL
 * setting as read at start-up (the Retrofit is built while the application is injected, so a key_url written later
 * is not seen by it); that Retrofit's client and converter reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CosmoApplicationTest {

    @Test
    public void applicationComponentServesApiAtBaseUrlSetting() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof CosmoApplication);
        Utils.init(app);
        BackendServer server = BackendServer.start();
        try {
            // as the app's code does: the Retrofit of the application component, through the entry point
            Retrofit retrofit = ((ComponentHolder) EntryPointAccessors.fromApplication(app, ComponentHolder.class)).getRetrofit();
            assertEquals(BaseUrl.baseUrl.getValue(), retrofit.baseUrl().toString());
            ApiService api = retrofit.newBuilder().baseUrl(server.baseUrl()).build().create(ApiService.class);

            // Retrofit hands the answer to the main looper, so the call waits on another thread
            FutureTask<Object> call = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> api.getVersion(ServiceCreator.toJsonBody(new JSONObject()), continuation)));
            new Thread(call).start();
            while (!call.isDone()) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            @SuppressWarnings("unchecked")
            BaseResponse<Version> answer = (BaseResponse<Version>) call.get();
            assertEquals(200, answer.getCode());
            assertEquals("1.0.1", answer.getData().getVersion_str());
        } finally {
            server.stop();
        }
    }
}
