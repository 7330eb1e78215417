/*
 * Fills the map card's views from the activity's current card. It starts loading the card image at
 * the activity's image size, and sets the name, distance, address and phone texts. It also makes
 * the info area open the dialer and uses the card name as the title.
 */
package unnamed;

import kjt.client3581585.MapCardActivity;

public final class MapCardUpdater implements Runnable {
	final MapCardActivity activity;
	
	public MapCardUpdater(MapCardActivity a) {
		activity = a;
	}
	
	@Override
	public final void run() {
		// The same width and height are used both to build the image URL and as the loader's
		// target size.
		activity.imageLoader.load(activity, ImageUtils.buildUrl(activity, MapCardActivity.getCard(activity).imageUrl, MapCardActivity.getImageWidth(activity), MapCardActivity.getImageHeight(activity)), MapCardActivity.getIconView(activity), activity.defaultImage, MapCardActivity.getImageWidth(activity), MapCardActivity.getImageHeight(activity), null, 0);
		MapCardActivity.getTitleView(activity).setText(MapCardActivity.getCard(activity).name);
		MapCardActivity.getDistanceView(activity).setText(MapCardActivity.getCard(activity).distance);
		MapCardActivity.getAddressView(activity).setText(MapCardActivity.getCard(activity).address);
		MapCardActivity.getPhoneView(activity).setText(MapCardActivity.getCard(activity).phone);
		// DialClickListener reads the card again when clicked, so it uses whichever card is
		// current at that moment.
		MapCardActivity.getInfoLayout(activity).setOnClickListener(new DialClickListener(this));
		activity.setTitleText(MapCardActivity.getCard(activity).name, null);
	}
}
