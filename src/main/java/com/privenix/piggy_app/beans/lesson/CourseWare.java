/*
 * Attachment with an extra selection flag; isSelected and setSelected make the bean property name
 * selected, which defaults to false.
 */
package com.privenix.piggy_app.beans.lesson;

import com.privenix.piggy_app.beans.people.Attachment;

public class CourseWare extends Attachment {
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
