/*
 * Checks under Robolectric that the manifest's launcher is AnaMenu, that each of its three screen
 * buttons starts the matching step screen, and that the colour picked through AnaMenu.tema reaches
 * the background of every screen started afterwards. Clicks on the menu only record intents, so
 * each test reads the started intent right after its click and, where needed, builds that screen
 * from it.
 */
package com.solmevio.stepbystepeyemakeup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnaMenuTest {

    private static final int[] SCREEN_BUTTONS = {R.id.adim_button, R.id.tek_button, R.id.cift_button};
    private static final Class<?>[] SCREENS = {ActivityAdim.class, ActivityTek.class, ActivityCift.class};

    /**
     * tema is static and outlives a single test, so it is reset here and every test starts from
     * the uncoloured default whatever ran before.
     */
    @Before
    public void noThemeChosen() {
        AnaMenu.tema = 0;
    }

    @Test
    public void launcherIsAnaMenuAndOpens() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity the manifest marks as launcher; if there
        // were none it would return null and the next line would fail.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AnaMenu.class.getName(), launch.getComponent().getClassName());
        AnaMenu menu = Robolectric.buildActivity(AnaMenu.class, launch).setup().get();
        assertNotNull(menu.findViewById(R.id.adim_button));
    }

    @Test
    public void menuButtonsStartTheirScreens() {
        AnaMenu menu = Robolectric.buildActivity(AnaMenu.class).setup().get();
        // SCREEN_BUTTONS and SCREENS are index-aligned, so button i must start SCREENS[i].
        for (int i = 0; i < SCREENS.length; i++) {
            menu.findViewById(SCREEN_BUTTONS[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void themeButtonTintsNextStepScreens() {
        // The 0 entry means no click and expects R.color.background for tema 0; it must come
        // first, since no button sets tema back to 0. For example, at t = 2 yellow_button sets
        // tema to 2 and R.color.yellow is expected.
        int[] themeButtons = {0, R.id.blue_button, R.id.yellow_button, R.id.pink_button, R.id.green_button};
        int[] colours = {R.color.background, R.color.blue, R.color.yellow, R.color.pink, R.color.green};
        AnaMenu menu = Robolectric.buildActivity(AnaMenu.class).setup().get();
        for (int t = 0; t < themeButtons.length; t++) {
            if (themeButtons[t] != 0) {
                menu.findViewById(themeButtons[t]).performClick();
            }
            for (int screenButton : SCREEN_BUTTONS) {
                menu.findViewById(screenButton).performClick();
                Intent started = shadowOf(menu).getNextStartedActivity();
                Activity screen = Robolectric.buildActivity(activityClass(started), started).setup().get();
                // The cast fails the test if the background is not a plain colour.
                ColorDrawable background =
                        (ColorDrawable) screen.findViewById(R.id.main_activity).getBackground();
                assertEquals(ContextCompat.getColor(menu, colours[t]), background.getColor());
            }
        }
    }

    /**
     * Turns the intent's class name back into an Activity class so the started screen can be
     * built; a missing class becomes an AssertionError.
     */
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
