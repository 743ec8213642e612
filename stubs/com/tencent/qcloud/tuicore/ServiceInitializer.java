// Stand-in for com.tencent.qcloud.tuicore.ServiceInitializer (TUIKit tuicore, not served): the
// content provider each TUIKit module declares in its manifest so that it starts with the app. It
// keeps the application context; subclasses register their services in init.
package com.tencent.qcloud.tuicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ServiceInitializer extends ContentProvider {
    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public void init(Context context) {
    }

    @Override
    public boolean onCreate() {
        Context context = getContext().getApplicationContext();
        TUIConfig.setAppContext(context);
        init(context);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
