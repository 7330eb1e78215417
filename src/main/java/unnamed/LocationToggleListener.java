/*
 * Click handler that posts a MapLocationToggleRunnable to the map view's handler, so the toggle
 * runs later on that handler's thread instead of inside the click.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListMapView;

public final class LocationToggleListener
  implements View.OnClickListener
{
  final CListMapView mapView;

  public LocationToggleListener(CListMapView paramCListMapView)
  {
    this.mapView = paramCListMapView;
  }

  @Override
  public final void onClick(View paramView)
  {
    CListMapView.getHandler(this.mapView).post(new MapLocationToggleRunnable(this));
  }
}
