package com.privenix.piggy_app.beans.people;

import java.io.UnsupportedEncodingException;

import cn.calvafen.indexlist.entity.BaseEntity;

/**
 * A row of the counselor's student list. IndexStickyView groups the rows by getIndexField.
 */
public class AppCounselorStudent implements BaseEntity {
    /**
     * The first GB2312 character of each pinyin initial below; GB2312's first level is ordered by
     * pinyin, so a character's initial is that of the last of these at or before it.
     */
    private static final String PINYIN_FIRSTS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String PINYIN_INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /**
     * Code after the last character of GB2312's first level.
     */
    private static final int GB2312_FIRST_LEVEL_END = 0xD7FA;

    private String id;
    private String nickname;
    private String goodsCount;
    private String mobilephone;
    private String headPic;
    private double remainPeriod;
    private String learnTime;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getHeadPic() {
        return headPic;
    }

    public double getRemainPeriod() {
        return remainPeriod;
    }

    public String getLearnTime() {
        return learnTime;
    }

    /**
     * The nickname's first letter, upper-cased; a Chinese character gives its pinyin initial, and
     * anything else "#".
     */
    @Override
    public String getIndexField() {
        if (nickname == null || nickname.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(nickname.charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        int code = gb2312(first);
        if (code < gb2312(PINYIN_FIRSTS.charAt(0)) || code >= GB2312_FIRST_LEVEL_END) {
            return "#";
        }
        int i = PINYIN_FIRSTS.length() - 1;
        while (code < gb2312(PINYIN_FIRSTS.charAt(i))) {
            i--;
        }
        return String.valueOf(PINYIN_INITIALS.charAt(i));
    }

    /**
     * The character's two-byte GB2312 code, or 0 when it has none.
     */
    private static int gb2312(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            return bytes.length == 2 ? (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF) : 0;
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
    }
}
