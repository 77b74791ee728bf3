/*
 * Robolectric tests for the splash screen and the Classif list. The first test lets the splash's
 * fetch fail, then serves the stub JSON on a local server, retries, and checks that Classif opens
 * and the content is stored. The second clicks each sibling of the banner holder in turn and
 * checks which activity opens.
 */
package com.taldelix.fast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Advances the looper clock by 50 ms, then sleeps 20 ms of real time so the fetch can finish.
     * It stops silently after 200 rounds, about 10 s of looper time, so callers assert afterwards.
     */
    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void splashRetriesThenHandsTheContentOnAndOpensClassif() throws Exception {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        View tryAgain = splash.findViewById(R.id.try_again);
        idleUntil(tryAgain::isShown);
        assertTrue(tryAgain.isShown());
        assertFalse(splash.findViewById(R.id.load).isShown());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // The content host that R.string.hosting names, serving stubs/.
        byte[] json = Files.readAllBytes(Paths.get("stubs/com.taldelix.fast.json"));
        // The server starts only after the first fetch has failed, so the retry is the first
        // request that can succeed.
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        host.createContext("/com.taldelix.fast.json", exchange -> {
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        host.start();
        tryAgain.performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(new ComponentName(splash, Classif.class), shadowOf(splash).getNextStartedActivity().getComponent());
        assertTrue(splash.isFinishing());
        assertEquals(new JSONObject(new String(json)).toString(), Manager.Content.data.toString());
        // The two fields must hold the same instance, not just equal content: one parsed object
        // goes to both Content and Ads.
        assertSame(Manager.Content.data, Manager.Ads.data);
    }

    @Test
    public void classifEntriesOpenTheirScreens() {
        Classif classif = Robolectric.setupActivity(Classif.class);
        ViewGroup entries = (ViewGroup) classif.findViewById(R.id.banner_holder).getParent();
        // Index i is the target of child i; the seventh entry reopens Classif.
        // getNextStartedActivity takes each intent off the queue, so every iteration sees only its
        // own click.
        Class<?>[] screens = {Skout1.class, Skout2.class, Skout1.class, Skout2.class, Skout1.class, Skout2.class, Classif.class};
        for (int i = 0; i < screens.length; i++) {
            entries.getChildAt(i).performClick();
            assertEquals(new ComponentName(classif, screens[i]), shadowOf(classif).getNextStartedActivity().getComponent());
        }
    }
}
