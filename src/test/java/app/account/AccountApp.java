package app.account;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.test.core.app.ApplicationProvider;

import account.LoginRepository;

import app.component.AppComponent;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import app.user.LoginManager;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import top.symimi.mycy.AppHarness;

/** For the account job tests: the account repository as the view-model factory makes it, and the app's launch. */
public final class AccountApp {

    private AccountApp() {
    }

    /**
     * A LoginRepository whose service comes from the application component's account provider (as
     * CosmoViewModelFactory does for LoginViewModel and SmsViewModel), the component's Retrofit pointed at the server.
     */
    public static LoginRepository repository(BackendServer server) {
        Application app = ApplicationProvider.getApplicationContext();
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        Retrofit retrofit = AppHarness.retrofit(server);
        component.retrofitProvider = () -> retrofit;
        LoginRepository repository = new LoginRepository();
        repository.api = component.accountApiProvider.get();
        return repository;
    }

    /** Saves the user as logged in, as the app does after sign-in, so requests carry the user's token. */
    public static void logIn(BackendServer.User user) {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) user.id);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("usersig-" + user.id, false, user.token, info, null, user.mobile));
    }

    /** Runs the block in the view model's scope, as the screens do, until it ends. */
    public static void launch(ViewModel viewModel, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block)
            throws InterruptedException {
        Job job = ViewModelLaunchKt.launch(viewModel, block);
        AppHarness.idleUntil(job::isCompleted);
    }

    /** A request callback observed on a resumed owner; it keeps what reaches it (responses and failures). */
    public static final class Callback<T> extends LiveRequestCallback<T> {
        public final List<Object> seen;

        public Callback() {
            this(new Owner(), new ArrayList<>());
        }

        private Callback(LifecycleOwner owner, List<Object> seen) {
            super(owner);
            this.seen = seen;
        }

        @Override
        public void onSuccessful(BaseResponse<T> response) {
            seen.add(response);
        }

        @Override
        public void onFailure(Throwable throwable) {
            seen.add(throwable);
        }

        @SuppressWarnings("unchecked")
        public BaseResponse<T> last() {
            return (BaseResponse<T>) seen.get(seen.size() - 1);
        }
    }

    private static final class Owner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
