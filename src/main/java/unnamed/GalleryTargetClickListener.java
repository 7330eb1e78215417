/*
 * Image click listener of GalleryImageAdapter. It reloads a CListGalleryView aimed at the clicked
 * content item, showing a loading dialog while the load runs.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGalleryView;

final class GalleryTargetClickListener
  implements View.OnClickListener
{
  private GalleryImageAdapter adapter;
  private ContentListItem item;

  GalleryTargetClickListener(GalleryImageAdapter paramGalleryImageAdapter, ContentListItem item)
  {
    this.adapter = paramGalleryImageAdapter;
    this.item = item;
  }

  @Override
  public final void onClick(View paramView) {
    // Starts again at page 1 with this item's id as target, and clears the old items when the data
    // loads.
    CListGalleryView.setPageIndex(this.adapter.gallery, 1);
    CListGalleryView.getRequest(this.adapter.gallery).targetId = this.item.id;
    CListGalleryView.setClearOnLoad(this.adapter.gallery, true);
    // A new loading dialog is built from the clicked view's context and replaces the stored one
    // before it is shown.
    CListGalleryView.setLoadingDialog(this.adapter.gallery, LoadingDialog.create(paramView.getContext()));

    CListGalleryView.getLoadingDialog(this.adapter.gallery).show();
    // The load thread starts only after the page, target, clear flag and dialog are all set, so
    // the task runs with the new request state.
    new Thread(CListGalleryView.getLoadTask(this.adapter.gallery)).start();
  }
}
