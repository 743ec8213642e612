/*
 * Extension-style helpers that create or deep-copy objects through Gson, parse a birthday string,
 * split and join comma lists, turn a resource id into an android.resource URI, and bind a fixed
 * list of fragments to a ViewPager2. Each function is independent and shares no state.
 */
package com.star.cosmo.common.ktx;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MainKt {

    /**
     * A null v is replaced by parsing "{}", so the new instance carries only what Gson and the
     * class give an empty object.
     */
    public static final <T> T orCreateNew(T v, Class<T> classOfT) {
        return v != null ? v : GsonUtils.getGson().fromJson("{}", classOfT);
    }

    /**
     * Expects "MMDD"-style text, so "0512" gives (5, 12). The day takes everything after the first
     * two characters, so "05123" gives day 123. Text under four characters gives (0, 0), and
     * non-digits make parseInt throw NumberFormatException.
     */
    public static final Pair<Integer, Integer> birthday(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "<this>");
        Integer month = 0;
        Integer day = 0;

        int a = 0;
        int b = 0;

        if (birthday.length() >= 4) {
            String substring = birthday.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            a = Integer.parseInt(substring);
            String substring2 = birthday.substring(2);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            b = Integer.parseInt(substring2);

            month = a;
            day = b;
        }

        return new Pair<>(month, day);
    }

    public static final ArrayList<String> buildImageUrls(String $this$buildImageUrls) {
        Intrinsics.checkNotNullParameter($this$buildImageUrls, "<this>");
        ArrayList urls = new ArrayList();
        if ($this$buildImageUrls.length() == 0) {
            return urls;
        } else {
            List parts;
            // The comma is tried first, so "a|b,c" splits into "a|b" and "c". A string with
            // neither separator is kept whole only if it starts with "http"; otherwise the result
            // is empty.
            if (StringsKt.contains($this$buildImageUrls, ",", false)) {
                parts = StringsKt.split($this$buildImageUrls, new String[]{","}, false, 0);
            } else if (StringsKt.contains($this$buildImageUrls, "|", false)) {
                parts = StringsKt.split($this$buildImageUrls, new String[]{"|"}, false, 0);
            } else if (StringsKt.startsWith($this$buildImageUrls, "http", false)) {
                parts = CollectionsKt.listOf($this$buildImageUrls);
            } else {
                parts = EmptyList.INSTANCE;
            }

            Collection nonBlankParts = (Collection)(new ArrayList());

            Iterator iterator = parts.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                String it = (String)element;
                // Blank pieces are dropped but kept pieces are not trimmed. "a.jpg, ,b.jpg" yields
                // "a.jpg" and "b.jpg", while ", b.jpg" yields " b.jpg" with its leading space.
                if (StringsKt.trim(it).toString().length() > 0) {
                    nonBlankParts.add(element);
                }
            }

            urls.addAll(nonBlankParts);
            return urls;
        }
    }

    public static final String concatByComma(List<String> $this$concatByComma) {
        Intrinsics.checkNotNullParameter($this$concatByComma, "<this>");
        StringBuffer stringBuffer = new StringBuffer();
        int nextIndex = 0;
        // Every item except the one at lastIndex gets a trailing comma, so ["a","b","c"] gives
        // "a,b,c". An empty list has no items and gives the empty string.
        int lastIndex = $this$concatByComma.size() - 1;
        Iterable<String> items = $this$concatByComma;
        List<String> withCommas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (String item : items) {
            int index = nextIndex++;
            if (index < 0) {
                // The counter turns negative only after Integer.MAX_VALUE items, which
                // throwIndexOverflow reports.
                CollectionsKt.throwIndexOverflow();
            }

            String it = item;
            if (index != lastIndex) {
                it = it + ",";
            }

            withCommas.add(it);
        }

        Iterator<String> iterator = withCommas.iterator();

        while(iterator.hasNext()) {
            String it = iterator.next();
            stringBuffer.append(it);
        }

        String result = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(result, "stringBuffer.toString()");
        return result;
    }

    public static final String imageTranslateUri(Context $this$imageTranslateUri, int id) {
        Intrinsics.checkNotNullParameter($this$imageTranslateUri, "<this>");
        Resources resources = $this$imageTranslateUri.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        String packageName = resources.getResourcePackageName(id);
        String type = resources.getResourceTypeName(id);
        String name = resources.getResourceEntryName(id);
        StringBuilder stringBuilder = new StringBuilder();
        String scheme = "android.resource://";
        StringBuilder uriBuilder = stringBuilder.append(scheme).append(packageName).append("/")
                .append(type).append("/").append(name);
        return Uri.parse(uriBuilder.toString()).toString();
    }

    public static final ViewPager2 bindFragment(ViewPager2 $this$bindFragment, FragmentManager fm, Lifecycle lifecycle, final List<? extends Fragment> fragments) {
        Intrinsics.checkNotNullParameter($this$bindFragment, "<this>");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        // Keeping every page offscreen keeps all fragments created. ViewPager2 accepts only a
        // positive limit here, so the list must not be empty.
        $this$bindFragment.setOffscreenPageLimit(fragments.size());
        $this$bindFragment.setAdapter(new FragmentStateAdapter(fm, lifecycle) {
            public Fragment createFragment(int position) {
                // Returns the caller's instance at that position rather than a new one, so the
                // list decides which fragment object each page uses.
                Fragment fragment = (Fragment)fragments.get(position);
                return fragment;
            }

            public int getItemCount() {
                return fragments.size();
            }
        });
        return $this$bindFragment;
    }

    public static final String toJson(Object $this$toJson) {
        Intrinsics.checkNotNullParameter($this$toJson, "<this>");
        String json = GsonUtils.toJson($this$toJson);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(this)");
        return json;
    }

    /**
     * Round-trips v through JSON using its runtime class, so only fields Gson serializes carry
     * over. v must not be null, because getClass is called on it.
     */
    public static final <T> T deepClone(T v) {
        String json = GsonUtils.toJson(v);
        return (T)GsonUtils.fromJson(json, ((Object)v).getClass());
    }
}
