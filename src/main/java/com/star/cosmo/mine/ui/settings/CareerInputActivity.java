package com.star.cosmo.mine.ui.settings;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 职业: the career entry of the edit-profile screen (request 35); the text typed goes back as
 * "extraContent", as the other input screens do.
 */
@Route(path = "/module_mine/CareerInputActivity")
public final class CareerInputActivity extends InputContentActivity {
}
