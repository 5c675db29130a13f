package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrilin.stepaward.business.net.bean.account.LoginResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupServicesProviderTest {

    @Test
    public void loginMessagesOnTheHubBecomeLoginEvents() {
        // The app's start registered the subscriber on the hub; LoginHelper hears the LoginEvents and keeps the
        // token as the app's (which the flow notification waits for).
        EventBusHub.getDefault().post(new EventMessage(3, new LoginResultBean("token")));
        assertTrue(LoginHelper.INSTANCE.isLoggedIn());
        assertEquals("token", AppStatus.token());
        EventBusHub.getDefault().post(new EventMessage(5, null));
        assertTrue(LoginHelper.INSTANCE.isLoggedIn());
        EventBusHub.getDefault().post(new EventMessage(4, null));
        assertFalse(LoginHelper.INSTANCE.isLoggedIn());
    }
}
