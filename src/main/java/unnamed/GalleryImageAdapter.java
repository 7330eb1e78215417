/*
 * Adapter for the gallery screen that shows each content item as one image view sized to the
 * gallery's item width and height. Images come through the activity's image loader from a URL
 * built for that size. Each view's click goes to GalleryTargetClickListener together with its
 * item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.CListGalleryView;

public final class GalleryImageAdapter extends BaseAdapter
{
  final CListGalleryView gallery;
  ArrayList items;
  private BaseActivity activity;

  GalleryImageAdapter(CListGalleryView paramCListGalleryView, BaseActivity paramBaseActivity)
  {
    this.gallery = paramCListGalleryView;
    // Read once at construction; if the gallery view later holds a different list object, this
    // field still refers to the old one.
    this.items = CListGalleryView.getContentItems(this.gallery);
    this.activity = paramBaseActivity;
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt) {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    ImageView localImageView1 = null;
    // When there is no view to reuse and the item is null, null is returned and no view is
    // created.
    if (paramView == null) {
      if ((ContentListItem)this.items.get(paramInt) == null) {
        return localImageView1;
      }
      localImageView1 = new ImageView(this.activity);
      // Only newly created views get the gallery's item size here; reused views keep the size they
      // were given when they were created.
      localImageView1.setLayoutParams(new Gallery.LayoutParams(CListGalleryView.getItemWidth(this.gallery), CListGalleryView.getItemHeight(this.gallery)));

      localImageView1.setAdjustViewBounds(false);
      // CENTER shows the image unscaled in the middle of the view, cropping it if it is larger.
      localImageView1.setScaleType(ImageView.ScaleType.CENTER);
    }
    else {
      localImageView1 = (ImageView)paramView;
    }

    ContentListItem item = (ContentListItem)this.items.get(paramInt);
    // A null item leaves a recycled view unbound.
    if (item == null) {
      return localImageView1;
    }

    // The same width and height go into both the built URL and the loader's target size, so the
    // request and the view use one size.
    this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, item.imageUrl, CListGalleryView.getItemWidth(this.gallery), CListGalleryView.getItemHeight(this.gallery)), localImageView1, this.activity.defaultImage, CListGalleryView.getItemWidth(this.gallery), CListGalleryView.getItemHeight(this.gallery), null, 0);

    localImageView1.setClickable(true);
    localImageView1.setOnClickListener(new GalleryTargetClickListener(this, item));

    return localImageView1;
  }
}
