/*
 * Static helpers that build request pieces: a base address taken from an explicit host or a stored
 * preference, and a query suffix carrying the soft id and the current login string.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.net.URLEncoder;

import kjt.client3581585.R;

/**
 * Server address, page extension, common query parameters and the login string.
 */
public final class ApiUrls {
	public static String extension = "json";
	/**
	 * Public and mutable; getCommonParams reads it on every call and treats null as empty.
	 */
	public static String loginStr = "";

	/**
	 * The server address: the given host when there is one, else the "server_url" setting, which
	 * defaults to the string resource of that name.
	 */
	public static String getBaseUrl(Context context, String host) {
		if (host != null && host.length() > 0) {
			return host;
		}
		return PreferenceManager.getDefaultSharedPreferences(context).getString("server_url",
				context.getString(R.string.server_url));
	}

	/** Parameters that every request ends with, each led by "&". */
	public static String getCommonParams(Context context) {
		// The one-argument encode uses the platform default charset, so a login of "a b" is sent
		// as "a+b".
		return "&SoftID=" + context.getString(R.string.SoftID) + "&LoginStr=" + URLEncoder.encode(loginStr == null ? "" : loginStr);
	}
}
