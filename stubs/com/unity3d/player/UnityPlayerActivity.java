// Stand-in for Unity's UnityPlayerActivity: the engine is not rebuilt here.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {
}
