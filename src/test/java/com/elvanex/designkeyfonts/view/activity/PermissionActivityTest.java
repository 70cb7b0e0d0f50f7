/*
 * Robolectric tests for the permission screen's three rows: enabling the keyboard, choosing it as
 * default, and allowing notifications. Each switch follows the system state when the screen comes
 * back to the front, gets the input-method broadcast, or gets the permission result. The first
 * test walks all three rows in order and then goes on to Home. The second shows that a denied
 * notification request leads, through a dialog, to the app details settings.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.keyboard.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * Both checks match this service class name. The default input method is stored as package +
     * "/" + SERVICE.
     */
    private static final String SERVICE = "com.elvanex.designkeyfonts.view.service.NTDKeyboardService";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rowsOpenTheSystemScreensAndShowTheStateOnReturn() {
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity permission = screen.get();
        // Just opening the screen sets the PERMISSION_SCREEN flag.
        assertTrue(PrefsHelper.getBoolean(app, "PERMISSION_SCREEN", false));

        permission.binding.viewOnOffSwitchEnableKeyboard.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(permission).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        // Pausing and stopping act out leaving for settings; the enabled list is changed while the
        // screen is away.
        screen.pause().stop();
        InputMethodManager methods = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(methods).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(app.getPackageName(), SERVICE, "Keyboard", null)));
        // The result code is RESULT_CANCELED, yet the switch turns on, so the switch follows the
        // enabled list on resume and not the result.
        shadowOf(permission).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        screen.restart().resume();
        assertTrue(permission.binding.onOffSwitchEnableKeyboard.isChecked());

        permission.binding.viewOnOffSwitchKeyboard.performClick();
        // Setting the default and sending the broadcast act out the system picker; the idle
        // delivers the broadcast.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, app.getPackageName() + "/" + SERVICE);
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(permission.binding.onOffSwitchKeyboard.isChecked());

        permission.binding.viewOnOffNotification.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // Grant the permission while the screen is paused, then deliver the result and resume, as
        // a real permission dialog would.
        screen.pause();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        screen.resume();
        assertTrue(permission.binding.onOffNotification.isChecked());
        // Once all three rows are done, the allow button reads the continue string.
        assertEquals(permission.getString(com.keyboard.fontskeyboard.fonts.emoji.R.string._continue), permission.binding.tvAllow.getText().toString());

        permission.binding.tvAllow.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Continue starts Home and finishes this screen.
        assertTrue(permission.isFinishing());
    }

    @Test
    public void aPermanentDenialLeadsToTheAppDetails() {
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.binding.viewOnOffNotification.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // Clear earlier started intents so that the next one read comes from the dialog's button.
        shadowOf(app).clearNextStartedActivities();
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details intent is aimed at this app by the data "package:" + the package name.
        assertEquals("package:" + app.getPackageName(), details.getDataString());
    }
}
