/*
 * Shows the card of a place. onCreate prepares the image loader, a placeholder bitmap and an 80 dp
 * image size, reads the ShopInfo from "MapCard", and then sets a MapCardView as the content. The
 * card's child views are stored through the static setters. loadCard posts a MapCardUpdater to the
 * handler, so the card is filled on a later turn of that handler's thread rather than inside the
 * caller.
 */
package kjt.client3581585;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ImageDisplayer;
import unnamed.MapCardUpdater;
import unnamed.MapCardView;
import unnamed.ShopInfo;

/**
 * The card of a place on a map ("MapCard" extra): image, name, distance, address and phone; a tap
 * on the card dials the phone.
 */
public class MapCardActivity extends Activity {
	public ImageDisplayer imageLoader;
	public Bitmap defaultImage;
	private Handler handler = new Handler();
	private ShopInfo card;
	private int imageSize;
	private ImageView iconView;
	private TextView titleView;
	private TextView distanceView;
	private TextView addressView;
	private TextView phoneView;
	private RelativeLayout infoLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageLoader = new ImageDisplayer(this);
		defaultImage = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
		// 80 dp converted to pixels, so a density of 2.0 gives 160; it serves as both the width
		// and the height.
		imageSize = (int) (80 * getResources().getDisplayMetrics().density);
		// Read before the view is built, so getCard already returns it while MapCardView is being
		// constructed.
		card = (ShopInfo) getIntent().getSerializableExtra("MapCard");
		setContentView(new MapCardView(this, this));
	}

	public void setTitleText(String title, String subtitle) {
		setTitle(title);
	}

	/** Shows the card once the views are in place. */
	public static void loadCard(MapCardActivity a) {
		// Posting rather than running at once defers the update until the current work on the
		// handler's thread is done.
		a.handler.post(new MapCardUpdater(a));
	}

	public static ShopInfo getCard(MapCardActivity a) {
		return a.card;
	}

	public static int getImageWidth(MapCardActivity a) {
		return a.imageSize;
	}

	/**
	 * Returns the same size as getImageWidth, so the card image is square.
	 */
	public static int getImageHeight(MapCardActivity a) {
		return a.imageSize;
	}

	public static ImageView getIconView(MapCardActivity a) {
		return a.iconView;
	}

	public static ImageView setIconView(MapCardActivity a, ImageView view) {
		// Each setter returns the view it stored, so a caller can assign it and keep using it in
		// one expression.
		a.iconView = view;
		return view;
	}

	public static TextView getTitleView(MapCardActivity a) {
		return a.titleView;
	}

	public static TextView setTitleView(MapCardActivity a, TextView view) {
		a.titleView = view;
		return view;
	}

	public static TextView getDistanceView(MapCardActivity a) {
		return a.distanceView;
	}

	public static TextView setDistanceView(MapCardActivity a, TextView view) {
		a.distanceView = view;
		return view;
	}

	public static TextView getAddressView(MapCardActivity a) {
		return a.addressView;
	}

	public static TextView setAddressView(MapCardActivity a, TextView view) {
		a.addressView = view;
		return view;
	}

	public static TextView getPhoneView(MapCardActivity a) {
		return a.phoneView;
	}

	public static TextView setPhoneView(MapCardActivity a, TextView view) {
		a.phoneView = view;
		return view;
	}

	public static RelativeLayout getInfoLayout(MapCardActivity a) {
		return a.infoLayout;
	}

	public static RelativeLayout setInfoLayout(MapCardActivity a, RelativeLayout view) {
		a.infoLayout = view;
		return view;
	}
}
