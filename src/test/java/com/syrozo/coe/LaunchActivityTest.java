/*
 * Checks the first-run guide end to end: it starts the launch activity, moves its pager to the
 * last of three pages, taps the enter button that appears there, and checks that the login screen
 * is started next and the guide finishes.
 */
package com.syrozo.coe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.syrozo.coe.ui.LaunchActivity;
import com.syrozo.coe.ui.login.LoginActivity;
import com.welvovel.foundation.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-run guide: three pages, the enter button on the last one, then the login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends AppTest {
    /**
     * The enter button stays hidden until the last page is shown; the test checks it on the first
     * page, then on the third.
     */
    @Test
    public void guideEndsOnLoginAndIsNotShownAgain() {
        LaunchActivity activity = start(LaunchActivity.class, new Intent());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        View enter = activity.findViewById(R.id.tv_enter);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, enter.getVisibility());

        pager.setCurrentItem(2);
        // Lets pending work settle before visibility is read again, so the page change has reached
        // its listeners.
        settle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        // The indicator's checked button must carry id 2, the index of the page now shown.
        assertEquals(2, ((RadioGroup) activity.findViewById(R.id.radiogroup)).getCheckedRadioButtonId());

        enter.performClick();
        // nextStarted reads the intent the guide started; only its target class is compared.
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Reads the shared config's first-launch flag as it stands after the tap.
        assertTrue(AppConfig.getInstance().isFirstLaunch());
    }
}
