/*
 * Runs Check.telCheck and Check.passCheck over accepted and refused samples, using each sample as
 * the assertion message so a failure names its input.
 */
package com.privenix.core.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone and password rules of the login and account screens. */
public class CheckTest {

    @Test
    public void phoneIsElevenDigitsStartingWithOne() {
        assertTrue(Check.telCheck("13800138000"));
        // Refused: null, empty, too short, ten and twelve digits, a leading 2, a letter, a leading
        // space.
        String[] refused = {null, "", "12", "1380013800", "138001380001", "23800138000", "1380013800a", " 13800138000"};
        for (String phone : refused) {
            assertFalse(phone, Check.telCheck(phone));
        }
    }

    @Test
    public void passwordIsSixToSixteenLettersDigitsOrUnderscores() {
        // Six and sixteen characters both pass: the length bounds are inclusive.
        String[] allowed = {"123456", "abcDEF", "Secret_16chars__"};
        for (String password : allowed) {
            assertTrue(password, Check.passCheck(password));
        }
        // Refused: null, five and seventeen characters, a hyphen, a space, Chinese characters.
        String[] refused = {null, "abcde", "abcdefghijklmnopq", "abc-def", "abc def", "密码密码密码"};
        for (String password : refused) {
            assertFalse(password, Check.passCheck(password));
        }
    }
}
