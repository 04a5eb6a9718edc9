/*
 * Checks phone login against the sample server. A good login reaches the main screen's schedule
 * tab, with a token and the user name in the session and no password stored. A wrong password
 * stays on the login screen with a toast, and an empty password is refused by the screen itself.
 */
package com.privenix.counselor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;

import com.privenix.core.util.AppSession;
import com.privenix.counselor.AppTest;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class LoginMobileActivityTest extends AppTest {

    @Test
    public void sampleAccountReachesScheduleTab() throws Exception {
        final MainActivity main = openMain();
        // A successful login must leave a non-empty token in the session and the account as the
        // user name.
        assertFalse(AppSession.getToken().isEmpty());
        assertEquals(ACCOUNT, AppSession.getUserName());
        // The password is not kept on the device.
        assertTrue(AppSession.getPassword().isEmpty());
        assertFalse(AppSession.hasPassword());
        final ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        // The schedule list fills in only after its own request, so the test waits until the
        // adapter exists and has at least one group.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0;
            }
        });
        // The first fragment of the main screen must be the schedule tab, found by its title.
        assertEquals(main.getString(R.string.schedule), text(main.getSupportFragmentManager().getFragments().get(0).getView(), R.id.baseTitleTextView));
    }

    @Test
    public void wrongPasswordStaysWithMessage() throws Exception {
        final LoginMobileActivity login = logIn(ACCOUNT, "wrong-password");
        // Waits for any toast rather than a set text, since the wording of the wrong-password
        // message comes from the server response.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
        assertTrue(AppSession.getToken().isEmpty());
        assertFalse(latestToast().isEmpty());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyCall() {
        // The toast is read straight after logIn, with no waiting, so the empty password must be
        // refused on the spot.
        LoginMobileActivity login = logIn(ACCOUNT, "");
        assertEquals(login.getString(R.string.enter_password), latestToast());
        assertNull(nextStarted(login));
    }
}
