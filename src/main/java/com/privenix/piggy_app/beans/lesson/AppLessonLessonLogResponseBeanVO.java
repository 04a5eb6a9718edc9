/*
 * Carries lesson log rows as a list of AttendLessonRequest objects, even though the property is
 * named cellListMap; the list stays null until set.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.List;

public class AppLessonLessonLogResponseBeanVO {
    private List<AttendLessonRequest> cellListMap;

    public List<AttendLessonRequest> getCellListMap() {
        return cellListMap;
    }

    public void setCellListMap(List<AttendLessonRequest> cellListMap) {
        this.cellListMap = cellListMap;
    }

}
