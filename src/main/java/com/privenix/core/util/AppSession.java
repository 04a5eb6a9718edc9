/*
 * Keeps the signed-in user's session data as separate keys in shared preferences, reading and
 * writing them through SharedPreferencesUtil with the application context from CoreApplication, so
 * the class holds no state of its own. Each setter writes one key and the matching getter reads
 * that same key back. String getters fall back to "" and boolean getters fall back to true when a
 * key was never saved. Several setters write the same key: setUser, setUserMobile and setHeadPic
 * share "phone" and "headPic", and setUser and setPassword both clear "password". Whichever of
 * them ran last decides what the getter returns.
 */
package com.privenix.core.util;

import android.text.TextUtils;

import com.privenix.core.app.CoreApplication;
import com.privenix.piggy_app.beans.people.User;

import java.util.Locale;

public class AppSession {

    /**
     * 设置用户信息
     *
     * @param user
     */
    public static void setUser(User user) {
        // The key strings written here must match the ones the getters read, so renaming a key on
        // only one side makes the getter return its default. user must be non-null, because each
        // field is read from it.
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "userId", user.getUserId());
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "username", user.getUsername());
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "phone", user.getMobilephone());
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "token", user.getToken());
        // 密码不保存在本地（登录后用token），并清除以前保存的密码
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "password", null);
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "name", user.getName());
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "nickname", user.getNickname());
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "headPic", user.getHeadPic());

        // Stored so that getImUsername can return it; it is kept apart from "username".
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "imUsername", user.getImUsername());
    }

    //设置学生id
    public static void setStudentId(String studentId) {
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "studentId", studentId);
    }

    //设置老师id
    public static void setTeacherId(String teacherId) {
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "teacherId", teacherId);
    }

    //设置辅导员id
    public static void setCounselorId(String counselorId) {
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "counselorId", counselorId);
    }

    /**
     * 设置用户的手机号
     *
     * @param mobile
     */
    public static void setUserMobile(String mobile) {

        // This writes the same "phone" key as setUser, so a later setUser call replaces this
        // number with the one held in the User object.
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "phone", mobile);
    }

    /**
     * 设置上次登录用户
     *
     * @param mobile
     */
    public static void setLastLoginInfo(String mobile) {

        // This uses its own "lastLoginInfo" key, so it is not changed by setUser or setUserMobile.
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "lastLoginInfo", mobile);
    }

    /**
     * 设置用户头像
     *
     * @param url
     */
    public static void setHeadPic(String url) {

        // This shares the "headPic" key with setUser, so the later of the two calls decides what
        // getHeadPic returns.
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "headPic", url);
    }

    /**
     * 设置用户密码：密码不保存在本地，只清除以前保存的密码
     *
     * @param password
     */
    public static void setPassword(String password) {

        // The argument is never used; every call writes null to "password", the same step that
        // setUser performs.
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "password", null);
    }

    public static void setFirstRun(boolean isFirstRun) {
        // isFirstRun reads this key with a default of true, so the app counts as on its first run
        // until false is saved here.
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "isFirstRun", isFirstRun);
    }

    public static void setMessageReceive(boolean messageReceive) {
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "isMessageReceive", messageReceive);
    }

    public static void setDeviceId(String deviceId) {
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "deviceId", deviceId);
    }

    public static void setLocaleKey(String localeKey) {
        // Stored under "LOCALE_KEY", which is a different key from "language", the one getLocale
        // reads.
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "LOCALE_KEY", localeKey);
    }

    /**
     * 设置对方环信id
     */
    public static void setOtherHxId(String hxid) {
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "otherHxId", hxid);
    }

    public static String getUserId() {
        // String.valueOf turns whatever type setUser stored into text, and "" comes back if no
        // user was ever saved.
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "userId", ""));
    }

    public static String getToken() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "token", ""));
    }

    public static String getPhone() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "phone", ""));
    }

    public static String getUserName() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "username", ""));
    }

    public static boolean isFirstRun() {
        // The cast works because only setFirstRun writes this key, always with a boolean. An unset
        // key gives the default true.
        return (boolean) SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "isFirstRun", true);
    }

    public static boolean isMessageReceive() {
        // Unset means true, so receiving messages stays on until setMessageReceive(false) is
        // called.
        return (boolean) SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "isMessageReceive", true);
    }

    public static String getDeviceId() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "deviceId", ""));
    }

    public static String getLocaleKey() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "LOCALE_KEY", ""));
    }

    public static String getOtherHxId() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "otherHxId", ""));
    }

    public static String getHeadPic() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "headPic", ""));
    }

    public static String getNickname() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "nickname", ""));
    }

    public static String getImUsername() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "imUsername", ""));
    }

    public static String getStudentId() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "studentId", ""));
    }

    //获取老师id
    public static String getTeacherId() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "teacherId", ""));
    }

    //获取辅导员id
    public static String getCounselorId() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "counselorId", ""));
    }

    public static boolean hasPassword() {
        // This is true only when the stored password text is non-empty. The setters in this class
        // only ever write null to that key.
        return !TextUtils.isEmpty(getPassword());
    }

    public static String getPassword() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "password", ""));
    }

    public static void setLessonId(String lessonId) {
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "lessonId", lessonId);
    }

    //获取最近一次学习信息
    public static String getLessonId() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "lessonId", ""));
    }
    //获取最近一次登录信息

    public static String getLastLoginInfo() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "lastLoginInfo", ""));
    }

    /**
     * 设置系统语言
     *
     * @param language
     */
    public static void setLanguage(String language) {
        SharedPreferencesUtil.saveData(CoreApplication.getInstance().getApplicationContext(), "language", language);
    }

    /**
     * 获取系统语言
     */
    public static String getLanguage() {
        return String.valueOf(SharedPreferencesUtil.getData(CoreApplication.getInstance().getApplicationContext(), "language", ""));
    }

    public static Locale getLocale() {

        // The stored language comes from setLanguage, and it is "" if that was never called.
        String language = getLanguage();

        // Only the exact string "en" selects English. "EN", "zh", "" and any other value all fall
        // through to Chinese.
        if ("en".equals(language)) {
            return Locale.ENGLISH;
        }

        return Locale.CHINESE;
    }
}
