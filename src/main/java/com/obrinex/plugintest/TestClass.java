/*
 * Unity activity that reads GameId and UserId launch-intent extras into static fields, serves them
 * through static getters, and opens another app by package name or its Play Store page. The
 * constructor and onCreate both store the running instance, which launchApp uses as its Context.
 */
package com.obrinex.plugintest;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class TestClass extends UnityPlayerActivity {

	private static TestClass instance = null;

    public Activity currentActivity;

	static String gameid;
	static String userid;

	public TestClass() {
		super();
		instance = this;
	}
	public static TestClass GetInstance() {
		if (instance == null) {
			instance = new TestClass();
		}
		return instance;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;

		// Defaults of "-1" are what the getters return when extras or either key are missing, and
		// they replace values from any earlier creation.
		gameid = "-1";
	    userid = "-1";

	    Bundle bundle = getIntent().getExtras();
	    if(bundle != null) {

	        if(bundle.getString("GameId") != null) {
	          gameid = bundle.getString("GameId");
              Log.d("Unity", "Game id :" + gameid);
	        }

	        if(bundle.getString("UserId") != null) {
	          userid = bundle.getString("UserId");
              Log.d("Unity", "User id :" + userid);
	        }
	    }
	}

    public void showMessage(String text) {
        Log.d("Unity", text);
    }

    public static String GetGameID () {
	  return gameid;
	}

	public static String GetPlayerID () {
	  return userid;
	}

	public static void launchApp (String packageName) {
        Log.d("Unity", packageName);
        // A null intent means no launchable activity exists for that package, so the market URI
        // shows its store page instead.
        Intent launchIntent = instance.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
            instance.startActivity(launchIntent);
        } else {
            // Invoke PlayStore with app in focus
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
            intent.setData(Uri.parse("market://details?id=" + packageName));
            try {
                instance.startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {}
        }
	}
}
