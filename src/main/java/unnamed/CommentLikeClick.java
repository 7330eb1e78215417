package unnamed;

import android.view.View;

/**
 * Deletes the reader's own comment on a worker thread.
 */
final class CommentLikeClick implements View.OnClickListener {
	final CommentListAdapter adapter;
	final ProductInfo comment;
	final int position;

	CommentLikeClick(CommentListAdapter adapter, ProductInfo comment, int position) {
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		new Thread(new CommentLikeTask(this)).start();
	}
}
