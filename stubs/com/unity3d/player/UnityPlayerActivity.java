// Stand-in for Unity's activity.
package com.unity3d.player;

/**
 * Empty body here, unlike Unity's class, which creates and hosts its player view.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
