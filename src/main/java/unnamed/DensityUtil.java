package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.MessageDigest;
import android.widget.Toast;
import kjt.client3581585.R;

/**
 * Small helpers: cache keys and the network check.
 */
public final class DensityUtil {

	/** A file-name-safe key for a URL: its MD5 in hex. */
	public static String hash(String text) {
		try {
			StringBuilder key = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				key.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
			}
			return key.toString();
		} catch (Exception e) {
			return String.valueOf(text.hashCode());
		}
	}

	/** Whether a network is connected. */
	public static boolean isAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	// Area 10, shop browse.

	/** dp to pixels on this screen. */
	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Whether a user is logged in; if not, says so. */
	public static boolean checkLogin(Context context) {
		if (ApiUrls.loginStr != null && ApiUrls.loginStr.length() > 0) {
			return true;
		}
		Toast.makeText(context, R.string.login_first, Toast.LENGTH_SHORT).show();
		return false;
	}
}
