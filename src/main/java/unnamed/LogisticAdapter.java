/*
 * List adapter for the logistics timeline. Rows reuse the holder kept in a recycled view's tag;
 * otherwise the row layout is inflated and its views are cached. The first row gets the
 * highlighted background and colours, and every other row gets the plain ones. A row shows its
 * date label only when the label is non-empty, plus the time of day and the content text.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopLogisticView;

public final class LogisticAdapter extends BaseAdapter
{
  private BaseActivity context;
  private List items;
  private LayoutInflater mInflater;
  private WeShopLogisticView view;

  public LogisticAdapter(WeShopLogisticView paramWeShopLogisticView, BaseActivity paramBaseActivity, List paramList)
  {
    this.view = paramWeShopLogisticView;
    this.context = paramBaseActivity;
    this.mInflater = LayoutInflater.from(this.context);
    this.items = paramList;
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
    // The position is used as the id, so ids change when the list is replaced.
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    LogisticViewHolder localLogisticViewHolder;
    // A recycled view without a tag is treated like no view and inflated afresh.
    if ((paramView != null) && (paramView.getTag() != null))
    {
      localLogisticViewHolder = (LogisticViewHolder)paramView.getTag();
    }
    else
    {
      localLogisticViewHolder = new LogisticViewHolder(this.view);
      // Inflated without a parent, so the layout's root parameters are not applied from the list.
      paramView = this.mInflater.inflate(R.layout.logistic_item, null);
      localLogisticViewHolder.titleView = ((TextView)paramView.findViewById(R.id.item_time));
      localLogisticViewHolder.timeView = ((TextView)paramView.findViewById(R.id.logistic_time));
      localLogisticViewHolder.contentView = ((TextView)paramView.findViewById(R.id.item_label));
      localLogisticViewHolder.container = ((RelativeLayout)paramView.findViewById(R.id.logistic_container));
      paramView.setTag(localLogisticViewHolder);
    }
    // the newest entry is highlighted
    if (paramInt == 0)
    {
      localLogisticViewHolder.container.setBackgroundResource(R.drawable.logistic_item_bg_latest);
      localLogisticViewHolder.timeView.setTextColor(this.view.getResources().getColor(17170443));
      localLogisticViewHolder.contentView.setTextColor(this.view.getResources().getColor(17170443));
    }
    else
    {
      localLogisticViewHolder.container.setBackgroundResource(R.drawable.logistic_item_bg);
      localLogisticViewHolder.timeView.setTextColor(Color.parseColor("#444649"));
      localLogisticViewHolder.contentView.setTextColor(Color.parseColor("#444649"));
    }
    LogisticItem localLogisticItem = (LogisticItem)this.items.get(paramInt);
    // The date label is expected non-null; LogisticParseRunnable sets it to empty for every entry
    // after the first of its day.
    if (localLogisticItem.dateLabel.equals(""))
    {
      localLogisticViewHolder.titleView.setVisibility(View.GONE);
    }
    else
    {
      localLogisticViewHolder.titleView.setVisibility(View.VISIBLE);
      localLogisticViewHolder.titleView.setText(localLogisticItem.dateLabel);
    }
    // Keeps the text after the first space up to the last colon, so a time like "D hh:mm:ss" shows
    // hh:mm; the time must have a colon after its first space.
    localLogisticViewHolder.timeView.setText(localLogisticItem.time.substring(localLogisticItem.time.indexOf(" ") + 1, localLogisticItem.time.lastIndexOf(":")));
    localLogisticViewHolder.contentView.setText(localLogisticItem.content);
    return paramView;
  }

  /**
   * Only swaps the list; the caller must call notifyDataSetChanged, as LogisticParseRunnable does.
   */
  public final void setItems(List paramList)
  {
    this.items = paramList;
  }
}
