/*
 * Feeds the order cart list with two kinds of row. Shop headers show a name, a total and a remark
 * field. Goods rows show code, count, amount and state and, for items with options, the group's
 * coupon choice. Each row keeps a CartViewHolder in its tag, and which holder fields are non-null
 * tells the two layouts apart. Goods rows read the owning view's contactLists and cartItemLists by
 * the item's groupId, and tapping the option row opens that group's option dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopOrderCartView;

public final class OrderCartAdapter
  extends BaseAdapter
{
  /**
   * Package-visible so that CartDetailClickListener can reach the view's contact and option lists
   * through the adapter.
   */
  final WeShopOrderCartView cartView;
  private BaseActivity activity;
  private ArrayList items = new ArrayList();
  private LayoutInflater inflater;
  /**
   * -1 means no remark field should take focus. Otherwise, the header at this position requests
   * focus each time it is bound.
   */
  int focusedPosition = -1;
  
  public OrderCartAdapter(WeShopOrderCartView cartView1, ArrayList paramArrayList, BaseActivity paramBaseActivity)
  {
	this.cartView=cartView1;
    this.activity = paramBaseActivity;
    // The caller's list is kept by reference, so getCount and getView see changes the caller makes
    // to it before calling notifyDataSetChanged.
    this.items = paramArrayList;
    this.inflater = LayoutInflater.from(this.activity);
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
    // Ids are positions, so they change whenever items are inserted or removed.
    return paramInt;
  }
  
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CartViewHolder localCartViewHolder;
    // A fresh row uses the header layout when the title is non-null and the goods layout
    // otherwise. The new holder goes into the view's tag for reuse.
    if (paramView == null)
    {
      View localView;
      if ((((OrderItem)this.items.get(paramInt)).title != null) && (!equals(((OrderItem)this.items.get(paramInt)).title)))
      {
        localCartViewHolder = new CartViewHolder(this.cartView);
        localView = this.inflater.inflate(R.layout.order_cart_shop_item, null);
        localCartViewHolder.nameView = ((TextView)localView.findViewById(R.id.cart_shop_name));
        localCartViewHolder.priceView = ((TextView)localView.findViewById(R.id.cart_shop_total));
        localCartViewHolder.editView = ((EditText)localView.findViewById(R.id.cart_remark_input));
      }
      else
      {
        localCartViewHolder = new CartViewHolder(this.cartView);
        localView = this.inflater.inflate(R.layout.order_cart_goods_item, null);
        localCartViewHolder.codeView = ((TextView)localView.findViewById(R.id.cart_item_code));
        localCartViewHolder.countView = ((TextView)localView.findViewById(R.id.goods_count));
        localCartViewHolder.amountView = ((TextView)localView.findViewById(R.id.goods_amount));
        localCartViewHolder.stateView = ((TextView)localView.findViewById(R.id.cart_item_state));
        localView.findViewById(R.id.cart_item_extra1);
        localView.findViewById(R.id.cart_item_extra2);
        localCartViewHolder.tagView = ((TextView)localView.findViewById(R.id.cart_item_tag));
        localCartViewHolder.noteView = ((TextView)localView.findViewById(R.id.cart_item_note));
        localCartViewHolder.optionLayout = ((LinearLayout)localView.findViewById(R.id.cart_option_layout));
        localCartViewHolder.optionRow = ((RelativeLayout)localView.findViewById(R.id.cart_option_row));
        localCartViewHolder.detailRow = ((RelativeLayout)localView.findViewById(R.id.cart_detail_row));
        localCartViewHolder.actionView = ((TextView)localView.findViewById(R.id.action_text));
        localCartViewHolder.totalView = ((TextView)localView.findViewById(R.id.cart_detail_text));
      }
      localView.setTag(localCartViewHolder);
      paramView = localView;
    }
    else
    {
      // A reused row carries the holder made when that view was inflated.
      localCartViewHolder = (CartViewHolder)paramView.getTag();
      // a recycled row of the other layout type is inflated again
      if ((((OrderItem)this.items.get(paramInt)).title != null) && (localCartViewHolder.nameView == null))
      {
        localCartViewHolder = new CartViewHolder(this.cartView);
        paramView = this.inflater.inflate(R.layout.order_cart_shop_item, null);
        localCartViewHolder.nameView = ((TextView)paramView.findViewById(R.id.cart_shop_name));
        localCartViewHolder.priceView = ((TextView)paramView.findViewById(R.id.cart_shop_total));
        localCartViewHolder.editView = ((EditText)paramView.findViewById(R.id.cart_remark_input));
        paramView.setTag(localCartViewHolder);
      }
      else if ((((OrderItem)this.items.get(paramInt)).title == null) && (localCartViewHolder.codeView == null))
      {
        localCartViewHolder = new CartViewHolder(this.cartView);
        paramView = this.inflater.inflate(R.layout.order_cart_goods_item, null);
        localCartViewHolder.codeView = ((TextView)paramView.findViewById(R.id.cart_item_code));
        localCartViewHolder.countView = ((TextView)paramView.findViewById(R.id.goods_count));
        localCartViewHolder.amountView = ((TextView)paramView.findViewById(R.id.goods_amount));
        localCartViewHolder.stateView = ((TextView)paramView.findViewById(R.id.cart_item_state));
        paramView.findViewById(R.id.cart_item_extra1);
        paramView.findViewById(R.id.cart_item_extra2);
        localCartViewHolder.tagView = ((TextView)paramView.findViewById(R.id.cart_item_tag));
        localCartViewHolder.noteView = ((TextView)paramView.findViewById(R.id.cart_item_note));
        localCartViewHolder.optionLayout = ((LinearLayout)paramView.findViewById(R.id.cart_option_layout));
        localCartViewHolder.optionRow = ((RelativeLayout)paramView.findViewById(R.id.cart_option_row));
        localCartViewHolder.detailRow = ((RelativeLayout)paramView.findViewById(R.id.cart_detail_row));
        localCartViewHolder.actionView = ((TextView)paramView.findViewById(R.id.action_text));
        localCartViewHolder.totalView = ((TextView)paramView.findViewById(R.id.cart_detail_text));
        paramView.setTag(localCartViewHolder);
      }
    }
    OrderItem localOrderItem = (OrderItem)this.items.get(paramInt);
    // Binding uses the same title test as inflation, so the holder fields read below were filled
    // for this layout.
    if ((((OrderItem)this.items.get(paramInt)).title != null) && (!equals(((OrderItem)this.items.get(paramInt)).title)))
    {
      localCartViewHolder.nameView.setText(localOrderItem.title);
      // The header total is the currency symbol followed by two decimals, so a total of 12.5 shows
      // as the symbol then 12.50.
      localCartViewHolder.priceView.setText(WeShopOrderCartView.getCurrencySymbol(cartView) + String.format("%.2f", new Object[] { Double.valueOf(localOrderItem.total) }));
      // A new touch listener is set on every bind so it carries this row's position and not that
      // of the row the field showed before.
      localCartViewHolder.editView.setOnTouchListener(new RemarkTouchListener(this, paramInt));
      // A recycled field drops the watcher of the item it showed before, which would go on
      // writing into that item.
      localCartViewHolder.editView.removeTextChangedListener(localCartViewHolder.remarkWatcher);
      localCartViewHolder.remarkWatcher = new RemarkTextWatcher(this, localOrderItem);
      localCartViewHolder.editView.addTextChangedListener(localCartViewHolder.remarkWatcher);
      // Focus is cleared first so a recycled field does not keep another row's focus. Only the
      // field at focusedPosition takes it back.
      localCartViewHolder.editView.clearFocus();
      if ((this.focusedPosition != -1) && (this.focusedPosition == paramInt)) {
        localCartViewHolder.editView.requestFocus();
      }
    }
    else
    {
      localCartViewHolder.codeView.setText(localOrderItem.code);
      // Shows the count, the unit string and two trailing spaces, so a count of 3 becomes 3, the
      // unit, then the spaces.
      localCartViewHolder.countView.setText(localOrderItem.count + this.activity.getResources().getString(R.string.piece_unit) + "  ");
      localCartViewHolder.amountView.setText(localOrderItem.amount);
      localCartViewHolder.stateView.setText(localOrderItem.state.getText());
      // Rows with options show the first contact's text, so the group's contact list needs at
      // least one entry.
      if (localOrderItem.hasOptions)
      {
        localCartViewHolder.detailRow.setVisibility(View.VISIBLE);
        localCartViewHolder.totalView.setText(((OrderContact)((ArrayList)this.cartView.contactLists.get(Integer.valueOf(localOrderItem.groupId))).get(0)).text);
        localCartViewHolder.optionLayout.setVisibility(View.VISIBLE);
        int i;
        // Looks for the selected option in the group, and i becomes 1 once one is found. Its type
        // sets the action text and the view's selected option id. Type 0 prompts a choice, lists
        // the contacts and stores -1; type 1 shows the value with the cut suffix and type 3 with
        // the discount suffix, both storing the option's id.
        if (((ArrayList)this.cartView.cartItemLists.get(localOrderItem.groupId)).size() > 0)
        {
          localCartViewHolder.optionRow.setVisibility(View.VISIBLE);
          i = 0;
          for (int j = 0; j < ((ArrayList)this.cartView.cartItemLists.get(localOrderItem.groupId)).size(); j++)
          {
            CartItem localCartItem = (CartItem)((ArrayList)this.cartView.cartItemLists.get(localOrderItem.groupId)).get(j);
            if (localCartItem.selected)
            {
              switch (localCartItem.type)
              {
              case 0:
                localCartViewHolder.actionView.setText(this.activity.getResources().getString(R.string.please_choose));
                localCartViewHolder.optionLayout.setVisibility(View.VISIBLE);
                this.cartView.bindOptions((List)this.cartView.contactLists.get(Integer.valueOf(localOrderItem.groupId)), localCartViewHolder.optionLayout);
                WeShopOrderCartView.setSelectedOptionId(this.cartView, -1);
                break;
              case 1:
                localCartViewHolder.optionLayout.setVisibility(View.GONE);
                localCartViewHolder.actionView.setText(localCartItem.discount.value + this.activity.getResources().getString(R.string.yuan_off_suffix));
                WeShopOrderCartView.setSelectedOptionId(this.cartView, localCartItem.id);
                break;
              case 3:
                localCartViewHolder.optionLayout.setVisibility(View.GONE);
                localCartViewHolder.actionView.setText(localCartItem.discount.value + this.activity.getResources().getString(R.string.discount_suffix));
                WeShopOrderCartView.setSelectedOptionId(this.cartView, localCartItem.id);
                break;
              default:
                break;
              }
              // i is set for any selected type, even one the switch skips, so the fallback below
              // runs only when no option is selected.
              i = 1;
            }
          }
        }
        else
        {
          // A group with no options hides the option row and always falls through to the fallback
          // below.
          localCartViewHolder.optionRow.setVisibility(View.GONE);
          i = 0;
        }
        // With no selected option, more than one contact gives the choose prompt and binds the
        // contacts into optionLayout. One contact gives the no-coupon text.
        if (i == 0)
        {
          if (((ArrayList)this.cartView.contactLists.get(localOrderItem.groupId)).size() > 1)
          {
            localCartViewHolder.actionView.setText(this.activity.getResources().getString(R.string.please_choose));
            this.cartView.bindOptions((List)this.cartView.contactLists.get(Integer.valueOf(localOrderItem.groupId)), localCartViewHolder.optionLayout);
          }
          else
          {
            localCartViewHolder.actionView.setText(this.activity.getResources().getString(R.string.no_coupon_available));
          }
        }
      }
      else
      {
        // Rows without options hide the option layout, the detail row and the option row.
        localCartViewHolder.optionLayout.setVisibility(View.GONE);
        localCartViewHolder.detailRow.setVisibility(View.GONE);
        localCartViewHolder.optionRow.setVisibility(View.GONE);
      }
      // The click listener is replaced on every bind so it carries the current item, and it is set
      // even when the option row is hidden.
      localCartViewHolder.optionRow.setOnClickListener(new CartDetailClickListener(this, localOrderItem));
      // A note or tag flag of 0 hides that view; any other value shows it with the item's text.
      if (localOrderItem.noteFlag == 0)
      {
        localCartViewHolder.noteView.setVisibility(View.GONE);
      }
      else
      {
        localCartViewHolder.noteView.setVisibility(View.VISIBLE);
        localCartViewHolder.noteView.setText(localOrderItem.note);
      }
      if (localOrderItem.tagFlag == 0)
      {
        localCartViewHolder.tagView.setVisibility(View.GONE);
      }
      else
      {
        localCartViewHolder.tagView.setVisibility(View.VISIBLE);
        localCartViewHolder.tagView.setText(localOrderItem.tag);
      }
    }
    return paramView;
  }
}
