package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.test.core.app.ApplicationProvider;

import app.config.BaseUrlLoader;
import app.ui2.CommonRepository;
import app.viewmodel.CommonViewModelFactory;

import backend.BackendServer;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.Version;
import com.star.cosmo.common.ui.CommonViewModel;
import com.tencent.mmkv.MMKV;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.FutureTask;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import support.LocalCommonRepository;

/** The API is reached at the base URL of the app's key_url setting; the common view model comes from its factory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseUrlSettingTest {

    @Test
    public void serviceUsesBaseUrlSettingAndFactoryBuildsViewModel() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        MMKV.initialize(app);
        BackendServer server = BackendServer.start();
        try {
            MMKV.mmkvWithID("mmkv.config").encode("key_url", server.baseUrl());
            String baseUrl = BaseUrlLoader.INSTANCE.invoke();
            assertEquals(server.baseUrl(), baseUrl);
            // built as AppComponent builds it: header interceptor, Gson, suspend methods
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
            Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
            CommonRepository repository = new CommonRepository();
            repository.apiService = retrofit.create(CommonApiService.class);

            CommonViewModel viewModel = new ViewModelProvider(new ViewModelStore(),
                    new CommonViewModelFactory(repository, new LocalCommonRepository())).get(CommonViewModel.class);
            assertSame(repository, viewModel.repository);

            // Retrofit hands the answer to the main looper, so the call waits on another thread
            FutureTask<Object> call = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> viewModel.repository.api().getVersion(ServiceCreator.toJsonBody(new JSONObject()), continuation)));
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
