/*
 * Holds a timetable for one table date: lesson cells grouped into lists under string keys, plus an
 * optional list of week-day strings.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppLessonTable {
    private String tableDate;
    /**
     * LinkedHashMap keeps keys in insertion order, so the order in which cell lists are put is the
     * order that callers and serialisers see.
     */
    private Map<String,List<AppLessonCell>> cellListMap=new LinkedHashMap<>();
    private List<String> weekDayList;

    public AppLessonTable(){}
    public AppLessonTable(String tableDate){
        this.tableDate=tableDate;
    }
    /**
     * Sets the date and week list together; the other constructors leave weekDayList null.
     */
    public AppLessonTable(String date,List<String> weekDateList){
        this.tableDate=date;
        this.weekDayList=weekDateList;
    }

    public String getTableDate() {
        return tableDate;
    }

    public void setTableDate(String tableDate) {
        this.tableDate = tableDate;
    }

    public Map<String,List<AppLessonCell>> getCellListMap() {
        return cellListMap;
    }

    public void setCellListMap(Map<String,List<AppLessonCell>> cellListMap) {
        this.cellListMap = cellListMap;
    }

    public List<String> getWeekDayList() {
        return weekDayList;
    }

    public void setWeekDayList(List<String> weekDayList) {
        this.weekDayList = weekDayList;
    }
}
