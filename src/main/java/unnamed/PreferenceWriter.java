package unnamed;

import android.content.SharedPreferences;

/**
 * Writes single values to a preferences file, each at once.
 */
public final class PreferenceWriter {
	private SharedPreferences preferences;

	public PreferenceWriter(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}
}
