/*
 * A settings screen that inflates its layout in onCreate and attaches two listener objects to it,
 * one on the toolbar's navigation icon and one on the black list row.
 */
package com.star.cosmo.mine.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.mine.settings.OpenBlackListAction;
import app.room.listeners.RoomSettingsClickListener;
import top.symimi.mycy.R;
import views.ViewUtils;

/**
 * General settings page: the toolbar's back arrow closes it, and the black list row opens
 * /module_mine/BlackListActivity.
 */
public final class GeneralSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_general_setting);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The views are looked up after setContentView, since before it findViewById would return
        // null.
        toolbar.setNavigationOnClickListener(new RoomSettingsClickListener(this, 1));
        ViewUtils.click(findViewById(R.id.tv_black_list), new OpenBlackListAction(this));
    }
}
