/*
 * Click handler for a list dialog built from an ActionItemGroup. Entries up to the action count
 * dispatch the matching action, and the entry right after them restarts the detail view's load
 * task on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kjt.client3581585.view.WeiboDetailPageView;

public final class LinkDialogClickListener
  implements DialogInterface.OnClickListener
{
  private WeiboDetailPageView view;
  private ActionItemGroup pageContent;
  private Context context;
  private CharSequence[] items;

  public LinkDialogClickListener(WeiboDetailPageView view, ActionItemGroup pageContent, Context context, CharSequence[] items)
  {
    this.view = view;
    this.pageContent = pageContent;
    this.context = context;
    this.items = items;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // For example, with 3 actions, indexes 0 to 2 dispatch, index 3 reloads unless retryDisabled,
    // and any higher index does nothing.
    if (paramInt < this.pageContent.actions.size())
    {
      ActionDispatcher.dispatch(this.context, this.pageContent.actions.get(paramInt), null);
      return;
    }
    // The entry right after the actions is the retry entry, unless hidden
    if ((paramInt == this.pageContent.actions.size()) && (!this.pageContent.retryDisabled))
    {
      new Thread(WeiboDetailPageView.getLoadTask(this.view)).start();
      return;
    }
  }
}
