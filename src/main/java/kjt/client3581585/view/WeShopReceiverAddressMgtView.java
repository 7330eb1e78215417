/*
 * Lists the user's receivers. The constructor inflates the layout and runs
 * ReceiverAddressMgtInitTask directly to set up the views. It then registers the result listener
 * and starts ReceiverAddressLoader on a worker thread. The loaded list is kept in receiverList
 * through setReceiverList and shown by updateList. updateList posts the adapter refresh to the
 * main thread, and reload can be called again to fetch anew.
 */
package kjt.client3581585.view;

import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.LoadingDialog;
import unnamed.ReceiverAddressLoader;
import unnamed.ReceiverAddressMgtInitTask;
import unnamed.ReceiverAddressMgtResultListener;
import unnamed.ReceiverListResult;

/**
 * The user's receivers (type 210): a tap on a row's name picks it, on its phone opens its detail;
 * the add button opens the form of a new one. The list reloads when one is added or made default.
 */
public class WeShopReceiverAddressMgtView extends LinearLayout {
	private BaseActivity activity;
	private Button addButton;
	private ListView listView;
	private LoadingDialog loadingDialog;
	/**
	 * Starts as an empty result, so there is a list to show before the first load finishes.
	 */
	private ReceiverListResult receiverList = new ReceiverListResult();
	private Handler handler = new Handler();

	public static BaseActivity getActivity(WeShopReceiverAddressMgtView view) {
		return view.activity;
	}

	public static Button getAddButton(WeShopReceiverAddressMgtView view) {
		return view.addButton;
	}

	public static ListView getListView(WeShopReceiverAddressMgtView view) {
		return view.listView;
	}

	public static LoadingDialog getLoadingDialog(WeShopReceiverAddressMgtView view) {
		return view.loadingDialog;
	}

	public static ReceiverListResult getReceiverList(WeShopReceiverAddressMgtView view) {
		return view.receiverList;
	}

	public static ReceiverListResult setReceiverList(WeShopReceiverAddressMgtView view, ReceiverListResult receiverList) {
		view.receiverList = receiverList;
		return receiverList;
	}

	/** Shows the stored list; called from the loading thread. */
	public static void updateList(final WeShopReceiverAddressMgtView view) {
		// The adapter refresh must run on the main thread, so it is posted. It needs the list view
		// to already hold a BaseAdapter, or the cast fails.
		view.handler.post(new Runnable() {
			public void run() {
				((BaseAdapter) view.listView.getAdapter()).notifyDataSetChanged();
			}
		});
	}

	/**
	 * Each call starts a new thread running a new loader.
	 */
	public static void reload(WeShopReceiverAddressMgtView view) {
		new Thread(new ReceiverAddressLoader(view)).start();
	}

	public WeShopReceiverAddressMgtView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_receiver_mgt, this);
		addButton = (Button) findViewById(R.id.receiver_add_button);
		listView = (ListView) findViewById(R.id.receiver_list);
		loadingDialog = LoadingDialog.create(activity);
		// Run on this thread before the loader starts, so what it sets up exists when the first
		// result is shown.
		new ReceiverAddressMgtInitTask(this).run();
		// Registered before the first load, so a result from the add or detail screen can trigger
		// reload.
		activity.resultCallback = new ReceiverAddressMgtResultListener(this);
		reload(this);
	}
}
