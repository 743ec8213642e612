/*
 * Keeps a user's room footmark list as one Gson JSON string in its own MMKV instance. The list is
 * read whole and rewritten whole on each change. getFootMarks decodes the string, while
 * addFootMark and deleteFootMark edit a mutable copy and write it back. The single instance is
 * built lazily through the holder.
 */
package app.task;

import com.google.gson.Gson;
import com.star.cosmo.home.bean.FootMarkBean;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
* 类用于存储足迹信息
*/
public final class FootMarkStore {
    public static volatile FootMarkStore instance;
    public static final FootMarkStoreHolder holder = new FootMarkStoreHolder();
    public final MMKV store;

    public FootMarkStore() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv_.footmark_info");
        Objects.requireNonNull(mmkv);
        store = mmkv;
    }

    public final List<FootMarkBean> getFootMarks() {
        String saveString = "";
        // A missing key and an empty stored value both lead to a new empty list below.
        String saved = store.decodeString("user_footmark_list", "");
        if (saved != null) {
            saveString = saved;
        }
        List<FootMarkBean> list;
        if (saveString.length() > 0) {
            Type listType = new FootMarkListType().getType();
            // 解析保存的 JSON 数据为 List<FootMarkBean> 类型的对象
            list = new Gson().fromJson(saveString, listType);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /** Puts the room first in the footmark list (a room already in it moves to the front) and saves the list. */
    public final void addFootMark(FootMarkBean footMark) {
        // Copied into an ArrayList so that removeIf and add work on whatever list Gson returned.
        List<FootMarkBean> list = new ArrayList<>(getFootMarks());
        // Removing by id before inserting at 0 keeps ids unique: for stored ids [7, 3, 9], adding
        // 3 gives [3, 7, 9].
        list.removeIf(it -> it.getId() == footMark.getId());
        list.add(0, footMark);
        store.encode("user_footmark_list", new Gson().toJson(list));
    }

    /** Takes the room with this id out of the footmark list and saves the list. */
    public final void deleteFootMark(int id) {
        List<FootMarkBean> list = new ArrayList<>(getFootMarks());
        // An id not in the list leaves it unchanged, but the list is still written back.
        list.removeIf(it -> it.getId() == id);
        store.encode("user_footmark_list", new Gson().toJson(list));
    }

    public static final class FootMarkStoreHolder {
        public final FootMarkStore getInstance() {
            FootMarkStore instance = FootMarkStore.instance;
            if (instance == null) {
                // Double-checked locking on the holder; the volatile field makes the instance
                // built inside visible to the unlocked first read.
                synchronized (this) {
                    instance = FootMarkStore.instance;
                    if (instance == null) {
                        instance = new FootMarkStore();
                        FootMarkStore.instance = instance;
                    }
                }
            }
            return instance;
        }
    }
}
