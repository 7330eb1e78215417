/*
 * Lists the pay types from PayTypeList for the orders in TIDs, and the rows of PayMethodAdapter
 * take the user's choice. Payment results come to handler, a PayResultHandler2 bound to this
 * screen. State the helpers set goes through the static accessors: payResponse, the progress
 * dialog, payStarted and pluginReady. When a payment started elsewhere returns the user here,
 * onResume sees payStarted and asks whether it succeeded, passing ResultCode to the check
 * listener. The give-up button goes to PayConfirmClickListener.
 */
package kjt.client3581585;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.Toast;

import org.json.JSONArray;

import java.util.ArrayList;

import unnamed.PayCheckClickListener;
import unnamed.PayConfirmClickListener;
import unnamed.PayDismissListener;
import unnamed.PayItem;
import unnamed.PayMethodAdapter;
import unnamed.PayOrderResponse;
import unnamed.PayResultHandler2;

/**
 * Pays the orders just made ("TIDs", comma separated) with one of the offered pay types
 * ("PayTypeList"). Back from a web payment it asks whether the payment went through, and checks
 * with the server. Giving up shows the orders unpaid.
 */
public class WeShopPayActivity extends Activity {
	public ArrayList payItems = new ArrayList();
	/**
	 * The TIDs extra as given, comma separated.
	 */
	private String orderIds;
	/**
	 * The first id in TIDs.
	 */
	private long orderId;
	private long toUid;
	private int resultCode;
	private PayOrderResponse payResponse;
	private Handler handler = new PayResultHandler2(this);
	private ProgressDialog progressDialog;
	private boolean payStarted;
	/**
	 * Starts false and is kept for the helpers through isPluginReady and setPluginReady.
	 */
	private boolean pluginReady;

	public static String getOrderIds(WeShopPayActivity activity) {
		return activity.orderIds;
	}

	public static long getOrderId(WeShopPayActivity activity) {
		return activity.orderId;
	}

	public static long getToUid(WeShopPayActivity activity) {
		return activity.toUid;
	}

	public static int getResultCode(WeShopPayActivity activity) {
		return activity.resultCode;
	}

	public static Handler getHandler(WeShopPayActivity activity) {
		return activity.handler;
	}

	public static PayOrderResponse getPayResponse(WeShopPayActivity activity) {
		return activity.payResponse;
	}

	public static PayOrderResponse setPayResponse(WeShopPayActivity activity, PayOrderResponse payResponse) {
		activity.payResponse = payResponse;
		return payResponse;
	}

	public static ProgressDialog setProgressDialog(WeShopPayActivity activity, ProgressDialog progressDialog) {
		activity.progressDialog = progressDialog;
		return progressDialog;
	}

	public static boolean setPayStarted(WeShopPayActivity activity, boolean payStarted) {
		activity.payStarted = payStarted;
		return payStarted;
	}

	public static boolean isPluginReady(WeShopPayActivity activity) {
		return activity.pluginReady;
	}

	public static boolean setPluginReady(WeShopPayActivity activity, boolean pluginReady) {
		activity.pluginReady = pluginReady;
		return pluginReady;
	}

	/** Whether the pay plugin that the app names is there; its stand-in always is. */
	public static boolean checkPlugin(WeShopPayActivity activity, Context context, String appName) {
		return true;
	}

	public void onPluginMissing() {
		Toast.makeText(this, R.string.pay_plugin_msg, Toast.LENGTH_SHORT).show();
	}

	public void dismissProgress() {
		// The dialog is set only through setProgressDialog, so it may still be null here.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weshop_pay);
		orderIds = getIntent().getStringExtra("TIDs");
		// Only the first id is parsed, so "12,34" gives 12. TIDs must be present and its first
		// part must be a number, or this line throws.
		orderId = Long.parseLong(orderIds.split(",")[0]);
		// Both extras fall back to 0 when absent.
		toUid = getIntent().getLongExtra("toUID", 0);
		resultCode = getIntent().getIntExtra("ResultCode", 0);
		try {
			// Each entry needs label and payType. A parse error ends the loop, keeping the types
			// read before it, so the list shows only those.
			JSONArray types = new JSONArray(getIntent().getStringExtra("PayTypeList"));
			for (int i = 0; i < types.length(); i++) {
				payItems.add(new PayItem(this, types.getJSONObject(i).getString("label"), types.getJSONObject(i).getInt("payType")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		((ListView) findViewById(R.id.pay_methods)).setAdapter(new PayMethodAdapter(this, this));
		findViewById(R.id.pay_give_up).setOnClickListener(new PayConfirmClickListener(this));
	}

	/** Back from a payment begun elsewhere: asks whether it went through. */
	@Override
	protected void onResume() {
		super.onResume();
		// Cleared before the dialog appears, so later resumes do not ask again.
		if (payStarted) {
			payStarted = false;
			// Yes runs the check with the intent's ResultCode; Cancel goes to PayDismissListener.
			new AlertDialog.Builder(this).setTitle(R.string.init_data_title).setMessage(R.string.pay_done_question)
					.setPositiveButton(R.string.pay_done, new PayCheckClickListener(this, resultCode))
					.setNegativeButton(R.string.cancel, new PayDismissListener(this)).show();
		}
	}
}
