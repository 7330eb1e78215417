package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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

	/** dp in pixels on this screen. */
	public static int dipToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The drawable drawn on a bitmap of its own size. */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The bitmap as a placeholder: an immutable copy. */
	public static Bitmap processBitmap(Bitmap bitmap) {
		return bitmap.copy(Bitmap.Config.ARGB_8888, false);
	}

	/** A price with two decimals; text that is no number stays as it is. */
	public static String formatPrice(String price) {
		try {
			return new java.math.BigDecimal(price.trim()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
		} catch (NumberFormatException e) {
			return price;
		}
	}

	public static int dpToPx(Context context, float dp) {
		return dipToPx(context, dp);
	}

	/** The id of the drawable named name, or 0 when the app has none. */
	public static int resIdOf(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
