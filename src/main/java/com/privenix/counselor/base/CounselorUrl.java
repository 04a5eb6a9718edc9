/*
 * Builds every backend endpoint as a fixed string: the base, plus "/app/counselor/", plus the
 * call's name. The base is chosen once, when the class is initialised, because all the fields are
 * computed then. The system property must therefore be set before this class is first touched;
 * setting it later changes none of the urls. Example: with base B and no property, login is B +
 * "/app/counselor/login".
 */
package com.privenix.counselor.base;

import com.privenix.core.base.CoreUrl;

/**
 * Backend calls of the counselor app. The base comes from the "counselor.baseUrl" system property
 * when it is set (it points the app at the stand-in server), otherwise it is CoreUrl.baseUrl.
 */
public class CounselorUrl {

    /**
     * The base should have no trailing slash, since this part starts with its own "/"; a base
     * ending in "/" would give a doubled slash.
     */
    private static final String COUNSELOR = base(CoreUrl.baseUrl) + "/app/counselor/";

    public static String addCheck = COUNSELOR + "addCheck";
    public static String addCourseLog = COUNSELOR + "addCourseLog";
    public static String addCourseWare = COUNSELOR + "addCourseWare";
    public static String addCourseWareListWithDelete = COUNSELOR + "addCourseWareListWithDelete";
    public static String adjustLessonInfo = COUNSELOR + "adjustLessonInfo";
    public static String applyAdjust = COUNSELOR + "applyAdjust";
    public static String applyCancel = COUNSELOR + "applyCancel";
    public static String approveList = COUNSELOR + "approveList";
    public static String changeMobile = COUNSELOR + "changeMobile";
    public static String forgetAccount = COUNSELOR + "forgetAccount";
    public static String forgetPassword = COUNSELOR + "forgetPassword";
    public static String forgetVerifyCode = COUNSELOR + "forgetVerifyCode";
    public static String getAdjustingRecordListPage = COUNSELOR + "getAdjustingRecordListPage";
    public static String getCancelRecordListPage = COUNSELOR + "getCancelRecordListPage";
    public static String getClassRecordListPage = COUNSELOR + "getClassRecordListPage";
    public static String getLessonApproveDetailByApproveId = COUNSELOR + "getLessonApproveDetailByApproveId";
    public static String getLessonTableForCounselor = COUNSELOR + "getLessonTableForCounselor";
    public static String getOrderInfo = COUNSELOR + "getOrderInfo";
    public static String getStudentBuyHistoryListPage = COUNSELOR + "getStudentBuyHistoryListPage";
    public static String getStudentInfo = COUNSELOR + "getStudentInfo";
    public static String getStudentList = COUNSELOR + "getStudentList";
    public static String lessonDetail = COUNSELOR + "lessonDetail";
    public static String messageDetail = COUNSELOR + "messageDetail";
    public static String mineInformation = COUNSELOR + "mineInformation";
    public static String scheduleList = COUNSELOR + "scheduleList";
    public static String sendCode = COUNSELOR + "sendCode";
    public static String studentAdjust = COUNSELOR + "studentAdjust";
    public static String updatePassword = COUNSELOR + "updatePassword";
    public static String verifyForgetCode = COUNSELOR + "verifyForgetCode";
    public static String viewCourseWare = COUNSELOR + "viewCourseWare";
    public static String login = COUNSELOR + "login";
    public static String uploadHeadPic = COUNSELOR + "uploadHeadPic";

    /**
     * The configured base, or the given one when none is configured.
     */
    public static String base(String defaultUrl) {
        // A set property always wins; the given default is used only when the property is absent.
        return System.getProperty("counselor.baseUrl", defaultUrl);
    }
}
