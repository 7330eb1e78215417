/*
 * Captures the adapter, the comment and its row position at bind time. Each click hands them to a
 * CommentDeleteTask on a new thread.
 */
package unnamed;

import android.view.View;

/**
 * Deletes the reader's own comment on a worker thread.
 */
final class CommentDeleteClick implements View.OnClickListener {
	final CommentListAdapter adapter;
	final ItemComment comment;
	final int position;

	CommentDeleteClick(CommentListAdapter adapter, ItemComment comment, int position) {
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// Each click starts its own thread, so repeated taps send repeated deletes.
		new Thread(new CommentDeleteTask(this)).start();
	}
}
