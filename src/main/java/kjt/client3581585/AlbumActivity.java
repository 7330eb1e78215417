/*
 * Puts an AlbumView into BaseActivity's content layout and routes its dispatched touch events to
 * AlbumTouchListener. The album state is private and is reached only through static get/set pairs
 * that take the activity as their first argument, so other classes can share it. That state is the
 * touch position, gallery, title view, adapter and item array. Each setter stores the value and
 * returns it.
 */
package kjt.client3581585;

import android.os.Bundle;
import android.widget.Gallery;
import android.widget.TextView;

import unnamed.AlbumImageAdapter;
import unnamed.AlbumTouchListener;
import unnamed.AlbumView;

public class AlbumActivity extends BaseActivity {

	/**
	 * Last touch position, written and read only through setTouchX/setTouchY and their getters.
	 */
	private float touchX;
	private float touchY;
	private Gallery gallery;
	private TextView titleView;
	private AlbumImageAdapter adapter;
	private String []items;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any exception during setup, including one from BaseActivity's own onCreate, closes the
		// activity instead of leaving a half-built screen.
		try {
			super.onCreate(savedInstanceState);
			// Clears whatever BaseActivity placed in contentLayout so the AlbumView is its only
			// child.
			contentLayout.removeAllViews();
	        contentLayout.addView(new AlbumView(this,this));
	        
	        contentLayout.setOndispatchTouchEvent(new AlbumTouchListener(this));
		} catch (Exception ex) {
			finish();
		}
	}

	public static float getTouchX(AlbumActivity instance) {
		return instance.touchX;
	}

	public static float setTouchX(AlbumActivity instance,float touchX) {
		instance.touchX = touchX;
		return instance.touchX;
	}

	public static Gallery setGallery(AlbumActivity instance,Gallery gallery) {
		instance.gallery = gallery;
		return instance.gallery;
	}

	public static TextView setTitleView(AlbumActivity instance,TextView titleView) {
		instance.titleView = titleView;
		return instance.titleView;
	}

	public static AlbumImageAdapter setAdapter(AlbumActivity instance,
			AlbumImageAdapter adapter) {
		instance.adapter = adapter;
		return instance.adapter;
	}

	public static String[] setItems(AlbumActivity instance,String[] items) {
		instance.items = items;
		return instance.items;
	}

	public static float getTouchY(AlbumActivity instance) {
		return instance.touchY;
	}

	public static float setTouchY(AlbumActivity instance,float touchY) {
		instance.touchY = touchY;
		return instance.touchY;
	}

	public static String[] getItems(AlbumActivity instance) {
		return instance.items;
	}

	public static TextView getTitleView(AlbumActivity instance) {
		return instance.titleView;
	}

	public static Gallery getGallery(AlbumActivity instance) {
		return instance.gallery;
	}

	public static AlbumImageAdapter getAdapter(AlbumActivity instance) {
		return instance.adapter;
	}
	
}
