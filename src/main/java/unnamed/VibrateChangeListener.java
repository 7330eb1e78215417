/*
 * Saves the vibrate checkbox under "vibrate" in the shared settings file and shows the matching on
 * or off text as the summary.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import kjt.client3581585.LocalSettingsActivity;
import kjt.client3581585.R;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity settings;
	private CheckBoxPreference preference;
	
	public VibrateChangeListener(LocalSettingsActivity lsa, CheckBoxPreference cp) {
		settings = lsa;
		preference = cp;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference clickedPreference, Object newValue) {
		preference.setSummary((Boolean) newValue == true ? settings.getString(R.string.setting_on) : settings.getString(R.string.setting_off));
		// commit writes synchronously. The value saved is the same Boolean that chose the summary,
		// so the two always agree.
		settings.getSharedPreferences("kjt.client3581585_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", (Boolean) newValue).commit();
		// Returning true lets the checkbox keep the new value.
		return true;
	}
}
