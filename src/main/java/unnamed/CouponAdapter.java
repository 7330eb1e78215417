package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.MyCouponActivity;
import kjt.client3581585.R;

/**
 * List adapter over CartItem coupons. The row layout depends on type and on whether id is 0.
 */
public final class CouponAdapter extends BaseAdapter
{
  final MyCouponActivity activity;
  private Context context;
  private LayoutInflater inflater;
  private ArrayList items;

  public CouponAdapter(MyCouponActivity paramMyCouponActivity, Context paramContext, ArrayList paramArrayList)
  {
    this.activity = paramMyCouponActivity;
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
    // The id is just the position, so ids shift when items are inserted or removed.
    return paramInt;
  }

  /**
   * Types 1 and 3 share layouts and differ only in their icon. Type 2 has its own short row. A
   * nonzero id selects the detail layout for any type. Any other type returns convertView
   * unchanged, which may be null.
   */
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CartItem localCartItem = (CartItem)this.items.get(paramInt);
    switch (localCartItem.type)
    {
    case 1:
    case 3:
      // id 0 uses the compact row, which has no use or detail buttons.
      if (localCartItem.id == 0)
      {
        CouponItemHolder localCouponItemHolder;
        // Rows of several layouts are recycled together, so a view is reused only if its tag holds
        // this exact holder type. Otherwise a new row is inflated.
        if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof CouponItemHolder)))
        {
          localCouponItemHolder = (CouponItemHolder)paramView.getTag();
        }
        else
        {
          localCouponItemHolder = new CouponItemHolder(this.activity);
          paramView = this.inflater.inflate(R.layout.coupon_item, null);
          localCouponItemHolder.icon = ((ImageView)paramView.findViewById(R.id.coupon_type_icon));
          localCouponItemHolder.label1 = ((TextView)paramView.findViewById(R.id.row_title));
          localCouponItemHolder.label2 = ((TextView)paramView.findViewById(R.id.value_text));
          localCouponItemHolder.label3 = ((TextView)paramView.findViewById(R.id.item_label));
          localCouponItemHolder.label4 = ((TextView)paramView.findViewById(R.id.coupon_validity));
          paramView.setTag(localCouponItemHolder);
        }
        localCouponItemHolder.label1.setText(localCartItem.title);
        // A null price empties the label, so a recycled row shows no price of another coupon.
        if (localCartItem.price != null)
          localCouponItemHolder.label2.setText(localCartItem.price.getText());
        else
          localCouponItemHolder.label2.setText("");
        // Without a rule the rule line is hidden, so a recycled row never shows a stale rule.
        if (localCartItem.rule != null)
        {
          localCouponItemHolder.label3.setVisibility(View.VISIBLE);
          localCouponItemHolder.label3.setText(String.format(this.activity.getResources().getString(R.string.coupon_rule_format), localCartItem.rule.name));
        }
        else
        {
          localCouponItemHolder.label3.setVisibility(View.GONE);
        }
        // Each "-" inside the dates becomes "." and a single "-" joins start and end. Without a
        // date a fixed string follows the prefix.
        if (localCartItem.hasDate)
          localCouponItemHolder.label4.setText(this.context.getResources().getString(R.string.coupon_validity_prefix) + localCartItem.startDate.replace("-", ".") + "-" + localCartItem.endDate.replace("-", "."));
        else
          localCouponItemHolder.label4.setText(this.context.getResources().getString(R.string.coupon_validity_prefix) + this.context.getResources().getString(R.string.coupon_no_expiry));
        if (localCartItem.type == 1)
          localCouponItemHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_cash_icon));
        else if (localCartItem.type == 3)
          localCouponItemHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_discount_icon));
        break;
      }
      CouponDetailHolder localCouponDetailHolder1;
      // Same holder-type check as above, for the detail layout.
      if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof CouponDetailHolder)))
      {
        localCouponDetailHolder1 = (CouponDetailHolder)paramView.getTag();
      }
      else
      {
        localCouponDetailHolder1 = new CouponDetailHolder(this.activity);
        paramView = this.inflater.inflate(R.layout.coupon_detail_item, null);
        localCouponDetailHolder1.icon = ((ImageView)paramView.findViewById(R.id.coupon_type_icon));
        localCouponDetailHolder1.label1 = ((TextView)paramView.findViewById(R.id.row_title));
        localCouponDetailHolder1.label2 = ((TextView)paramView.findViewById(R.id.value_text));
        localCouponDetailHolder1.label3 = ((TextView)paramView.findViewById(R.id.item_label));
        localCouponDetailHolder1.label4 = ((TextView)paramView.findViewById(R.id.coupon_remark));
        localCouponDetailHolder1.label5 = ((TextView)paramView.findViewById(R.id.coupon_use_btn));
        localCouponDetailHolder1.label6 = ((TextView)paramView.findViewById(R.id.coupon_detail_btn));
        localCouponDetailHolder1.label7 = ((TextView)paramView.findViewById(R.id.action_text));
        paramView.setTag(localCouponDetailHolder1);
      }
      localCouponDetailHolder1.label1.setText(localCartItem.title);
      if (localCartItem.type == 1)
        localCouponDetailHolder1.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_cash_icon));
      else if (localCartItem.type == 3)
        localCouponDetailHolder1.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_discount_icon));
      // The type-2 detail row hides the price label, so a recycled row shows it again.
      localCouponDetailHolder1.label2.setVisibility(View.VISIBLE);
      if (localCartItem.price != null)
        localCouponDetailHolder1.label2.setText(localCartItem.price.getText());
      else
        localCouponDetailHolder1.label2.setText("");
      // The format gets usedCount and then totalCount, in that order.
      localCouponDetailHolder1.label3.setText(String.format(this.activity.getResources().getString(R.string.coupon_usage_format), localCartItem.usedCount, localCartItem.totalCount));
      // A null or empty remark empties the label.
      if ((localCartItem.remark != null) && (!localCartItem.remark.equals("")))
        localCouponDetailHolder1.label4.setText(localCartItem.remark);
      else
        localCouponDetailHolder1.label4.setText("");
      if (localCartItem.rule != null)
      {
        localCouponDetailHolder1.label7.setVisibility(View.VISIBLE);
        localCouponDetailHolder1.label7.setText(String.format(this.activity.getResources().getString(R.string.coupon_rule_format), localCartItem.rule.name));
      }
      else
      {
        localCouponDetailHolder1.label7.setVisibility(View.GONE);
      }
      // New listeners are bound on every bind, so a recycled row always acts on its current item.
      localCouponDetailHolder1.label5.setOnClickListener(new CouponUseClickListener(this, localCartItem));
      localCouponDetailHolder1.label6.setOnClickListener(new CouponDetailClickListener(this, localCartItem));
      break;
    case 2:
      // The type-2 compact row shows only a title, a fixed icon and the date line.
      if (localCartItem.id == 0)
      {
        CouponSimpleHolder localCouponSimpleHolder;
        if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof CouponSimpleHolder)))
        {
          localCouponSimpleHolder = (CouponSimpleHolder)paramView.getTag();
        }
        else
        {
          localCouponSimpleHolder = new CouponSimpleHolder(this.activity);
          paramView = this.inflater.inflate(R.layout.coupon_simple_item, null);
          localCouponSimpleHolder.icon = ((ImageView)paramView.findViewById(R.id.coupon_type_icon));
          localCouponSimpleHolder.label1 = ((TextView)paramView.findViewById(R.id.row_title));
          localCouponSimpleHolder.label2 = ((TextView)paramView.findViewById(R.id.coupon_validity));
          paramView.setTag(localCouponSimpleHolder);
        }
        localCouponSimpleHolder.label1.setText(localCartItem.title);
        localCouponSimpleHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_gift_icon));
        // This break skips the no-date text below.
        if (localCartItem.hasDate)
        {
          localCouponSimpleHolder.label2.setText(this.context.getResources().getString(R.string.coupon_validity_prefix) + localCartItem.startDate.replace("-", ".") + "-" + localCartItem.endDate.replace("-", "."));
          break;
        }
        localCouponSimpleHolder.label2.setText(this.context.getResources().getString(R.string.coupon_validity_prefix) + this.context.getResources().getString(R.string.coupon_no_expiry));
        break;
      }
      CouponDetailHolder localCouponDetailHolder2;
      if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof CouponDetailHolder)))
      {
        localCouponDetailHolder2 = (CouponDetailHolder)paramView.getTag();
      }
      else
      {
        localCouponDetailHolder2 = new CouponDetailHolder(this.activity);
        paramView = this.inflater.inflate(R.layout.coupon_detail_item, null);
        localCouponDetailHolder2.icon = ((ImageView)paramView.findViewById(R.id.coupon_type_icon));
        localCouponDetailHolder2.label1 = ((TextView)paramView.findViewById(R.id.row_title));
        localCouponDetailHolder2.label2 = ((TextView)paramView.findViewById(R.id.value_text));
        localCouponDetailHolder2.label3 = ((TextView)paramView.findViewById(R.id.item_label));
        localCouponDetailHolder2.label4 = ((TextView)paramView.findViewById(R.id.coupon_remark));
        localCouponDetailHolder2.label5 = ((TextView)paramView.findViewById(R.id.coupon_use_btn));
        localCouponDetailHolder2.label6 = ((TextView)paramView.findViewById(R.id.coupon_detail_btn));
        localCouponDetailHolder2.label7 = ((TextView)paramView.findViewById(R.id.action_text));
        paramView.setTag(localCouponDetailHolder2);
      }
      // The type-2 detail row always hides the rule line and the price label. The price text is
      // still set but not shown.
      localCouponDetailHolder2.label7.setVisibility(View.GONE);
      localCouponDetailHolder2.label2.setVisibility(View.GONE);
      localCouponDetailHolder2.label1.setText(localCartItem.title);
      localCouponDetailHolder2.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_gift_icon));
      if (localCartItem.price != null)
        localCouponDetailHolder2.label2.setText(localCartItem.price.getText());
      localCouponDetailHolder2.label3.setText(String.format(this.activity.getResources().getString(R.string.coupon_usage_format), localCartItem.usedCount, localCartItem.totalCount));
      if ((localCartItem.remark != null) && (!localCartItem.remark.equals("")))
        localCouponDetailHolder2.label4.setText(localCartItem.remark);
      else
        localCouponDetailHolder2.label4.setText("");
      // Type 2 uses its own use and detail listeners, not the ones for types 1 and 3.
      localCouponDetailHolder2.label5.setOnClickListener(new GiftCouponUseClickListener(this, localCartItem));
      localCouponDetailHolder2.label6.setOnClickListener(new GiftCouponDetailClickListener(this, localCartItem));
      break;
    default:
      break;
    }
    return paramView;
  }
}
