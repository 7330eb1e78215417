package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP GET for the server's replies and for images.
 */
public final class HttpClient {

	/**
	 * Returns the reply body. With useCache the reply is kept in the cache directory, and a kept
	 * reply younger than cacheTime seconds is returned without a request.
	 */
	public static String request(Context context, String url, int cacheTime, boolean useCache, boolean flag) throws IOException {
		File cache = new File(context.getCacheDir(), "http_" + DensityUtil.hash(url));
		if (useCache && cacheTime > 0 && cache.exists()
				&& System.currentTimeMillis() - cache.lastModified() < cacheTime * 1000L) {
			return new String(read(new FileInputStream(cache)), "UTF-8");
		}
		byte[] body = read(open(url));
		if (useCache) {
			FileOutputStream out = new FileOutputStream(cache);
			out.write(body);
			out.close();
		}
		return new String(body, "UTF-8");
	}

	public static Bitmap downloadBitmap(Context context, String url) throws IOException {
		InputStream in = open(url);
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}

	private static InputStream open(String url) throws IOException {
		ImageUtils.log("HttpClient", url);
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(30000);
		int code = connection.getResponseCode();
		if (code != 200) {
			connection.disconnect();
			throw new IOException("HTTP " + code + " " + url);
		}
		return connection.getInputStream();
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
