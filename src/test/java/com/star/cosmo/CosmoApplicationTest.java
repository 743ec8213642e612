package com.star.cosmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import app.common.CommonApplication;
import app.net.ServiceCreator;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.Version;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.ui.MainViewModel;

import dagger.hilt.android.EntryPointAccessors;

import mf.ComponentHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/**
 * The manifest's application starts as CosmoApplication; its component builds the Retrofit on the base-URL setting
 * (mmkv.config / key_url) as read at start-up, the application's common view model comes from its injected factory
 * and reaches the backend through it, and a screen's view model comes from the Hilt factory with its repository.
 */
@RunWith(RobolectricTestRunner.class)
public class CosmoApplicationTest extends BackendTestBase {

    @Test
    public void componentReadsBaseUrlSettingAndCommonViewModelReachesBackend() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof CosmoApplication);
        Retrofit retrofit = EntryPointAccessors.fromApplication(app, ComponentHolder.class).getRetrofit();
        assertEquals(server.baseUrl(), retrofit.baseUrl().toString());

        CommonViewModel common = ((CommonApplication) app).commonViewModel.getValue();
        BaseResponse<Version> answer = AppHarness.await((scope, continuation) ->
                common.repository.api().getVersion(ServiceCreator.toJsonBody(new JSONObject()), continuation));
        assertEquals(200, answer.getCode());
        assertEquals("1.0.1", answer.getData().getVersion_str());
    }

    @Test
    public void screenViewModelComesFromHiltFactoryWithItsRepository() {
        JobHarness.INSTANCE.login(server, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel viewModel = main.viewModelData.getValue();
        assertSame(viewModel, new ViewModelProvider(main).get(MainViewModel.class));
        assertNotNull(viewModel.repository.getApi());
    }
}
