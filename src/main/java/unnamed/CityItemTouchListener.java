/*
 * Gives a city row touch feedback: the pressed colour on ACTION_DOWN, no change while moving, and
 * on any other action a colour chosen from the select flag and the row position. Rows 0 and 1 get
 * the same colours CityListAdapter uses, and the rest get white. It returns false so the touch
 * still reaches the row's click listener.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopSelectCityView;

final class CityItemTouchListener implements View.OnTouchListener {
	/*
	 * 城市项图层触摸事件监听器
	 */
	
	private CityListAdapter adapter;
	private int position;
	
	CityItemTouchListener(CityListAdapter cityListAdapter, int pos) {
		this.adapter = cityListAdapter;
		this.position = pos;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(R.color.city_bar_normal_pressed));
		} else if (event.getAction() == MotionEvent.ACTION_MOVE);
		else {
			switch (WeShopSelectCityView.getSelectFlag(adapter.view)) {
			case 1:
				if (position == 0) {
					v.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(adapter.view).getString(R.color.city_bar_who_am_i)));
				}
				else {
					v.setBackgroundColor(Color.WHITE);
				}
				break;
			case 2:
				if (position == 0) {
					v.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(adapter.view).getString(R.color.city_bar_who_am_i)));
				}
				else if (position == 1) {
					// Where the colour string starts with #ff, replacing that with #7f lowers the
					// alpha to about half, so #ff336699 becomes #7f336699; other strings are left
					// unchanged.
					v.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(adapter.view).getString(R.color.city_bar_who_am_i)
							.replace("#ff", "#7f")));
				}
				else {
					v.setBackgroundColor(Color.WHITE);
				}
				break;
			default:
				v.setBackgroundColor(Color.WHITE);
			}
		}
		return false;
	}
}
