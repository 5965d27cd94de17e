/*
 * Presents a full-screen, swipeable series of pictures built from the eye_makeup_cift names, with
 * step, zoom and home buttons, a banner ad and touch tones. onCreate first sets the window flag
 * and layout, requests the ad, colors the root layout from AnaMenu.tema, and attaches the zoom
 * listeners. It then swaps in the three tone players, gives the pager a ViewCift adapter and wires
 * the remaining buttons. Paging clicks arrive in this activity's onClick. The ad follows the
 * pause, resume and destroy callbacks, and onDestroy frees the players.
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

public class ActivityCift extends AppCompatActivity implements View.OnClickListener {

        /**
         * Placeholders that onCreate releases and overwrites with MediaPlayer.create. The click
         * handlers look the fields up at click time, so they always use the created players.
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
         * Forty-three names, eye_makeup_cift_1 to eye_makeup_cift_43, passed in this order and
         * unchanged to the ViewCift adapter.
         */
        private String[] photo = {

                "eye_makeup_cift_1",
                "eye_makeup_cift_2",
                "eye_makeup_cift_3",
                "eye_makeup_cift_4",
                "eye_makeup_cift_5",
                "eye_makeup_cift_6",
                "eye_makeup_cift_7",
                "eye_makeup_cift_8",
                "eye_makeup_cift_9",
                "eye_makeup_cift_10",
                "eye_makeup_cift_11",
                "eye_makeup_cift_12",
                "eye_makeup_cift_13",
                "eye_makeup_cift_14",
                "eye_makeup_cift_15",
                "eye_makeup_cift_16",
                "eye_makeup_cift_17",
                "eye_makeup_cift_18",
                "eye_makeup_cift_19",
                "eye_makeup_cift_20",
                "eye_makeup_cift_21",
                "eye_makeup_cift_22",
                "eye_makeup_cift_23",
                "eye_makeup_cift_24",
                "eye_makeup_cift_25",
                "eye_makeup_cift_26",
                "eye_makeup_cift_27",
                "eye_makeup_cift_28",
                "eye_makeup_cift_29",
                "eye_makeup_cift_30",
                "eye_makeup_cift_31",
                "eye_makeup_cift_32",
                "eye_makeup_cift_33",
                "eye_makeup_cift_34",
                "eye_makeup_cift_35",
                "eye_makeup_cift_36",
                "eye_makeup_cift_37",
                "eye_makeup_cift_38",
                "eye_makeup_cift_39",
                "eye_makeup_cift_40",
                "eye_makeup_cift_41",
                "eye_makeup_cift_42",
                "eye_makeup_cift_43"
        };

        RelativeLayout cerceveLayout;
        private AdView adView;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Using the full-screen constant as both flag and mask sets just that bit and leaves
            // the window's other flags untouched.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_main_cift);



            // The ad request is built and sent on every creation of the activity; the banner fills
            // in the background while the rest of onCreate continues.
            adView = findViewById(R.id.ad_view);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            adView.loadAd(adRequest);




            cerceveLayout=findViewById(R.id.main_activity);
            // The theme number is read only at creation: 1 blue, 2 yellow, 3 pink, 4 green. Any
            // other value leaves the layout's own background, and changing tema later doesn't
            // recolor an open screen.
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

            // Multiplies the pager's current X and Y scale by 2 on every tap, unbounded: 1.0
            // becomes 2.0, then 4.0. The scaling is around the view's pivot, its center unless
            // changed.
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

            // Divides both scales by 2, so two plus taps followed by two minus taps bring 4.0 back
            // to exactly 1.0; halving from 1.0 gives 0.5, 0.25 and so on.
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
            // touch_tone serves previous and next, touch_zoom both zoom buttons, and touch_home
            // the home button.
            mpSes1 = MediaPlayer.create(this, R.raw.touch_tone);
            mpSes2 = MediaPlayer.create(this, R.raw.touch_zoom);
            mpSes3 = MediaPlayer.create(this, R.raw.touch_home);

            ViewCift customSwipeAdapter = new ViewCift(this, photo);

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

            // Both step buttons report to this activity's onClick, which dispatches on the view
            // id; home needs a separate listener because it finishes the activity.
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
     * Reacts only to previous_button and next_button; any other id falls through the switch with
     * no effect. Each step animates the page change and then plays touch_tone.
     */
    public void onClick(View whichButton) {
        switch (whichButton.getId()) {
            case R.id.previous_button:
                // At page 0 the target is -1, which ViewPager clamps back into range, so nothing
                // moves but the tone still plays; next does the same at the last page.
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
     * The ad pauses before the activity pauses and resumes only after the activity has resumed,
     * keeping it active only while the screen is in front.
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
