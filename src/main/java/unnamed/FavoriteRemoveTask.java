/*
 * Calls removeFavorite on a worker thread and posts the UI work to a main-looper handler. On
 * success the removal runnable is posted first, and the message runnable follows either way.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Removes a favourite on the server. On success the row leaves the list; the server's message
 * shows either way.
 */
final class FavoriteRemoveTask implements Runnable {
	final FavoriteRemoveConfirmListener confirmListener;
	/**
	 * A main-looper handler lets this thread-started runnable reach the UI thread without the
	 * caller supplying one.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	FavoriteRemoveTask(FavoriteRemoveConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	@Override
	public final void run() {
		ListItem entry = confirmListener.itemListener.entry;
		try {
			FavoriteResponse response = ImageUtils.removeFavorite(confirmListener.itemListener.adapter.context, entry.id, entry.groupId);
			if (response.status.success) {
				// Posted before DeleteItemRunnable, so the row leaves the list before the message
				// appears.
				handler.post(new RemoveAndRefreshRunnable(this));
			}
			handler.post(new DeleteItemRunnable(this, response));
		} catch (Exception e) {
			// A thrown request only prints the stack trace, so neither runnable is posted and the
			// user sees nothing.
			e.printStackTrace();
		}
	}
}
