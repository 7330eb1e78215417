/*
 * Builds the album screen by inflating its layout and then filling the activity's shared fields:
 * image size from the display, the picture list from the launching intent, the title view, and the
 * gallery with its adapter and selection listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Gallery;
import android.widget.LinearLayout;

import kjt.client3581585.AlbumActivity;
import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

/**
 * The album page: a gallery over the "piclist" pictures, one screen wide; the title bar shows
 * which picture of how many is shown.
 */
public final class AlbumView extends LinearLayout {

	public AlbumView(AlbumActivity activity, Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.album_view, this, true);
		activity.imageWidth = context.getResources().getDisplayMetrics().widthPixels;
		// Three quarters of the screen height, so 1920 pixels high gives 1440.
		activity.imageHeight = context.getResources().getDisplayMetrics().heightPixels * 3 / 4;
		String[] items = AlbumActivity.setItems(activity, activity.getIntent().getStringArrayExtra("piclist"));
		AlbumActivity.setTitleView(activity, ((BaseActivity) activity).titleView);
		Gallery gallery = AlbumActivity.setGallery(activity, (Gallery) findViewById(R.id.album_gallery));
		// items is the array that setItems returned, so the adapter and the title count use the
		// same list.
		gallery.setAdapter(AlbumActivity.setAdapter(activity, new AlbumImageAdapter(activity, context, items)));
		// The listener reads the title view and item array stored above each time a picture is
		// selected.
		gallery.setOnItemSelectedListener(new AlbumSelectListener(activity));
	}
}
