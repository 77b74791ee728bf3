/*
 * Acts as a splash screen that fetches a JSON config, hands it to Manager.Content and Manager.Ads,
 * then after a fixed delay opens Classif and closes itself. sendRequest switches from the
 * try-again view to the loading view; a failed request switches back, and a try-again click calls
 * sendRequest again. The Volley queue made in onCreate is stopped in onDestroy.
 */
package com.taldelix.fast;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class MainActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds between a successful response and opening Classif: 4500 gives 4.5 s.
     */
    private static int SPLASH_SCREEN = 4500;

    private String hosting;
    private RequestQueue queue;

    private LinearLayout try_again;
    private LinearLayout load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Manager.Ads.init(this);

        setContentView(R.layout.activity_main);

        hosting = getString(R.string.hosting);

        try_again = findViewById(R.id.try_again);
        load = findViewById(R.id.load);
        queue = Volley.newRequestQueue(this);

        // try_again and load must be looked up before this call, since sendRequest sets their
        // visibility at once.
        sendRequest();

        try_again.setOnClickListener(view -> sendRequest());
    }

    private void sendRequest() {
        try_again.setVisibility(View.GONE);
        load.setVisibility(View.VISIBLE);

        // With hosting "h" and package com.taldelix.fast this requests "h/com.taldelix.fast.json".
        String url = hosting + "/" + getPackageName() + ".json";
        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                response -> {
                    Manager.Content.setData(response);

                    Manager.Ads.setData(response);

                    // Volley delivers responses on the main thread, so this no-argument Handler
                    // binds to the main Looper and the Runnable runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(MainActivity.this, Classif.class));
                            // finish keeps the splash off the back stack.
                            finish();
                        }
                    }, SPLASH_SCREEN);
                },
                error -> {
                    try_again.setVisibility(View.VISIBLE);
                    load.setVisibility(View.GONE);
                }
        );

        queue.add(jsonRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        queue.stop();
    }

    /**
     * The empty body swallows Back, so the splash cannot be left while the request or delay runs.
     */
    @Override
    public void onBackPressed() {

    }
}
