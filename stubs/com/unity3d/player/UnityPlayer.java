// Stand-in for Unity's UnityPlayer: only the field that the plug-in reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Nothing sets this here, so callers must assign it.
     */
    public static Activity currentActivity;
}
