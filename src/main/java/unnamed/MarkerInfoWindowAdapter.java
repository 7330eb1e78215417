/*
 * Supplies a custom info window for map markers from one map_popup view, inflated once and reused
 * for every marker. The marker title is shown in white, or as empty text when the marker has no
 * title. Because getInfoWindow always returns a view, the map uses it for the whole window and
 * does not fall back to getInfoContents.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kjt.client3581585.R;
import kjt.client3581585.view.CListGMapView;

public final class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
	private final View infoView;
	
	public MarkerInfoWindowAdapter(CListGMapView listView) {
		this.infoView = listView.getLayoutInflater().inflate(R.layout.map_popup, null);
	}
	
	@Override
	public final View getInfoWindow(Marker marker) {
		View view = this.infoView;
		String title = marker.getTitle();
		TextView titleUi = ((TextView)view.findViewById(R.id.title));
		if (title != null) {
			SpannableString titleText = new SpannableString(title);
			titleText.setSpan(new ForegroundColorSpan(Color.WHITE),0,titleText.length(),0);
			titleUi.setText(titleText);
		}
		else {
			titleUi.setText("");
		}
		return infoView;
	}
	
	@Override
	public final View getInfoContents(Marker marker) {
		return null;
	}
}
