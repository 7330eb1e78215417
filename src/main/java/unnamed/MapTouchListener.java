/*
 * Any touch on the view hides the map's info panel and returns false, so the touch is not consumed
 * and still reaches the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.view.CListGMapView;

public final class MapTouchListener implements View.OnTouchListener {
	private CListGMapView mapView;
	
	public MapTouchListener(CListGMapView mapView) {
		this.mapView = mapView;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.mapView.infoPanel.hide();
		return false;
	}
}
