/*
 * Shows the option rows under a header, inside BaseActivity's contentLayout. onCreate records
 * whether the screen is a tablet and whether it was opened from the user info screen. It also
 * makes the loading dialog and puts an OptionListView into the content. loadOptions fills listView
 * with OptionItems, each carrying a fixed code from 1 to 7, so listView must be set before it
 * runs.
 */
package kjt.client3581585;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.LoadingDialog;
import unnamed.OptionAdapter;
import unnamed.OptionItem;
import unnamed.OptionListView;

/**
 * The option list (help, settings, update, about, account, logout), opened from the last home
 * row and the side menu's "next account".
 */
public class OptionListActivity extends BaseActivity {
	/**
	 * Must be non-null before loadOptions runs, which sets its adapter.
	 */
	public ListView listView;
	public boolean isTablet;
	public boolean isFromUserInfo;
	private LoadingDialog progressDialog;

	public static LoadingDialog getProgressDialog(OptionListActivity instance) {
		return instance.progressDialog;
	}

	/** Lists the options; the account and logout rows only where the account is not hidden. */
	public static void loadOptions(OptionListActivity instance) {
		ArrayList items = new ArrayList();
		// The numbers are the rows' fixed codes. Hiding the account leaves gaps in the list (4, 6)
		// rather than renumbering the rows.
		items.add(new OptionItem(instance, instance.getString(R.string.option_help), 1));
		items.add(new OptionItem(instance, instance.getString(R.string.option_settings), 2));
		items.add(new OptionItem(instance, instance.getString(R.string.option_update), 3));
		items.add(new OptionItem(instance, instance.getString(R.string.option_about), 4));
		// The flag is false when the extra is absent, so both account rows show by default.
		boolean hideAccount = instance.getIntent().getBooleanExtra("HideAccount", false);
		if (!hideAccount) {
			items.add(new OptionItem(instance, instance.getString(R.string.option_account), 5));
		}
		items.add(new OptionItem(instance, instance.getString(R.string.option_service), 6));
		if (!hideAccount) {
			items.add(new OptionItem(instance, instance.getString(R.string.option_logout), 7));
		}
		instance.listView.setAdapter(new OptionAdapter(instance, instance, items));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// screenLayout's size bits are masked out and compared with LARGE, so large and xlarge
		// screens both count as tablets.
		isTablet = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		isFromUserInfo = getIntent().getBooleanExtra("isFromUserInfo", false);
		progressDialog = LoadingDialog.create(this);
		setHeader(getString(R.string.menu_next_account), null);
		// Clears whatever BaseActivity put into contentLayout before adding the option view.
		contentLayout.removeAllViews();
		contentLayout.addView(new OptionListView(this, this));
	}
}
