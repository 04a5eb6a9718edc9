/*
 * Gathers the app's fixed values in one holder that cannot be instantiated: result messages, date
 * patterns, and code values for lessons, cards, orders, approvals, messages and users. Many codes
 * are Strings of digits, and some also have int twins, so callers must compare Strings with equals
 * and pick the constant whose type matches the field they test. The same digit recurs across
 * groups, so a code means something only within the field it is compared against. Every member is
 * static final except the four POSITION fields, which any caller can reassign.
 */
package com.privenix.piggy_app.constant;

/**
 * 放置程序常量
 */
public final class Constant {

    /**
     * With a private constructor on a final class there are no instances and no subclasses, so
     * members are read statically as Constant.NAME.
     */
    private Constant() {
    }

    /**
     * 返回码
     */
    public static final String SUCCESS = "success";             //成功
    /**
     * SUCCESS and ERROR are short code words, while OPERATE_SUCCESS and OPERATE_ERROR hold English
     * sentences; the texts that follow are Chinese messages.
     */
    public static final String OPERATE_SUCCESS = "operation completed!"; //操作成功
    public static final String ERROR = "error";               //失败
    public static final String OPERATE_ERROR = "Operation Failed!";//操作失败
    public static final String SAVE_SUCCESS = "保存成功!";            //保存成功
    public static final String SAVE_FAILURE = "保存失败!";            //保存失败
    /**
     * Chinese messages for empty phone number, bad phone number format, empty password, empty
     * verification code and wrong verification code.
     */
    public static final String TEL_NULL = "手机号码不能为空!";
    public static final String TEL_FORMAT_ERROR = "手机号格式错误!";
    public static final String PASSWORD_NULL = "密码不能为空!";
    public static final String CODE_NULL = "验证码不能为空!";
    public static final String ERROR_CODE = "验证码不正确!";

    /**
     * 其他常量
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Patterns in SimpleDateFormat syntax, where MM is month, mm is minutes and HH is the 24-hour
     * clock; DATETIME is DATETIME_FORMAT without seconds.
     */
    public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATETIME = "yyyy-MM-dd HH:mm";
    /**
     * A fixed-offset zone ID that java.util.TimeZone.getTimeZone accepts; it carries no
     * daylight-saving rules.
     */
    public static final String TIME_ZONE = "GMT+8";

    public static final int STATUS = 1;
    public static final String PARTAKING_TYPE_TWO = "2";
    public static final String PARTAKING_TYPE_THREE = "3";
    public static final String PAY_TYPE_WX = "1";    //微信
    public static final String PAY_TYPE_ALI = "2";    //支付宝
    /**
     * ADJUST and LEAVE_TYPE are String twins of WORK_TYPE_INT and LEAVE_TYPE_INT further down, and
     * WORK_TYPE repeats ADJUST's value, so a change to one must be copied to the others.
     */
    public static final String ADJUST = "2";    //调课
    public static final String LEAVE_TYPE = "3"; //请假
    public static final String IS_ON = "1";      //上架
    public static final String STATE_ENABLED = "1";      //启用
    public static final String STATE_DISABLED = "0";      //停用
    public static final String TYPE_NO_LIMIT = "0";
    /**
     * No constant in this period group takes "1"; TYPE_NO_LIMIT is "0" and the real periods run
     * from "2" to "5".
     */
    public static final String TYPE_ONCE = "2";   //一次性
    public static final String TYPE_MONTH = "3";    //包月
    public static final String TYPE_SEASON = "4";   //包季
    public static final String TYPE_YEAR = "5";   //包年
    /**
     * Order states run from "0" unpaid through "3" payment failed, each value distinct.
     */
    public static final String ORDER_STATUS_UNPAY = "0";
    public static final String ORDER_STATUS_PAYED = "1";
    public static final String ORDER_STATUS_REFUNDS = "2";
    public static final String ORDER_STATUS_PAY_FAIL = "3";
    public static final String TYPE_TRY_LISTEN= "1";
    public static final int LEAVE_TYPE_INT = 3; //请假
    public static final int WORK_TYPE_INT = 2; //调课
    /**
     * APPROVE_REFUSE and APPROVE_REFUSE_LONG below repeat these refusal values "2" and "3".
     */
    public static final String REFUSE = "2";
    public static final String REFUSE_LONG = "3";
    public static final String CANCEL = "1";
    public static final String LANGUAGE_ALL = "";
    /**
     * Combine states use "1", "3" and "4"; no constant here takes "2".
     */
    public static final String COMBINE_FINISH = "1";
    public static final String COMBINE_NOT_FINISH = "3";
    public static final String COMBINE_IS_ON = "4";
    public static final String COMBINE_ALL = "";
    public static final String BACKUP_TYPE_SYSTEM = "1";//备份类型1-系统 2-手动
    public static final String BACKUP_TYPE_MANUAL = "2";//备份类型1-系统 2-手动
    public static final String BANK = "CMBCCNBS";
    /**
     * Client platform codes, Strings "1" and "2" as the trailing comments show.
     */
    public static final String ANDROID = "1";//1-安卓 2-ios
    public static final String IOS = "2";//1-安卓 2-ios
    public static final String RECOMMENT_REWARD = "1";//赠送礼品 1-系统
    public static final String GONE = "0";

    public static final String WECHAT = "1";
    public static final String QQ = "2";
    public static final String WEIBO = "3";

    /**
     * Lesson log entry and exit come in String and int forms with the same numbers, so a String
     * field must be checked against the String pair and an int field against the int pair.
     */
    public static final String LESSON_LOG_TYPE_ENTER = "1";
    public static final String LESSON_LOG_TYPE_EXIT = "2";
    public static final int LESSON_LOG_TYPE_IN = 1;
    public static final int LESSON_LOG_TYPE_OUT = 2;

    /**
     * 课程状态
     */
    //0：不可预约（未到预约时间）
    //1：可预约
    //2：已上课
    //3：已调课
    //4：已取消
    //5：选择第三方
    //6：已添加记录（补课）
    //7：等待调课老师审核
    //8：等待取消老师审核
    public static final String LESSON_STATUS_NOT_APPOINTMENT = "0";
    /**
     * Statuses are the Strings "0" to "8" in the order listed above; compare them with equals,
     * since == on Strings tests identity.
     */
    public static final String LESSON_STATUS_NOT_STUDY = "1";
    public static final String LESSON_STATUS_ALREADY_STUDY = "2";
    public static final String LESSON_STATUS_ALREADY_ADJUST = "3";
    public static final String LESSON_STATUS_ALREADY_CANCEL = "4";
    public static final String LESSON_STATUS_CHOOSE_THIRD_PLATFORM = "5";
    public static final String LESSON_STATUS_ALREADY_ADD_RECORD = "6";
    public static final String LESSON_STATUS_NOT_APPROVE_ADJUST = "7";
    public static final String LESSON_STATUS_NOT_APPROVE_CANCEL = "8";

    /**
     * TEACHER_EUROPE and TEACHER_ASIA further down repeat these two values.
     */
    public static final String TEACHER_TYPE_EUROPE = "1";
    public static final String TEACHER_TYPE_ASIAN = "2";

    //班课组队学生状态
    //0:普通（无课）
    //1:停课
    //2:已转让
    //3：结课
    //4：参与中，或开课
    //5：参与中，或结课 6：已过期
    public static final int STUDENT_GOODS_STATUS_NORMAL = 0;
    /**
     * Int statuses 0 to 6 follow the list above; the TYPE constants after them belong to a
     * separate field and reuse 1 to 3.
     */
    public static final int STUDENT_GOODS_STATUS_STOP = 1;
    public static final int STUDENT_GOODS_STATUS_TRANSFERRED = 2;
    public static final int STUDENT_GOODS_STATUS_FINISHED = 3;
    public static final int STUDENT_GOODS_STATUS_PARTAKING = 4;
    public static final int STUDENT_GOODS_STATUS_PARTAKING_TIMEOUT = 5;
    public static final int STUDENT_GOODS_STATUS_TIMEOUT = 6;
    public static final int STUDENT_GOODS_TYPE_SELFBUY = 1;
    public static final int STUDENT_GOODS_TYPE_TRANSFER = 2;
    public static final int STUDENT_GOODS_TYPE_SELFBUY_PACKAGE = 3;
    public static final String LANGUAGE_NO_LIMIT = "";
    public static final String STUDENT_TYPE = "1";
    public static final int STUDENT_TYPE_INT = 1;
    /**
     * In both teacher leave and teacher off states, 0 is the active case (on leave, enabled) and 1
     * the reverse.
     */
    public static final int TEACHER_LEAVE_STATUS_LEAVE = 0;
    public static final int TEACHER_LEAVE_STATUS_CANCEL_LEAVE = 1;
    public static final int TEACHER_OFF_STATUS_ENABLE = 0;
    public static final int TEACHER_OFF_STATUS_DISABLED = 1;

    /**
     * Each message type string equals its own constant name.
     */
    public static final String MESSAGE_TYPE_ADJUST_LESSON = "ADJUST_LESSON";
    public static final String MESSAGE_TYPE_LESSON_REMIND = "LESSON_REMIND";
    public static final String MESSAGE_TYPE_CANCEL_LESSON = "CANCEL_LESSON";
    public static final String MESSAGE_TYPE_ADD_THIRD_PLATFORM_LESSON_LOG_REMIND = "ADD_THIRD_PLATFORM_LESSON_LOG_REMIND";
    public static final String MESSAGE_TYPE_SYSTEM_MESSAGE = "SYSTEM_MESSAGE";
    public static final String MESSAGE_TYPE_CARD_EXPIRE_REMIND = "CARD_EXPIRE_REMIND";

    public static final int FREEZED = 2;

    /**
     * Read state is "1" and unread is "0", as Strings.
     */
    public static final String MESSAGE_STATUS_READ = "1";
    public static final String MESSAGE_STATUS_UNREAD = "0";

    //    是否是体验卡
//            0
//    否
//            1
//    是
    public static final String IS_AUDITION_YES = "1";
    public static final String IS_AUDITION_NO = "0";

    /**
     * Int flag: 0 means not booked in the background, 1 means booked there.
     */
    public static final int IS_BACKGROUND_APPOINTMENT_NO = 0;
    public static final int IS_BACKGROUND_APPOINTMENT_YES = 1;

    /**
     * Held as a double, so arithmetic with it yields floating-point results even when the other
     * operand is an integer.
     */
    public static final double HALF_LESSON_DURATION = 1800000;
//    卡片随意搭配
//    课程单价从低到高
//    课程单价从高到低

    public static final String CARDS_NO_LIMIT = "0";
    /**
     * Card sort codes follow the three lines above: "0" any mix, "1" unit price low to high, "2"
     * high to low.
     */
    public static final String CARDS_LOW_TO_HIGH = "1";
    public static final String CARDS_HIGH_TO_LOW = "2";

    /**
     * These two repeat the values of APPROVE_WAIT and APPROVE_AGREE below.
     */
    public static final String WAIT_APPROVE = "0";
    public static final String AGREE = "1";

    /**
     * 对课程操作改变余额时BalanceChange表上课程流水类型changeType
     * 8-管理员后台修改
     */
    public static final String CHANGE_TYPE_APPOINTMENT_EXPEND = "1";
    /**
     * Codes "1" to "7" are, in order: booking expense, student cancel return, teacher cancel
     * return, student cancel deduction, student adjust deduction, teacher cancel reward, teacher
     * adjust reward.
     */
    public static final String CHANGE_TYPE_STUDENT_CANCEL_RETURN = "2";
    public static final String CHANGE_TYPE_TEACHER_CANCEL_RETURN = "3";
    public static final String   CHANGE_TYPE_STUDENT_CANCEL_DEDUCT = "4";
    public static final String  CHANGE_TYPE_STUDENT_ADJUST_DEDUCT = "5";
    public static final String CHANGE_TYPE_TEACHER_CANCEL_REWARD = "6";
    public static final String CHANGE_TYPE_TEACHER_ADJUST_REWARD = "7";
    public static final String CHANGE_TYPE_BACKGROUND_RETURN = "8";

    /**
     * Event names whose values equal their constant names.
     */
    public static final String ADD_LESSON_RECORD = "ADD_LESSON_RECORD";
    public static final String TRANSFER_CARD = "TRANSFER_CARD";
    public static final String APPOINTMENT_LESSON = "APPOINTMENT_LESSON";
    public static final String TEACHER_LEAVE = "TEACHER_LEAVE";

    public static final String STUDENT_TURN_IN = "STUDENT_TURN_IN";
    public static final String STUDENT_TURN_OUT = "STUDENT_TURN_OUT";
    public static final String APPROVAL_CANCEL_LESSON_COUNSELOR = "APPROVAL_CANCEL_LESSON_COUNSELOR";
    public static final String APPROVAL_ADJUST_LESSON_COUNSELOR = "APPROVAL_ADJUST_LESSON_COUNSELOR";
    public static final String APPROVAL_CANCEL_LESSON = "APPROVAL_CANCEL_LESSON";
    public static final String APPROVAL_ADJUST_LESSON = "APPROVAL_ADJUST_LESSON";
    public static final String COUNSELOR_APPROVAL_REMIND = "COUNSELOR_APPROVAL_REMIND";
    public static final String TEACHER_SICK_LEAVE = "TEACHER_SICK_LEAVE";


    /**
     * APPROVE_TYPE and APPROVE_STATUS hold key names rather than codes; the APPROVE_ values listed
     * with them are the codes those keys carry.
     */
    public static final String APPROVE_TYPE = "approveType";
    public static final String APPROVE_ALL = "";
    public static final String  APPROVE_STATUS = "approveStatus";
    public static final String APPROVE_AGREE = "1";
    public static final String APPROVE_REFUSE = "2";
    public static final String APPROVE_REFUSE_LONG = "3";
    public static final String APPROVE_WAIT = "0";

    public static final String   APPROVE_TYPE_ALL = "";
    /**
     * Cancel is "1" and adjust is "2", the same values as CANCEL and ADJUST near the top.
     */
    public static final String APPROVE_TYPE_CANCEL = "1";
    public static final String APPROVE_TYPE_ADJUST = "2";

    /**
     * Unlike the rest of the class these four are not final, so any code may reassign them and
     * every reader of the class sees the new value.
     */
    public static String POSITION_FIRST = "0";
    public static String POSITION_SECOND = "1";
    public static String POSITION_THIRD = "2";
    public static int POSITION_SELECT = 0;
    /**
     * Yes/no flags for the other-platform choice: "1" yes, "0" no.
     */
    public static final String IS_GO_OTHER_PLATFORM_FOR_CLASS_NO = "0";
    public static final String IS_GO_OTHER_PLATFORM_FOR_CLASS_YES = "1";
    /**
     * Every attendance flag in this run uses "1" for yes and "0" for no.
     */
    public static final String STUDENT_ABSENT = "1";
    public static final String STUDENT_NOT_ABSENT = "0";
    public static final String STUDENT_LATE = "1";
    public static final String STUDENT_NOT_LATE = "0";
    public static final String STUDENT_EARLY = "1";
    public static final String STUDENT_NOT_EARLY = "0";
    public static final String TEACHER_ABSENT = "1";
    public static final String TEACHER_NOT_ABSENT = "0";
    public static final String TEACHER_LATE = "1";
    public static final String TEACHER_NOT_LATE = "0";
    public static final String TEACHER_EARLY = "1";
    public static final String TEACHER_NOT_EARLY = "0";


    /**
     * User types are ints 0 to 3; COUNSELOR_TYPE repeats 2, while STUDENT, STUDENT_TYPE_INT and
     * STUDENT_TYPE repeat 1 for students.
     */
    public static final int USER_TYPE_ADMIN = 0;
    public static final int USER_TYPE_STUDENT = 1;
    public static final int USER_TYPE_COUNSELOR = 2;
    public static final int USER_TYPE_TEACHER = 3;
    public static final int COUNSELOR_TYPE = 2;
    public static final String ATTACHMENT_TYPE = "1";
    public static final String ATTACHMENT_LESSON_TYPE = "1";

    /**
     * Here "0" marks deleted and "1" not deleted, the reverse of the flags above where "1" means
     * yes.
     */
    public static final String DEAL_CARD_STATUS_DELETE = "0";
    public static final String DEAL_CARD_STATUS_NODELETE = "1";

    /**调课请求类型
     * 调课请求类型：0、一周换几次，1、换几次选几天，2、换到指定时间     */
    public static final String APP_LESSON_TABLE_REQUEST_TYPE_SWITCH_EVERY_WEEK  = "0";
    public static final String APP_LESSON_TABLE_REQUEST_TYPE_DATE_OR_LESSON_CHANGE  = "1";
    public static final String APP_LESSON_TABLE_REQUEST_TYPE_APPOINTMENT  = "2";
    /**
     * Evaluated is marked with "1".
     */
    public static final String IS_EVALUATE  = "1";

    public static final String TEACHER_NO_LIMIT = "";
    /**
     * AVAILABLE is 1, and each AFFECTED_LINE_n constant equals its own suffix n.
     */
    public static final int   AVAILABLE   = 1;
    public static final int   AFFECTED_LINE_0   = 0;
    public static final int   AFFECTED_LINE_1   = 1;
    public static final int   AFFECTED_LINE_2   = 2;
    public static final int   AFFECTED_LINE_3   = 3;
    public static final String   TEACHER_LANGUAGE_NO_LIMIT  = "";
    /**
     * Teacher sort codes: "1" for evaluation high, "2" for age high.
     */
    public static final String   TEACHER_EVALUATE_HIGH  = "1";
    public static final String   TEACHER_AGE_HIGH  = "2";
    public static final int   is_default    = 1;

    public static final String   WORK_TYPE  = "2";

    /**
     * Activity states: "0" not started, "1" ongoing.
     */
    public static final String   ACTIVITY_STATUS_NOT_START  = "0";
    public static final String   ACTIVITY_STATUS_ON_GOING  = "1";

    /**
     * Push preference: "1" receives pushes, "0" does not.
     */
    public static final String   RECEIVE_PUSH  = "1";
    public static final String   UN_RECEIVE_PUSH  = "0";

    /**
     * Lowercase identifier strings, unlike the numeric codes elsewhere in the class.
     */
    public final static String   P_COUNSELOR  = "p_counselor";
    public final static String   P_TEACHER  = "p_teacher";
    public final static String   SYS_USER  = "sys_user";


    /**
     * Apply user types mirror USER_TYPE_ADMIN, USER_TYPE_STUDENT and USER_TYPE_TEACHER as Strings
     * "0", "1" and "3", with no counselor value.
     */
    public static final String   APPLY_USER_TYPE_STUDENT  = "1";
    public static final String   APPLY_USER_TYPE_BACK  = "0";
    public static final String   APPLY_USER_TYPE_TEACHER  = "3";
    public static final int   STUDENT    = 1;

    /**
     * English levels are the Strings "1" to "4".
     */
    public static final String   STUDENT_ENGLISH_LEVEL_1  = "1";
    public static final String   STUDENT_ENGLISH_LEVEL_2  = "2";
    public static final String   STUDENT_ENGLISH_LEVEL_3  = "3";
    public static final String   STUDENT_ENGLISH_LEVEL_4  = "4";
    public static final String   TEACHER_EUROPE  = "1";
    public static final String   TEACHER_ASIA  = "2";
    /**
     * Card types run from "1" audition to "6" package; time, month, season and annual cards use
     * "2" to "5", the same values as TYPE_ONCE to TYPE_YEAR near the top.
     */
    public static final String   CARD_MODEL_GIFT=  "1";
    public static final String   CARD_TYPE_All=  "";
    public static final String   CARD_TYPE_AUDITION_CARD=  "1";
    public static final String   CARD_TYPE_TIME_CARD=  "2";
    public static final String   CARD_TYPE_MONTH_CARD=  "3";
    public static final String   CARD_TYPE_SEASON_CARD=  "4";
    public static final String   CARD_TYPE_ANNUAL_CARD=  "5";
    public static final String   CARD_TYPE_PACKAGE =  "6";
}
