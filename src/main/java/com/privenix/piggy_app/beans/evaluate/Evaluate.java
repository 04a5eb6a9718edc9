package com.privenix.piggy_app.beans.evaluate;

import java.math.BigDecimal;

/**
 * A student's comment on a lesson. commentStar may be null (no rating); commentTime is
 * "yyyy-MM-dd HH:mm:ss"; replyContent is null until the teacher replies.
 */
public class Evaluate {
    private String studentNickname;
    private String studentPic;
    private BigDecimal commentStar;
    private String commentContent;
    private String commentTime;
    private String replyContent;

    public String getStudentNickname() {
        return studentNickname;
    }

    public String getStudentPic() {
        return studentPic;
    }

    public BigDecimal getCommentStar() {
        return commentStar;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
