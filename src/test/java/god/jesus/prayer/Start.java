package god.jesus.prayer;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: launches Listview under Robolectric, prints its list and, given -Drow=N,
 * taps row N and prints the song screen that the app's intent opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Listview app = Robolectric.buildActivity(Listview.class).setup().get();
        ListView list = app.findViewById(R.id.idLVLanguages);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(i + ": " + list.getItemAtPosition(i));
        }
        String row = System.getProperty("row");
        if (row != null) {
            list.performItemClick(null, Integer.parseInt(row), 0);
            MainActivity song = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            System.out.println("\n" + ((TextView) song.findViewById(R.id.song)).getText());
        }
        app.stoptimertask();
    }
}
