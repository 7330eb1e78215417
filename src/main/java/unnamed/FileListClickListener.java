/*
 * Opens FileListActivity with the flag isExtends set to true, started for result with request code
 * 3 on the ActionView's activity so the chosen file returns there.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.FileListActivity;
import kjt.client3581585.view.ActionView;

public final class FileListClickListener implements View.OnClickListener {
	private ActionView actionView;
	
	public FileListClickListener(ActionView actionView) {
		this.actionView = actionView;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(v.getContext(), FileListActivity.class);
		intent.putExtra("isExtends", true);
		ActionView.getActivity(this.actionView).startActivityForResult(intent, 3);
	}
}
