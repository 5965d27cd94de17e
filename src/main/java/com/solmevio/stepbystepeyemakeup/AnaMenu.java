package com.solmevio.stepbystepeyemakeup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Main menu and launcher: opens the three step screens and picks the colour that they tint their
 * background with.
 */
public class AnaMenu extends AppCompatActivity implements View.OnClickListener {

        /**
         * Read by the step screens in onCreate: 1 blue, 2 yellow, 3 pink, 4 green. It stays 0 until
         * a colour button is pressed, so the screens keep their layout's background.
         */
        static int tema = 0;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ana_menu);

            int[] buttons = {R.id.adim_button, R.id.tek_button, R.id.cift_button,
                    R.id.blue_button, R.id.yellow_button, R.id.pink_button, R.id.green_button};
            for (int button : buttons) {
                findViewById(button).setOnClickListener(this);
            }
        }

    @Override
    public void onClick(View whichButton) {
        switch (whichButton.getId()) {
            case R.id.adim_button:
                startActivity(new Intent(this, ActivityAdim.class));
                break;
            case R.id.tek_button:
                startActivity(new Intent(this, ActivityTek.class));
                break;
            case R.id.cift_button:
                startActivity(new Intent(this, ActivityCift.class));
                break;
            case R.id.blue_button:
                tema = 1;
                break;
            case R.id.yellow_button:
                tema = 2;
                break;
            case R.id.pink_button:
                tema = 3;
                break;
            case R.id.green_button:
                tema = 4;
                break;
        }
    }
}
