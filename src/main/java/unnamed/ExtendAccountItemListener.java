/*
 * Shows an account dialog built from the "login" preferences, with a button that hands off to
 * ExtendAccountClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import kjt.client3581585.R;

/**
 * The account option: names the stored user and offers the account management.
 */
final class ExtendAccountItemListener implements View.OnClickListener {
	final OptionAdapter adapter;

	ExtendAccountItemListener(OptionAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		// An empty or missing username means nobody is stored. The message then shows string_login
		// instead of the user_name line.
		String userName = adapter.activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("username", "");
		new AlertDialog.Builder(adapter.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.option_account)
				.setMessage(userName.equals("") ? adapter.activity.getString(R.string.string_login) : adapter.activity.getString(R.string.user_name) + "：" + userName)
				.setPositiveButton(R.string.manage_account_title, new ExtendAccountClickListener(this))
				.setNegativeButton(R.string.cancel_button, null).show();
	}
}
