/*
 * Supplies a WeShopAlbumView's photo list to a list widget, one image cell per photo, where
 * clicking a cell removes that photo. getCount reports one less than the list size, so the last
 * list entry is never shown as a cell. Each cell caches its ImageView in the view tag for reuse.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAlbumView;

public final class WeShopAlbumAdapter extends BaseAdapter
{
  final WeShopAlbumView albumView;
  public WeShopAlbumAdapter(WeShopAlbumView albumView) 
  {
    this.albumView = albumView;
  }

  @Override
  public final Object getItem(int position)
  {
    return WeShopAlbumView.getPhotoList(this.albumView).get(position);
  }

  @Override
  public final int getCount()
  {
    return WeShopAlbumView.getPhotoList(this.albumView).size()-1;
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    AlbumPhoto ap = (AlbumPhoto)(WeShopAlbumView.getPhotoList(this.albumView).get(position));
    // For a null entry, convertView is returned as passed in.
    if(ap!=null)
    {
      ImageView i;
      // A recycled view is reused only if its tag holds the ImageView; otherwise shop_select_item
      // is inflated and its ImageView is cached in the tag.
      if(convertView==null||convertView.getTag()==null)
      {
        LayoutInflater factory = LayoutInflater.from(WeShopAlbumView.getActivity(this.albumView));
        convertView = factory.inflate(R.layout.shop_select_item, null);
        i = (ImageView)(convertView.findViewById(R.id.imageview_shop_select));
        convertView.setTag(i);
      }
      else 
      {
        i = (ImageView)(convertView.getTag());
      }
      // Only type 1 photos have their image loaded from path.
      if(ap.type==1)
      {
        WeShopAlbumView.getActivity(this.albumView).imageLoader.displayImage(WeShopAlbumView.getActivity(this.albumView), "" + ap.path, i, null, 0, 0, null, 5);
      }
      // A new listener carrying this position is attached on every bind, so it always matches the
      // cell's current entry.
      convertView.setOnClickListener(new WeShopAlbumDeleteClickListener(this, position));
    }
    return convertView;
  }
}
