package app.ui2;

import android.app.AlertDialog;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of choices shown over the activity (report, block, take a photo, ...). The chosen
 * entry's index and the whole list go to {@link #callback}, then to {@link #listener}.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionResult(int index, List<String> items);
    }

    public final ComponentActivity activity;

    public List<String> items = Collections.emptyList();

    /** Server ids of the entries, in the order of {@link #items}, where the choices have ids. */
    public List<Integer> itemIds;

    public PermissionCallback callback;

    public PermissionCallback listener;

    public PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setOptions(List<String> options) {
        setItems(options);
    }

    public void setPermissions(List<String> permissions) {
        setItems(permissions);
    }

    public void setTitle(List<String> items) {
        setItems(items);
    }

    public void request(List<String> items) {
        setItems(items);
    }

    public void show() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final List<String> shown = new ArrayList<>(items);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(shown.toArray(new CharSequence[0]), (dialog, which) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onPermissionResult(which, shown);
            }
            if (listener != null) {
                listener.onPermissionResult(which, shown);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
