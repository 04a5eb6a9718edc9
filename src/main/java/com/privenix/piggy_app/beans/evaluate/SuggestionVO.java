/*
 * Wraps one list of Suggestion objects so it can be passed as a single value; the list is null
 * until setSuggestList runs.
 */
package com.privenix.piggy_app.beans.evaluate;

import java.util.List;

/**
 * 文件描述:投诉建议相关实体类
 */

public class SuggestionVO {
    private List<Suggestion> suggestList;

    public List<Suggestion> getSuggestList() {
        return suggestList;
    }

    public void setSuggestList(List<Suggestion> suggestList) {
        this.suggestList = suggestList;
    }
}
