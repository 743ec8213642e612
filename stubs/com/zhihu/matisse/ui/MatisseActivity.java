// Stand-in for com.zhihu.matisse.ui.MatisseActivity (Matisse, not served here): lists the device's media of the types in
// SelectionSpec, lets the user tick up to maxSelectable of them (with mediaTypeExclusive, not pictures and videos
// together; a refused tick is told in a toast, as Matisse does) and returns the picked uris and paths
// in "extra_result_selection" and "extra_result_selection_path".
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.Set;

/**
 * Shows a plain list of file paths instead of Matisse's album spinner and thumbnail grid, so
 * spanCount, imageEngine, capture, preview, the original-size option and orientation in
 * SelectionSpec are ignored. The query reads every external file, so a null mimeTypeSet lists
 * documents and audio too. Apply returns RESULT_OK even with nothing ticked, where Matisse
 * disables its button, and no original-enabled extra is sent.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<String> mimes = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        if (!spec.hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        loadMedia(spec.mimeTypeSet);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(spec.maxSelectable > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (!listView.isItemChecked(position) || spec.maxSelectable <= 1) return;
            String cause = listView.getCheckedItemCount() > spec.maxSelectable ? "最多只能选择 " + spec.maxSelectable + " 个文件"
                    : spec.mediaTypeExclusive && typeConflict(position) ? "不能同时选择图片和视频" : null;
            if (cause != null) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, cause, Toast.LENGTH_SHORT).show();
            }
        });
        Button apply = new Button(this);
        apply.setText("确定");
        apply.setOnClickListener(v -> deliver());
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(apply);
        setContentView(root);
    }

    private void loadMedia(Set<MimeType> types) {
        Uri collection = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor cursor = getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                String mime = cursor.getString(2);
                if (types != null && !containsMime(types, mime)) continue;
                uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                paths.add(cursor.getString(1));
                mimes.add(mime);
            }
        }
    }

    /** Whether the item at position is a video among ticked pictures, or a picture among ticked videos. */
    private boolean typeConflict(int position) {
        boolean video = String.valueOf(mimes.get(position)).startsWith("video/");
        for (int i = 0; i < mimes.size(); i++) {
            if (i != position && listView.isItemChecked(i) && String.valueOf(mimes.get(i)).startsWith("video/") != video) return true;
        }
        return false;
    }

    private static boolean containsMime(Set<MimeType> types, String mime) {
        for (MimeType type : types) {
            if (type.toString().equals(mime)) return true;
        }
        return false;
    }

    private void deliver() {
        ArrayList<Uri> pickedUris = new ArrayList<>();
        ArrayList<String> pickedPaths = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (listView.isItemChecked(i)) {
                pickedUris.add(uris.get(i));
                pickedPaths.add(paths.get(i));
            }
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, pickedUris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, pickedPaths);
        setResult(RESULT_OK, result);
        finish();
    }
}
