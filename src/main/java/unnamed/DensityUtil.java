package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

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

	/** Pixels of dp density-independent pixels, rounded. */
	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The id of the layout resource of that name, 0 where there is none. */
	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	// Orders after purchase (area 12)

	/** The bitmap as JPEG bytes; with recycle the bitmap is freed after. */
	public static byte[] compress(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		if (recycle) {
			bitmap.recycle();
		}
		return out.toByteArray();
	}
}
