/*
 * Marker overlay for a map page. The constructor adds one OverlayItem for each list item from
 * index 1 on, placed at the item's position and titled with its title. A tap reuses CListMapView's
 * shared popup view: it writes the marker's title into it and anchors it at the marker. It then
 * attaches a MapPopupClickListener for the list item that find matches by title. find and point
 * are static, so other code can use them without an overlay.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.CListMapView;

/**
 * The markers of a map page's items. The first item's marker is the page's own
 * (CListMapView.getMarkerItem), added by the map's setup; this overlay places the others. A tap
 * on a marker shows the popup with its title there.
 */
public final class ItemOverlay extends ItemizedOverlay<OverlayItem> {
	private final CListMapView owner;
	private final ArrayList listItems;

	public ItemOverlay(CListMapView owner, Drawable marker, ArrayList listItems, MapView mapView) {
		super(marker, mapView);
		this.owner = owner;
		this.listItems = listItems;
		// Index 0 is skipped, so a list of n items gives n−1 markers, and a list of one item or
		// none leaves the overlay empty.
		for (int i = 1; i < listItems.size(); i++) {
			ListItem item = (ListItem) listItems.get(i);
			addItem(new OverlayItem(point(item), item.title, ""));
		}
	}

	/** The item's position in micro-degrees. */
	public static GeoPoint point(ListItem item) {
		// The latitude and longitude strings are scaled to micro-degrees and truncated, so "31.5"
		// becomes 31500000; a string that is not a number throws NumberFormatException.
		return new GeoPoint((int) (1000000.0D * Double.parseDouble(item.detail.position.latitude)),
				(int) (1000000.0D * Double.parseDouble(item.detail.position.longitude)));
	}

	/** The item of listItems titled title, or null. */
	public static ListItem find(ArrayList listItems, String title) {
		// Titles are compared exactly and the first match wins, so items that share a title all
		// open the first one's popup.
		for (int i = 0; i < listItems.size(); i++) {
			if (((ListItem) listItems.get(i)).title.equals(title)) {
				return (ListItem) listItems.get(i);
			}
		}
		return null;
	}

	@Override
	protected boolean onTap(int index) {
		OverlayItem tapped = getItem(index);
		View popup = CListMapView.getPopupView();
		((TextView) popup.findViewById(R.id.title)).setText(tapped.getTitle());
		popup.setLayoutParams(new MapView.LayoutParams(-2, -2, tapped.getPoint(), 0));
		popup.setOnClickListener(new MapPopupClickListener(owner, find(listItems, tapped.getTitle())));
		popup.setVisibility(View.VISIBLE);
		// Returning true tells the overlay that the tap was handled.
		return true;
	}
}
