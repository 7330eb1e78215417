/*
 * Handles a tap in a group's option dialog and records the pick in the view's selection for that
 * group. It moves the selected mark and its discount from the old option to the new one. It then
 * refreshes the cart list, closes the dialog and rewrites the payable total. position is the group
 * id used to index the view's option lists and selections.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import kjt.client3581585.view.WeShopOrderCartView;

public final class CartOptionSelectListener implements AdapterView.OnItemClickListener
{
  private Dialog dialog;
  private int position;
  private WeShopOrderCartView cartView;
  
  public CartOptionSelectListener(WeShopOrderCartView paramWeShopOrderCartView, int paramInt, Dialog paramDialog)
  {
	this.cartView = paramWeShopOrderCartView;
    this.position = paramInt;
    this.dialog = paramDialog;
  }
  
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Type 0 is the no-coupon option, so the selection resets to -1 and false. Any other type
    // stores the picked option's id and sets selected.
    if (((CartItem)((ArrayList)this.cartView.cartItemLists.get(Integer.valueOf(this.position))).get(paramInt)).type != 0)
    {
      ((CartSelection)this.cartView.selections.get(this.position)).selectedId = ((CartItem)((ArrayList)this.cartView.cartItemLists.get(this.position)).get(paramInt)).id;
      ((CartSelection)this.cartView.selections.get(this.position)).selected = true;
    }
    else
    {
      ((CartSelection)this.cartView.selections.get(this.position)).selectedId = -1;
      ((CartSelection)this.cartView.selections.get(this.position)).selected = false;
    }
    // Each option still marked in the group has its discount taken off the running total before
    // all marks are cleared, so only the new pick is counted. For example, a discount total of 20
    // with an old pick worth 5 drops to 15, then rises to 23 when a pick worth 8 is added.
    int i = 0;
    while (i < ((ArrayList)this.cartView.cartItemLists.get(this.position)).size())
    {
      if (((CartItem)((ArrayList)this.cartView.cartItemLists.get(this.position)).get(i)).selected) {
            WeShopOrderCartView.subtractDiscount(this.cartView, Double.parseDouble(((CartItem)((ArrayList)this.cartView.cartItemLists.get(Integer.valueOf(this.position))).get(i)).discount.value));
      }
      ((CartItem)((ArrayList)this.cartView.cartItemLists.get(this.position)).get(i)).selected = false;
      i += 1;
    }
    WeShopOrderCartView.addDiscount(this.cartView, Double.parseDouble(((CartItem)((ArrayList)this.cartView.cartItemLists.get(Integer.valueOf(this.position))).get(paramInt)).discount.value));
    ((CartItem)((ArrayList)this.cartView.cartItemLists.get(this.position)).get(paramInt)).selected = true;
    WeShopOrderCartView.getCartAdapter(this.cartView).notifyDataSetChanged();
    this.dialog.dismiss();
    // Payable is goods minus discount plus freight, shown with two decimals and never below zero.
    // Goods 30, discount 40 and freight 5 give -5, which shows as 0.00.
    if (WeShopOrderCartView.getGoodsTotal(this.cartView) - WeShopOrderCartView.getDiscountTotal(this.cartView) + WeShopOrderCartView.getFreightTotal(this.cartView) > 0.0D)
    {
      WeShopOrderCartView.getTotalView(this.cartView).setText(WeShopOrderCartView.getCurrencySymbol(this.cartView) + String.format("%.2f", new Object[] { Double.valueOf(WeShopOrderCartView.getGoodsTotal(this.cartView) - WeShopOrderCartView.getDiscountTotal(this.cartView) + WeShopOrderCartView.getFreightTotal(this.cartView)) }));
      return;
    }
    WeShopOrderCartView.getTotalView(this.cartView).setText(WeShopOrderCartView.getCurrencySymbol(this.cartView) + String.format("%.2f", new Object[] { Double.valueOf(0.0D) }));
  }
}
