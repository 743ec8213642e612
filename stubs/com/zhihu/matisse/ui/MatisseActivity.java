// Stand-in for com.zhihu.matisse.ui.MatisseActivity (Matisse, not served here): lists the device's media of the types in
// SelectionSpec, lets the user tick up to maxSelectable of them and returns the picked uris and paths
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

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.Set;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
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
            if (listView.getCheckedItemCount() > spec.maxSelectable) listView.setItemChecked(position, false);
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
            }
        }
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
