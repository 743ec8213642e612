/*
 * String helpers for media URLs, counts, phone numbers and random ids, plus pixel sizes
 * precomputed from dp. The thumbnail methods share one shape: a string that does not start with
 * "http" is returned as is, otherwise "?imageView2/0/w/<px>/h/<px>" built from one of the cached
 * sizes is appended, unless the URL already ends with that text. cosUrl2cdn rewrites part of a URL
 * using strings from the third-party config, and falls back to a default config when the shared
 * one is not set. The other helpers are independent and keep no state.
 */
package com.star.cosmo.common.ktx;

import kotlin.text.StringsKt;

import com.star.cosmo.common.bean.Online;
import com.star.cosmo.common.bean.ThirdPartyConfig;

import gf.CommonApplicationProxy;

import com.blankj.utilcode.util.SizeUtils;

import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.UninitializedPropertyAccessException;

public final class StringKt {

/**
 * 判断字符串是否全为数字
 */
public static final boolean isAllDigits(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    // Each char is checked with Character.isDigit, so digits from other Unicode scripts also pass,
    // and an empty string returns true because the loop never runs.
    for (int i = 0; i < str.length(); i++) {
        if (!Character.isDigit(str.charAt(i))) {
            return false;
        }
    }
    return true;
}

/**
 * These sizes are converted from dp once, when the class is first initialised, using the density
 * at that moment; at density 3.0, for example, dp20 is 60 and dp80 is 240.
 */
private static final int dp20 = SizeUtils.dp2px(20.0f);
private static final int dp50 = SizeUtils.dp2px(50.0f);
private static final int dp60 = SizeUtils.dp2px(60.0f);
private static final int dp80 = SizeUtils.dp2px(80.0f);
private static final int dp100 = SizeUtils.dp2px(100.0f);
private static final int dp160 = SizeUtils.dp2px(160.0f);
private static final int dp320 = SizeUtils.dp2px(320.0f);
private static final int dp500 = SizeUtils.dp2px(500.0f);

public static final boolean isHttpUrl(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    Pattern compile = Pattern.compile("^https?://.*");
    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
    return compile.matcher(str).matches();
}

public static final String cosUrl2cdn(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    // Only strings starting with "http" are rewritten, and only while AppSessionKt.isDebug() is
    // false; anything else comes back unchanged.
    if ((StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) && !AppSessionKt.isDebug()) {
        ThirdPartyConfig thirdPartyConfig = null;
        try {
            ThirdPartyConfig thirdPartyConfig2 = CommonApplicationProxy.thirdPartyConfig;
            // A null shared config is turned into UninitializedPropertyAccessException, which the
            // catch below answers with the default config; if that default is null too, the check
            // after the catch returns the URL unchanged.
            if (thirdPartyConfig2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                throw null;
            }
            thirdPartyConfig = thirdPartyConfig2;
        } catch (UninitializedPropertyAccessException unused) {
            thirdPartyConfig = AppSessionKt.getDefaultThirdPartyConfig();
        }
        if (thirdPartyConfig == null) {
            return str;
        }
        Online online = thirdPartyConfig.getCos().getOnline();
        String component4 = online.component4();
        String component5 = online.component5();
        // Both the fourth and the fifth component of the online COS settings must be non-empty;
        // then every occurrence of the fourth, matched case-sensitively anywhere in the string, is
        // replaced by the fifth.
        if (!(component5 == null || component5.length() == 0)) {
            if (!(component4 == null || component4.length() == 0)) {
                return StringsKt.replace(str, component4, component5, false);
            }
        }
        return str;
    }
    return str;
}

/**
 * 图像缩略图
 */
public static final String imageThumbnail20dp(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
        return str;
    }
    // With dp20 = 60 px, an http URL ending in a.png gets "?imageView2/0/w/60/h/60" appended;
    // calling again on that result returns it unchanged because of the endsWith check, and
    // intern() does not change the value.
    String intern = ("imageView2/0/w/" + dp20 + "/h/" + dp20).intern();
    Intrinsics.checkNotNullExpressionValue(intern, "this as java.lang.String).intern()");
    return StringsKt.endsWith(str, intern, false) ? str : str + "?" + intern;
}

/**
 * Read-only accessors for the cached pixel sizes.
 */
public static final int getDp20() {
    return dp20;
}

public static final int getDp50() {
    return dp50;
}

public static final int getDp60() {
    return dp60;
}

public static final int getDp80() {
    return dp80;
}

public static final int getDp100() {
    return dp100;
}

public static final int getDp160() {
    return dp160;
}

public static final int getDp320() {
    return dp320;
}

public static final int getDp500() {
    return dp500;
}

/**
 * Same steps as imageThumbnail20dp, with a dp60 square.
 */
public static final String imageThumbnail60dp(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
        return str;
    }
    String intern = ("imageView2/0/w/" + dp60 + "/h/" + dp60).intern();
    Intrinsics.checkNotNullExpressionValue(intern, "this as java.lang.String).intern()");
    return StringsKt.endsWith(str, intern, false) ? str : str + "?" + intern;
}

/**
 * Same steps, with a dp80 square.
 */
public static final String avatarThumbnail(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
        return str;
    }
    String intern = ("imageView2/0/w/" + dp80 + "/h/" + dp80).intern();
    Intrinsics.checkNotNullExpressionValue(intern, "this as java.lang.String).intern()");
    return StringsKt.endsWith(str, intern, false) ? str : str + "?" + intern;
}

public static final String avatarGifOrJpgThumbnail(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
        return str;
    }
    // Here any URL that already contains "imageView2/0/w" anywhere is left alone, not only one
    // that ends with the suffix.
    if (StringsKt.contains(str, "imageView2/0/w", false)) {
        return str;
    }
    // URLs ending in "gif" and all other URLs both get "?imageView2/0/w/<dp50>/h/<dp50>" appended.
    if (StringsKt.endsWith(str, "gif", false)) {
        String intern = ("imageView2/0/w/" + dp50 + "/h/" + dp50).intern();
        Intrinsics.checkNotNullExpressionValue(intern, "this as java.lang.String).intern()");
        StringBuilder sb = new StringBuilder();
        return sb.append(str).append("?").append(intern).toString();
    }
    String intern2 = ("imageView2/0/w/" + dp50 + "/h/" + dp50).intern();
    Intrinsics.checkNotNullExpressionValue(intern2, "this as java.lang.String).intern()");
    StringBuilder sb2 = new StringBuilder();
    return sb2.append(str).append("?").append(intern2).toString();
}

/**
 * Same steps, with a dp100 square.
 */
public static final String imageThumbnail100dp(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
        return str;
    }
    String intern = ("imageView2/0/w/" + dp100 + "/h/" + dp100).intern();
    Intrinsics.checkNotNullExpressionValue(intern, "this as java.lang.String).intern()");
    return StringsKt.endsWith(str, intern, false) ? str : str + "?" + intern;
}

/**
 * Same steps, with a dp160 square.
 */
public static final String imageThumbnail160dp(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
        return str;
    }
    String intern = ("imageView2/0/w/" + dp160 + "/h/" + dp160).intern();
    Intrinsics.checkNotNullExpressionValue(intern, "this as java.lang.String).intern()");
    return StringsKt.endsWith(str, intern, false) ? str : str + "?" + intern;
}

/**
 * Same steps, with a dp320 square.
 */
public static final String imageThumbnail320dp(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
        return str;
    }
    String intern = ("imageView2/0/w/" + dp320 + "/h/" + dp320).intern();
    Intrinsics.checkNotNullExpressionValue(intern, "this as java.lang.String).intern()");
    return StringsKt.endsWith(str, intern, false) ? str : str + "?" + intern;
}

public static final String imageThumbnail400dp(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
        return str;
    }
    // The square appended here is dp500 on each side, with the same http check and endsWith guard
    // as the other thumbnail methods.
    String intern = ("imageView2/0/w/" + dp500 + "/h/" + dp500).intern();
    Intrinsics.checkNotNullExpressionValue(intern, "this as java.lang.String).intern()");
    return StringsKt.endsWith(str, intern, false) ? str : str + "?" + intern;
}

public static final String format2KNumber(int i) {
    // Values up to 999999, and every negative value, come back as plain digits; from 1000000 up
    // the value is integer-divided by 1000, so 1234567 becomes "1234k".
    if (i <= 999999) {
        return String.valueOf(i);
    }
    return (i / 1000) + "k";
}

public static final String desensitizePhoneNumber(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    // Only strings of exactly 11 characters are masked: the first three and the last four are kept
    // and the middle four become asterisks, so 12345678901 becomes 123****8901. Any other length
    // is returned unchanged.
    if (str.length() == 11) {
        String substring = str.substring(0, 3);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        String substring2 = str.substring(7);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        return substring + "****" + substring2;
    }
    return str;
}

public static final String uniqueId() {
    String uuid = UUID.randomUUID().toString();
    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
    // Removing the four hyphens from the random UUID leaves 32 lowercase hex characters.
    return StringsKt.replace(uuid, "-", "", false);
}
}
