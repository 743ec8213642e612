package provider;

import java.util.List;
import java.util.Map;

/**
 * Source of a multi-level picker: the levels (keys) in order, the title a level's tab shows while
 * nothing is chosen, and the options of a level given the choices made on the levels above it.
 */
public interface DataProvider {

    List<String> getKeys();

    String titleOf(String key);

    /** Options of the level key; null when the levels above have no choice yet. */
    List<Object> getOptions(String key, Map<String, String> selectedOptions);
}
