/*
 * Keeps the fetched JSON in static fields that every activity shares: Content.setData and
 * Ads.setData each store their argument. The ad calls draw nothing into their holders, and
 * startInterstitial just starts the given intent.
 */
package com.taldelix.fast;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import org.json.JSONObject;

/**
 * Content keeps the fetched JSON. Ads is a stand-in for the ad network: it shows no ad.
 */
public class Manager {

    public static class Content {
        /**
         * Static, so the last value stored stays visible to every caller until replaced, and it is
         * null before any setData call.
         */
        static JSONObject data;

        public static void setData(JSONObject response) { data = response; }
    }

    public static class Ads {
        static JSONObject data;

        public static void init(Activity activity) {}
        public static void setData(JSONObject response) { data = response; }
        public static void startBanner(RelativeLayout holder) {}
        public static void startNativeBanner(RelativeLayout holder) {}
        public static void startNative(RelativeLayout holder) {}
        public static void startMediumRectangle(RelativeLayout holder) {}

        /**
         * The intent starts at once on this activity, so the screen change happens within this
         * call and nothing is shown first.
         */
        public static void startInterstitial(Activity activity, Intent intent) {
            activity.startActivity(intent);
        }
    }
}
