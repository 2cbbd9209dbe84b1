/*
 * Acts as the Unity host in one Robolectric run: it points UnityPlayer.currentActivity at a new
 * Activity, creates playads, idles the main looper, then prints whether the banner is shown after
 * creation, after showAd and after hideAd.
 */
package com.example.googleplayplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does Unity's part and prints the banner's state after each call. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        playads ads = new playads();
        // Runs the queued onAdLoaded callback before the first lookup of R.id.adView.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("created: banner visible " + activity.findViewById(R.id.adView).isShown());
        ads.showAd();
        System.out.println("showAd(): banner visible " + activity.findViewById(R.id.adView).isShown());
        ads.hideAd();
        System.out.println("hideAd(): banner visible " + activity.findViewById(R.id.adView).isShown());
    }
}
