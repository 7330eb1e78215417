/*
 * On click, restarts the grid's load from page 1 with the request target set to the clicked item's
 * target. It also marks the load as a reset, so GridUpdateTask clears both item lists, then shows
 * the progress dialog and runs the load task on a new thread.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGridImgTxtView;

final class GridImageClickListener implements
		android.view.View.OnClickListener {

	public void onClick(View view) {
		CListGridImgTxtView.setPage(adapter.gridView, 1);
		CListGridImgTxtView.getRequest(adapter.gridView).target = item.target;
		CListGridImgTxtView.setReset(adapter.gridView, true);
		CListGridImgTxtView.getProgressDialog(adapter.gridView).show();
		(new Thread(CListGridImgTxtView.getLoadTask(adapter.gridView))).start();
	}

	GridImageClickListener(GridImgTxtImageAdapter adapter,
			ContentListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	private GridImgTxtImageAdapter adapter;

	private ContentListItem item;
}
