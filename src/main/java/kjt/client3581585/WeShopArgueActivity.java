/*
 * Shows the order's title and a message field. The submit and close buttons hand off to
 * ArgueSubmitListener and ArgueCloseListener, which reach the order, the input and the progress
 * dialog through the static getters. onCreate copies the ActionItem's actionParam into argueParams
 * of this screen's OrderGroup before either button can be pressed.
 */
package kjt.client3581585;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.ArgueCloseListener;
import unnamed.ArgueSubmitListener;
import unnamed.OrderGroup;

/**
 * Raises a dispute on an order ("ActionItem", whose actionParam names the order to the server):
 * the user says what is wrong and the server takes it; done, it answers 60235.
 */
public class WeShopArgueActivity extends Activity {
	/**
	 * Made together with the activity, so argueParams can be set in onCreate before any listener
	 * reads it.
	 */
	private OrderGroup order = new OrderGroup();
	private EditText messageInput;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weshop_argue);
		// The intent must carry an ActionItem; both its actionParam and its title are read.
		ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		order.argueParams = item.actionParam;
		((TextView) findViewById(R.id.argue_title)).setText(item.title);
		messageInput = (EditText) findViewById(R.id.argue_message);
		// Built once with its message; it is shown and dismissed by whoever gets it through
		// getProgressDialog.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.init_data_title));
		findViewById(R.id.argue_submit).setOnClickListener(new ArgueSubmitListener(this));
		findViewById(R.id.argue_close).setOnClickListener(new ArgueCloseListener(this));
	}

	public static OrderGroup getOrder(WeShopArgueActivity activity) {
		return activity.order;
	}

	public static EditText getMessageInput(WeShopArgueActivity activity) {
		return activity.messageInput;
	}

	public static ProgressDialog getProgressDialog(WeShopArgueActivity activity) {
		return activity.progressDialog;
	}
}
