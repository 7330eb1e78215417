/*
 * Click handler for an entry of the image-and-text grid view. It stores the entry's action as that
 * view's selected action and then reloads the view, in that order.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGridImgTxtView;

final class ImgTxtClickListener
  implements View.OnClickListener
{
  private GalleryTextAdapter owner;
  private ActionItem item;

  ImgTxtClickListener(GalleryTextAdapter paramGalleryTextAdapter, ActionItem paramActionItem)
  {
    this.owner = paramGalleryTextAdapter;
    this.item = paramActionItem;
  }

  @Override
  public final void onClick(View paramView) {
    CListGridImgTxtView.setSelectedAction(this.owner.gallery, this.item);
    CListGridImgTxtView.reload(this.owner.gallery);
  }
}
