/*
 * Builds the settings screen in code, not from XML. It has five preferences keyed bgnotification,
 * interval, starttime, endtime and vibrate, and each gets a summary set once at creation plus a
 * change listener that receives the activity and that preference. Interval choices pair
 * intervalEntries with intervalValues by index, and the two hour lists pair the values "0" to "23"
 * with the hour number plus a suffix. The hour summaries are read directly from the preference
 * file named "kjt.client3581585_preferences".
 */
package kjt.client3581585;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import unnamed.BgNotificationChangeListener;
import unnamed.EndTimeChangeListener;
import unnamed.IntervalChangeListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateChangeListener;

/**
 * Local settings of the background notifications: the switch, the check interval, the hours
 * in which to notify, and vibration. The values live in the default preferences.
 */
public class LocalSettingsActivity extends PreferenceActivity {
	/**
	 * Stored as strings and matched by index with intervalEntries; index 1 is the default.
	 */
	public String[] intervalValues = { "3600000", "21600000", "43200000" };
	public String[] intervalEntries;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.option_settings);
		// Must keep the same order as intervalValues, because ListPreference pairs entries and
		// values by position.
		intervalEntries = new String[] { getString(R.string.interval_1h), getString(R.string.interval_6h), getString(R.string.interval_12h) };
		String[] hours = new String[24];
		String[] hourEntries = new String[24];
		// For example, i = 7 gives the value "7" and the entry "7" followed by the hour suffix.
		for (int i = 0; i < 24; i++) {
			hours[i] = String.valueOf(i);
			hourEntries[i] = i + getString(R.string.hour_suffix);
		}
		SharedPreferences prefs = getSharedPreferences("kjt.client3581585_preferences", MODE_PRIVATE);
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		setPreferenceScreen(screen);

		CheckBoxPreference bgnotification = new CheckBoxPreference(this);
		bgnotification.setKey("bgnotification");
		bgnotification.setTitle(R.string.setting_bgnotification);
		// The switch starts checked only when the bgnotification string resource is "1".
		bgnotification.setDefaultValue(getString(R.string.bgnotification).equals("1"));
		screen.addPreference(bgnotification);
		// The summary is read after addPreference, once the preference holds its stored or default
		// value, so it shows the current state.
		bgnotification.setSummary(bgnotification.isChecked() ? getString(R.string.setting_on) : getString(R.string.setting_off));
		bgnotification.setOnPreferenceChangeListener(new BgNotificationChangeListener(this, bgnotification));

		ListPreference interval = new ListPreference(this);
		interval.setKey("interval");
		interval.setTitle(R.string.setting_interval);
		interval.setDialogTitle(R.string.setting_interval);
		interval.setEntries(intervalEntries);
		interval.setEntryValues(intervalValues);
		interval.setDefaultValue(intervalValues[1]);
		screen.addPreference(interval);
		// If the stored value is not one of intervalValues, getEntry returns null and the summary
		// is left empty.
		interval.setSummary(interval.getEntry());
		interval.setOnPreferenceChangeListener(new IntervalChangeListener(this, interval));

		ListPreference starttime = hourPreference("starttime", R.string.setting_starttime, "7", hours, hourEntries);
		screen.addPreference(starttime);
		// Uses the same default as the preference, so with nothing stored the summary reads "7"
		// plus the suffix.
		starttime.setSummary(prefs.getString("starttime", "7") + getString(R.string.hour_suffix));
		starttime.setOnPreferenceChangeListener(new StartTimeChangeListener(this, starttime));

		ListPreference endtime = hourPreference("endtime", R.string.setting_endtime, "20", hours, hourEntries);
		screen.addPreference(endtime);
		// The same pattern as starttime, with a default of "20".
		endtime.setSummary(prefs.getString("endtime", "20") + getString(R.string.hour_suffix));
		endtime.setOnPreferenceChangeListener(new EndTimeChangeListener(this, endtime));

		CheckBoxPreference vibrate = new CheckBoxPreference(this);
		vibrate.setKey("vibrate");
		vibrate.setTitle(R.string.setting_vibrate);
		vibrate.setDefaultValue(false);
		screen.addPreference(vibrate);
		vibrate.setSummary(vibrate.isChecked() ? getString(R.string.setting_on) : getString(R.string.setting_off));
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
	}

	/**
	 * Shared by both hour lists; the caller adds the preference to the screen and sets its summary
	 * and listener.
	 */
	private ListPreference hourPreference(String key, int title, String value, String[] hours, String[] hourEntries) {
		ListPreference preference = new ListPreference(this);
		preference.setKey(key);
		preference.setTitle(title);
		preference.setDialogTitle(title);
		preference.setEntries(hourEntries);
		preference.setEntryValues(hours);
		preference.setDefaultValue(value);
		return preference;
	}
}
