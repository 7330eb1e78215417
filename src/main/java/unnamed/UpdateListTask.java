/*
 * Runnable that appends a freshly loaded comment page to one of the detail view's two comment
 * adapters, chosen by the view's state. State 1 picks the first adapter and state 2 the second,
 * and other values change no list. It removes the trailing "load more" row and adds the new
 * comments. When a next page exists, it adds a new "load more" row and advances that adapter's
 * page counter. Finally it notifies the adapter and resizes the list view.
 */
package unnamed;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.WeiboDetailPageView;

final class UpdateListTask
  implements Runnable
{
  private CommentPageLoadTask task;

  UpdateListTask(CommentPageLoadTask task)
  {
    this.task = task;
  }

  @Override
  public final void run()
  {
    switch (WeiboDetailPageView.getState(this.task.view))
    {
    case 1:
      // An empty page leaves the list untouched, including its existing "load more" row.
      if (WeiboDetailPageView.getResult(this.task.view).data.comments.list.size() > 0)
      {
        // Exceptions in this block are only printed, and changes made before the failure stay in
        // the list.
        try
        {
          // Drop the old "load more" row before appending the new page
          WeiboDetailPageView.getFirstAdapter(this.task.view).items.remove(WeiboDetailPageView.getFirstAdapter(this.task.view).getCount() - 1);
          for (CommentItem comment : (ArrayList<CommentItem>)WeiboDetailPageView.getResult(this.task.view).data.comments.list)
            WeiboDetailPageView.getFirstAdapter(this.task.view).items.add(comment);
          // Without a next page no new "load more" row is added, so the list ends with the last
          // comment.
          if (WeiboDetailPageView.getResult(this.task.view).data.comments.nextPage != null)
          {
            WeiboDetailPageView.getFirstAdapter(this.task.view).items.add(new CommentHeaderItem(WeiboDetailPageView.getActivity(this.task.view).getString(R.string.load_more)));
            // The stored page becomes the result's page plus one. For example, a result page of 2
            // makes the next request ask for page 3.
            WeiboDetailPageView.setFirstPage(this.task.view, WeiboDetailPageView.getResult(this.task.view).pager.page + 1);
          }
          WeiboDetailPageView.getFirstAdapter(this.task.view).notifyDataSetChanged();
          // The height is recomputed after notifying, so it reflects the rows just added.
          this.task.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.task.view));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      break;
    case 2:
      // Same steps as state 1, applied to the second adapter and its page counter.
      if (WeiboDetailPageView.getResult(this.task.view).data.comments.list.size() > 0)
      {
        try
        {
          WeiboDetailPageView.getSecondAdapter(this.task.view).items.remove(WeiboDetailPageView.getSecondAdapter(this.task.view).getCount() - 1);
          for (CommentItem comment : (ArrayList<CommentItem>)WeiboDetailPageView.getResult(this.task.view).data.comments.list)
            WeiboDetailPageView.getSecondAdapter(this.task.view).items.add(comment);
          if (WeiboDetailPageView.getResult(this.task.view).data.comments.nextPage != null)
          {
            WeiboDetailPageView.getSecondAdapter(this.task.view).items.add(new CommentHeaderItem(WeiboDetailPageView.getActivity(this.task.view).getString(R.string.load_more)));
            WeiboDetailPageView.setSecondPage(this.task.view, WeiboDetailPageView.getResult(this.task.view).pager.page + 1);
          }
          WeiboDetailPageView.getSecondAdapter(this.task.view).notifyDataSetChanged();
          this.task.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.task.view));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      break;
    default:
      break;
    }
    // Runs after either branch, and also when the page was empty, the state was unknown or an
    // exception was caught.
    WeiboDetailPageView.getProgressDialog(this.task.view).dismiss();
  }
}
