/*
 * Click handler for the comment list's "load more" row. It shows the progress dialog, then runs
 * the view's refresh task on a new thread.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeiboDetailPageView;

final class RetryClickListener
  implements View.OnClickListener
{
  private CommentAdapter adapter;

  RetryClickListener(CommentAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v)
  {
    WeiboDetailPageView.getProgressDialog(this.adapter.detailView).show();
    new Thread(WeiboDetailPageView.getRefreshTask(this.adapter.detailView)).start();
  }
}
