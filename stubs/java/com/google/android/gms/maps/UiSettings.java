/*
 * Stand-in for the Google Maps SDK's UI settings, which can't be had here (Play services).
 */
package com.google.android.gms.maps;

public final class UiSettings {
	/**
	 * Starts false, unlike the SDK, where the compass is enabled by default.
	 */
	private boolean compass;

	public void setCompassEnabled(boolean enabled) {
		compass = enabled;
	}

	public boolean isCompassEnabled() {
		return compass;
	}
}
