/*
 * Inflates the map_card layout and registers each of its views with the activity through static
 * setters, then calls loadCard.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.MapCardActivity;
import kjt.client3581585.R;

public final class MapCardView extends LinearLayout {
	public MapCardView(MapCardActivity a, Context context) {
		super(context);
		inflate(context, R.layout.map_card, this);
		MapCardActivity.setIconView(a, (ImageView) findViewById(R.id.bookmark_icon));
		MapCardActivity.setTitleView(a, (TextView) findViewById(R.id.bookmark_title));
		MapCardActivity.setDistanceView(a, (TextView) findViewById(R.id.bookmark_distance));
		MapCardActivity.setAddressView(a, (TextView) findViewById(R.id.bookmark_address));
		MapCardActivity.setPhoneView(a, (TextView) findViewById(R.id.bookmark_phone));
		MapCardActivity.setInfoLayout(a, (RelativeLayout) findViewById(R.id.map_info));
		// The setters run first, so the activity holds every card view by the time loadCard is
		// called.
		MapCardActivity.loadCard(a);
	}
}
