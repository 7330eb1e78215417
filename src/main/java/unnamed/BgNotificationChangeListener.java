package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.push.TuisongService;

import kjt.client3581585.CheckNewService;
import kjt.client3581585.LocalSettingsActivity;

public final class BgNotificationChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity settings;
	private CheckBoxPreference preference;
	
	public BgNotificationChangeListener(LocalSettingsActivity lsa, CheckBoxPreference cp) {
		settings = lsa;
		preference = cp;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference clickedPreference, Object newValue) {
		SharedPreferences.Editor settingsEditor = settings.getSharedPreferences("kjt.client3581585_preferences", Context.MODE_PRIVATE).edit();
		if ((Boolean) newValue == true)
		{
			if (settings.getString(2131165725).equals("http"))
			{
				settings.startService(new Intent(settings, CheckNewService.class));
			}
			if (settings.getString(2131165725).equals("socket"))
			{
				settings.startService(new Intent(settings, TuisongService.class));
			}
			preference.setSummary(settings.getString(2131165338));
			settingsEditor.putBoolean("bgnotification", true);
			settingsEditor.commit();
		}
		else
		{
			if (settings.getString(2131165725).equals("http"))
			{
				settings.stopService(new Intent(settings, CheckNewService.class));
			}
			if (settings.getString(2131165725).equals("socket"))
			{
				settings.stopService(new Intent(settings, TuisongService.class));
			}
			preference.setSummary(settings.getString(2131165339));
			settingsEditor.putBoolean("bgnotification", false);
			settingsEditor.commit();
		}
		return true;
	}
}
