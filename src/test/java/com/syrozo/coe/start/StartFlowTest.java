/*
 * These Robolectric tests walk the start-up screens through Navigator, which starts from an Intent
 * and then types into and taps views. Views are named either by the text they show or by an id
 * string that starts with #. After each step a test checks the current activity, the latest toast
 * from ShadowToast, or values saved in AppConfig. Accounts, passwords and SMS codes come from the
 * test server that AppTest provides, and each test starts its own Navigator.
 */
package com.syrozo.coe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioGroup;

import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.LaunchActivity;
import com.syrozo.coe.ui.MainActivity;
import com.syrozo.coe.ui.SplashActivity;
import com.syrozo.coe.ui.login.ChangePwdActivity;
import com.syrozo.coe.ui.login.LoginActivity;
import com.syrozo.coe.ui.login.LoginCheckActivity;
import com.welvovel.foundation.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** From the launcher: consent, guide, login, company account, main tabs from the server menu. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTest {
    @Test
    public void consentGuideLoginAccountThenMainTabs() {
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // 同意 is the consent button. After it the guide, LaunchActivity, must be showing, and its
        // pager is moved to page 2 before the enter button is tapped.
        app.tap("同意");
        assertTrue(app.current() instanceof LaunchActivity);
        app.page("#viewpager", 2).tap("立即进入");
        assertTrue(app.current() instanceof LoginActivity);

        // The service box is tapped before the first 登录. A wrong password must keep LoginActivity
        // open and show the server's message as a toast.
        app.type("#et_phone", PHONE).type("#et_pwd", "wrong-password").tap("#cb_service").tap("登录");
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // Only the password changes here. The service box is not tapped again, because the screen
        // is still the one where it was ticked.
        app.type("#et_pwd", PASSWORD).tap("登录");
        assertTrue(app.current() instanceof LoginCheckActivity);
        app.tap("星河科技有限公司");
        assertTrue(app.current() instanceof MainActivity);
        // Choosing the company saves its name in AppConfig. For this account the validity time is
        // saved as an empty string.
        assertEquals("星河科技有限公司", AppConfig.getInstance().getCompanyName());
        assertEquals("", AppConfig.getInstance().getValidityTime());
        RadioGroup tabs = app.current().findViewById(R.id.radiogroup);
        // The count is checked as well as containsAll. containsAll ignores order and extra tabs,
        // so only the pair pins the bar to exactly these five.
        assertEquals(5, tabs.getChildCount());
        assertTrue(texts(tabs).containsAll(java.util.Arrays.asList("工作台", "仪表盘", "学习", "我的学习", "我的")));
    }

    @Test
    public void registerResetThePasswordThenLogIn() {
        // This number is not PHONE, so registration starts from an account the server does not yet
        // hold.
        String phone = "13700000001";
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.tap("#tv_zc");
        assertTrue(app.current() instanceof ChangePwdActivity);
        app.type("#et_phone", phone).tap("#tv_getcode");
        // Each code is read from the server after #tv_getcode, so it is the code just requested
        // for this phone.
        app.type("#et_code", server.codeFor(phone)).type("#et_pwd", "first-pass").tap("#cb_service").tap("#btn_regist");
        assertEquals("注册成功，去登录吧！", ShadowToast.getTextOfLatestToast());

        app.tap("#tv_forget");
        assertTrue(app.current() instanceof ChangePwdActivity);
        app.type("#et_phone", phone).tap("#tv_getcode");
        // The reset goes through the same ChangePwdActivity, and this time the service box is not
        // tapped.
        app.type("#et_code", server.codeFor(phone)).type("#et_pwd", "second-pass").tap("#btn_regist");
        assertEquals("密码重置成功！", ShadowToast.getTextOfLatestToast());

        assertTrue(app.current() instanceof LoginActivity);
        // After the reset the first password must be refused and only the second accepted.
        app.type("#et_phone", phone).type("#et_pwd", "first-pass").tap("#cb_service").tap("登录");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        app.type("#et_pwd", "second-pass").tap("登录");
        assertTrue(app.current() instanceof LoginCheckActivity);
    }

    @Test
    public void eachUserSeesTheirOwnAccounts() {
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.type("#et_phone", "13900000000").type("#et_pwd", "hr2024pass").tap("#cb_service").tap("登录");
        assertTrue(app.current() instanceof LoginCheckActivity);
        // describe() is also the failure message, so a failing run prints what the screen showed.
        // The list must hold this user's own company row and none of the other user's entries.
        assertTrue(app.describe(), app.describe().contains("星河科技有限公司 | 李四 | 创建企业"));
        assertFalse(app.describe().contains("张三"));
    }

    @Test
    public void refusingConsentClosesTheAppAndLaterStartsSkipTheGuide() {
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Refusing consent must leave isAgree false and no activity open.
        app.tap("不同意");
        assertFalse(AppConfig.getInstance().isAgree());
        assertTrue(app.current() == null);

        // With the two AppConfig flags set this way, a new start from SplashActivity must land on
        // LoginActivity directly, with no consent or guide screen in between.
        AppConfig.getInstance().setAgree(true);
        AppConfig.getInstance().setFirstLaunch(true);
        app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertTrue(app.current() instanceof LoginActivity);
    }
}
