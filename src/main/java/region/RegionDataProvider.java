/*
 * Serves the three levels of a region picker from one parsed JSON array. getOptions walks
 * province, then city, then district, finding each level by the name chosen on the level above. It
 * returns null as soon as a needed choice is missing or matches no entry. The array is parsed
 * lazily on the first getOptions call and kept for the life of the provider.
 */
package region;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import provider.DataProvider;

/**
 * Province / city / district data of the region picker, read once from the asset region.json
 * (a list of provinces, each {"name", "city": [{"name", "area": [names]}]}).
 */
public final class RegionDataProvider implements DataProvider {

    private static final List<String> KEYS = Arrays.asList("Province", "City", "District");

    private final Context context;

    private JSONArray provinces;

    public RegionDataProvider(Context context) {
        // Keeps the application context when there is one, so this provider does not hold on to an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public List<String> getKeys() {
        return KEYS;
    }

    @Override
    public String titleOf(String key) {
        // Any key other than Province or City, an unknown one included, gets the district title.
        switch (key) {
            case "Province":
                return "省份";
            case "City":
                return "城市";
            default:
                return "区县";
        }
    }

    @Override
    public List<Object> getOptions(String key, Map<String, String> selectedOptions) {
        JSONArray list = provinces();
        if ("Province".equals(key)) return names(list);
        JSONObject province = find(list, selectedOptions.get("Province"));
        // Null rather than an empty list means the level above has no usable choice; for example,
        // asking for City with no Province chosen returns null here.
        if (province == null) return null;
        JSONArray cities = province.optJSONArray("city");
        if ("City".equals(key)) return names(cities);
        JSONObject city = find(cities, selectedOptions.get("City"));
        if (city == null) return null;
        JSONArray areas = city.optJSONArray("area");
        List<Object> out = new ArrayList<>();
        // A city without an area array still counts as chosen and yields an empty district list.
        if (areas != null) {
            for (int i = 0; i < areas.length(); i++) out.add(areas.optString(i));
        }
        return out;
    }

    private JSONArray provinces() {
        if (provinces == null) {
            try (InputStream in = context.getAssets().open("region.json")) {
                provinces = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                // A missing or unreadable asset leaves an empty array that is kept, so Province
                // options come back empty and later calls do not retry the read.
                provinces = new JSONArray();
            }
        }
        return provinces;
    }

    private static List<Object> names(JSONArray array) {
        List<Object> out = new ArrayList<>();
        if (array == null) return out;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not objects are skipped; an object without a name adds an empty
            // string.
            if (item != null) out.add(item.optString("name"));
        }
        return out;
    }

    private static JSONObject find(JSONArray array, String name) {
        if (array == null || name == null) return null;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // The first match wins, so a duplicated name resolves to its earliest entry.
            if (item != null && name.equals(item.optString("name"))) return item;
        }
        return null;
    }
}
