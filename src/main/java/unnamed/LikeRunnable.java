/*
 * The click's worker thread sends the comment id through ImageUtils.loadItem and, depending on the
 * reply's success flag, posts LikeSuccessRunnable or LikeFailedRunnable to the detail view's UI
 * handler.
 */
package unnamed;

import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Loads the owning listener's item off the UI thread and posts either outcome to the UI handler.
 * An exception is only printed, and nothing is posted.
 */
final class LikeRunnable implements Runnable {
	final LikeClickListener owner;

	LikeRunnable(LikeClickListener owner)
	{
	      this.owner = owner;
	}


	@Override
	public final void run() {
		try
		{
			ActionItemGroup response = ImageUtils.loadItem(WeShopDetailPageView.getActivity(owner.adapter.view), this.owner.item.id);
			if (response.success) {
				WeShopDetailPageView.getUiHandler(owner.adapter.view).post(new LikeSuccessRunnable(this));
			} else {
				WeShopDetailPageView.getUiHandler(owner.adapter.view).post(new LikeFailedRunnable(this, response));
			}
		}
		catch (Exception e)
		{
			// After an exception the like button stays as it was, and the user sees no message.
			e.printStackTrace();
		}
	}
}
