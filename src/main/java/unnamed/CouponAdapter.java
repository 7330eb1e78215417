/*
 * Binds a list of CartItem coupons to rows and picks one of three layouts for each row from the
 * coupon's type and id. Types 1 and 3 use a compact item row when id is 0 and a detail row
 * otherwise. Type 2 uses a simple row when id is 0, and otherwise the same detail row with price
 * and rule hidden. Each layout keeps its views in a holder stored as the row's tag. Detail rows
 * get new use and detail click listeners on each bind, and these call back into the activity.
 */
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

public final class CouponAdapter extends BaseAdapter
{
  /**
   * Package-visible so the click listeners built in getView can reach the activity through the
   * adapter.
   */
  final MyCouponActivity activity;
  private Context context;
  private LayoutInflater inflater;
  /**
   * Holds CartItem entries; getView casts each one, so an entry of any other type fails there. The
   * caller's list is kept as given.
   */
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

  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    CartItem coupon = (CartItem)this.items.get(position);
    // Types 1 and 3 share a branch and differ only in the icon; type 2 is the gift branch; any
    // other type returns convertView unchanged.
    switch (coupon.type)
    {
    case 1:
    case 3:
      // An id of 0 selects the compact layout, which has no usage, remark or buttons.
      if (coupon.id == 0)
      {
        CouponItemHolder itemHolder;
        // The list mixes layouts, so a recycled view is reused only when its tag is this holder
        // class; otherwise a fresh row is inflated and tagged.
        if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof CouponItemHolder)))
        {
          itemHolder = (CouponItemHolder)convertView.getTag();
        }
        else
        {
          itemHolder = new CouponItemHolder(this.activity);
          convertView = this.inflater.inflate(R.layout.coupon_item, null);
          itemHolder.icon = ((ImageView)convertView.findViewById(R.id.coupon_type_icon));
          itemHolder.title = ((TextView)convertView.findViewById(R.id.row_title));
          itemHolder.price = ((TextView)convertView.findViewById(R.id.value_text));
          itemHolder.rule = ((TextView)convertView.findViewById(R.id.item_label));
          itemHolder.validity = ((TextView)convertView.findViewById(R.id.coupon_validity));
          convertView.setTag(itemHolder);
        }
        itemHolder.title.setText(coupon.title);
        // A null price empties the label, so a recycled row shows no price of another coupon.
        if (coupon.price != null)
          itemHolder.price.setText(coupon.price.getText());
        else
          itemHolder.price.setText("");
        // The rule label is shown with the rule's name only when a rule exists, and set to GONE
        // otherwise, so a recycled row drops a stale rule.
        if (coupon.rule != null)
        {
          itemHolder.rule.setVisibility(View.VISIBLE);
          itemHolder.rule.setText(String.format(this.activity.getResources().getString(R.string.coupon_rule_format), coupon.rule.name));
        }
        else
        {
          itemHolder.rule.setVisibility(View.GONE);
        }
        // A dated coupon shows the prefix, then the start and end dates with each dash turned into
        // a dot, joined by a dash; an undated coupon shows the prefix and the no-expiry text.
        if (coupon.hasDate)
          itemHolder.validity.setText(this.context.getResources().getString(R.string.coupon_validity_prefix) + coupon.startDate.replace("-", ".") + "-" + coupon.endDate.replace("-", "."));
        else
          itemHolder.validity.setText(this.context.getResources().getString(R.string.coupon_validity_prefix) + this.context.getResources().getString(R.string.coupon_no_expiry));
        // The icon follows the type; only types 1 and 3 reach this branch.
        if (coupon.type == 1)
          itemHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_cash_icon));
        else if (coupon.type == 3)
          itemHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_discount_icon));
        break;
      }
      // Types 1 and 3 with a non-zero id get here, past the compact branch, and use the detail
      // layout.
      CouponDetailHolder detailHolder;
      if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof CouponDetailHolder)))
      {
        detailHolder = (CouponDetailHolder)convertView.getTag();
      }
      else
      {
        detailHolder = new CouponDetailHolder(this.activity);
        convertView = this.inflater.inflate(R.layout.coupon_detail_item, null);
        detailHolder.icon = ((ImageView)convertView.findViewById(R.id.coupon_type_icon));
        detailHolder.title = ((TextView)convertView.findViewById(R.id.row_title));
        detailHolder.price = ((TextView)convertView.findViewById(R.id.value_text));
        detailHolder.usage = ((TextView)convertView.findViewById(R.id.item_label));
        detailHolder.remark = ((TextView)convertView.findViewById(R.id.coupon_remark));
        detailHolder.useButton = ((TextView)convertView.findViewById(R.id.coupon_use_btn));
        detailHolder.detailButton = ((TextView)convertView.findViewById(R.id.coupon_detail_btn));
        detailHolder.rule = ((TextView)convertView.findViewById(R.id.action_text));
        convertView.setTag(detailHolder);
      }
      detailHolder.title.setText(coupon.title);
      if (coupon.type == 1)
        detailHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_cash_icon));
      else if (coupon.type == 3)
        detailHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_discount_icon));
      // The type-2 detail row hides the price label, so a recycled row shows it again.
      detailHolder.price.setVisibility(View.VISIBLE);
      if (coupon.price != null)
        detailHolder.price.setText(coupon.price.getText());
      else
        detailHolder.price.setText("");
      // The usage format string takes usedCount first and totalCount second.
      detailHolder.usage.setText(String.format(this.activity.getResources().getString(R.string.coupon_usage_format), coupon.usedCount, coupon.totalCount));
      // A null or empty remark empties the label.
      if ((coupon.remark != null) && (!coupon.remark.equals("")))
        detailHolder.remark.setText(coupon.remark);
      else
        detailHolder.remark.setText("");
      if (coupon.rule != null)
      {
        detailHolder.rule.setVisibility(View.VISIBLE);
        detailHolder.rule.setText(String.format(this.activity.getResources().getString(R.string.coupon_rule_format), coupon.rule.name));
      }
      else
      {
        detailHolder.rule.setVisibility(View.GONE);
      }
      // The listeners are rebuilt on every bind, so a recycled row acts on the coupon now at this
      // position.
      detailHolder.useButton.setOnClickListener(new CouponUseClickListener(this, coupon));
      detailHolder.detailButton.setOnClickListener(new CouponDetailClickListener(this, coupon));
      break;
    case 2:
      // A gift coupon with id 0 uses the simple layout, which holds only icon, title and validity.
      if (coupon.id == 0)
      {
        CouponSimpleHolder simpleHolder;
        if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof CouponSimpleHolder)))
        {
          simpleHolder = (CouponSimpleHolder)convertView.getTag();
        }
        else
        {
          simpleHolder = new CouponSimpleHolder(this.activity);
          convertView = this.inflater.inflate(R.layout.coupon_simple_item, null);
          simpleHolder.icon = ((ImageView)convertView.findViewById(R.id.coupon_type_icon));
          simpleHolder.title = ((TextView)convertView.findViewById(R.id.row_title));
          simpleHolder.validity = ((TextView)convertView.findViewById(R.id.coupon_validity));
          convertView.setTag(simpleHolder);
        }
        simpleHolder.title.setText(coupon.title);
        // Gift rows always get the gift icon, whichever layout they use.
        simpleHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_gift_icon));
        if (coupon.hasDate)
        {
          simpleHolder.validity.setText(this.context.getResources().getString(R.string.coupon_validity_prefix) + coupon.startDate.replace("-", ".") + "-" + coupon.endDate.replace("-", "."));
          // This break skips the undated text below.
          break;
        }
        simpleHolder.validity.setText(this.context.getResources().getString(R.string.coupon_validity_prefix) + this.context.getResources().getString(R.string.coupon_no_expiry));
        break;
      }
      CouponDetailHolder giftDetailHolder;
      if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof CouponDetailHolder)))
      {
        giftDetailHolder = (CouponDetailHolder)convertView.getTag();
      }
      else
      {
        giftDetailHolder = new CouponDetailHolder(this.activity);
        convertView = this.inflater.inflate(R.layout.coupon_detail_item, null);
        giftDetailHolder.icon = ((ImageView)convertView.findViewById(R.id.coupon_type_icon));
        giftDetailHolder.title = ((TextView)convertView.findViewById(R.id.row_title));
        giftDetailHolder.price = ((TextView)convertView.findViewById(R.id.value_text));
        giftDetailHolder.usage = ((TextView)convertView.findViewById(R.id.item_label));
        giftDetailHolder.remark = ((TextView)convertView.findViewById(R.id.coupon_remark));
        giftDetailHolder.useButton = ((TextView)convertView.findViewById(R.id.coupon_use_btn));
        giftDetailHolder.detailButton = ((TextView)convertView.findViewById(R.id.coupon_detail_btn));
        giftDetailHolder.rule = ((TextView)convertView.findViewById(R.id.action_text));
        convertView.setTag(giftDetailHolder);
      }
      // Rule and price are hidden on every gift detail bind. When the type 1 and 3 detail branch
      // reuses this row, it shows the price again and sets the rule visibility itself.
      giftDetailHolder.rule.setVisibility(View.GONE);
      giftDetailHolder.price.setVisibility(View.GONE);
      giftDetailHolder.title.setText(coupon.title);
      giftDetailHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_gift_icon));
      if (coupon.price != null)
        giftDetailHolder.price.setText(coupon.price.getText());
      giftDetailHolder.usage.setText(String.format(this.activity.getResources().getString(R.string.coupon_usage_format), coupon.usedCount, coupon.totalCount));
      if ((coupon.remark != null) && (!coupon.remark.equals("")))
        giftDetailHolder.remark.setText(coupon.remark);
      else
        giftDetailHolder.remark.setText("");
      // Gift rows get their own use and detail listeners, not the ones used for types 1 and 3.
      giftDetailHolder.useButton.setOnClickListener(new GiftCouponUseClickListener(this, coupon));
      giftDetailHolder.detailButton.setOnClickListener(new GiftCouponDetailClickListener(this, coupon));
      break;
    default:
      break;
    }
    return convertView;
  }
}
