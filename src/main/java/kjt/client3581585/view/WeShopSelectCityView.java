/*
 * Shows one level of the city picker from a list passed in the intent. The constructor reads the
 * level, the regions picked so far and the city list from the intent. It gives the list's cities
 * to CityListAdapter and registers SelectCityResultListener for the next level's result. The
 * static accessors let the adapter and the listener read the level, the picked regions and the
 * loading dialog.
 */
package kjt.client3581585.view;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.CityListAdapter;
import unnamed.CityListResponse;
import unnamed.LoadingDialog;
import unnamed.SelectCityResultListener;

/**
 * One level of the city picker (type 200005): "level" 0 provinces, 1 cities, 2 districts. The rows
 * above the level are the regions picked so far ("preCity"); a tap on one goes back to it.
 */
public class WeShopSelectCityView extends LinearLayout {
	private BaseActivity activity;
	private int level;
	private ArrayList preCities;
	private LoadingDialog loadingDialog;

	public static BaseActivity getActivity(WeShopSelectCityView view) {
		return view.activity;
	}

	public static int getLevel(WeShopSelectCityView view) {
		return view.level;
	}

	public static ArrayList getPreCities(WeShopSelectCityView view) {
		return view.preCities;
	}

	public static LoadingDialog getLoadingDialog(WeShopSelectCityView view) {
		return view.loadingDialog;
	}

	/** Which of the top rows are picked regions: as many as the level. */
	public static int getSelectFlag(WeShopSelectCityView view) {
		return view.level;
	}

	public WeShopSelectCityView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_select_city, this);
		// Defaults to 0, the province level, when no level is passed.
		level = activity.getIntent().getIntExtra("level", 0);
		preCities = activity.getIntent().getParcelableArrayListExtra("preCity");
		// Absent at the first level; an empty list lets later reads go on without a null check.
		if (preCities == null) {
			preCities = new ArrayList();
		}
		loadingDialog = LoadingDialog.create(activity);
		// The whole level's list arrives in the intent, so this screen loads nothing itself.
		CityListResponse response = (CityListResponse) activity.getIntent().getSerializableExtra("cityListInfo");
		((ListView) findViewById(R.id.city_list)).setAdapter(new CityListAdapter(this, activity, response.cities));
		// Replaces any earlier resultCallback, so this level receives the result of the level it
		// opens.
		activity.resultCallback = new SelectCityResultListener(this);
	}
}
