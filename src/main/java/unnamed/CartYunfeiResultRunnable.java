/*
 * Applies a freight calculation result on the UI thread. On success it writes a label and text
 * onto the first contact of each cart group whose id matches a result item's group id, then
 * refreshes the cart list. It then rebuilds the shipping fee from the items and shows goods total
 * minus discount plus freight. On failure it shows the status message instead. Every view access
 * goes through the task's listener, so that chain must stay set.
 */
package unnamed;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopOrderCartView;

final class CartYunfeiResultRunnable
  implements Runnable
{
  private CartYunfeiResult result;
  private CartYunfeiRunnable task;

  CartYunfeiResultRunnable(CartYunfeiRunnable paramCartYunfeiRunnable, CartYunfeiResult paramCartYunfeiResult)
  {
    this.task = paramCartYunfeiRunnable;
    this.result = paramCartYunfeiResult;
  }

  public final void run()
  {
    if (this.result.status.success)
    {
      // attach the freight result to the first entry of each cart group
      for (int i = 0; i < this.task.listener.view.contactLists.size(); i++)
      {
        // Only the first entry of each group's list is read, so every group list must be
        // non-empty.
        OrderContact localOrderContact = (OrderContact)((ArrayList)this.task.listener.view.contactLists.get(i)).get(0);
        // Every result item is compared, so if two items share a group id the later one's label
        // and text win.
        for (int j = 0; j < this.result.items.size(); j++)
        {
          if (localOrderContact.id == ((CartYunfeiItem)this.result.items.get(j)).groupId)
          {
            switch (((CartYunfeiItem)this.result.items.get(j)).yunfei.code)
            {
            // Codes -1 and 0 show the standard shipping-fee label with the server message as text;
            // code 1 uses the message as label and the fee text as value; any other code leaves
            // the entry unchanged.
            case -1:
            case 0:
              localOrderContact.label = WeShopOrderCartView.getActivity(this.task.listener.view).getResources().getString(R.string.shipping_fee);
              localOrderContact.text = ((CartYunfeiItem)this.result.items.get(j)).yunfei.message;
              break;
            case 1:
              localOrderContact.label = ((CartYunfeiItem)this.result.items.get(j)).yunfei.message;
              localOrderContact.text = ((CartYunfeiItem)this.result.items.get(j)).yunfei.fee.getText();
              break;
            default:
              break;
            }
          }
        }
      }
      WeShopOrderCartView.getCartAdapter(this.task.listener.view).notifyDataSetChanged();
      WeShopOrderCartView.setShippingFee(this.task.listener.view, 0.0D);
      for (int i = 0; i < this.result.items.size(); i++)
      {
        YunfeiInfo localYunfeiInfo = ((CartYunfeiItem)this.result.items.get(i)).yunfei;
        // Every item with a positive code and a non-empty amount adds its fee to the shipping fee,
        // counted again from 0 on each calculation.
        if ((localYunfeiInfo.code > 0) && (localYunfeiInfo.fee != null) && (localYunfeiInfo.fee.amount != null) && (!localYunfeiInfo.fee.amount.equals("")))
          WeShopOrderCartView.setShippingFee(this.task.listener.view, WeShopOrderCartView.getFreightTotal(this.task.listener.view) + Double.parseDouble(localYunfeiInfo.fee.amount));
      }
      // Example: goods 100, discount 10 and freight 12.5 show the currency symbol followed by
      // 102.50, always with two decimals.
      WeShopOrderCartView.getTotalView(this.task.listener.view).setText(WeShopOrderCartView.getCurrencySymbol(this.task.listener.view) + String.format("%.2f", new Object[] { Double.valueOf(WeShopOrderCartView.getGoodsTotal(this.task.listener.view) - WeShopOrderCartView.getDiscountTotal(this.task.listener.view) + WeShopOrderCartView.getFreightTotal(this.task.listener.view)) }));
    }
    else
    {
      // Nothing in the cart is changed when the request did not succeed.
      WeShopOrderCartView.showMessage(this.task.listener.view, WeShopOrderCartView.getActivity(this.task.listener.view), this.result.status.message);
    }
  }
}
