/*
 * List adapter for the options screen. It shows each OptionItem as a row with its title and an
 * icon chosen by position. The item id picks the row's click listener. Rows are recycled through
 * an OptionHolder kept in the view tag, and every rendered row also gets a fresh
 * OptionTouchListener and resets the list background.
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

import kjt.client3581585.OptionListActivity;
import kjt.client3581585.R;

public final class OptionAdapter extends BaseAdapter
{

  public OptionAdapter(OptionListActivity activity, Context context, ArrayList items)
  {
    super();
    this.activity = activity;
    this.items = new ArrayList();
    // The new list made just above is replaced at once, so the adapter reads the caller's list
    // itself, not a copy.
    this.items = items;
    inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public final int getCount()
  {
    return items.size();
  }

  public final Object getItem(int position)
  {
    return items.get(position);
  }

  public final long getItemId(int position)
  {
    // Ids come from OptionItem.itemId rather than the position; the same id picks the click
    // listener in getView.
    return ((OptionItem)items.get(position)).itemId;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    OptionItem item = (OptionItem)items.get(position);
    // A null item returns convertView unchanged, which is null when no recycled view was given.
    if(item != null)
    {
      OptionHolder holder;
      // A recycled view without a tag is treated as new and reinflated, so the holder cast below
      // only sees tagged views.
      if(convertView == null || convertView.getTag() == null)
      {
        holder = new OptionHolder(this);
        convertView = inflater.inflate(R.layout.option_list_item, null);
        holder.label = (TextView)convertView.findViewById(R.id.category_item_text);
        holder.icon = (ImageView)convertView.findViewById(R.id.item_image);
        convertView.setTag(holder);
      } else
      {
        holder = (OptionHolder)convertView.getTag();
      }
      holder.label.setText(item.title);
      // On tablets, position 0 uses icon_menu0 and positions 1 to 5 skip one number, so position 1
      // uses icon_menu2 and position 5 uses icon_menu6. Positions above 5 set no icon. Phones use
      // icon_menu plus the position.
      if (activity.isTablet) {
        switch(position) {
          case 0:
            holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+position));
            break;
          case 1:
            holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position+1)));
            break;
          case 2:
            holder.icon.setImageResource(DensityUtil.getDrawableId(activity,  "icon_menu"+(position+1)));
            break;
          case 3:
            holder.icon.setImageResource(DensityUtil.getDrawableId(activity,  "icon_menu"+(position+1)));
            break;
          case 4:
            holder.icon.setImageResource(DensityUtil.getDrawableId(activity,  "icon_menu"+(position+1)));
            break;
          case 5:
            holder.icon.setImageResource(DensityUtil.getDrawableId(activity,  "icon_menu"+(position+1)));
            break;
        }
      } else {
        holder.icon.setImageResource(DensityUtil.getDrawableId(activity,  "icon_menu"+(position)));
      }
      // Ids 1 to 7 each get their own handler; any other id gets no click listener here.
      switch(item.itemId)
      {
      case 2:
        convertView.setOnClickListener(new LocalSettingsClickListener(this));
        break;

      case 3:
        convertView.setOnClickListener(new UpdateItemListener(this));
        break;

      case 4:
        convertView.setOnClickListener(new AboutClickListener(this));
        break;

      case 1:
        convertView.setOnClickListener(new HelpClickListener(this));
        break;

      case 7:
        convertView.setOnClickListener(new LogoutClickListener(this));
        break;

      case 6:
        convertView.setOnClickListener(new ServiceClickListener(this));
        break;

      case 5:
        convertView.setOnClickListener(new ExtendAccountItemListener(this));
        break;
      }
      // Recreated on every call with the current position, since a recycled view may now show a
      // different row.
      convertView.setOnTouchListener(new OptionTouchListener(this, position));
      activity.listView.setBackgroundResource(R.drawable.option_list_bg);
    }
    return convertView;
  }

  ArrayList items;
  final OptionListActivity activity;
  private LayoutInflater inflater;
}
