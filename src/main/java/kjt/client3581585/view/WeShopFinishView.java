/*
 * Shows whether the purchase was paid, read from the launching intent, and wires the home, message
 * and orders buttons. It also replaces the activity's result and finish listeners with ones bound
 * to this view.
 */
package kjt.client3581585.view;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.FinishResultListener;
import unnamed.FinishOrdersClickListener;
import unnamed.FinishCloseListener;
import unnamed.FinishHomeClickListener;
import unnamed.MessageClickListener;

/**
 * The purchase's result (type 200003): paid ("buyok") or not; home, a message to the seller
 * ("toUID") and my orders.
 */
public class WeShopFinishView extends LinearLayout {
	private BaseActivity activity;

	public static BaseActivity accessActivity(WeShopFinishView view) {
		return view.activity;
	}

	public WeShopFinishView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_finish, this);
		// A missing "buyok" extra counts as unpaid.
		boolean paid = activity.getIntent().getBooleanExtra("buyok", false);
		((TextView) findViewById(R.id.finish_text)).setText(paid ? R.string.pay_finish_paid : R.string.pay_finish_unpaid);
		findViewById(R.id.finish_home).setOnClickListener(new FinishHomeClickListener(this));
		// A missing "toUID" extra passes 0 to the message listener.
		findViewById(R.id.finish_message).setOnClickListener(new MessageClickListener(this, activity.getIntent().getLongExtra("toUID", 0)));
		findViewById(R.id.finish_orders).setOnClickListener(new FinishOrdersClickListener(this));
		// Overwrites any result or finish listener the activity held before.
		activity.resultListener = new FinishResultListener(this);
		activity.finishListener = new FinishCloseListener(this);
	}
}
