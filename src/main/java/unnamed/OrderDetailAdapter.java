/*
 * Fills the order detail list from one OrderDetail, with one row per entry of goods. An entry with
 * a goodsId becomes a goods row with image, label, name, spec, price, quantity and up to two
 * action buttons. An entry without a goodsId becomes a receiver-and-payment row, filled from the
 * detail's receiver and payInfo. Holders are kept in the view tag, and click listeners get this
 * adapter and the entry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopOrderDetailPage;

public final class OrderDetailAdapter
  extends BaseAdapter
{
  /**
   * Package-visible; used here for the image loader, strings and colours.
   */
  BaseActivity activity;
  private OrderDetail detail;
  private LayoutInflater inflater;
  
  public OrderDetailAdapter(WeShopOrderDetailPage paramWeShopOrderDetailPage, BaseActivity paramBaseActivity, OrderDetail paramOrderDetail)
  {
    this.activity = paramBaseActivity;
    // layout_inflater is the value of Context.LAYOUT_INFLATER_SERVICE, so this yields the
    // activity's LayoutInflater.
    this.inflater = ((LayoutInflater)paramBaseActivity.getSystemService("layout_inflater"));
    this.detail = paramOrderDetail;
  }
  
  public final int getCount()
  {
    // The count covers every entry in goods, including the one shown as the receiver-and-payment
    // row.
    return this.detail.goods.size();
  }
  
  public final Object getItem(int paramInt)
  {
    return this.detail.goods.get(paramInt);
  }
  
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    OrderGoodsItem localOrderGoodsItem = (OrderGoodsItem)this.detail.goods.get(paramInt);
    // A null entry is not bound, and the passed view is returned as it came in.
    if (localOrderGoodsItem != null)
    {
      // goodsId picks the row kind: non-null for a goods row, null for the receiver-and-payment
      // row.
      if (localOrderGoodsItem.goodsId != null)
      {
        GoodsViewHolder localGoodsViewHolder;
        // A view is reused only when it already has a tag. Otherwise the goods layout is inflated
        // and its views are cached in a new holder.
        if ((paramView != null) && (paramView.getTag() != null))
        {
          localGoodsViewHolder = (GoodsViewHolder)paramView.getTag();
        }
        else
        {
          localGoodsViewHolder = new GoodsViewHolder(this);
          paramView = this.inflater.inflate(R.layout.order_detail_goods_item, null);
          localGoodsViewHolder.imageView = ((ImageView)paramView.findViewById(R.id.goods_image));
          localGoodsViewHolder.labelView = ((TextView)paramView.findViewById(R.id.goods_label));
          localGoodsViewHolder.nameView = ((TextView)paramView.findViewById(R.id.goods_name));
          localGoodsViewHolder.specView = ((TextView)paramView.findViewById(R.id.goods_spec));
          localGoodsViewHolder.priceView = ((TextView)paramView.findViewById(R.id.value_text));
          localGoodsViewHolder.quantityView = ((TextView)paramView.findViewById(R.id.goods_count));
          localGoodsViewHolder.firstActionView = ((TextView)paramView.findViewById(R.id.order_action_first));
          localGoodsViewHolder.secondActionView = ((TextView)paramView.findViewById(R.id.order_action_second));
        }
        // The image is requested on every bind, so a reused view is pointed at this entry's image
        // path.
        this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, localOrderGoodsItem.imagePath, 0), localGoodsViewHolder.imageView, 0, 0, null, 0);
        // A null or empty label hides the label view.
        if ((localOrderGoodsItem.label != null) && (!localOrderGoodsItem.label.equals("")))
        {
          localGoodsViewHolder.labelView.setVisibility(View.VISIBLE);
          localGoodsViewHolder.labelView.setText(localOrderGoodsItem.label);
        }
        else
        {
          localGoodsViewHolder.labelView.setVisibility(View.GONE);
        }
        localGoodsViewHolder.nameView.setText(localOrderGoodsItem.name);
        localGoodsViewHolder.specView.setText(localOrderGoodsItem.spec);
        localGoodsViewHolder.priceView.setText(localOrderGoodsItem.price.getText());
        // The quantity shows after the prefix string, so a quantity of 2 shows as the prefix
        // followed by 2.
        localGoodsViewHolder.quantityView.setText(this.activity.getString(R.string.quantity_prefix) + localOrderGoodsItem.quantity);
        // A null actions list hides both buttons. Otherwise entry 0 drives the first button and
        // entry 1 the second, and each is hidden when its entry is missing or null.
        if (localOrderGoodsItem.actions != null)
        {
          if ((localOrderGoodsItem.actions.size() > 0) && (localOrderGoodsItem.actions.get(0) != null))
          {
            localGoodsViewHolder.firstActionView.setVisibility(View.VISIBLE);
            localGoodsViewHolder.firstActionView.setText(((ActionItem)localOrderGoodsItem.actions.get(0)).title);
            // Codes 244 and 245 get the grey background with the secondary text colour. Every
            // other code gets the red background with white text, since -1 is the colour int
            // 0xFFFFFFFF.
            if ((((ActionItem)localOrderGoodsItem.actions.get(0)).code != 244) && (((ActionItem)localOrderGoodsItem.actions.get(0)).code != 245))
            {
              localGoodsViewHolder.firstActionView.setBackgroundResource(R.drawable.order_action_btn_red);
              localGoodsViewHolder.firstActionView.setTextColor(-1);
            }
            else
            {
              localGoodsViewHolder.firstActionView.setBackgroundResource(R.drawable.order_action_btn_gray);
              localGoodsViewHolder.firstActionView.setTextColor(this.activity.getResources().getColor(R.color.text_secondary));
            }
            // A new listener is set on each bind so the button acts on the current entry.
            localGoodsViewHolder.firstActionView.setOnClickListener(new GoodsFirstActionClickListener(this, localOrderGoodsItem));
          }
          else
          {
            localGoodsViewHolder.firstActionView.setVisibility(View.GONE);
          }
          if ((localOrderGoodsItem.actions.size() > 1) && (localOrderGoodsItem.actions.get(1) != null))
          {
            localGoodsViewHolder.secondActionView.setVisibility(View.VISIBLE);
            localGoodsViewHolder.secondActionView.setText(((ActionItem)localOrderGoodsItem.actions.get(1)).title);
            if ((((ActionItem)localOrderGoodsItem.actions.get(1)).code != 244) && (((ActionItem)localOrderGoodsItem.actions.get(1)).code != 245))
            {
              localGoodsViewHolder.secondActionView.setBackgroundResource(R.drawable.order_action_btn_red);
              localGoodsViewHolder.secondActionView.setTextColor(-1);
            }
            else
            {
              localGoodsViewHolder.secondActionView.setBackgroundResource(R.drawable.order_action_btn_gray);
              localGoodsViewHolder.secondActionView.setTextColor(this.activity.getResources().getColor(R.color.text_secondary));
            }
            localGoodsViewHolder.secondActionView.setOnClickListener(new GoodsSecondActionClickListener(this, localOrderGoodsItem));
          }
          else
          {
            localGoodsViewHolder.secondActionView.setVisibility(View.GONE);
          }
        }
        else
        {
          localGoodsViewHolder.firstActionView.setVisibility(View.GONE);
          localGoodsViewHolder.secondActionView.setVisibility(View.GONE);
        }
        // A tap anywhere on the goods row goes to GoodsClickListener with this entry.
        paramView.setOnClickListener(new GoodsClickListener(this, localOrderGoodsItem));
      }
      else
      {
        ReceiverPayViewHolder localReceiverPayViewHolder;
        // The info layout is reused on the same tag rule as goods rows.
        if ((paramView != null) && (paramView.getTag() != null))
        {
          localReceiverPayViewHolder = (ReceiverPayViewHolder)paramView.getTag();
        }
        else
        {
          localReceiverPayViewHolder = new ReceiverPayViewHolder(this);
          paramView = this.inflater.inflate(R.layout.order_detail_info_item, null);
          localReceiverPayViewHolder.receiverNameView = ((TextView)paramView.findViewById(R.id.receiver_name_text));
          localReceiverPayViewHolder.receiverPhoneView = ((TextView)paramView.findViewById(R.id.receiver_phone_text));
          localReceiverPayViewHolder.receiverAddressView = ((TextView)paramView.findViewById(R.id.receiver_address_text));
          localReceiverPayViewHolder.payMethodView = ((TextView)paramView.findViewById(R.id.pay_method_text));
          localReceiverPayViewHolder.payAmountView = ((TextView)paramView.findViewById(R.id.pay_amount_text));
        }
        // These values come from the detail, not from the entry, so every receiver-and-payment row
        // shows the same data.
        localReceiverPayViewHolder.receiverNameView.setText(this.detail.receiver.name);
        localReceiverPayViewHolder.receiverPhoneView.setText(this.detail.receiver.phone);
        localReceiverPayViewHolder.receiverAddressView.setText(this.detail.receiver.address);
        localReceiverPayViewHolder.payMethodView.setText(this.detail.payInfo.method);
        localReceiverPayViewHolder.payAmountView.setText(this.detail.payInfo.amount);
      }
    }
    return paramView;
  }
}
