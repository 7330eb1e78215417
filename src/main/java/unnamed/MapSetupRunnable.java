/*
 * Runnable that prepares the map screen from its page data. It centers the map on the first list
 * item's position at a fixed zoom and enables clicks and the built-in zoom controls. It adds an
 * overlay of the list items drawn with the map marker, plus one extra marker item, and refreshes
 * the map. It then adds a popup view to the map, hidden at first.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import kjt.client3581585.R;
import kjt.client3581585.view.CListMapView;

public final class MapSetupRunnable
  implements Runnable
{
  private CListMapView mapView;

  public MapSetupRunnable(CListMapView paramCListMapView)
  {
    this.mapView = paramCListMapView;
  }

  @Override
  public final void run() {
    // coordinates of the first item, in micro-degrees
    int i = (int)(1000000.0D * Double.parseDouble(CListMapView.getPageData(this.mapView).listItems.get(0).detail.position.latitude));

    // Both strings are parsed and scaled the same way. For example, "31.5" becomes 31500000, and
    // the cast drops any smaller fraction. parseDouble throws on a non-numeric string, and get(0)
    // throws on an empty item list.
    int j = (int)(1000000.0D * Double.parseDouble(CListMapView.getPageData(this.mapView).listItems.get(0).detail.position.longitude));
    GeoPoint localGeoPoint = new GeoPoint(i, j);
    CListMapView.getMapController(this.mapView).setZoom(14);
    CListMapView.getMapController(this.mapView).setCenter(localGeoPoint);
    CListMapView.getMapController(this.mapView).enableClick(true);
    CListMapView.getMapView().setBuiltInZoomControls(true);

    Drawable localDrawable = this.mapView.getResources().getDrawable(R.drawable.map_marker);
    // Gives the marker its own intrinsic size as bounds, anchored at 0,0.
    localDrawable.setBounds(0, 0, localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
    CListMapView.setItemOverlay(this.mapView, new ItemOverlay(this.mapView, localDrawable, CListMapView.getPageData(this.mapView).listItems, CListMapView.getMapView()));

    // The overlay is created and stored first, then read back here to add it to the map and to add
    // the extra marker item.
    CListMapView.getMapView().getOverlays().add(CListMapView.getItemOverlay(this.mapView));
    CListMapView.getItemOverlay(this.mapView).addItem(CListMapView.getMarkerItem(this.mapView));
    CListMapView.getMapView().refresh();

    CListMapView.setPopupView(CListMapView.getActivity(this.mapView).getLayoutInflater().inflate(R.layout.map_popup, null));

    // -2 is the platform's WRAP_CONTENT, so the popup takes its content size in both directions.
    CListMapView.getMapView().addView(CListMapView.getPopupView(), new MapView.LayoutParams(-2, -2, null, 0));

    CListMapView.getPopupView().setVisibility(View.GONE);
  }
}
