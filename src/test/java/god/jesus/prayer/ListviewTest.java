/*
 * Robolectric tests for Listview: each test drives one activity through the shared
 * ActivityController step by step and reads the ad's state from the visibility of
 * nativeTemplateView. The ads stub posts each loaded ad to the main looper, so tests call idle()
 * before checking the result of a load. Every test ends with pause and stop, which
 * timerTicksToggleTheAd shows clears the timer.
 */
package god.jesus.prayer;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListviewTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity; activity is taken
     * before create so later lifecycle calls act on this same object.
     */
    private final ActivityController<Listview> controller = Robolectric.buildActivity(Listview.class);
    private final Listview activity = controller.get();

    /**
     * Runs every queued main-looper task, such as the stub's posted ad load.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int ad() {
        return activity.findViewById(R.id.nativeTemplateView).getVisibility();
    }

    @Test
    public void listShowsTheSongsInOrder() {
        ListView list = controller.setup().get().findViewById(R.id.idLVLanguages);
        assertEquals(21, list.getCount());
        assertEquals("Thank You Lord", list.getItemAtPosition(0));
        // 21 rows means indices 0 to 20; the leading space is part of the expected text.
        assertEquals(" Hear our prayer", list.getItemAtPosition(20));
        controller.pause().stop();
    }

    @Test
    public void tapOpensThatSong() {
        ListView list = controller.setup().get().findViewById(R.id.idLVLanguages);
        // Row 13 should reach MainActivity as its position extra and pick songs[13].
        list.performItemClick(null, 13, 13);
        MainActivity song = Robolectric.buildActivity(MainActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Oceans (Where Feet May Fail)\nWords not included.",
                ((TextView) song.findViewById(R.id.song)).getText().toString());
        controller.pause().stop();
    }

    @Test
    public void resumeShowsAnAd() {
        controller.setup();
        assertNotNull(activity.template);
        assertEquals(VISIBLE, ad());
        controller.pause().stop();
    }

    @Test
    public void stopHidesTheAd() {
        // Stopping without a resume leaves the ad GONE; a later resume shows it only after the
        // posted load runs.
        controller.create().start().stop();
        assertEquals(GONE, ad());
        controller.restart().start().resume();
        idle();
        assertEquals(VISIBLE, ad());
        controller.pause().stop();
        assertEquals(GONE, ad());
    }

    @Test
    public void flagSkipsOneReload() {
        controller.setup().pause();
        // Stops the timer so no tick changes the ad during the check.
        activity.stoptimertask();
        Singleton.getInstance().setValue(true);
        controller.resume();
        idle();
        assertEquals(GONE, ad());
        assertFalse(Singleton.getInstance().getValue());
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(VISIBLE, ad());
        controller.pause().stop();
    }

    @Test
    public void timerTicksToggleTheAd() {
        // A tick before the first resume leaves template null.
        controller.create().start();
        activity.initializeTimerTask();
        activity.timerTask.run();
        idle();
        assertNull(activity.template);
        controller.resume();
        idle();
        assertNotNull(activity.timer);
        activity.timerTask.run();
        assertEquals(VISIBLE, ad());
        // Just after a tick the ad is still VISIBLE; the first queued task hides it, and the rest
        // show it again.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(GONE, ad());
        idle();
        assertEquals(VISIBLE, ad());
        activity.template.setVisibility(GONE);
        activity.timerTask.run();
        idle();
        assertEquals(VISIBLE, ad());
        controller.pause().stop();
        assertNull(activity.timer);
    }
}
