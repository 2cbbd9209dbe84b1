/*
 * Creates a banner ad for a Unity Android activity and lets callers show or hide it. The
 * constructor posts work to the UI thread that builds the AdView, attaches a listener and requests
 * an ad. On the first successful load, the listener wraps the banner in a LinearLayout that is
 * added to the activity's content and anchored at the bottom. hideAd and showAd post UI-thread
 * work that finds the banner by its view id and toggles its visibility.
 */
package com.example.googleplayplugin;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class playads {
    /**
     * The shared view id lets the load listener, hideAd and showAd look the banner up through the
     * activity's view tree.
     */
    static final int adViewId = R.id.adView;
    private AdView adView;
    private String adUnitID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Captured when the object is built; every view change is posted to this activity's UI thread.
     */
    private  Activity activity = UnityPlayer.currentActivity;
    private  LinearLayout layout;
    public playads(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView = new AdView(activity);
                adView.setAdUnitId(adUnitID);
                adView.setAdSize(AdSize.SMART_BANNER);

                adView.setId(adViewId);

                AdRequest adRequest = new AdRequest.Builder().build();

                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // layout stays null until the first load finishes, so later loads do not
                        // attach the banner again.
                        if(layout == null){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    layout = new LinearLayout(activity);

                                    // A non-null result means a view with this id is already in
                                    // the content, so nothing is added.
                                    AdView adBanner = activity.findViewById(adViewId);
                                    if(adBanner == null){
                                        // The banner is attached hidden at the bottom; showAd() makes it visible.
                                        adView.setVisibility(View.GONE);
                                        layout.addView(adView);
                                        activity.addContentView(layout, new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                        ));
                                        // The activity's content view is a FrameLayout, so the
                                        // params it assigned can take a bottom gravity.
                                        FrameLayout.LayoutParams frame = (FrameLayout.LayoutParams)layout.getLayoutParams();
                                        frame.gravity = Gravity.BOTTOM;
                                    }
                                }
                            });
                        }

                    }
                });
                adView.loadAd(adRequest);
            }
        });
    }
    public void hideAd(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdView adBanner = activity.findViewById(adViewId);
                // These checks make calls that arrive before the first ad loads do nothing.
                if(layout != null && adView != null && adBanner != null){
                    adBanner.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * A banner that was attached hidden becomes visible only through this call.
     */
    public void showAd(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdView adBanner = activity.findViewById(adViewId);
                if(layout != null && adView != null && adBanner != null){
                    adBanner.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
