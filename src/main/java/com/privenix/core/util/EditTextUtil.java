/*
 * Helpers for text fields: they move the cursor to the end, read the text as a double, test for
 * empty text, and enable or disable a view based on a group of fields. targetEnabledByEditTexts
 * attaches one TextWatcher to each field. On every text change, that watcher checks all the fields
 * against their optional EditTextCondition and sets the target view's enabled state. The target's
 * state is not changed until text in one of the fields changes.
 */
package com.privenix.core.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextUtil {

    /**
     * 设置光标在末尾
     *
     * @param editText
     */
    public static void setSelectionAtLast(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /**
     * 设置光标在末尾
     *
     * @param editText
     */
    public static void setSelectionAtLast(com.rey.material.widget.EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /**
     * 返回double类型值
     *
     * @param editText
     * @return
     */
    public static double getDoubleValue(TextView editText) {
        // Null or empty text gives 0. Any other text must parse in full, so "abc" throws
        // NumberFormatException, and this method does not catch it.
        return editText != null && !"".equals(String.valueOf(editText.getText())) ? Double.valueOf(String.valueOf(editText.getText())) : 0D;
    }

    /**
     * 判断是否为空
     *
     * @param editText
     * @return
     */
    public static boolean isEmpty(TextView editText) {
        return isEmpty(editText, false);
    }

    /**
     * 判断是否为空
     *
     * @param editText
     * @param isTrim   是否去除空格
     * @return
     */
    public static boolean isEmpty(TextView editText, boolean isTrim) {
        // A null view counts as empty. With isTrim, "  " counts as empty; without it, "  " does
        // not.
        return editText == null ? true : isTrim ? "".equals(String.valueOf(editText.getText()).trim()) : "".equals(String.valueOf(editText.getText()));
    }

    /**
     * 通过EditText控制TextView/Button是否可用的工具
     * {@link EditTextCondition} 这里可以添加其他条件, 例如非空, 或者正则匹配等等...
     * <p>例如需要控制button是否可用, 通过两个EditText共同控制, 只有两个EditText都不为空, button才可用</p>
     *
     * @param targetView         需要控制的Button, 可设置setEnabled()
     * @param EditTextConditions
     */
    public static void targetEnabledByEditTexts(final View targetView, final EditTextCondition... EditTextConditions) {

        // Each watcher rechecks the whole group, so editing any one field re-evaluates every
        // field.
        for (EditTextCondition etc : EditTextConditions) {

            etc.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // s is the field that was just edited, and it must be non-blank after
                    // trimming. Every registered field, the edited one included, must also be
                    // non-empty and pass its condition before the target is enabled.
                    if (!s.toString().trim().isEmpty() && !otherEditTextsHasEmpty(EditTextConditions)) {
                        targetView.setEnabled(true);
                    } else {
                        targetView.setEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

                private boolean otherEditTextsHasEmpty(EditTextCondition... editTextConditions) {
                    for (EditTextCondition etc : editTextConditions) {

                        // A null condition means only non-empty text is required. validate runs on
                        // each keystroke in any field of the group.
                        if (isEmpty(etc.getEditText()) || (etc.getCondition() != null && !etc.getCondition().validate())) {
                            return true;
                        }
                    }
                    return false;
                }

            });
        }
    }

    /**
     * Pairs a field with an optional extra check; the condition may be null.
     */
    public static class EditTextCondition {
        public EditTextCondition(EditText editText, ETCondition condition) {
            this.editText = editText;
            this.condition = condition;
        }

        private EditText editText;

        public EditText getEditText() {
            return editText;
        }

        /*扩展用的条件*/
        private ETCondition condition;

        public ETCondition getCondition() {
            return condition;
        }
    }

    /**
     * Returning false from validate keeps the target disabled even when every field has text.
     */
    public interface ETCondition {
        boolean validate();
    }
}
