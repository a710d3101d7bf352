/*
 * Robolectric tests that build TestClass as an activity and check its static id getters, its
 * logging under the Unity tag, and launchApp, which starts an installed package's launcher
 * activity or otherwise a market view intent for that package.
 */
package com.obrinex.plugintest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TestClassTest {
	@Test
	public void keepsIdsAndLogs() {
		Robolectric.buildActivity(TestClass.class, new Intent().putExtra("GameId", "g").putExtra("UserId", "u")).create();
		assertEquals("g", TestClass.GetGameID());
		assertEquals("u", TestClass.GetPlayerID());
		// A null intent yields "-1" for both getters, so each create replaces the ids seen
		// earlier.
		Robolectric.buildActivity(TestClass.class, null).create();
		assertEquals("-1", TestClass.GetGameID());
		assertEquals("-1", TestClass.GetPlayerID());
		TestClass.GetInstance().showMessage("hi");
		// Index 2 expects two Unity-tagged entries before this message in the test; any other log
		// under that tag shifts it.
		assertEquals("hi", ShadowLog.getLogsForTag("Unity").get(2).msg);
	}

	@Test
	public void launchesAppOrStore() {
		TestClass activity = Robolectric.buildActivity(TestClass.class, null).create().get();
		ComponentName app = new ComponentName("a.b", "a.b.M");
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		pm.addActivityIfNotPresent(app);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// Only with this MAIN/LAUNCHER filter does "a.b" resolve to a launchable activity.
		pm.addIntentFilterForActivity(app, filter);
		TestClass.launchApp("a.b");
		assertEquals(app, shadowOf(activity).getNextStartedActivity().getComponent());
		TestClass.launchApp("x.y");
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=x.y", store.getDataString());
		// From here, starting an unresolvable intent throws, so the last call passes only if
		// launchApp handles that failure.
		shadowOf(activity.getApplication()).checkActivities(true);
		TestClass.launchApp("x.y");
	}
}
