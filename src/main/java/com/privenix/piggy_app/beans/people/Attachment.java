package com.privenix.piggy_app.beans.people;

import java.io.Serializable;

/**
 * An uploaded file (courseware picture). An empty id marks a local file that is not uploaded yet.
 */
public class Attachment implements Serializable {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
