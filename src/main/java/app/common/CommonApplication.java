/*
 * Application subclass that publishes itself as a static singleton once created and lazily builds
 * one shared CommonViewModel. The lazy initializer reads commonViewModelFactory only when
 * commonViewModel is first accessed, so that field must be assigned before then.
 * CommonApplicationHolder gives static access to the instance stored in onCreate.
 */
package app.common;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.AppContext;
import kotlin.LazyKt;
import app.viewmodel.CommonViewModelFactory;

import com.star.cosmo.common.ui.CommonViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class CommonApplication extends AppContext {
    @SuppressLint("StaticFieldLeak")
    public static CommonApplication instance;
    public CommonViewModelFactory commonViewModelFactory;
    public final Lazy<CommonViewModel> commonViewModel;

    public CommonApplication() {
        final class CommonViewModelInitializer extends Lambda<CommonViewModel> implements Function0<CommonViewModel> {
            public CommonViewModelInitializer() {
                super(0);
            }

            @Override
            public final CommonViewModel invoke() {
                // The store is local and not kept anywhere, so nothing here clears the view model
                // later.
                ViewModelStore store = new ViewModelStore();
                return new ViewModelProvider(store, CommonApplication.this.getCommonViewModelFactory()).get(CommonViewModel.class);
            }
        }
        // The initializer runs on first access only, and later accesses return the same view
        // model.
        commonViewModel = LazyKt.lazy(new CommonViewModelInitializer());
    }

    public final CommonViewModelFactory getCommonViewModelFactory() {
        return commonViewModelFactory;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the only assignment, so getInstance returns null until onCreate has run.
        CommonApplication.instance = this;
    }

    public static final class CommonApplicationHolder {
        public static CommonApplication getInstance() {
            return CommonApplication.instance;
        }
    }
}
