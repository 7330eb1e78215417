/*
 * Merges a loaded page into the grid view's state. On a reset it clears both item lists; otherwise
 * it drops a trailing ad entry from either list. It then shows the title or the empty state and
 * appends the response's list items, or if there are none, its content items. For later pages it
 * refreshes the current adapter, and on page 1 it installs a new one. It ends by clearing the
 * loading flag, handing the response to the activity and dismissing the progress dialog.
 */
package unnamed;

import java.util.Iterator;

import kjt.client3581585.view.CListGridImgTxtView;

public final class GridUpdateTask implements Runnable {

	public GridUpdateTask(CListGridImgTxtView view) {
		this.view = view;
	}

	public final void run() {
		if (CListGridImgTxtView.isReset(view)) {
			CListGridImgTxtView.getListItems(view).clear();
			CListGridImgTxtView.getContentItems(view).clear();
		}else{
			// A trailing GridImageAd is removed before appending. When the page count is 1, the
			// adapter is pointed at the list again and redrawn straight away.
			if (CListGridImgTxtView.getListItems(view).size() > 0
				&& (CListGridImgTxtView.getListItems(view)
					.get(CListGridImgTxtView.getListItems(view).size() - 1) instanceof GridImageAd)) {
				CListGridImgTxtView.getListItems(view).remove(CListGridImgTxtView.getListItems(view).size() - 1);
				if (CListGridImgTxtView.getPageCount(view) == 1) {
					GridImageTextAdapter textAdapter = (GridImageTextAdapter) 
						CListGridImgTxtView.getGridView(view).getAdapter();
					textAdapter.items = 
						CListGridImgTxtView.getListItems(view);
					textAdapter.notifyDataSetChanged();
				}
			}
			// Applies the same trailing-ad removal to the content list, for GridTextAd entries and
			// the image adapter.
			if (CListGridImgTxtView.getContentItems(view).size() > 0
				&& (CListGridImgTxtView.getContentItems(view)
					.get(CListGridImgTxtView.getContentItems(view).size() - 1) instanceof GridTextAd)) {
				CListGridImgTxtView.getContentItems(view).remove(CListGridImgTxtView.getContentItems(view).size() - 1);
				if (CListGridImgTxtView.getPageCount(view) == 1) {
					GridImgTxtImageAdapter imageAdapter = (GridImgTxtImageAdapter) CListGridImgTxtView
						.getGridView(view).getAdapter();
					imageAdapter.items = 
						CListGridImgTxtView.getContentItems(view);
					imageAdapter.notifyDataSetChanged();
				}
			}
		}
		// The title or the empty state is chosen from the lists and the new page's items.
		if (CListGridImgTxtView.getListItems(view).size() > 0
			|| CListGridImgTxtView.getContentItems(view).size() > 0
			|| CListGridImgTxtView.getResponse(view).listItems.size() > 0
			|| CListGridImgTxtView.getResponse(view).contentItems.size() > 0)
			CListGridImgTxtView.showTitle(view,
				CListGridImgTxtView.getResponse(view).title);
		else{
			view.showEmpty(CListGridImgTxtView.getResponse(view).title);
		}
		// List items take precedence: content items are appended only when the response has no
		// list items.
		if (CListGridImgTxtView.getResponse(view).listItems.size() > 0) {
			for (Iterator iterator = CListGridImgTxtView.getResponse(view).listItems.iterator(); iterator
				.hasNext(); CListGridImgTxtView.getListItems(view).add((ListItem) iterator.next()));
			// Later pages swap the merged list into the existing adapter. A failed cast, for
			// example when the adapter is of the other type, is caught and ignored.
			if (CListGridImgTxtView.getPage(view) > 1) {
				try {
					GridImageTextAdapter textAdapter = 
						(GridImageTextAdapter) CListGridImgTxtView.getGridView(view)
							.getAdapter();
					textAdapter.items = CListGridImgTxtView
						.getListItems(view);
					textAdapter
						.notifyDataSetChanged();
				}catch (Exception exception) {
				}
			}else {
				// Page 1 installs a fresh adapter, which reads the view's merged list in its
				// constructor.
				CListGridImgTxtView.getGridView(view).setAdapter(
					new GridImageTextAdapter(view,
						CListGridImgTxtView.getActivity(view)));
			}
		}else if (CListGridImgTxtView.getResponse(view).contentItems.size() > 0) {
			for (Iterator iterator1 = CListGridImgTxtView.getResponse(view).contentItems
				.iterator(); iterator1.hasNext(); CListGridImgTxtView.getContentItems(view).add(
				(ContentListItem) iterator1.next()));
			if (CListGridImgTxtView.getPage(view) > 1) {
				try {
					GridImgTxtImageAdapter imageAdapter = 
						(GridImgTxtImageAdapter) CListGridImgTxtView
							.getGridView(view).getAdapter();
					imageAdapter.items = CListGridImgTxtView
						.getContentItems(view);
					imageAdapter
						.notifyDataSetChanged();
				}
				catch (Exception exception1) {
				}
			}else {
				CListGridImgTxtView.getGridView(view).setAdapter(
					new GridImgTxtImageAdapter(view,
						CListGridImgTxtView.getActivity(view)));
			}
		}
		// The loading flag is cleared here, so GridScrollListener can start another page after
		// this update finishes.
		CListGridImgTxtView.setLoading(view, false);
		CListGridImgTxtView.getActivity(view).applyResponse(
			CListGridImgTxtView.getResponse(view));
		CListGridImgTxtView.getProgressDialog(view).dismiss();
	}

	private CListGridImgTxtView view;
}
