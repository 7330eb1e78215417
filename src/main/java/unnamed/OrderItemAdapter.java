/*
 * Adapts a list of CartItem to one-label cart_option_item rows for WeShopOrderSubmitView. getView
 * inflates a row only when none is passed, and otherwise reuses the holder from the row's tag. It
 * then picks the label text by item type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopOrderSubmitView;

public final class OrderItemAdapter extends BaseAdapter
{
  private ArrayList items;
  private Context context;
  private LayoutInflater inflater;
  private WeShopOrderSubmitView orderView;

  public OrderItemAdapter(WeShopOrderSubmitView paramWeShopOrderSubmitView, Context paramContext, ArrayList paramArrayList)
  {
    this.orderView = paramWeShopOrderSubmitView;
    this.items = paramArrayList;
    this.context = paramContext;
    this.inflater = LayoutInflater.from(this.context);
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CartItem localCartItem = (CartItem)this.items.get(paramInt);
    OrderItemViewHolder localOrderItemViewHolder;
    // Unlike the other adapters, a passed view is assumed to carry an OrderItemViewHolder tag.
    if (paramView == null)
    {
      localOrderItemViewHolder = new OrderItemViewHolder(this.orderView);
      paramView = this.inflater.inflate(R.layout.cart_option_item, null);
      localOrderItemViewHolder.label = ((TextView)paramView.findViewById(R.id.item_label));
      paramView.setTag(localOrderItemViewHolder);
    }
    else
    {
      localOrderItemViewHolder = (OrderItemViewHolder)paramView.getTag();
    }
    localOrderItemViewHolder.label = ((TextView)paramView.findViewById(R.id.item_label));
    // Type 1 fills coupon_full_cut_format with first.name then second.name, so names "A" and "B"
    // fill its two placeholders in that order. Type 3 fills coupon_discount_format with
    // second.name alone, and type 0 shows coupon_none. Any other type leaves the label text as it
    // was.
    if (localCartItem.type == 1)
    {
      localOrderItemViewHolder.label.setText(String.format(this.orderView.getResources().getString(R.string.coupon_full_cut_format), new Object[] { localCartItem.first.name, localCartItem.second.name }));
    }
    else
    {
      if (localCartItem.type == 3)
        localOrderItemViewHolder.label.setText(String.format(this.orderView.getResources().getString(R.string.coupon_discount_format), new Object[] { localCartItem.second.name }));
      else
        if (localCartItem.type == 0)
        {
          localOrderItemViewHolder.label.setText(this.context.getResources().getString(R.string.coupon_none));
        }
    }
    return paramView;
  }
}
