/*
 * Click handler bound to a single CListGMapView; each click flips the open state of that view's
 * info panel.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGMapView;

public final class InfoPanelToggleListener implements View.OnClickListener {
	private CListGMapView mapView;
	
	public InfoPanelToggleListener(CListGMapView mapView) {
		this.mapView = mapView;
	}
	
	@Override
	public final void onClick(View v) {
		// Toggles the info panel open or closed; nothing is reloaded.
		this.mapView.infoPanel.toggle();
	}
}
