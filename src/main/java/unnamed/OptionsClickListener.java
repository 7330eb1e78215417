/*
 * Last-row handler in MainListAdapter that opens OptionListActivity. It passes isExtends as true
 * and HideAccount copied from main's current data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.OptionListActivity;
import kjt.client3581585.main;

final class OptionsClickListener implements View.OnClickListener {
	private MainListAdapter adapter;

	OptionsClickListener(MainListAdapter mainListAdapter) {
		adapter = mainListAdapter;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.activity, OptionListActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("HideAccount", main.getData(adapter.activity).hideAccount);
		adapter.activity.startActivity(intent);
	}
}
