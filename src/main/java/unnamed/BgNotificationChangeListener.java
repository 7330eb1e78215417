/*
 * Reacts to the background-notification checkbox on the local settings screen. Turning it on
 * starts a service chosen by the push_type string resource, and turning it off stops that same
 * service. The summary text and the stored "bgnotification" flag are updated to match the new
 * state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.push.TuisongService;

import kjt.client3581585.CheckNewService;
import kjt.client3581585.LocalSettingsActivity;
import kjt.client3581585.R;

public final class BgNotificationChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity settings;
	private CheckBoxPreference preference;
	
	public BgNotificationChangeListener(LocalSettingsActivity lsa, CheckBoxPreference cp) {
		settings = lsa;
		preference = cp;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference clickedPreference, Object newValue) {
		// This is the same private preferences file that the start time, end time, interval and
		// vibrate listeners write to.
		SharedPreferences.Editor settingsEditor = settings.getSharedPreferences("kjt.client3581585_preferences", Context.MODE_PRIVATE).edit();
		if ((Boolean) newValue == true)
		{
			// push_type is compared to both "http" and "socket". Any other value starts no
			// service, but the summary and flag are still updated.
			if (settings.getString(R.string.push_type).equals("http"))
			{
				settings.startService(new Intent(settings, CheckNewService.class));
			}
			if (settings.getString(R.string.push_type).equals("socket"))
			{
				settings.startService(new Intent(settings, TuisongService.class));
			}
			preference.setSummary(settings.getString(R.string.setting_on));
			settingsEditor.putBoolean("bgnotification", true);
			settingsEditor.commit();
		}
		else
		{
			// Stopping uses the same push_type test as starting, so it targets the service that
			// the on branch would have started.
			if (settings.getString(R.string.push_type).equals("http"))
			{
				settings.stopService(new Intent(settings, CheckNewService.class));
			}
			if (settings.getString(R.string.push_type).equals("socket"))
			{
				settings.stopService(new Intent(settings, TuisongService.class));
			}
			preference.setSummary(settings.getString(R.string.setting_off));
			settingsEditor.putBoolean("bgnotification", false);
			settingsEditor.commit();
		}
		// Returning true lets the checkbox keep the new value.
		return true;
	}
}
