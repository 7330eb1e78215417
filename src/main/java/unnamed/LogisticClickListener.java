/*
 * Handles a tab click on the logistics screen: it clears the selected flag of every tab, marks
 * this one, redraws the tab row and starts a worker thread that queries logistics for this tab's
 * action parameter.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kjt.client3581585.view.WeShopLogisticView;

public final class LogisticClickListener
  implements View.OnClickListener
{
  private List items;
  final ActionItem item;
  final WeShopLogisticView view;

  public LogisticClickListener(WeShopLogisticView paramWeShopLogisticView, List paramList, ActionItem paramActionItem)
  {
    this.view = paramWeShopLogisticView;
    this.items = paramList;
    this.item = paramActionItem;
  }

  public final void onClick(View paramView)
  {
    int i = 0;
    // The flag on this tab is set only after the loop has cleared every tab, so exactly this one
    // ends up selected.
    while (true)
    {
      if (i >= this.items.size())
      {
        this.item.selected = true;
        this.view.renderTabs(this.items, WeShopLogisticView.getTabContainer(this.view));
        new Thread(new LogisticQueryRunnable(this)).start();
        return;
      }
      ((ActionItem)this.items.get(i)).selected = false;
      i += 1;
    }
  }
}
