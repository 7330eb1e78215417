/*
 * Updates the album's title view whenever the gallery selects a picture, turning the zero-based
 * position into a one-based count.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.AlbumActivity;

/**
 * Shows the shown picture's place in the album, as "2/5".
 */
final class AlbumSelectListener implements AdapterView.OnItemSelectedListener {
	private AlbumActivity activity;

	AlbumSelectListener(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		// Position 0 of 5 items shows "1/5"; the array length is read on every selection.
		AlbumActivity.getTitleView(activity).setText((position + 1) + "/" + AlbumActivity.getItems(activity).length);
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
