/*
 * Wires the app's networking into one object graph: a single OkHttpClient, a single Retrofit built
 * on it, one Retrofit-backed instance of each API interface, and a CommonViewModelFactory handed
 * to the application. Each binding is a ServiceProvider picked by a numeric id and wrapped in
 * Dagger's DoubleCheck, so it is built on its first get() and then served from cache. Asking for
 * any API service asks for the Retrofit, which asks for the OkHttpClient, whose DNS choice depends
 * on an MMKV flag read at that moment. Nothing is built in the constructor; the first call to
 * injectApplication, getCommonApiService, getRetrofit or createCommonApiHolder sets off the chain.
 */
package app.component;

import android.content.Context;
import android.util.Log;

import app.account.AccountModule;
import app.account.api.AccountApiService;
import app.action.SquareModule;
import app.base.AppContext;
import app.business.api.BusinessApiService;
import app.common.CommonModule;
import app.config.BaseUrl;
import app.di.ServiceModule;
import app.home.HomeModule;
import app.home.api.HomeApiService;
import app.viewmodel.CommonViewModelFactory;
import app.http.HttpDns;
import app.http.HttpModule;
import app.message.MessageModule;
import app.message.api.MessageApiService;
import app.module.ApiModule;
import app.net.CommonApiService;
import app.net.HeaderInterceptor;
import app.relation.MainApiService;
import app.room.RoomModule;
import app.room.api.RoomApiService;
import app.search.api.SearchApiService;
import app.splash.api.SplashApiService;
import app.square.api.SquareApiService;
import support.LocalCommonRepository;
import app.ui2.CommonRepository;
import app.util.ConvertKt;
import app.wallet.WalletModule;
import app.wallet.api.WalletApiService;
import app.web.api.WebApiService;
import mine.api.GuildApiService;
import mine.api.MineApiService;

import com.google.gson.Gson;
import com.star.cosmo.CosmoApplication;
import com.tencent.mmkv.MMKV;
import com.tencent.msdk.dns.DnsConfig;
import com.tencent.msdk.dns.MSDKDnsResolver;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import java.util.Collections;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.Retrofit;
import retrofit2.Retrofit;
import retrofit2.Retrofit;
import retrofit2.Retrofit;
import retrofit2.Retrofit;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent extends FragmentComponentBase {
    /**
     * Same reference as this; handed to the retained-component builder so child components reach
     * these cached providers.
     */
    public final AppComponent self = this;
    /**
     * The module fields are only null-checked through getClass() inside ServiceProvider.get; none
     * of their own methods is called here.
     */
    public final HttpModule httpModule;
    public final CommonModule retrofitModule;
    public final ServiceModule businessModule;
    public final SquareModule squareModule;
    public final RoomModule roomModule;
    public final ServiceModule mainModule;
    public final ConvertKt mineModule;
    public final HomeModule homeModule;
    public final AccountModule accountModule;
    public final MessageModule messageModule;
    public final ApiModule searchModule;
    public final ServiceModule splashModule;
    public final WalletModule walletModule;
    public final ApiModule webModule;
    /**
     * Despite its name this provider yields the CommonViewModelFactory (id 0), not an interceptor.
     */
    public Provider<CommonViewModelFactory> interceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<CommonApiService> commonApiProvider;
    public Provider<BusinessApiService> businessApiProvider;
    public Provider<SquareApiService> squareApiProvider;
    public Provider<RoomApiService> roomApiProvider;
    public Provider<MainApiService> mainApiProvider;
    public Provider<MineApiService> mineApiProvider;
    public Provider<GuildApiService> guildApiProvider;
    public Provider<HomeApiService> homeApiProvider;
    public Provider<AccountApiService> accountApiProvider;
    public Provider<MessageApiService> messageApiProvider;
    public Provider<SearchApiService> searchApiProvider;
    public Provider<SplashApiService> splashApiProvider;
    public Provider<WalletApiService> walletApiProvider;
    public Provider<WebApiService> webApiProvider;

    /**
     * Stores the modules, then wraps one ServiceProvider per binding in DoubleCheck; no network
     * object is created until a provider's get() runs.
     */
    public AppComponent(AccountModule accountModule, ServiceModule businessModule, CommonModule retrofitModule, HomeModule homeModule, ServiceModule mainModule, MessageModule messageModule, ConvertKt mineModule, HttpModule httpModule, RoomModule roomModule, ApiModule searchModule,
            ServiceModule splashModule, SquareModule squareModule, WalletModule walletModule, ApiModule webModule) {
        this.httpModule = httpModule;
        this.retrofitModule = retrofitModule;
        this.businessModule = businessModule;
        this.squareModule = squareModule;
        this.roomModule = roomModule;
        this.mainModule = mainModule;
        this.mineModule = mineModule;
        this.homeModule = homeModule;
        this.accountModule = accountModule;
        this.messageModule = messageModule;
        this.searchModule = searchModule;
        this.splashModule = splashModule;
        this.walletModule = walletModule;
        this.webModule = webModule;
        // The id only has to match a case in ServiceProvider.get, not the declaration order: 2
        // builds the OkHttpClient and 1 the Retrofit. Providers look each other up through the
        // component at get() time, so all fields must be set before the first get(), which holds
        // because get() cannot run until this constructor returns.
        this.interceptorProvider = DoubleCheck.provider(new ServiceProvider<>(this, 0));
        this.okHttpClientProvider = DoubleCheck.provider(new ServiceProvider<>(this, 2));
        this.retrofitProvider = DoubleCheck.provider(new ServiceProvider<>(this, 1));
        this.commonApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 3));
        this.businessApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 4));
        this.squareApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 5));
        this.roomApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 6));
        this.mainApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 7));
        this.mineApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 8));
        this.guildApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 9));
        this.homeApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 10));
        this.accountApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 11));
        this.messageApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 12));
        this.searchApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 13));
        this.splashApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 14));
        this.walletApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 15));
        this.webApiProvider = DoubleCheck.provider(new ServiceProvider<>(this, 16));
    }

    @Override
    public final void injectApplication(CosmoApplication application) {
        // First call builds the whole chain (view-model factory, repository, CommonApiService,
        // Retrofit, OkHttpClient, and HTTP DNS setup if enabled), so this also initialises
        // networking; later calls reuse the cached factory.
        application.commonViewModelFactory = this.interceptorProvider.get();
    }

    /**
     * Collections.emptySet() is immutable, so callers cannot add entries to the returned set.
     */
    @Override
    public final Set getDisableFragmentGetContextFix() {
        // no module sets the flag: an empty set

        return Collections.emptySet();
    }

    @Override
    public final CommonApiService getCommonApiService() {
        // Shares the one cached Retrofit and OkHttpClient with every other API service.
        return this.commonApiProvider.get();
    }

    @Override
    public final Retrofit getRetrofit() {
        return this.retrofitProvider.get();
    }

    // Hilt's retainedComponentBuilder(): the builder of the activity-retained component
    public final RetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this.self);
    }

    /**
     * Returns a new CommonRepository on each call, but its apiService is always the same cached
     * CommonApiService instance.
     */
    public final CommonRepository createCommonApiHolder() {
        CommonRepository repository = new CommonRepository();
        repository.apiService = this.commonApiProvider.get();
        return repository;
    }

    /**
     * One provider class serves every binding; the int id chooses the branch, and the DoubleCheck
     * wrapper in the constructor supplies the caching.
     */
    public static final class ServiceProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public ServiceProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Builds a fresh object on each call; callers reach it only through DoubleCheck, so each
         * branch normally runs once per component. The unchecked cast at the end relies on the
         * constructor pairing each id with a field of the matching type; a mismatch would surface
         * as a ClassCastException at the caller.
         */
        @Override
        public final T get() {
            // Stands in for the flag when MMKV.defaultMMKV() returns null; comparing null with
            // Boolean.TRUE yields false, so the system resolver is chosen.
            Boolean defaultValue = null;

            Object result;
            // the id selects which binding this provider creates
            switch (this.id) {
                case 0:
                    // Goes through createCommonApiHolder, so the factory's repository holds the
                    // shared CommonApiService.
                    result = new CommonViewModelFactory(this.component.createCommonApiHolder(), new LocalCommonRepository());
                    break;
                // Retrofit binding: needs the OkHttpClient first, which triggers id 2 if it is not
                // cached yet.
                case 1: {
                    HttpModule module = this.component.httpModule;
                    OkHttpClient okHttpClient = this.component.okHttpClientProvider.get();
                    // getClass() on a null module throws NullPointerException, so a missing module
                    // fails here rather than later.
                    module.getClass();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.client(okHttpClient);

                    // The base URL is read once, when the Retrofit is first built; later changes
                    // to BaseUrl do not reach the cached instance. Retrofit also rejects a base
                    // URL whose path does not end in "/".
                    String baseUrl = (String) BaseUrl.baseUrl.getValue();
                    Objects.requireNonNull(baseUrl, "baseUrl == null");
                    retrofitBuilder.baseUrl(baseUrl);






                    // A default Gson with no custom adapters decodes every response body for all
                    // API services.
                    Gson gson = new Gson();
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                    // The API methods are suspend functions (Object m(..., Continuation)) or return
                    // Call, which Retrofit's built-in call adapters serve; no custom factory is
                    // added.




















                    result = retrofitBuilder.build();

                    break;
                }
                // OkHttpClient binding; because it is cached, the DNS flag below is consulted only
                // on the first request for the client, so changing it later takes effect only in a
                // new component.
                case 2: {
                    this.component.httpModule.getClass();
                    // With Level.NONE this interceptor logs nothing; raising the level is the only
                    // change needed to see traffic.
                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    MMKV mmkv = MMKV.defaultMMKV();
                    Dns dns;
                    // Reads the boolean "init_http_dns" with default false; example: absent key
                    // gives false and Dns.SYSTEM, stored true gives the HTTP DNS path.
                    if (Intrinsics.areEqual(mmkv != null ? Boolean.valueOf(mmkv.decodeBool("init_http_dns", false)) : defaultValue,
                            Boolean.TRUE)) {
                        Log.d("HTTPDNS", "initHttpDns");
                        DnsConfig config = new DnsConfig.Builder().dnsId("YOUR_DNS_ID").dnsKey("YOUR_DNS_KEY")
                                .aesHttp().logLevel(2).build();
                        // The resolver is a process-wide singleton initialised with the
                        // application context before the HttpDns instance that relies on it is
                        // created.
                        MSDKDnsResolver dnsResolver = MSDKDnsResolver.getInstance();
                        Context context = AppContext.context;
                        dnsResolver.init(AppContext.AppContextHolder.getContext(), config);
                        // HttpDns replaces OkHttp's resolver for every host this client connects
                        // to.
                        dns = new HttpDns();
                    } else {
                        dns = Dns.SYSTEM;
                    }
                    // Logs which Dns implementation was chosen, under the same "HTTPDNS" tag as
                    // the init message.
                    Log.d("HTTPDNS", "provideOkHttpClient " + dns);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // The DNS goes into the builder before the timeouts and interceptors.

                    builder.dns(dns);

                    // Both timeouts are given in milliseconds: 15000 ms is a 15-second connect
                    // limit and 20000 ms a 20-second read limit.
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.connectTimeout(15000L, unit);
                    builder.readTimeout(20000L, unit);
                    // Application interceptors run in the order added, so the logging interceptor
                    // sees the request after HeaderInterceptor has modified it.
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor();
                    builder.addInterceptor(headerInterceptor);
                    builder.addInterceptor(httpLoggingInterceptor);
                    // Lets OkHttp retry a request on another route or connection after a
                    // connection failure.
                    builder.retryOnConnectionFailure(true);
                    result = builder.build();
                    break;
                }
                // Each API case follows the same steps: null-check the module, get the shared
                // Retrofit, check it is non-null, let Retrofit create the interface proxy, and
                // check the proxy is non-null.
                case 3: {
                    CommonModule module = this.component.retrofitModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(CommonApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(CommonApiService::class.java)");
                    result = service;
                    break;
                }
                // BusinessApiService, MainApiService and SplashApiService each use a separate
                // ServiceModule instance of the same type.
                case 4: {
                    ServiceModule module = this.component.businessModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(BusinessApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(BusinessApiService::class.java)");
                    result = service;
                    break;
                }
                case 5: {
                    SquareModule module = this.component.squareModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(SquareApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(SquareApiService::class.java)");
                    result = service;
                    break;
                }
                case 6: {
                    RoomModule module = this.component.roomModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(RoomApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(RoomApiService::class.java)");
                    result = service;
                    break;
                }
                case 7: {
                    ServiceModule module = this.component.mainModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(MainApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(MainApiService::class.java)");
                    result = service;
                    break;
                }
                // MineApiService and GuildApiService (id 9) both come from the mineModule
                // instance.
                case 8: {
                    ConvertKt module = this.component.mineModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(MineApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(MineApiService::class.java)");
                    result = service;
                    break;
                }
                case 9: {
                    ConvertKt module = this.component.mineModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(GuildApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(GuildApiService::class.java)");
                    result = service;
                    break;
                }
                case 10: {
                    HomeModule module = this.component.homeModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(HomeApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(HomeApiService::class.java)");
                    result = service;
                    break;
                }
                case 11: {
                    AccountModule module = this.component.accountModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(AccountApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(AccountApiService::class.java)");
                    result = service;
                    break;
                }
                case 12: {
                    MessageModule module = this.component.messageModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(MessageApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(MessageApiService::class.java)");
                    result = service;
                    break;
                }
                // SearchApiService and WebApiService (id 16) use two separate ApiModule instances.
                case 13: {
                    ApiModule module = this.component.searchModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(SearchApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(SearchApiService::class.java)");
                    result = service;
                    break;
                }
                case 14: {
                    ServiceModule module = this.component.splashModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(SplashApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(SplashApiService::class.java)");
                    result = service;
                    break;
                }
                case 15: {
                    WalletModule module = this.component.walletModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(WalletApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(WalletApiService::class.java)");
                    result = service;
                    break;
                }
                case 16: {
                    ApiModule module = this.component.webModule;
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(WebApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(WebApiService::class.java)");
                    result = service;
                    break;
                }
                // Any id outside 0 to 16 fails fast with the id as the error message instead of
                // returning null.
                default:
                    throw new AssertionError(this.id);
            }

            return (T) result;
        }
    }
}
