/*
 * request and downloadBitmap both go through open, which sets a 15 s connect and a 30 s read
 * timeout and throws an IOException for any status but 200. read drains a stream into bytes and
 * closes it. upload builds the whole multipart body in memory before sending it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.BaseAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
		// Each URL, query included, gets its own cache file named by DensityUtil.hash. A cacheTime
		// of 0 never reads the file, yet useCache still writes it.
		File cache = new File(context.getCacheDir(), "http_" + DensityUtil.hash(url));
		if (useCache && cacheTime > 0 && cache.exists()
				&& System.currentTimeMillis() - cache.lastModified() < cacheTime * 1000L) {
			return new String(read(new FileInputStream(cache)), "UTF-8");
		}
		// A failed request throws before the cache write, so an older cached copy is kept.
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
			// decodeStream returns null when the data is not an image, so callers must handle a
			// null bitmap.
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
		if (code != HttpURLConnection.HTTP_OK) {
			connection.disconnect();
			throw new IOException("HTTP " + code + " " + url);
		}
		return connection.getInputStream();
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Ends when read returns -1 at the end of the stream.
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	// Orders after purchase

	/**
	 * Posts files as multipart form data to url?params and returns the reply body. The share of
	 * bytes sent goes to entry.progress as it goes, and the adapter is redrawn on the handler.
	 */
	public static String upload(Context context, String url, String params, FilePart[] parts, Handler handler, final BaseAdapter adapter, UploadImage entry) throws IOException {
		// The same boundary string must appear in each part header, in the closing line and in the
		// Content-Type header below.
		String boundary = "----" + System.currentTimeMillis();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int i = 0; i < parts.length; i++) {
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + parts[i].name + "\"; filename=\"" + parts[i].fileName
					+ "\"\r\nContent-Type: " + parts[i].contentType + "\r\n\r\n").getBytes("UTF-8"));
			body.write(parts[i].data);
			body.write("\r\n".getBytes("UTF-8"));
		}
		// The trailing -- marks the end of the multipart body.
		body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		byte[] bytes = body.toByteArray();
		ImageUtils.log("HttpClient", url);
		HttpURLConnection connection = (HttpURLConnection) new URL(url + "?" + params).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(30000);
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		// Fixed-length mode streams the body without HttpURLConnection buffering it again, and it
		// requires exactly bytes.length bytes to be written.
		connection.setFixedLengthStreamingMode(bytes.length);
		OutputStream out = connection.getOutputStream();
		for (int sent = 0; sent < bytes.length; sent += 4096) {
			out.write(bytes, sent, Math.min(4096, bytes.length - sent));
			// Progress is capped at 99 until the reply arrives. For 10000 bytes, the chunks end at
			// 4096, 8192 and 10000 bytes, which gives 40, 81 and 99.
			entry.progress = (int) ((sent + Math.min(4096, bytes.length - sent)) * 99L / bytes.length);
			// Posted through the handler so that notifyDataSetChanged runs on the handler's
			// thread, not on the uploading one.
			handler.post(new Runnable() {
				public void run() {
					adapter.notifyDataSetChanged();
				}
			});
		}
		out.close();
		// Blocks until the server answers the finished body.
		int code = connection.getResponseCode();
		if (code != HttpURLConnection.HTTP_OK) {
			connection.disconnect();
			throw new IOException("HTTP " + code + " " + url);
		}
		return new String(read(connection.getInputStream()), "UTF-8");
	}
}
