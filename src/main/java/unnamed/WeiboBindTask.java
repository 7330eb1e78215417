/*
 * Runs the last step of loading a post. It dismisses the view's progress dialog first, then binds
 * the post with the params stored on the view. The view's static accessors supply the dialog and
 * the params at run time.
 */
package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeiboDetailPageView;

/**
 * Shows a loaded post on the page: the loading progress ends and the post is bound.
 */
public final class WeiboBindTask implements Runnable {
	private WeiboDetailPageView view;
	private BaseActivity activity;
	private ContentItem content;

	public WeiboBindTask(WeiboDetailPageView view, BaseActivity activity, ContentItem content) {
		this.view = view;
		this.activity = activity;
		this.content = content;
	}

	@Override
	public final void run() {
		WeiboDetailPageView.getProgressDialog(view).dismiss();
		view.bind(activity, WeiboDetailPageView.getParams(view), content);
	}
}
