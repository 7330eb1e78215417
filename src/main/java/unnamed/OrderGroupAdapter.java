/*
 * Adapts a list of OrderGroup to my_order_item rows for WeShopMyOrderView. Each bound row shows
 * the group's title, shop and state, plus the image and price of its first goods item and a goods
 * count. It also shows up to two action buttons, wired to per-group click listeners, and a row
 * click listener. Views are cached in an OrderGroupViewHolder stored as the row's tag.
 * OrderResultUpdateTask either replaces the groups list and notifies this adapter, or builds a new
 * adapter for the first page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopMyOrderView;

public final class OrderGroupAdapter extends BaseListAdapter
{
  final WeShopMyOrderView orderView;
  BaseActivity activity;
  /**
   * The constructor replaces this empty list with the list it is given, and OrderResultUpdateTask
   * may point it at the view's grown order list.
   */
  ArrayList groups = new ArrayList();

  private LayoutInflater inflater = null;

  public OrderGroupAdapter(WeShopMyOrderView paramWeShopMyOrderView, BaseActivity paramBaseActivity, ImageCache paramImageCache, ArrayList paramArrayList)
  {
    super(paramBaseActivity, paramImageCache, paramArrayList);
    this.orderView = paramWeShopMyOrderView;
    this.activity = paramBaseActivity;
    // The inflater comes from the activity's layout_inflater system service.
    this.inflater = ((LayoutInflater)paramBaseActivity.getSystemService("layout_inflater"));
    this.groups = paramArrayList;
  }

  public final int getCount()
  {
    return this.groups.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.groups.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  @Override
  public final View getItemView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    OrderGroup localOrderGroup = (OrderGroup)this.groups.get(paramInt);
    // Only a non-null group with a positive id and at least one goods item is bound; any other
    // group gets paramView back unchanged.
    if ((localOrderGroup != null) && (localOrderGroup.id > 0) && (localOrderGroup.goods != null) && (localOrderGroup.goods.size() > 0))
    {
      // A missing or untagged view is inflated and tagged here, so the getTag read below works on
      // both fresh and reused rows.
      if ((paramView == null) || (paramView.getTag() == null))
      {
        OrderGroupViewHolder localOrderGroupViewHolder1 = new OrderGroupViewHolder(this.orderView);
        paramView = this.inflater.inflate(R.layout.my_order_item, null);
        localOrderGroupViewHolder1.titleView = ((TextView)paramView.findViewById(R.id.order_title));
        localOrderGroupViewHolder1.imageView = ((ImageView)paramView.findViewById(R.id.goods_image));
        localOrderGroupViewHolder1.shopView = ((TextView)paramView.findViewById(R.id.order_shop_name));
        localOrderGroupViewHolder1.priceView = ((TextView)paramView.findViewById(R.id.goods_name));
        localOrderGroupViewHolder1.stateView = ((TextView)paramView.findViewById(R.id.value_text));
        localOrderGroupViewHolder1.goodsCountView = ((TextView)paramView.findViewById(R.id.goods_count));
        localOrderGroupViewHolder1.firstButton = ((TextView)paramView.findViewById(R.id.order_action_first));
        localOrderGroupViewHolder1.secondButton = ((TextView)paramView.findViewById(R.id.order_action_second));
        paramView.setTag(localOrderGroupViewHolder1);
      }
      OrderGroupViewHolder localOrderGroupViewHolder2 = (OrderGroupViewHolder)paramView.getTag();
      localOrderGroupViewHolder2.titleView.setText(localOrderGroup.title);
      this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, ((OrderGoodsItem)localOrderGroup.goods.get(0)).imageUrl, 0, 0), localOrderGroupViewHolder2.imageView, 0, 0, null, 0);
      localOrderGroupViewHolder2.shopView.setText(localOrderGroup.shopName);
      localOrderGroupViewHolder2.priceView.setText(((OrderGoodsItem)localOrderGroup.goods.get(0)).price.getText());
      localOrderGroupViewHolder2.stateView.setText(localOrderGroup.state.getLabel());
      // Every "#" in the order_goods_count string becomes the goods count; with 3 goods, "#" reads
      // "3".
      localOrderGroupViewHolder2.goodsCountView.setText(this.activity.getString(R.string.order_goods_count).replace("#", String.valueOf(localOrderGroup.goods.size())));
      // The first button needs one or more actions and the second needs two. The GONE branches
      // matter because a reused row may still show buttons from a previous group.
      if ((localOrderGroup.actions != null) && (localOrderGroup.actions.size() > 0))
      {
        localOrderGroupViewHolder2.firstButton.setVisibility(View.VISIBLE);
        localOrderGroupViewHolder2.firstButton.setText(((ActionItem)localOrderGroup.actions.get(0)).title);
        // Listeners are created on each bind, so a reused row's buttons act on the group now
        // shown.
        localOrderGroupViewHolder2.firstButton.setOnClickListener(new OrderFirstActionClickListener(this, localOrderGroup));
      }
      else
      {
        localOrderGroupViewHolder2.firstButton.setVisibility(View.GONE);
      }
      if ((localOrderGroup.actions != null) && (localOrderGroup.actions.size() >= 2))
      {
        localOrderGroupViewHolder2.secondButton.setVisibility(View.VISIBLE);
        localOrderGroupViewHolder2.secondButton.setText(((ActionItem)localOrderGroup.actions.get(1)).title);
        localOrderGroupViewHolder2.secondButton.setOnClickListener(new OrderSecondActionClickListener(this, localOrderGroup));
      }
      else
      {
        localOrderGroupViewHolder2.secondButton.setVisibility(View.GONE);
      }
      // Clicking anywhere else on the row goes to OrderItemClickListener for the same group.
      paramView.setOnClickListener(new OrderItemClickListener(this, localOrderGroup));
    }
    return paramView;
  }
}
