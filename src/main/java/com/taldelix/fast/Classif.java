/*
 * Hosts a screen that fills four ad holders from the activity_classif layout and routes each
 * button tap through Manager.Ads.startInterstitial with an Intent for the next screen. The view
 * handlers alternate between Skout1 and Skout2, and hbck1 targets Classif itself.
 */
package com.taldelix.fast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Classif extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_classif);

        // Init runs before the placement calls below, which all go through the same Manager.Ads.
        Manager.Ads.init(this);

        // Each placement gets its holder by id from the layout just set, so setContentView must
        // come first or findViewById returns null.
        Manager.Ads.startBanner(findViewById(R.id.banner_holder));
        Manager.Ads.startNativeBanner(findViewById(R.id.native_banner_holder));
        Manager.Ads.startNative(findViewById(R.id.native_holder));
        Manager.Ads.startMediumRectangle(findViewById(R.id.medium_rectangle_holder));
    }

    public void view1(View view) {
        Manager.Ads.startInterstitial(Classif.this, new Intent(Classif.this, Skout1.class));
    }

    public void View2(View view) {
        Manager.Ads.startInterstitial(Classif.this, new Intent(Classif.this, Skout2.class));
    }

    public void View3(View view) {
        Manager.Ads.startInterstitial(Classif.this, new Intent(Classif.this, Skout1.class));
    }

    public void view4(View view) {
        Manager.Ads.startInterstitial(Classif.this, new Intent(Classif.this, Skout2.class));
    }

    public void view5(View view) {
        Manager.Ads.startInterstitial(Classif.this, new Intent(Classif.this, Skout1.class));
    }

    public void view6(View view) {
        Manager.Ads.startInterstitial(Classif.this, new Intent(Classif.this, Skout2.class));
    }
    /**
     * The Intent names Classif itself, so the target is a new instance of this same screen.
     */
    public void hbck1(View view) {
        Manager.Ads.startInterstitial(Classif.this, new Intent(Classif.this, Classif.class));
    }
}
