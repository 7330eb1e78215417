/*
 * Shows the parcels of one order as a row of tabs above a list of tracking steps. The constructor
 * turns the comma-separated action param into one tab per parcel and shows a progress dialog. It
 * then runs the first tab's click listener by hand, so the first parcel loads at once. renderTabs
 * rebuilds every tab from the items' selected flags. The adapter and listeners reach the list,
 * dialog, elapsed time text and last seen date through the static accessors.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActionItem;
import unnamed.DismissDialogClickListener;
import unnamed.ImageUtils;
import unnamed.LogisticAdapter;
import unnamed.LogisticClickListener;

/**
 * The parcels of an order (type 200012, the action's actionParam naming them, comma separated):
 * one tab a parcel, its steps under day labels, and the time it has been under way.
 */
public class WeShopLogisticView extends LinearLayout {
	private BaseActivity activity;
	private Handler uiHandler = new Handler();
	private ProgressDialog progressDialog;
	private LogisticAdapter adapter;
	private LinearLayout tabContainer;
	private TextView elapsedTimeText;
	/**
	 * One instance is shared through getDateFormat. SimpleDateFormat keeps state while it parses,
	 * so it must be used from one thread at a time.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * The year, month and day last seen, kept across calls through the getters and setters. All
	 * three are 0 until a setter stores a value.
	 */
	private int lastYear;
	private int lastMonth;
	private int lastDay;

	public WeShopLogisticView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_logistic, this);
		tabContainer = (LinearLayout) findViewById(R.id.logistic_tabs);
		elapsedTimeText = (TextView) findViewById(R.id.logistic_elapsed);
		adapter = new LogisticAdapter(this, activity, new ArrayList());
		((ListView) findViewById(R.id.logistic_list)).setAdapter(adapter);
		ArrayList tabs = new ArrayList();
		// split drops trailing empty parts, so the param needs at least one non-empty name. An
		// empty param gives one tab with an empty name, while a param of only commas gives no
		// tabs, and tabs.get(0) below then has nothing to return.
		String[] parcels = activity.currentAction.actionParam.split(",");
		for (int i = 0; i < parcels.length; i++) {
			ActionItem tab = new ActionItem();
			// Tab titles are 1-based: for "A,B,C" the second tab's # becomes 2 and its actionParam
			// is B.
			tab.title = activity.getString(R.string.logistic_parcel).replace("#", String.valueOf(i + 1));
			tab.actionParam = parcels[i];
			tabs.add(tab);
		}
		// Shown before the first load starts, and handed to the listeners through
		// getProgressDialog.
		progressDialog = ImageUtils.showProgress(activity, "", activity.getString(R.string.init_data_title), true);
		// Runs the first tab's listener directly, as a tap on that tab would. The view argument is
		// null, so the listener cannot rely on it.
		new LogisticClickListener(this, tabs, (ActionItem) tabs.get(0)).onClick(null);
	}

	/** One tab a parcel; the selected one stands out. */
	public void renderTabs(List items, ViewGroup container) {
		// Old tabs are removed first, so repeated calls replace the row instead of adding to it.
		container.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			ActionItem item = (ActionItem) items.get(i);
			TextView tab = new TextView(activity);
			tab.setText(item.title);
			tab.setPadding(20, 10, 20, 10);
			tab.setSelected(item.selected);
			tab.setTextColor(getResources().getColor(item.selected ? R.color.logistic_tab_selected : R.color.text_secondary));
			// Each tab's listener gets the whole list as well as its own item.
			tab.setOnClickListener(new LogisticClickListener(this, items, item));
			container.addView(tab);
		}
	}

	public static void showMessageDialog(WeShopLogisticView view, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new DismissDialogClickListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopLogisticView view) {
		return view.activity;
	}

	public static Handler getUiHandler(WeShopLogisticView view) {
		return view.uiHandler;
	}

	public static ProgressDialog getProgressDialog(WeShopLogisticView view) {
		return view.progressDialog;
	}

	public static LogisticAdapter getAdapter(WeShopLogisticView view) {
		return view.adapter;
	}

	public static LinearLayout getTabContainer(WeShopLogisticView view) {
		return view.tabContainer;
	}

	public static TextView getElapsedTimeText(WeShopLogisticView view) {
		return view.elapsedTimeText;
	}

	public static SimpleDateFormat getDateFormat(WeShopLogisticView view) {
		return view.dateFormat;
	}

	public static int getLastYear(WeShopLogisticView view) {
		return view.lastYear;
	}

	/**
	 * Each setter returns the value it stores, so a caller can assign and use the value in one
	 * expression.
	 */
	public static int setLastYear(WeShopLogisticView view, int lastYear) {
		view.lastYear = lastYear;
		return lastYear;
	}

	public static int getLastMonth(WeShopLogisticView view) {
		return view.lastMonth;
	}

	public static int setLastMonth(WeShopLogisticView view, int lastMonth) {
		view.lastMonth = lastMonth;
		return lastMonth;
	}

	public static int getLastDay(WeShopLogisticView view) {
		return view.lastDay;
	}

	public static int setLastDay(WeShopLogisticView view, int lastDay) {
		view.lastDay = lastDay;
		return lastDay;
	}
}
