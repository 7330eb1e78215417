/*
 * Clears the comment's likeVisible flag first and then asks the adapter to redraw, so the row is
 * rebuilt without the button.
 */
package unnamed;

/**
 * Runs on the UI thread after a like: the comment's like button goes.
 */
final class LikeSuccessRunnable implements Runnable {
	private LikeRunnable task;

	LikeSuccessRunnable(LikeRunnable task) {
		this.task = task;
	}

	@Override
	public final void run() {
		this.task.owner.item.likeVisible = false;
		this.task.owner.adapter.notifyDataSetChanged();
	}
}
