/*
 * Shows one receiver's detail, with one button to make it the default and one to edit it. The
 * constructor caches the text views and registers ReceiverAddressResultListener as the activity's
 * resultCallback. It then hands the launching intent to that same listener, so the first display
 * and later edit results follow one path. The listener reaches the views, dialog and receiver
 * through the static accessors and can replace the receiver with setReceiverInfo.
 */
package kjt.client3581585.view;

import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.AddressDetailRefreshClickListener;
import unnamed.AddressEditClickListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverAddressResultListener;
import unnamed.ReceiverInfo;

/**
 * One receiver (type 200004, "ReceiverInfo"): its region, address, name and mobile; it can be made
 * the default or edited.
 */
public class WeShopReceiverAddressDetailView extends LinearLayout {
	private BaseActivity activity;
	private ReceiverInfo receiverInfo;
	private TextView provinceView, cityView, districtView, streetView, addressView, contactNameView, contactPhoneView;
	private LoadingDialog progressDialog;
	/**
	 * Bound to the thread that builds the view, so work posted through getHandler runs on the UI
	 * thread.
	 */
	private Handler handler = new Handler();

	public static BaseActivity getActivity(WeShopReceiverAddressDetailView view) {
		return view.activity;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressDetailView view) {
		return view.receiverInfo;
	}

	public static ReceiverInfo setReceiverInfo(WeShopReceiverAddressDetailView view, ReceiverInfo receiverInfo) {
		view.receiverInfo = receiverInfo;
		return receiverInfo;
	}

	public static LoadingDialog getProgressDialog(WeShopReceiverAddressDetailView view) {
		return view.progressDialog;
	}

	public static Handler getHandler(WeShopReceiverAddressDetailView view) {
		return view.handler;
	}

	public static TextView getProvinceView(WeShopReceiverAddressDetailView view) {
		return view.provinceView;
	}

	public static TextView getCityView(WeShopReceiverAddressDetailView view) {
		return view.cityView;
	}

	public static TextView getDistrictView(WeShopReceiverAddressDetailView view) {
		return view.districtView;
	}

	public static TextView getStreetView(WeShopReceiverAddressDetailView view) {
		return view.streetView;
	}

	public static TextView getAddressView(WeShopReceiverAddressDetailView view) {
		return view.addressView;
	}

	public static TextView getContactNameView(WeShopReceiverAddressDetailView view) {
		return view.contactNameView;
	}

	public static TextView getContactPhoneView(WeShopReceiverAddressDetailView view) {
		return view.contactPhoneView;
	}

	public WeShopReceiverAddressDetailView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_receiver_detail, this);
		provinceView = (TextView) findViewById(R.id.receiver_province);
		cityView = (TextView) findViewById(R.id.receiver_city);
		districtView = (TextView) findViewById(R.id.receiver_district);
		streetView = (TextView) findViewById(R.id.receiver_street);
		addressView = (TextView) findViewById(R.id.receiver_address);
		contactNameView = (TextView) findViewById(R.id.receiver_name);
		contactPhoneView = (TextView) findViewById(R.id.receiver_mobile);
		// The default button goes to AddressDetailRefreshClickListener, and the edit button below
		// goes to AddressEditClickListener.
		findViewById(R.id.receiver_default_button).setOnClickListener(new AddressDetailRefreshClickListener(this));
		findViewById(R.id.receiver_edit_button).setOnClickListener(new AddressEditClickListener(this));
		// Created before the direct listener call below, so everything the listener can reach
		// through the accessors already exists.
		progressDialog = LoadingDialog.create(activity);
		ReceiverAddressResultListener resultListener = new ReceiverAddressResultListener(this);
		// Set before the direct call, so later results from the edit screen reach the same
		// listener instance.
		activity.resultCallback = resultListener;
		// Shown as an edit's result is: the same listener fills the views.
		resultListener.onActivityResult(60234, 10001, activity.getIntent());
	}
}
