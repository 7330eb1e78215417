/*
 * Opens the phone dialer with the current map card's phone number filled in. It reaches the
 * activity through the MapCardUpdater that created it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kjt.client3581585.MapCardActivity;

final class DialClickListener implements View.OnClickListener {
	private MapCardUpdater owner;
	
	DialClickListener(MapCardUpdater owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View clickedView) {
		// ACTION_DIAL only shows the number in the dialer; the user still has to place the call.
		Uri uri = Uri.parse("tel:" + MapCardActivity.getCard(owner.activity).phone);
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		owner.activity.startActivity(intent);
	}
}
