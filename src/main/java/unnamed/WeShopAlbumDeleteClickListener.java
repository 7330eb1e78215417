/*
 * Removes one photo from a WeShopAlbumView when its cell is clicked, and keeps the album
 * selection, the counter text and both adapters in step with the list.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopAlbumView;

final class WeShopAlbumDeleteClickListener implements View.OnClickListener
{
  private int position;
  private WeShopAlbumAdapter adapter;

  WeShopAlbumDeleteClickListener(WeShopAlbumAdapter adapter,
      int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v)
  {
    // For a type 1 photo, every selection entry whose id, as a string, equals the photo's path is
    // unmarked in selectedStates, and the album adapter is refreshed.
    if(((AlbumPhoto)WeShopAlbumView.getPhotoList(this.adapter.albumView).get(this.position)).type==1)
    {
      for(int i=0;i<WeShopAlbumView.getAlbumSelection(this.adapter.albumView).photoIds.size();i++)
      {
        Object shopId = WeShopAlbumView.getAlbumSelection(this.adapter.albumView).photoIds.get(i);
        String photoId = ((AlbumPhoto)WeShopAlbumView.getPhotoList(this.adapter.albumView).get(this.position)).path;
        if((shopId+"").equals(photoId))
        {
          WeShopAlbumView.getAlbumSelection(this.adapter.albumView).selectedStates.set(i, false);
        }
      }
      WeShopAlbumView.getAlbumAdapter(this.adapter.albumView).notifyDataSetChanged();
    }
    WeShopAlbumView.getPhotoList(this.adapter.albumView).remove(this.position);
    // The count is read after removal; e.g. 6 list entries become 5, getCount returns 4, and the
    // text reads 4/9.
    WeShopAlbumView.setPhotoCount(this.adapter.albumView, this.adapter.getCount());
    WeShopAlbumView.getCountText(this.adapter.albumView).setText(this.adapter.getCount()+"/9");
    WeShopAlbumView.getPhotoAdapter(this.adapter.albumView).notifyDataSetChanged();
  }
}
