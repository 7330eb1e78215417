/*
 * Lists two pay methods for the ActionItem passed in the intent: wallet with code 1 and bank card
 * with code 2, shown through PaylistAdapter. The outcome comes back on payHandler, a
 * PayResultHandler bound to this screen. The response and the progress dialog are kept through the
 * static accessors, so the handler and the adapter can reach them.
 */
package kjt.client3581585;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.PayArgs;
import unnamed.PayResponse;
import unnamed.PayResultHandler;
import unnamed.PaylistAdapter;

/**
 * Pays for a content action ("ActionItem"): the wallet (1) or the bank card plugin (2). Paid, it
 * returns the action's uiControl as its result.
 */
public class PaylistActivity extends Activity {
	public ActionItem order;
	public ArrayList payItems = new ArrayList();
	private PayResponse payResponse;
	private Handler payHandler = new PayResultHandler(this);
	private ProgressDialog progressDialog;

	public static PayResponse getPayResponse(PaylistActivity activity) {
		return activity.payResponse;
	}

	public static PayResponse setPayResponse(PaylistActivity activity, PayResponse payResponse) {
		activity.payResponse = payResponse;
		return payResponse;
	}

	public static Handler getPayHandler(PaylistActivity activity) {
		return activity.payHandler;
	}

	public static ProgressDialog setProgressDialog(PaylistActivity activity, ProgressDialog progressDialog) {
		activity.progressDialog = progressDialog;
		return progressDialog;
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
		setContentView(R.layout.paylist);
		// The intent must carry an ActionItem, because its title becomes the screen title on the
		// next line.
		order = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		setTitle(order.title);
		payItems.add(new PayArgs(this, getString(R.string.pay_wallet), 1));
		payItems.add(new PayArgs(this, getString(R.string.pay_card), 2));
		((ListView) findViewById(R.id.pay_methods)).setAdapter(new PaylistAdapter(this, this));
	}
}
