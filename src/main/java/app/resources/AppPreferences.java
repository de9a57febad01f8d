/*
 * Stores app settings in one SharedPreferences file through static methods: notification
 * permission state, version code, device and push tokens, install referrer and support contact
 * values. initialize must run first to open the file. Each getter returns a fixed default when its
 * key is absent, and each setter writes one key. setRevisions copies several values from a server
 * settings response in one call.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;

import app.error.AllowState;
import kr.co.prinovo.common.api.commonmodel.SettingInResponse;

public class AppPreferences {

    /**
     * This is null until initialize runs, so any getter or setter called before that throws
     * NullPointerException.
     */
    protected static SharedPreferences prefs;

    /**
     * Package-private, so code outside app.resources can set this flag only through setRevisions.
     */
    static void setRecommendFriend(boolean recommendFriend) {
        // apply makes the value visible to getters at once but writes it to disk in the
        // background.
        prefs.edit().putBoolean("KEY_RECOMMEND_FRIEND", recommendFriend).apply();
    }

    public static String getAllowedNotificationPermission() {
        // The state is saved as an AllowState constant name; when none is stored, NONE's name
        // comes back.
        return prefs.getString("KEY_ALLOWED_NOTIFICATION_PERMISSION", AllowState.NONE.name());
    }

    public static int getAppVersionCode() {
        return prefs.getInt("KEY_VERSION_CODE", 0);
    }

    public static String getAskId() {
        return prefs.getString("KEY_ASK_ID", "@sample_manager");
    }

    public static String getCallCenterNumber() {
        return prefs.getString("KEY_CALL_CENTER_NUMBER", "00000000");
    }

    public static String getDeviceId() {
        return prefs.getString("KEY_DEVICE_ID", "");
    }

    public static String getGcmToken() {
        return prefs.getString("KEY_GCMTOKEN", "");
    }

    public static String getInstallReferrer() {
        return prefs.getString("KEY_INSTALL_REFERRER", "");
    }

    public static boolean getInstallReferrerSent() {
        return prefs.getBoolean("KEY_INSTALL_REFERRER_SENT", false);
    }

    public static boolean getRecommendFriend() {
        return prefs.getBoolean("KEY_RECOMMEND_FRIEND", false);
    }

    public static String getWebViewTestUrl() {
        return prefs.getString("KEY_WEB_VIEW_TEST_URL", "");
    }

    public static void initialize(Context context, String name) {
        // MODE_PRIVATE limits the file to this app, and calling this again replaces the shared
        // instance with the newly named file.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setAllowedNotificationPermission(AllowState state) {
        prefs.edit().putString("KEY_ALLOWED_NOTIFICATION_PERMISSION", state.name()).apply();
    }

    public static void setAppVersionCode(int versionCode) {
        prefs.edit().putInt("KEY_VERSION_CODE", versionCode).apply();
    }

    public static void setAskId(String askId) {
        prefs.edit().putString("KEY_ASK_ID", askId).apply();
    }

    public static void setCallCenterNumber(String callCenterNumber) {
        prefs.edit().putString("KEY_CALL_CENTER_NUMBER", callCenterNumber).apply();
    }

    public static void setDeviceId(String deviceId) {
        prefs.edit().putString("KEY_DEVICE_ID", deviceId).apply();
    }

    public static void setGcmToken(String gcmToken) {
        prefs.edit().putString("KEY_GCMTOKEN", gcmToken).apply();
    }

    public static void setInstallReferrer(String installReferrer) {
        prefs.edit().putString("KEY_INSTALL_REFERRER", installReferrer).apply();
    }

    /**
     * Takes no argument and only ever stores true; nothing in this class sets it back to false.
     */
    public static void setInstallReferrerSent() {
        prefs.edit().putBoolean("KEY_INSTALL_REFERRER_SENT", true).apply();
    }

    public static void setRevisions(SettingInResponse settingInResponse) {
        // Each value goes through its own setter and its own apply, so the three updates are
        // separate edits, not one batch.
        setCallCenterNumber(settingInResponse.getCallCenterNumber());
        setAskId(settingInResponse.getAskId());
        Boolean isFriendRecommendation = settingInResponse.isFriendRecommendation();
        // A null flag is stored as false, the same as FALSE, so only an explicit true turns
        // recommendation on.
        setRecommendFriend(isFriendRecommendation != null && isFriendRecommendation.equals(true));
    }

    public static void setWebViewTestUrl(String webViewTestUrl) {
        prefs.edit().putString("KEY_WEB_VIEW_TEST_URL", webViewTestUrl).apply();
    }
}
