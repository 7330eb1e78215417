/*
 * Saves the chosen start hour under "starttime" in the shared settings file and shows it as the
 * summary with the hour suffix added.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import kjt.client3581585.LocalSettingsActivity;
import kjt.client3581585.R;

public final class StartTimeChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity settings;
	private ListPreference preference;
	
	public StartTimeChangeListener(LocalSettingsActivity lsa, ListPreference cp) {
		settings = lsa;
		preference = cp;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference clickedPreference, Object newValue) {
		String newVString = (String) newValue;
		// The value stays a string and is not parsed. For example, "8" shows as "8" followed by
		// the hour_suffix text and is stored as "8".
		preference.setSummary(newVString + settings.getString(R.string.hour_suffix));
		SharedPreferences.Editor settingsEditor = settings.getSharedPreferences("kjt.client3581585_preferences", Context.MODE_PRIVATE).edit();
		settingsEditor.putString("starttime", newVString);
		settingsEditor.commit();
		// Returning true lets the list preference keep the new value.
		return true;
	}
}
