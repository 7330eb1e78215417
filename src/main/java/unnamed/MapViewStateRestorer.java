/*
 * Restores saved state into the CListMapView from getInstance, not into the map view given to the
 * constructor.
 */
package unnamed;

import android.os.Bundle;

import kjt.client3581585.view.CListMapView;

public class MapViewStateRestorer {

	public void restoreState(Bundle bundle) {
		CListMapView.getInstance().onRestoreInstanceState(bundle);
	}

	public MapViewStateRestorer(CListMapView clistmapview) {
		super();
	}
}
