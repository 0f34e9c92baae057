/*
 * Shows a fixed list of song titles, and tapping one opens MainActivity with the tapped index. The
 * screen also carries a native ad shown in a template view. onResume either requests an ad or,
 * when the singleton flag is set, hides the ad and clears the flag. It then starts a Timer whose
 * ticks are posted to the main thread. Each tick shows a hidden ad, or hides a visible one and
 * requests a new one. onStop cancels the timer and hides the ad, and onCreate must build adLoader
 * before onResume first uses it.
 */
package god.jesus.prayer;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Listview extends AppCompatActivity {
    private ListView songListView;
    private ArrayList<String> songTitles;
    private AdLoader adLoader;
    /**
     * Set true on the first successful load and never reset. Before that, hideNativeAd does
     * nothing and showNativeAd requests a load instead.
     */
    private boolean adLoaded = false;
    TemplateView template;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted from the
     * timer thread can touch views.
     */
    final Handler handler = new Handler();
    Timer timer;
    TimerTask timerTask;
    String TAG = "Marlow";
    /**
     * 1 * 60 * 60 gives 3600 seconds (one hour), which startTimer turns into 3,600,000 ms, well
     * inside int range.
     */
    int timerPeriodSecs = 1 * 60 * 60;
    Singleton singleton = Singleton.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);

        songListView = findViewById(R.id.idLVLanguages);
        songTitles = new ArrayList<>();
        songTitles.add("Thank You Lord");
        songTitles.add("What A Beautiful Name");
        songTitles.add("10,000 Reasons");
        songTitles.add("Still");
        songTitles.add("Break Every Chain");
        songTitles.add("Holy Spirit");
        songTitles.add("I Surrender");
        songTitles.add("My Jesus My Saviour");
        songTitles.add("Open the Eyes of My Heart");
        songTitles.add("Set A Fire");
        songTitles.add("We Are The Reason");
        songTitles.add("At The Cross");
        songTitles.add("Here I am to Worship");
        songTitles.add("Oceans (Where Feet May Fail)");
        songTitles.add("God Will Make A Way");
        songTitles.add("You are My All in All");
        songTitles.add("Make the Sign of the Cross");
        songTitles.add("Father in Heaven");
        songTitles.add("Heavenly Father");
        songTitles.add(" Hail, Holy Queen");
        songTitles.add(" Hear our prayer");

        // Each row uses song_list_item, and a row's position is its index in songTitles.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.song_list_item, songTitles);
        songListView.setAdapter(adapter);

        // on below line we are adding click listener for our list view.
        songListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // on below line we are passing data from first activity to second.
                Intent songIntent = new Intent(Listview.this, MainActivity.class);
                Bundle bundle = new Bundle();
                // The list index is passed, not the title, so the order of songTitles decides what
                // MainActivity receives.
                bundle.putInt("position", position);
                songIntent.putExtras(bundle);

                // on below line we are starting our new activity.
                startActivity(songIntent);
            }
        });

        // The completion callback is empty, so ad requests do not wait for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adLoader =
                new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            private ColorDrawable background;
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                NativeTemplateStyle styles = new
                                        NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                                // template is only looked up here, so it stays null until the
                                // first ad loads, and the timer task checks for that.
                                template = findViewById(R.id.nativeTemplateView);
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);

                                // The flag is set before showNativeAd, so that call makes the view
                                // visible instead of requesting another ad.
                                adLoaded = true;
                                showNativeAd();
                            }

                        })
                        .withAdListener(new AdListener() {
                            // Failures are ignored and adLoaded keeps its value, so the next
                            // attempt comes from onResume or a timer tick.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {}
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();
    }

    /**
     * Calling it twice does no harm. Clearing the field lets startTimer create a fresh Timer,
     * since a cancelled Timer cannot schedule again.
     */
    public void stoptimertask() {
        //stop the timer, if it's not already null
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Each call sends a new request, and a successful one replaces the ad in the template through
     * onNativeAdLoaded.
     */
    private void loadNativeAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

    }

    /**
     * A new task is built for each new Timer, because a TimerTask can only be scheduled once.
     */
    public void startTimer() {
        //set a new Timer
        timer = new Timer();

        //initialize the TimerTask's job
        initializeTimerTask();

        //schedule the timer, the TimerTask first runs after 2000ms and then every timerPeriodSecs seconds
        timer.schedule(timerTask, 2000, timerPeriodSecs*1000);
    }

    /**
     * On the first call after a load, adLoaded is true and the view is shown. Called before any
     * load, it requests an ad instead.
     */
    private void showNativeAd() {
        if (adLoaded) {
            template.setVisibility(View.VISIBLE);
        } else {
            loadNativeAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true value hides the ad and skips this resume's request, and resetting it means the
        // next resume requests an ad again.
        if (!singleton.getValue()) {
            loadNativeAd();
        } else {
            hideNativeAd();
            singleton.setValue(false);
        }
        // The first tick comes 2 s after every resume, so the ad's visibility changes soon after
        // the screen returns.
        startTimer();
    }

    @Override
    protected void onStop() {
        // The timer is cancelled first so no further ticks fire while the activity is not visible.
        stoptimertask();
        hideNativeAd();
        super.onStop();
    }

    private void hideNativeAd() {
        if (adLoaded) {
            // GONE removes the view from layout, and the next tick's GONE check treats that as the
            // cue to show it.
            template.setVisibility(View.GONE);
        }
    }
    /**
     * Creates the task that shows the hidden native ad, or hides and reloads a visible one.
     */
    public void initializeTimerTask() {

        timerTask = new TimerTask() {
            // Runs on the Timer's background thread, which is why view work is handed to the
            // handler.
            public void run() {

                //use a handler to touch the views on the main thread
                handler.post(new Runnable() {
                    public void run() {

                        Log.e(TAG, "TimerTask run");
                        // Before any ad has loaded, template is null and ticks do nothing, so
                        // retries then rely on onResume.
                        if (template != null) {
                            // With an hourly period, a visible ad is hidden and reloaded at one
                            // tick, and the load callback shows it again. An ad hidden by onStop
                            // or onResume is shown again at the next tick.
                            if (template.getVisibility() == View.GONE) {
                                showNativeAd();
                            } else {
                                hideNativeAd();
                                loadNativeAd();
                            }
                        }

                    }
                });
            }
        };
    }

}
