/*
 * Wraps a list of TeachLanguage entries under the property languageList.
 */
package com.privenix.piggy_app.beans.people;

import java.util.ArrayList;
import java.util.List;

public class TeacherLanguageVO {
    /**
     * Starts as an empty ArrayList, so callers get a non-null list unless null is set.
     */
    private List<TeachLanguage> languageList = new ArrayList<>();

    public List<TeachLanguage> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<TeachLanguage> languageList) {
        this.languageList = languageList;
    }
}
