package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import kjt.client3581585.LocalSettingsActivity;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity settings;
	private CheckBoxPreference preference;
	
	public VibrateChangeListener(LocalSettingsActivity lsa, CheckBoxPreference cp) {
		settings = lsa;
		preference = cp;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference clickedPreference, Object newValue) {
		preference.setSummary((Boolean) newValue == true ? settings.getString(2131165338) : settings.getString(2131165339));
		settings.getSharedPreferences("kjt.client3581585_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", (Boolean) newValue).commit();
		return true;
	}
}
