/*
 * Checks one privacy switch on the settings screen against the backend's stored privacy map. It
 * turns the switch on and waits until the stored map for the user holds flag 12 set to 1. Then
 * every save is made to fail, and the test checks that the switch falls back to the stored value.
 */
package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.MineSettingsActivityBinding;
import app.binding.PrivacySettingBinding;

import backend.BackendServer;
import backend.SettingsState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** Settings, privacy: a switch turned on is saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest extends BackendTestBase {

    @Test
    public void switchTurnedOnIsSaved() throws Exception {
        BackendServer.User me = SettingsScreens.logIn(server.newUser("13800000059"));
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).cleanPanel.getPanel2().performClick();
        PrivacySettingActivity privacy = (PrivacySettingActivity) SettingsScreens.next(settings);
        // The settings list arrives asynchronously and is awaited before any switch is clicked.
        JobHarness.INSTANCE.runMainUntil(() -> privacy.getViewModel().settingList.getValue() != null);
        // "hide my entering rooms" (flag 12)
        SwitchCompat hideEntering = ((PrivacySettingBinding) privacy.getMBinding()).enterRoomPanel.getSwitchButton2();
        hideEntering.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> Map.of(12, 1).equals(SettingsState.privacy(me.id))); // the stored setting itself
        assertEquals(Map.of(12, 1), SettingsState.privacy(me.id));

        // From here on every profile save reaches a route that throws, so the app sees a failed
        // request.
        server.route("v1/user/set_user_profile", call -> { throw new IllegalStateException("the network drops"); });
        hideEntering.performClick();                       // off, but the save fails: the switch shows the stored setting again
        // Both conditions are polled together: the error toast and the switch being checked again.
        JobHarness.INSTANCE.runMainUntil(() -> "网络异常".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) && hideEntering.isChecked());
        assertTrue(hideEntering.isChecked());
        // The stored map is unchanged by the failed save.
        assertEquals(Map.of(12, 1), SettingsState.privacy(me.id));
    }
}
