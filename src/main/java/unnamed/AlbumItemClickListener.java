/*
 * Opens AlbumActivity with isExtends set to true when any entry of the attached adapter view is
 * tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.AlbumActivity;
import kjt.client3581585.view.WeShopDetailPageView;

public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	
	private WeShopDetailPageView view;

	public AlbumItemClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
		Intent intent = new Intent(WeShopDetailPageView.getActivity(view), AlbumActivity.class);
		intent.putExtra("isExtends", true);
		// position and id are unused, so every tap sends the item's whole picture list, copied
		// into a String array.
		intent.putExtra("piclist", (String[])WeShopDetailPageView.getDetail(view).item.pictures.toArray(new String[0]));
		WeShopDetailPageView.getActivity(view).startActivity(intent);
	}
}
