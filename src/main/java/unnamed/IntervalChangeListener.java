/*
 * Handles a change of the check interval. It shows the matching label as the summary and saves the
 * raw value under "interval". When push_type is "http", it also restarts the polling service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import kjt.client3581585.CheckNewService;
import kjt.client3581585.LocalSettingsActivity;
import kjt.client3581585.R;

public final class IntervalChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity settings;
	private ListPreference preference;
	
	public IntervalChangeListener(LocalSettingsActivity lsa, ListPreference cp) {
		settings = lsa;
		preference = cp;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference clickedPreference, Object newValue) {
		// look up the label that belongs to the chosen value
		int i = 0;
		// Scans the first three entries of intervalValues, and i ends at the first match. For
		// example, a value equal to intervalValues[1] gives i = 1, so the summary becomes
		// intervalEntries[1].
		for (; i < 3 && !settings.intervalValues[i].equals(newValue); i++) {}
		preference.setSummary(settings.intervalEntries[i]);
		SharedPreferences.Editor settingsEditor = settings.getSharedPreferences("kjt.client3581585_preferences", Context.MODE_PRIVATE).edit();
		settingsEditor.putString("interval", (String) newValue);
		settingsEditor.commit();
		// Stopping before starting makes the service begin again from scratch, rather than just
		// receiving another start request while it runs. The "socket" mode gets no restart.
		if (settings.getString(R.string.push_type).equals("http")) {
			settings.stopService(new Intent(settings, CheckNewService.class));
			settings.startService(new Intent(settings, CheckNewService.class));
		}
		return true;
	}
}
