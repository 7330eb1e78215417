/*
 * Goes back to the main activity from the image viewer menu.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.main;

final class HomeNavClickListener implements View.OnClickListener {
	private ImageListAdapter adapter;
	
	HomeNavClickListener(ImageListAdapter a) {
		adapter = a;
	}
	
	@Override
	public final void onClick(View clickedView) {
		Intent intent = new Intent(adapter.context, main.class);
		// CLEAR_TOP together with SINGLE_TOP reuses an existing main instance in the task and
		// removes the screens above it, instead of stacking a new copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.context.startActivity(intent);
	}
}
