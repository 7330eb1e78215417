/*
 * Adapts a list of CityItem objects to the rows of a city picker. getView reuses a recycled row
 * when its tag is a CityViewHolder and sets the name. It picks the background from
 * WeShopSelectCityView's select flag and the position, then attaches fresh touch and click
 * listeners bound to that position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopSelectCityView;

public final class CityListAdapter extends BaseAdapter {

	/**
	 * A raw list whose elements are cast to CityItem in getView; the constructor replaces this
	 * default with the list it is given.
	 */
	public ArrayList cities = new ArrayList();

	private LayoutInflater inflater;
	
	final WeShopSelectCityView view;
	
	public CityListAdapter(WeShopSelectCityView mgtView, Context context, ArrayList list) {
		/*
		 * 城市名称列表数据适配器
		 */
		view = mgtView;
		
		this.cities = list;
		
		this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public final int getCount() {
		return this.cities.size();
	}

	public final Object getItem(int position) {
		return this.cities.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	
	public final View getView(int position, View convertView, ViewGroup parent) {
		CityItem city = (CityItem) this.cities.get(position);
		CityViewHolder holder;

		// A null entry returns convertView unchanged, which may itself be null.
		if (city != null) {
			if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof CityViewHolder))) {
				holder = new CityViewHolder(this, (byte) 0);
				convertView = inflater.inflate(R.layout.layout_city_list_item, null);
				holder.nameView = ((TextView) convertView.findViewById(R.id.city_name_tv));
				convertView.setTag(holder);
			} else {
				holder = (CityViewHolder) convertView.getTag();
			}

			// An empty name leaves whatever text a recycled row already had.
			if (!city.name.equals(""))
				holder.nameView.setText(city.name);
			
			// New listeners are attached on every call, so a recycled row always reports its
			// current position.
			convertView.setOnTouchListener(new CityItemTouchListener(this, position));
			
			// Flag 1 highlights row 0. Flag 2 highlights row 0 and gives row 1 the same colour at
			// reduced alpha. Any other flag leaves every row normal.
			switch (WeShopSelectCityView.getSelectFlag(view)) {
			case 1:
				if (position == 0) {
					convertView.setBackgroundResource(R.color.city_bar_who_am_i);
				}
				else {
					convertView.setBackgroundResource(R.color.city_bar_normal);
				}
				break;
			case 2:
				if (position == 0) {
					convertView.setBackgroundResource(R.color.city_bar_who_am_i);
				}
				else if (position == 1) {
					convertView.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(view).getString(R.color.city_bar_who_am_i)
							.replace("#ff", "#7f")));
				}
				else {
					convertView.setBackgroundResource(R.color.city_bar_normal);
				}
				break;
			default:
				convertView.setBackgroundResource(R.color.city_bar_normal);
			}
			
			convertView.setOnClickListener(new CityItemClickListener(this, position));
		}

		return convertView;
	}

}
