/*
 * Holds a list of Nationality records under a data field; the list starts empty, so getData
 * returns a list rather than null until setData is given null.
 */
package com.privenix.piggy_app.beans.wordwide;

import com.privenix.greendao.model.Nationality;

import java.util.ArrayList;
import java.util.List;

/**
 * 国籍
 */
public class NationalityVO {
    private List<Nationality> data = new ArrayList<>();

    public List<Nationality> getData() {
        return data;
    }

    public void setData(List<Nationality> data) {
        this.data = data;
    }
}
