/*
 * Runs a full-screen, swipeable picture sequence from the eye_makeup_tek names and sade_model_41,
 * with previous, next, zoom and home buttons, a banner ad and touch tones. onCreate sets the
 * window flag and layout, loads the ad, colors the root layout from AnaMenu.tema, and hooks up
 * zooming. It then replaces the tone players, attaches a ViewTek adapter and wires the step and
 * home buttons. This activity's onClick moves the pager one page per tap. The ad tracks the pause,
 * resume and destroy callbacks, and onDestroy releases the players.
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

public class ActivityTek extends AppCompatActivity implements View.OnClickListener {

        /**
         * Released and overwritten in onCreate. The listeners read these fields when clicked, so
         * they play the players created there rather than these empty ones.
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
         * Thirty-eight names in this order, eye_makeup_tek_1 to eye_makeup_tek_37 followed by
         * sade_model_41, handed unchanged to the ViewTek adapter.
         */
        private String[] photo = {
                "eye_makeup_tek_1",
                "eye_makeup_tek_2",
                "eye_makeup_tek_3",
                "eye_makeup_tek_4",
                "eye_makeup_tek_5",
                "eye_makeup_tek_6",
                "eye_makeup_tek_7",
                "eye_makeup_tek_8",
                "eye_makeup_tek_9",
                "eye_makeup_tek_10",
                "eye_makeup_tek_11",
                "eye_makeup_tek_12",
                "eye_makeup_tek_13",
                "eye_makeup_tek_14",
                "eye_makeup_tek_15",
                "eye_makeup_tek_16",
                "eye_makeup_tek_17",
                "eye_makeup_tek_18",
                "eye_makeup_tek_19",
                "eye_makeup_tek_20",
                "eye_makeup_tek_21",
                "eye_makeup_tek_22",
                "eye_makeup_tek_23",
                "eye_makeup_tek_24",
                "eye_makeup_tek_25",
                "eye_makeup_tek_26",
                "eye_makeup_tek_27",
                "eye_makeup_tek_28",
                "eye_makeup_tek_29",
                "eye_makeup_tek_30",
                "eye_makeup_tek_31",
                "eye_makeup_tek_32",
                "eye_makeup_tek_33",
                "eye_makeup_tek_34",
                "eye_makeup_tek_35",
                "eye_makeup_tek_36",
                "eye_makeup_tek_37",
                "sade_model_41",
        };

        RelativeLayout cerceveLayout;
        private AdView adView;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // With the full-screen constant as both value and mask, only that bit is switched on;
            // the window's other flags stay as they were.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_main_tek);



            adView = findViewById(R.id.ad_view);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            adView.loadAd(adRequest);


            // AnaMenu.tema is read once, when the activity is created.
            cerceveLayout=findViewById(R.id.main_activity);

            // 1 gives blue, 2 yellow, 3 pink, 4 green; any other value leaves the background from
            // activity_main_tek, and a later change to tema shows only on the next creation.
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

            // Here both zoom buttons play mpSes1, the same touch_tone as previous and next. Each
            // plus tap doubles the X and Y scale with no limit: 1.0, 2.0, 4.0, around the view's
            // pivot, its center by default.
            zoomControlsplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mpSes1.start();
                    float x = gosterimCagir.getScaleX();
                    float y = gosterimCagir.getScaleY();
                    gosterimCagir.setScaleX(x * 2);
                    gosterimCagir.setScaleY(y * 2);
                }
            });

            // Halves both scales, reversing a plus tap exactly: 2.0 goes back to 1.0, and from 1.0
            // it shrinks to 0.5.
            zoomControlsminus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mpSes1.start();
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

            ViewTek customSwipeAdapter = new ViewTek(this, photo);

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

            // Previous and next route to the activity's onClick, which switches on the view id;
            // home has its own listener since it ends the activity instead of paging.
            previousButton.setOnClickListener(this);
            nextButton.setOnClickListener(this);

            homeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    mpSes3.start();
                    finish();
                }
            });

        }

    @Override
    public void onClick(View whichButton) {
        switch (whichButton.getId()) {
            case R.id.previous_button:
                // From page 0 this requests -1, which ViewPager clamps to 0, so the page stays put
                // but the tone plays anyway; next behaves the same way at the last page.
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
     * The ad pauses ahead of the activity's own pause and resumes after super.onResume, so it is
     * active only while the screen is visible.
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
        // The banner is destroyed first, then the players are released, and super.onDestroy runs
        // last.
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
