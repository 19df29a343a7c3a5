/*
 * Drives two extensions in the host's order: initialize, create a context by type name, attach an
 * activity where a function needs one, call functions from the context's map, then dispose the
 * context before the extension. Robolectric supplies the activities and records the intents they
 * start.
 */
package net.ixvovex.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

import net.ixvovex.ane.Preferences.MINDPrefsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays AIR's part: loads each extension, creates a context and calls its functions.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest
{
	@Test
	public void preferencesFunctionOpensThePreferencesScreen()
	{
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new net.ixvovex.ane.Preferences.Extension();
		extension.initialize();
		FREContext context = extension.createContext("preferences");
		// Set before any function is called, matching the order the host follows.
		context.setActivity(host);

		// A null argument array stands for a call that passes no ActionScript values.
		context.getFunctions().get("showPreferences").call(context, null);

		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(MINDPrefsActivity.class.getName(), started.getComponent().getClassName());
		// Building the activity from the recorded intent shows that its screen inflates, with a
		// checkbox under the key sound.
		MINDPrefsActivity screen = Robolectric.buildActivity(MINDPrefsActivity.class, started).setup().get();
		assertTrue(screen.getPreferenceScreen().findPreference("sound") instanceof CheckBoxPreference);

		context.dispose();
		extension.dispose();
	}

	@Test
	public void systemContextHasNoFunctions()
	{
		FREExtension extension = new net.ixvovex.ane.System.Extension();
		extension.initialize();
		// No activity is attached here, so reading the function map must not need one.
		FREContext context = extension.createContext("system");

		assertTrue(context.getFunctions().isEmpty());

		context.dispose();
		extension.dispose();
	}
}
