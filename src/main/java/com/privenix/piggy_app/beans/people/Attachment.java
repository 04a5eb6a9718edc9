package com.privenix.piggy_app.beans.people;

import java.io.Serializable;
import java.util.Date;

/**
 * An uploaded file (courseware picture). An empty id marks a local file that is not uploaded yet.
 * createTime arrives as "yyyy-MM-dd HH:mm:ss", which the screens parse with GsonDateTypeAdapter.
 */
public class Attachment implements Serializable {
    private String id;
    private String url;
    private Date createTime;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
