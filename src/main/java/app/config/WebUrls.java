/*
 * Builds the web page addresses the app opens, each a base URL followed by a fixed path. The two
 * bases come from MMKV through lazy values: h5BaseUrl for report, wallet and game pages, and
 * staticBaseUrl for agreement, policy and information pages. Every address is a final String fixed
 * during class initialization, so a base URL changed in MMKV afterwards only takes effect in a new
 * process. MMKV must be usable before anything first touches this class, because initializing the
 * class reads it.
 */
package app.config;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class WebUrls {
    /**
     * A synchronized Kotlin lazy: H5UrlLoader runs on the first getValue, and every later call
     * returns that same result.
     */
    public static final Lazy h5BaseUrl = LazyKt.lazy(H5UrlLoader.INSTANCE);
    public static final Lazy staticBaseUrl = LazyKt.lazy(StaticH5UrlLoader.INSTANCE);
    /**
     * Java runs these field initializers and the static block below in source order, so this first
     * initializer already triggers the MMKV read for h5BaseUrl.
     */
    public static final String reportUsersUrl = getH5BaseUrl() + "/report/report-users";
    public static final String reportUnionUrl = getH5BaseUrl() + "/report/report-union";
    /**
     * Example: a base of "X" with no trailing slash gives "X/recharge". A base stored with a
     * trailing slash would give a double slash instead.
     */
    public static final String rechargeUrl = getH5BaseUrl() + "/recharge";
    public static final String walletUrl = getH5BaseUrl() + "/wallet";
    public static final String userAgreementUrl = getStaticBaseUrl() + "/other/user-agreement";
    public static final String privacyPolicyUrl = getStaticBaseUrl() + "/other/privacy-policy";
    public static final String otherSzsmUrl = getStaticBaseUrl() + "/other/szsm";
    public static final String contactUsUrl = getStaticBaseUrl() + "/contact-us";
    public static final String systemInventoryUrl = getStaticBaseUrl() + "/other/system-inventory-Android";
    public static final String dataSharingUrl = getStaticBaseUrl() + "/other/data-sharing";
    public static final String otherXyzzsczzxUrl = getStaticBaseUrl() + "/other/xyzzsczzx";
    public static final String blindBoxRuleUrl = getStaticBaseUrl() + "/other/blind-box-rule";
    /**
     * The "navType=1" query is part of the fixed string, so any further parameter has to be joined
     * with "&" rather than "?".
     */
    public static final String relationUrl = getStaticBaseUrl() + "/other/relation?navType=1";
    public static final String relationRankingUrl = getStaticBaseUrl() + "/other/relation-ranking?navType=1";
    public static final String otherGzsmUrl = getStaticBaseUrl() + "/other/gzsm";
    public static final String tonalityRuleUrl;
    public static final String tonalityJackpotUrl;
    public static final String tonalityRecordUrl;
    public static final String tonalityBillboardUrl;
    public static final String tonalityRewardUrl;
    public static final String tonalityBoxDebrisUrl;
    public static final String rabbitBillboardUrl;
    public static final String rabbitJackpotUrl;
    public static final String rabbitRuleUrl;
    public static final String rabbitRecordUrl;
    public static final String eggBillboardUrl;
    public static final String eggJackpotUrl;
    public static final String eggRuleUrl;
    public static final String eggRecordUrl;
    public static final String headlineNewsUrl;

    static {
        // The base URLs are resolved here before the remaining page URLs are built.
        getStaticBaseUrl();
        tonalityRuleUrl = getH5BaseUrl() + "/tonality2401/rule";
        tonalityJackpotUrl = getH5BaseUrl() + "/tonality2401/jackpot";
        tonalityRecordUrl = getH5BaseUrl() + "/tonality2401/record";
        tonalityBillboardUrl = getH5BaseUrl() + "/tonality2401/billboard";
        // Ends in "level=", so callers append the level value directly to this string.
        tonalityRewardUrl = getH5BaseUrl() + "/tonality2401/reward?level=";
        getH5BaseUrl();
        getH5BaseUrl();
        getH5BaseUrl();
        getH5BaseUrl();
        tonalityBoxDebrisUrl = getH5BaseUrl() + "/tonality-box/debris";
        getH5BaseUrl();
        rabbitBillboardUrl = getH5BaseUrl() + "/rabbit-wish-box/billboard";
        rabbitJackpotUrl = getH5BaseUrl() + "/rabbit-wish-box/jackpot";
        rabbitRuleUrl = getH5BaseUrl() + "/rabbit-wish-box/rule";
        rabbitRecordUrl = getH5BaseUrl() + "/rabbit-wish-box/record";
        eggBillboardUrl = getH5BaseUrl() + "/egg-twisting-machine/billboard";
        eggJackpotUrl = getH5BaseUrl() + "/egg-twisting-machine/jackpot";
        eggRuleUrl = getH5BaseUrl() + "/egg-twisting-machine/rule";
        eggRecordUrl = getH5BaseUrl() + "/egg-twisting-machine/record";
        // The path ends at "headline-news" with no trailing characters.
        headlineNewsUrl = getH5BaseUrl() + "/other/headline-news";
    }

    /**
     * The first call runs StaticH5UrlLoader, and the cast holds because that loader returns a
     * String. Later calls reuse the cached value.
     */
    public static String getStaticBaseUrl() {
        return (String) staticBaseUrl.getValue();
    }

    public static String getH5BaseUrl() {
        return (String) h5BaseUrl.getValue();
    }
}
