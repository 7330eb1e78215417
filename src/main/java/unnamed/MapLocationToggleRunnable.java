/*
 * Switches the map's locating mode each time it runs. Turning it on starts the location client,
 * configures it, requests a fix, enables the compass and shows the on button. Turning it off stops
 * the client, disables the compass and shows the off button. The map view's flag holds the state
 * between runs.
 */
package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.CListMapView;

final class MapLocationToggleRunnable
  implements Runnable
{
  private LocationToggleListener listener;

  MapLocationToggleRunnable(LocationToggleListener paramLocationToggleListener)
  {
    this.listener = paramLocationToggleListener;
  }

  @Override
  public final void run() {
    // The flag is flipped first, and both branches act on the new state.
    CListMapView.setLocating(this.listener.mapView, !CListMapView.isLocating(this.listener.mapView));

    if (CListMapView.isLocating(this.listener.mapView)) {
      // The client is started only if stopped and stopped only if started, so repeated toggles do
      // not double-start.
      if (!CListMapView.getLocationClient(this.listener.mapView).isStarted()) {
        CListMapView.getLocationClient(this.listener.mapView).start();
      }
      // Called after the client is running and before the location request.
      CListMapView.configureLocation(this.listener.mapView);

      CListMapView.getLocationClient(this.listener.mapView).requestLocation();

      CListMapView.getLocationOverlay(this.listener.mapView).enableCompass();
      // The button background shows whether locating is on.
      CListMapView.getLocationButton(this.listener.mapView).setBackgroundResource(R.drawable.map_location_on);
    } else {
      if (CListMapView.getLocationClient(this.listener.mapView).isStarted()) {
        CListMapView.getLocationClient(this.listener.mapView).stop();
      }
      // The compass and the button change even when the client was already stopped.
      CListMapView.getLocationOverlay(this.listener.mapView).disableCompass();
      CListMapView.getLocationButton(this.listener.mapView).setBackgroundResource(R.drawable.map_location_off);
    }
  }
}
