/*
 * Pauses the shared CListMapView from getInstance; the map view passed to the constructor is
 * ignored.
 */
package unnamed;

import kjt.client3581585.view.CListMapView;

public class MapViewPauser {

	public void pause() {
		CListMapView.getInstance().onPause();
	}

	public MapViewPauser(CListMapView clistmapview) {
		super();
	}
}
