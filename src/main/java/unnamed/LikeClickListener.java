/*
 * Each click starts a fresh thread, so repeated taps send repeated requests; LikeRunnable reads
 * the adapter and the comment through this listener.
 */
package unnamed;

import android.view.View;

/**
 * Likes a comment of the item page on a worker thread.
 */
final class LikeClickListener implements View.OnClickListener {
	final DetailItemAdapter adapter;
	final ItemComment item;
	private int position;

	LikeClickListener(DetailItemAdapter adapter, ItemComment item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		new Thread(new LikeRunnable(this)).start();
	}
}
