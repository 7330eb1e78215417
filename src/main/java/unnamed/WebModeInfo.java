/*
 * Reads the app's web-mode settings from JSON. startUrl defaults to "", and fullScreen, landscape
 * and portrait default to false; landscape and portrait are read separately, so both can be true.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * How an HTML mode app runs: the page it starts on, full screen or not, a locked orientation, and
 * whether the toolbar shows.
 */
public final class WebModeInfo implements Serializable {
	public String startUrl;
	public boolean fullScreen;
	public boolean landscape;
	public boolean portrait;
	public boolean showToolbar;

	public WebModeInfo(JSONObject json) {
		startUrl = json.optString("startUrl");
		fullScreen = json.optBoolean("fullScreen");
		landscape = json.optBoolean("landscape");
		portrait = json.optBoolean("portrait");
		// Unlike the other flags, the toolbar shows when the key is missing.
		showToolbar = json.optBoolean("showToolbar", true);
	}
}
