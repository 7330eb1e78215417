/*
 * Thin wrapper over one SharedPreferences object: reads pass straight through, and each put opens
 * its own editor.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Reads and writes single values of a preferences file, each write committed at once.
 */
public final class PreferenceWriter {
	private final SharedPreferences preferences;

	public PreferenceWriter(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public String getString(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	public void putString(String key, String value) {
		// commit() writes synchronously and returns whether it succeeded; that result is dropped,
		// and two puts are two separate writes.
		preferences.edit().putString(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}
}
