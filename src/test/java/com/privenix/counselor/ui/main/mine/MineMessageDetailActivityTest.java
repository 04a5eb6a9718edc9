/*
 * Checks that tapping a pushed system notification opens its detail screen, titled as a system
 * message, with a web view that loads the bundled system messages page carrying the notification's
 * id and the current session token.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;

import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;

import org.junit.Test;

public class MineMessageDetailActivityTest extends MineTabCase {

    @Test
    public void systemNotificationOpensItsPageWithTheServerAndSession() throws Exception {
        // openMessages splits "SYSTEM_MESSAGE:M1" at the colon and pushes one notification of that
        // type with business id M1 before the notifications row opens, so row 0 is expected to be
        // that notification.
        MineMessageActivity messages = openMessages(openMine(), "SYSTEM_MESSAGE:M1");
        tapRow(list(messages), 0);
        settle();
        MineMessageDetailActivity detail = open(MineMessageDetailActivity.class, nextStarted(messages)).get();
        assertEquals(detail.getString(R.string.system_message), text(detail, R.id.baseTitleTextView));
        assertPage(detail, "widget/html/counselor/systemMessages.html");
        assertEquals("M1", query(detail, "messageId"));
        assertEquals(AppSession.getToken(), query(detail, "appToken"));
    }
}
