/*
 * Adapter that lists the activity's payment methods. Each row shows a logo found by payment code,
 * a label and a click listener that knows its position. It reads the activity's payItems list
 * directly and inflates a new row on each getView call, ignoring convertView.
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

import kjt.client3581585.PaylistActivity;
import kjt.client3581585.R;

public final class PaylistAdapter extends BaseAdapter
{
  public PaylistAdapter(PaylistActivity activity, Context context)
  {
    this.activity = activity;
    items = activity.payItems;
    this.context = context;
    inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view = inflater.inflate(R.layout.paylist_item, null);

    ImageView logo = (ImageView) view.findViewById(R.id.row_icon);
    TextView label = (TextView) view.findViewById(R.id.item_title);

    // The logo is found by name: code 2 looks up drawable paylogo_2 in the app package, and
    // getIdentifier returns 0 when no such drawable exists.
    logo.setImageResource(activity.getResources().getIdentifier("paylogo_" + ((PayArgs)items.get(position)).code, "drawable", activity.getPackageName()));
    label.setText(((PayArgs)items.get(position)).label);

    view.setOnClickListener(new PaylistItemClickListener(this, position));

    return view;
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
    // Ids are positions, so they change whenever items are inserted or removed.
    return position;
  }

  ArrayList items;
  Context context;
  final PaylistActivity activity;
  private LayoutInflater inflater;
}
