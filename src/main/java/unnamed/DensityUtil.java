/*
 * Static helpers for cache keys, resource lookup, pixel sizes, bitmaps, price text and the login
 * check. They hold no state of their own; checkLogin reads ApiUrls.loginStr.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.Canvas;
import android.graphics.Bitmap;
import android.content.Context;
import kjt.client3581585.R;
import android.widget.Toast;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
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
				// (b & 0xff) | 0x100 forces three hex digits, and substring(1) keeps the last two.
				// So every byte gives exactly two digits: 0x0a becomes "10a" and then "0a", making
				// a 32-character key.
				key.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
			}
			return key.toString();
		} catch (Exception e) {
			// If MD5 or UTF-8 is unavailable, the key falls back to String.hashCode, which is
			// shorter and may start with a minus sign.
			return String.valueOf(text.hashCode());
		}
	}

	/** Whether a network is connected. */
	public static boolean isAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// When no network is active, getActiveNetworkInfo gives null, which counts as unavailable.
		return info != null && info.isConnected();
	}

	/** The id of the layout resource of that name, 0 where there is none. */
	public static int getLayoutId(Context context, String name) {
		// getIdentifier returns 0 when no layout of that name exists in the app package.
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	/** The drawable drawn into a bitmap of its own size. */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		// Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
		// so both sides are clamped to at least one pixel.
		int width = Math.max(1, drawable.getIntrinsicWidth());
		int height = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Without bounds, the drawable would draw into an empty rectangle and leave the bitmap
		// blank.
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

	/** A placeholder made ready for image views: an unchangeable ARGB copy. */
	public static Bitmap processBitmap(Bitmap bitmap) {
		// The copy is immutable (isMutable false); the passed bitmap itself is left untouched.
		return bitmap.copy(Bitmap.Config.ARGB_8888, false);
	}

	/** dp in pixels of the screen's density. */
	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 13 dp at density 1.5 is 19.5,
		// and adding 0.5 gives 20 px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The id of the bundled drawable of that name, or 0. */
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	/** The bitmap as PNG bytes; with recycle set the bitmap is freed after. */
	public static byte[] bmpToByteArray(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality of 100 has no effect. Compression must finish before
		// recycle, because a recycled bitmap cannot be read.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		if (recycle) {
			bitmap.recycle();
		}
		return out.toByteArray();
	}

	/** A price with two decimals; text that is no number stays as it is. */
	public static String formatPrice(String price) {
		try {
			// Rounds half up to two places: " 12.345 " gives "12.35" and "7" gives "7.00". A null
			// price throws from trim, and that exception is not caught here.
			return new java.math.BigDecimal(price.trim()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
		} catch (NumberFormatException e) {
			return price;
		}
	}

	/** Whether a user is logged in; if not, says so. */
	public static boolean checkLogin(Context context) {
		// Any non-empty ApiUrls.loginStr counts as logged in. Null or empty shows login_first and
		// returns false.
		if (ApiUrls.loginStr != null && ApiUrls.loginStr.length() > 0) {
			return true;
		}
		Toast.makeText(context, R.string.login_first, Toast.LENGTH_SHORT).show();
		return false;
	}
}
