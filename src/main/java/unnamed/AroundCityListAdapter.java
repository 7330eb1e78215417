/*
 * Turns a list of CityItem entries into rows that show each city's name, reusing recycled rows
 * through a CityViewHolder kept in the row's tag. Every method reads the list by position on each
 * call, so getCount, getItem and getView always follow the caller's current list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAroundView;

public final class AroundCityListAdapter extends BaseAdapter {

    /**
     * Passed to each new CityViewHolder; the adapter itself never reads it.
     */
    private WeShopAroundView listView;

    /**
     * The constructor always replaces this with the caller's list, so the empty initial list is
     * never seen by the other methods.
     */
    private ArrayList items = new ArrayList();

    /**
     * Taken once from the activity's system services and used for every new row.
     */
    private LayoutInflater inflater;

    @Override
    public final Object getItem(int position) {
        // The cast throws ClassCastException if an entry is not a CityItem, and a position outside
        // the list throws from ArrayList.get.
        return (CityItem) this.items.get(position);
    }

    /**
     * items is the caller's list, not a copy; changes show after notifyDataSetChanged.
     */
    public AroundCityListAdapter(WeShopAroundView listView, BaseActivity activity, ArrayList items) {
        this.listView = listView;
        this.items = items;
        this.inflater = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));// 获取系统服务获取一个LayoutInflater的实例
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so it is not stable when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        CityViewHolder holder;
        // Reuses a recycled row only when its tag is a CityViewHolder; otherwise a new row is
        // inflated.
        if ((convertView != null) && (convertView.getTag() != null)
                && ((convertView.getTag() instanceof CityViewHolder))) {
            holder = (CityViewHolder) convertView.getTag();
        } else {
            // A null parent means the layout root's layout parameters are dropped.
            convertView = this.inflater.inflate(R.layout.around_city_item, null);
            holder = new CityViewHolder(this.listView);
            holder.nameView = ((TextView) convertView.findViewById(R.id.around_city_name));
            // Storing the holder as the tag is what lets the reuse check above accept this row
            // later.
            convertView.setTag(holder);
        }

        // A list entry that is neither null nor a CityItem fails here with a ClassCastException.
        CityItem shop = (CityItem) this.items.get(position);
        // A null entry keeps whatever text the row already had.
        if (shop != null) {
            holder.nameView.setText(shop.name);
        }
        return convertView;
    }
}
