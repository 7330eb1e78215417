/*
 * Builds the form for adding or editing a receiver. The constructor inflates the layout and caches
 * every field. It wires the region row to ReceiverAddressAddClickListener and the save button to
 * ReceiverSaveClickListener. CityPickerResultListener becomes the activity's resultCallback, and
 * the static accessors expose the region texts, the edits and the city list to these listeners. In
 * edit mode the passed receiver fills the form; otherwise a fresh ReceiverInfo is the one kept in
 * receiverInfo.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.CityPickerResultListener;
import unnamed.EmptyDialogClickListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverAddressAddClickListener;
import unnamed.ReceiverInfo;
import unnamed.ReceiverSaveClickListener;

/**
 * The form of a new receiver (type 211) or of a change to one (type 213, "IsModify" with its
 * "ReceiverInfo"): the region from the city picker, the address, name, mobile, post code and the
 * default flag.
 */
public class WeShopReceiverAddressAddView extends LinearLayout {
	private BaseActivity activity;
	private boolean editMode;
	private ReceiverInfo receiverInfo;
	/**
	 * Regions picked in the city picker, set through setCityList.
	 */
	private ArrayList<Parcelable> cityList;
	private TextView provinceText, cityText, districtText;
	private EditText addressEdit, receiverNameEdit, mobileEdit, postCodeEdit;
	private CheckBox defaultCheck;
	private Handler handler = new Handler();
	/**
	 * Public so the listeners can show and dismiss it while a save runs.
	 */
	public LoadingDialog progressDialog;

	public static BaseActivity getActivity(WeShopReceiverAddressAddView view) {
		return view.activity;
	}

	public static boolean isEditMode(WeShopReceiverAddressAddView view) {
		return view.editMode;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressAddView view) {
		return view.receiverInfo;
	}

	public static ArrayList<Parcelable> getCityList(WeShopReceiverAddressAddView view) {
		return view.cityList;
	}

	public static ArrayList<Parcelable> setCityList(WeShopReceiverAddressAddView view, ArrayList<Parcelable> cityList) {
		view.cityList = cityList;
		return cityList;
	}

	public static Handler getHandler(WeShopReceiverAddressAddView view) {
		return view.handler;
	}

	public static TextView getProvinceText(WeShopReceiverAddressAddView view) {
		return view.provinceText;
	}

	public static TextView getCityText(WeShopReceiverAddressAddView view) {
		return view.cityText;
	}

	public static TextView getDistrictText(WeShopReceiverAddressAddView view) {
		return view.districtText;
	}

	public static EditText getAddressEdit(WeShopReceiverAddressAddView view) {
		return view.addressEdit;
	}

	public static EditText getReceiverNameEdit(WeShopReceiverAddressAddView view) {
		return view.receiverNameEdit;
	}

	public static EditText getMobileEdit(WeShopReceiverAddressAddView view) {
		return view.mobileEdit;
	}

	public static EditText getPostCodeEdit(WeShopReceiverAddressAddView view) {
		return view.postCodeEdit;
	}

	public static boolean getDefaultFlag(WeShopReceiverAddressAddView view) {
		// Reads the check box when asked rather than keeping a copy, so it always follows the
		// user's last tap.
		return view.defaultCheck.isChecked();
	}

	public static void showMessage(WeShopReceiverAddressAddView view, Context context, String message) {
		// The dialog is built on the context passed in, not on this view's activity, and Close
		// only reaches the empty listener.
		new AlertDialog.Builder(context).setTitle(R.string.init_data_title).setMessage(message)
				.setNeutralButton(R.string.close_button, new EmptyDialogClickListener(view)).show();
	}

	public WeShopReceiverAddressAddView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_receiver_add, this);
		provinceText = (TextView) findViewById(R.id.receiver_province);
		cityText = (TextView) findViewById(R.id.receiver_city);
		districtText = (TextView) findViewById(R.id.receiver_district);
		addressEdit = (EditText) findViewById(R.id.receiver_address);
		receiverNameEdit = (EditText) findViewById(R.id.receiver_name);
		mobileEdit = (EditText) findViewById(R.id.receiver_mobile);
		postCodeEdit = (EditText) findViewById(R.id.receiver_postcode);
		defaultCheck = (CheckBox) findViewById(R.id.receiver_default);
		// Created once here and reused for every save.
		progressDialog = LoadingDialog.create(activity);
		findViewById(R.id.receiver_region).setOnClickListener(new ReceiverAddressAddClickListener(this));
		findViewById(R.id.receiver_save_button).setOnClickListener(new ReceiverSaveClickListener(this));
		// Replaces any earlier resultCallback, so only this form receives the picker's result.
		activity.resultCallback = new CityPickerResultListener(this);
		// A missing extra means a new receiver.
		editMode = activity.getIntent().getBooleanExtra("IsModify", false);
		// In edit mode the receiver comes from the intent; otherwise a new empty one is used.
		receiverInfo = editMode ? (ReceiverInfo) activity.getIntent().getSerializableExtra("ReceiverInfo") : new ReceiverInfo();
		if (editMode) {
			// area is split on single spaces into province, city and district. For example, "A B"
			// gives A, B and an empty district, and any parts after the third are ignored.
			String[] parts = receiverInfo.area.split(" ");
			provinceText.setText(parts[0]);
			cityText.setText(parts.length > 1 ? parts[1] : "");
			districtText.setText(parts.length > 2 ? parts[2] : "");
			addressEdit.setText(receiverInfo.address);
			receiverNameEdit.setText(receiverInfo.receiverName);
			mobileEdit.setText(receiverInfo.mobileNumber);
			postCodeEdit.setText(receiverInfo.postCode);
			// The check box starts from the stored default flag, which getDefaultFlag later reads
			// back.
			defaultCheck.setChecked(receiverInfo.isDefault);
		}
	}
}
