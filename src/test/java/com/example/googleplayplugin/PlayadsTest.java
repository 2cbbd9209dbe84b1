/*
 * Tests with Robolectric how playads places and toggles its banner in an Activity that
 * UnityPlayer.currentActivity points to. Each test creates playads, then drains the main looper
 * before looking the banner up by R.id.adView.
 */
package com.example.googleplayplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayadsTest {
    private Activity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tests look the banner up in this activity, so this must be the activity the plug-in
        // works in.
        UnityPlayer.currentActivity = activity;
    }

    private View loadedBanner() {
        // AdView.loadAd posts onAdLoaded to the main looper, so without idling the lookup would
        // come before that callback runs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.adView);
    }

    @Test
    public void firstLoadAttachesHiddenBannerAtBottom() {
        new playads();
        View banner = loadedBanner();
        assertEquals(View.GONE, banner.getVisibility());
        View layout = (View) banner.getParent();
        // The banner's parent layout is what sits at the bottom, not the banner itself.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
    }

    @Test
    public void showAdMakesBannerVisible() {
        playads ads = new playads();
        View banner = loadedBanner();
        ads.showAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void hideAdHidesShownBanner() {
        playads ads = new playads();
        View banner = loadedBanner();
        ads.showAd();
        ads.hideAd();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void showAdBeforeLoadIsNotReplayed() {
        // showAd is called before the looper is idled, so it comes ahead of the load callback, and
        // the banner is still expected GONE afterwards.
        new playads().showAd();
        assertEquals(View.GONE, loadedBanner().getVisibility());
    }

    @Test
    public void secondInstanceAddsNoSecondBanner() {
        new playads();
        new playads();
        View layout = (View) loadedBanner().getParent();
        // Both instances share one activity, so a single child in the layout's parent means the
        // second construction added no banner.
        assertEquals(1, ((ViewGroup) layout.getParent()).getChildCount());
    }
}
