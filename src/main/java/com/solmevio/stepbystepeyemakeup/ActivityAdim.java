/*
 * Shows a full-screen, swipeable series of pictures with previous, next, zoom and home buttons, a
 * banner ad and short touch tones. onCreate runs the setup in order: the window flag and layout,
 * the ad request, a background color from the shared AnaMenu.tema value, the zoom listeners, the
 * three tone players, the ViewAdim adapter built from the photo names, and the step and home
 * buttons. Previous and next go through this activity's onClick. The lifecycle methods pause,
 * resume and destroy the ad with the activity, and onDestroy frees the tone players.
 */
package com.solmevio.stepbystepeyemakeup;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ActivityAdim extends AppCompatActivity implements View.OnClickListener {

        /**
         * These players are released and replaced in onCreate. The handlers read the fields when
         * clicked, not when registered, so they play the players created there.
         */
        MediaPlayer mpSes1 = new MediaPlayer();
        MediaPlayer mpSes2 = new MediaPlayer();
        MediaPlayer mpSes3 = new MediaPlayer();

        Button nextButton;

        Button previousButton;
        Button homeButton;
        Button zoomControlsplus,zoomControlsminus;

        ViewPager gosterimCagir;


        /**
         * Forty-three names, eye_makeup1 to eye_makeup43, handed unchanged and in this order to
         * the ViewAdim adapter in onCreate.
         */
        private String[] photo = {
                "eye_makeup1",
                "eye_makeup2",
                "eye_makeup3",
                "eye_makeup4",
                "eye_makeup5",
                "eye_makeup6",
                "eye_makeup7",
                "eye_makeup8",
                "eye_makeup9",
                "eye_makeup10",
                "eye_makeup11",
                "eye_makeup12",
                "eye_makeup13",
                "eye_makeup14",
                "eye_makeup15",
                "eye_makeup16",
                "eye_makeup17",
                "eye_makeup18",
                "eye_makeup19",
                "eye_makeup20",
                "eye_makeup21",
                "eye_makeup22",
                "eye_makeup23",
                "eye_makeup24",
                "eye_makeup25",
                "eye_makeup26",
                "eye_makeup27",
                "eye_makeup28",
                "eye_makeup29",
                "eye_makeup30",
                "eye_makeup31",
                "eye_makeup32",
                "eye_makeup33",
                "eye_makeup34",
                "eye_makeup35",
                "eye_makeup36",
                "eye_makeup37",
                "eye_makeup38",
                "eye_makeup39",
                "eye_makeup40",
                "eye_makeup41",
                "eye_makeup42",
                "eye_makeup43"
        };

        RelativeLayout cerceveLayout;
        private AdView adView;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Passing the same constant as both value and mask turns on only the full-screen bit
            // and leaves the other window flags as they were.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_main_adim);


            adView = findViewById(R.id.ad_view);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            adView.loadAd(adRequest);

            cerceveLayout=findViewById(R.id.main_activity);
            // AnaMenu.tema is read once, here: 1 blue, 2 yellow, 3 pink, 4 green. Any other value,
            // such as 0, keeps the background the layout defines, and a later change to tema has
            // no effect until the activity is created again.
            if(AnaMenu.tema==1){
                cerceveLayout.setBackgroundColor(getResources().getColor(R.color.blue));
            }
            else if(AnaMenu.tema==2){
                cerceveLayout.setBackgroundColor(getResources().getColor(R.color.yellow));
            }
            else if(AnaMenu.tema==3){
                cerceveLayout.setBackgroundColor(getResources().getColor(R.color.pink));
            }
            else if(AnaMenu.tema==4){
                cerceveLayout.setBackgroundColor(getResources().getColor(R.color.green));

            }

            gosterimCagir = findViewById(R.id.pager_view);

            zoomControlsplus = findViewById(R.id.buyut);
            zoomControlsminus= findViewById(R.id.kucult);

            // Each tap doubles the pager's scale on both axes with no upper limit, so starting
            // from 1.0, taps give 2.0, 4.0, 8.0; the view scales around its pivot, its center by
            // default.
            zoomControlsplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mpSes2.start();
                    float x = gosterimCagir.getScaleX();
                    float y = gosterimCagir.getScaleY();
                    gosterimCagir.setScaleX(x * 2);
                    gosterimCagir.setScaleY(y * 2);
                }
            });

            // Halves both scales, undoing one plus tap: 4.0 becomes 2.0, and a plus tap then a
            // minus tap returns exactly to 1.0 because doubling and halving are exact in float.
            zoomControlsminus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mpSes2.start();
                    float x = gosterimCagir.getScaleX();
                    float y = gosterimCagir.getScaleY();
                    gosterimCagir.setScaleX(x / 2);
                    gosterimCagir.setScaleY(y / 2);
                }
            });

            //seslerin atanması
            mpSes1.release();
            mpSes2.release();
            mpSes3.release();
            mpSes1 = MediaPlayer.create(this, R.raw.touch_tone);
            mpSes2 = MediaPlayer.create(this, R.raw.touch_zoom);
            mpSes3 = MediaPlayer.create(this, R.raw.touch_home);

            ViewAdim customSwipeAdapter = new ViewAdim(this, photo);

            gosterimCagir.setAdapter(customSwipeAdapter);
            gosterimCagir.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            homeButton = findViewById(R.id.home);
            previousButton = findViewById(R.id.previous_button);
            nextButton = findViewById(R.id.next_button);

            // Previous and next share the activity's onClick, which tells them apart by view id;
            // home gets its own listener because it closes the screen instead of paging.
            previousButton.setOnClickListener(this);
            nextButton.setOnClickListener(this);

            homeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    mpSes3.start();
                    finish();
                }
            });

        }
    /**
     * Only the previous_button and next_button ids act; any other view routed here is ignored. The
     * page moves with a smooth scroll, then touch_tone plays.
     */
    public void onClick(View whichButton) {
        switch (whichButton.getId()) {
            case R.id.previous_button:
                // On the first page this asks for item -1; ViewPager clamps the index to its
                // range, so the pager stays on page 0 while the tone still plays. Next behaves the
                // same way on the last page.
                gosterimCagir.setCurrentItem(gosterimCagir.getCurrentItem() - 1, true);
                mpSes1.start();

                break;
            case R.id.next_button:
                gosterimCagir.setCurrentItem(gosterimCagir.getCurrentItem() + 1, true);
                mpSes1.start();

                break;
        }
    }

    /**
     * The ad is paused before the activity's own pause and resumed after its own resume, so it
     * runs only while the screen is in the foreground.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // The tones are released with the screen. The home tone may still be playing as the
        // screen closes, so it is released when it ends.
        mpSes1.release();
        mpSes2.release();
        mpSes3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        if (!mpSes3.isPlaying()) {
            mpSes3.release();
        }
        super.onDestroy();
    }

}
