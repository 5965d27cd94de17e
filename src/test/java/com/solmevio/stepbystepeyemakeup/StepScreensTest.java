/*
 * Builds each step screen with Robolectric and checks its pager adapter, its previous, next, zoom
 * and home buttons, the tones they play and its window flags. The screen order in SCREENS is also
 * the order of every per-screen array in the tests. Views are found by id, and players by
 * reflection on fields named mpSes1 to mpSes3, so renaming those fields breaks these tests.
 */
package com.solmevio.stepbystepeyemakeup;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The three step screens, built as the app builds them. */
@RunWith(RobolectricTestRunner.class)
public class StepScreensTest {

    @Before
    public void registerMedia() {
        // ShadowMediaPlayer needs media info for each data source; this gives every source a 100
        // ms duration and no preparation delay, which the home test relies on.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void pagesShowTheDrawablesNamedInPhoto() {
        Activity[] screens = allScreens();
        // counts and firstAndLast follow SCREENS order: page count, then the drawable expected on
        // the first and the last page.
        int[] counts = {43, 38, 43};
        int[][] firstAndLast = {
                {R.drawable.eye_makeup1, R.drawable.eye_makeup43},
                {R.drawable.eye_makeup_tek_1, R.drawable.sade_model_41},
                {R.drawable.eye_makeup_cift_1, R.drawable.eye_makeup_cift_43}};
        for (int s = 0; s < screens.length; s++) {
            ViewPager pager = pager(screens[s]);
            PagerAdapter adapter = pager.getAdapter();
            assertEquals(counts[s], adapter.getCount());
            // Calling instantiateItem directly adds a new ImageView to the pager, and the resource
            // id it was created from proves that the name in photo resolved to that drawable.
            ImageView first = (ImageView) adapter.instantiateItem(pager, 0);
            ImageView last = (ImageView) adapter.instantiateItem(pager, counts[s] - 1);
            assertEquals(firstAndLast[s][0], shadowOf(first.getDrawable()).getCreatedFromResId());
            assertEquals(firstAndLast[s][1], shadowOf(last.getDrawable()).getCreatedFromResId());
            // destroyItem must remove the same view that instantiateItem added.
            assertEquals(pager, last.getParent());
            adapter.destroyItem(pager, counts[s] - 1, last);
            assertEquals(-1, pager.indexOfChild(last));
        }
    }

    @Test
    public void previousAndNextMoveOnePageClampedAtBothEnds() {
        for (Activity screen : allScreens()) {
            ViewPager pager = pager(screen);
            int lastPage = pager.getAdapter().getCount() - 1;
            screen.findViewById(R.id.previous_button).performClick();
            assertEquals(0, pager.getCurrentItem());
            assertTrue(player(screen, "mpSes1").isPlaying());
            screen.findViewById(R.id.next_button).performClick();
            assertEquals(1, pager.getCurrentItem());
            screen.findViewById(R.id.previous_button).performClick();
            assertEquals(0, pager.getCurrentItem());
            // Without smooth scrolling the current item changes at once.
            pager.setCurrentItem(lastPage, false);
            screen.findViewById(R.id.next_button).performClick();
            assertEquals(lastPage, pager.getCurrentItem());
        }
    }

    @Test
    public void zoomDoublesAndHalvesThePagerScaleWithATone() {
        Activity[] screens = allScreens();
        // The tone buyut plays per screen: mpSes1 on ActivityTek, mpSes2 on the others.
        String[] tones = {"mpSes2", "mpSes1", "mpSes2"};
        for (int s = 0; s < screens.length; s++) {
            ViewPager pager = pager(screens[s]);
            screens[s].findViewById(R.id.buyut).performClick();
            assertEquals(2f, pager.getScaleX(), 0f);
            assertEquals(2f, pager.getScaleY(), 0f);
            assertTrue(player(screens[s], tones[s]).isPlaying());
            // Scale goes 1 to 2 on buyut, then 2 to 1 to 0.5 on two kucult clicks; exact values
            // are compared, with zero tolerance.
            screens[s].findViewById(R.id.kucult).performClick();
            screens[s].findViewById(R.id.kucult).performClick();
            assertEquals(0.5f, pager.getScaleX(), 0f);
            assertEquals(0.5f, pager.getScaleY(), 0f);
        }
    }

    @Test
    public void homePlaysItsToneAndFinishesThenTheTonesAreReleased() {
        for (Class<? extends Activity> type : SCREENS) {
            // The controller is kept so the screen can be driven on to destroy after home is
            // clicked.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity screen = controller.get();
            screen.findViewById(R.id.home).performClick();
            MediaPlayer homeTone = player(screen, "mpSes3");
            assertTrue(homeTone.isPlaying());
            assertTrue(screen.isFinishing());
            // After destroy, mpSes1 and mpSes2 are already released, but the home tone is still
            // playing.
            controller.pause().stop().destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(screen, "mpSes1")).getState());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(screen, "mpSes2")).getState());
            assertTrue(homeTone.isPlaying());
            // Idling 100 ms runs the tone to the end of its given duration; only then is it
            // expected to be released.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(homeTone).getState());
        }
    }

    @Test
    public void screensAreFullScreen() {
        for (Activity screen : allScreens()) {
            int flags = screen.getWindow().getAttributes().flags;
            // Only the fullscreen bit of the window flags is tested.
            assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        }
    }

    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(ActivityAdim.class, ActivityTek.class, ActivityCift.class);

    private static Activity[] allScreens() {
        return SCREENS.stream().map(StepScreensTest::build).toArray(Activity[]::new);
    }

    private static Activity build(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static ViewPager pager(Activity screen) {
        return (ViewPager) screen.findViewById(R.id.pager_view);
    }

    /** The screens keep their players in package-private fields of the same names. */
    private static MediaPlayer player(Activity screen, String field) {
        try {
            // getDeclaredField looks only at fields declared in the screen's own class.
            return (MediaPlayer) screen.getClass().getDeclaredField(field).get(screen);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
