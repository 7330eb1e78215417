/*
 * Click handler for a category cell on the grid screen. It stores the cell's action as the grid's
 * selected action and then reloads the grid, in that order.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGridView;

final class CategoryClickListener
  implements View.OnClickListener
{
  private CategoryGridAdapter adapter;
  private ActionItem item;

  CategoryClickListener(CategoryGridAdapter adapter, ActionItem paramActionItem)
  {
    this.adapter = adapter;
    this.item = paramActionItem;
  }

  @Override
  public final void onClick(View paramView) {
    CListGridView.setSelectedAction(this.adapter.gridView, this.item);
    CListGridView.reload(this.adapter.gridView);
  }
}
