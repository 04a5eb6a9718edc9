/*
 * Checks that the about row of the mine tab opens the about HTML page, with the session's language
 * and token passed to it as URL query parameters.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;

import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;

import org.junit.Test;

public class MineAboutUsActivityTest extends MineTabCase {

    @Test
    public void aboutRowOpensTheAboutPage() throws Exception {
        // The language is set before the page opens, so both the title and the locale parameter
        // come out in English.
        AppSession.setLanguage("en");
        MineAboutUsActivity about = openRow(openMine(), R.id.aboutUsTextView, MineAboutUsActivity.class);
        assertEquals("About Us", text(about, R.id.baseTitleTextView));
        assertPage(about, "widget/html/aboutUs.html");
        assertEquals("en", query(about, "locale"));
        assertEquals(AppSession.getToken(), query(about, "appToken"));
    }
}
