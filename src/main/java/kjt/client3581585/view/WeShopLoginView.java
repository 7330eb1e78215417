/*
 * Builds the login screen from its layout, keeps the phone box, code box and send button, and
 * gives each of the four buttons a listener that holds this view. The listeners can reach the
 * private fields only through the static accessors, so any state they need must be exposed there.
 * The handler is made together with the view, so it posts to the looper of the thread that builds
 * it, which must be the UI thread.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.PhoneLoginClickListener;
import unnamed.LoginSendCodeClickListener;
import unnamed.NoopDialogClickListener;
import unnamed.OrderDetailClickListener;
import unnamed.OrderListClickListener;

/**
 * The shop's login by phone number and a code sent by SMS, with shortcuts to the orders.
 */
public class WeShopLoginView extends RelativeLayout {
	private BaseActivity activity;
	private EditText phoneInput;
	private EditText codeInput;
	private Button sendCodeButton;
	/**
	 * Tied to the looper of the thread that runs the constructor, so work the listeners post to it
	 * through getUiHandler runs on that thread.
	 */
	private Handler uiHandler = new Handler();
	private InputMethodManager inputMethodManager;

	public WeShopLoginView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.weshop_login, this);
		// Fetched once here and handed out by getInputMethodManager, so the listeners do not look
		// it up themselves.
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		phoneInput = (EditText) findViewById(R.id.weshop_login_phone);
		codeInput = (EditText) findViewById(R.id.weshop_login_code);
		sendCodeButton = (Button) findViewById(R.id.weshop_login_send);
		sendCodeButton.setOnClickListener(new LoginSendCodeClickListener(this));
		findViewById(R.id.weshop_login_submit).setOnClickListener(new PhoneLoginClickListener(this));
		findViewById(R.id.weshop_login_orders).setOnClickListener(new OrderListClickListener(this));
		findViewById(R.id.weshop_login_order_detail).setOnClickListener(new OrderDetailClickListener(this));
	}

	public static BaseActivity getActivity(WeShopLoginView view) {
		return view.activity;
	}

	public static EditText getPhoneInput(WeShopLoginView view) {
		return view.phoneInput;
	}

	public static EditText getCodeInput(WeShopLoginView view) {
		return view.codeInput;
	}

	public static Button getSendCodeButton(WeShopLoginView view) {
		return view.sendCodeButton;
	}

	public static Handler getUiHandler(WeShopLoginView view) {
		return view.uiHandler;
	}

	public static InputMethodManager getInputMethodManager(WeShopLoginView view) {
		return view.inputMethodManager;
	}

	/** A message of the server, with one button that closes it. */
	public static void showMessageDialog(WeShopLoginView view, Context context, String message) {
		// The dialog is built on the given context rather than on the view's activity. Its one
		// button gets a NoopDialogClickListener that holds the view.
		new AlertDialog.Builder(context).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(message)
				.setPositiveButton(R.string.ok, new NoopDialogClickListener(view)).show();
	}
}
