/*
 * Lets the user pick photos from one media-store album and from the camera, keeping the picks in
 * photoList. That list ends with a placeholder AlbumPhoto of type 0, which the shown code keeps
 * last, so the real picks are every entry before it; indexOf, add and done all skip that final
 * slot. The constructor seeds photoList from the intent and loads the album's paths into the grid
 * adapter with a selected flag each. It then registers itself as the activity's result callback so
 * camera shots can join. Toggling a cell adds or removes a path, and showCount refreshes the
 * counter and the picked-photos grid.
 */
package kjt.client3581585.view;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActivityResultCallback;
import unnamed.AlbumCover;
import unnamed.AlbumGridAdapter;
import unnamed.AlbumPhoto;
import unnamed.AlbumViewHolder;
import unnamed.WeShopAlbumAdapter;

/**
 * Picks up to 9 photos (type 200007): those of an album folder ("CoverInfo") or taken with the
 * camera, after those picked before ("SelectedPics"). "Done" hands them back as "SelectedPics".
 */
public class WeShopAlbumView extends LinearLayout implements ActivityResultCallback {
	private BaseActivity activity;
	private ArrayList photoList = new ArrayList();
	private AlbumGridAdapter albumAdapter;
	private WeShopAlbumAdapter photoAdapter;
	private TextView countText;
	private TextView limitTipView;
	/**
	 * Fades from 0.2 to full opacity over 600 ms (set in the constructor). It plays on the limit
	 * tip when add refuses a photo.
	 */
	private Animation tipAnimation = new AlphaAnimation(0.2f, 1f);
	/**
	 * Set through setCameraPath, and added as a pick when the camera returns OK.
	 */
	private String cameraPath;
	/**
	 * Mirrors photoAdapter.getCount after each showCount.
	 */
	private int photoCount;

	public WeShopAlbumView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_album, this);
		countText = (TextView) findViewById(R.id.album_count);
		limitTipView = (TextView) findViewById(R.id.album_limit_tip);
		tipAnimation.setDuration(600);
		ArrayList selected = activity.getIntent().getParcelableArrayListExtra("SelectedPics");
		// The null check sits in the loop condition, so an intent without the extra seeds no
		// picks.
		for (int i = 0; selected != null && i < selected.size(); i++) {
			photoList.add(new AlbumPhoto(1, ((Uri) selected.get(i)).getPath()));
		}
		// The placeholder goes in after the earlier picks, so it starts last.
		photoList.add(new AlbumPhoto(0, ""));
		albumAdapter = new AlbumGridAdapter(activity);
		// The intent must carry CoverInfo, because its id selects the album's bucket in the query.
		AlbumCover cover = (AlbumCover) activity.getIntent().getSerializableExtra("CoverInfo");
		// Asks only for the DATA column (the file path) of images in that bucket, ordered by
		// DATE_TAKEN with the newest first.
		Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media.DATA },
				MediaStore.Images.Media.BUCKET_ID + "=?", new String[] { cover.id }, MediaStore.Images.Media.DATE_TAKEN + " DESC");
		while (cursor != null && cursor.moveToNext()) {
			String path = cursor.getString(0);
			albumAdapter.photoIds.add(path);
			// Both adapter lists grow together, so index i of photoIds matches index i of
			// selectedStates. Photos already picked start out marked as selected.
			albumAdapter.selectedStates.add(Boolean.valueOf(indexOf(path) >= 0));
		}
		if (cursor != null) {
			cursor.close();
		}
		GridView grid = (GridView) findViewById(R.id.album_grid);
		grid.setAdapter(albumAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				toggle(position);
			}
		});
		photoAdapter = new WeShopAlbumAdapter(this);
		((GridView) findViewById(R.id.album_selected)).setAdapter(photoAdapter);
		new AlbumViewHolder(this, findViewById(R.id.album_camera));
		findViewById(R.id.album_done).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				done();
			}
		});
		activity.resultCallback = this;
		showCount();
	}

	private int indexOf(String path) {
		// Stops one short of the end to skip the placeholder. For example, with 3 picks plus the
		// placeholder (size 4), it checks indexes 0 to 2.
		for (int i = 0; i < photoList.size() - 1; i++) {
			if (((AlbumPhoto) photoList.get(i)).path.equals(path)) {
				return i;
			}
		}
		return -1;
	}

	/** Picks the album's photo at position, or puts it back; no more than 9. */
	private void toggle(int position) {
		String path = (String) albumAdapter.photoIds.get(position);
		if (((Boolean) albumAdapter.selectedStates.get(position)).booleanValue()) {
			albumAdapter.selectedStates.set(position, Boolean.FALSE);
			// A path that is flagged but not in photoList only loses its flag.
			if (indexOf(path) >= 0) {
				photoList.remove(indexOf(path));
			}
			showCount();
		} else if (!add(path)) {
			return;
		} else {
			albumAdapter.selectedStates.set(position, Boolean.TRUE);
		}
		albumAdapter.notifyDataSetChanged();
	}

	private boolean add(String path) {
		// A size of 10 means 9 picks plus the placeholder, so this blocks the tenth pick.
		if (photoList.size() >= 10) {
			limitTipView.startAnimation(tipAnimation);
			return false;
		}
		// Inserting at size-1 puts the pick just before the placeholder, which keeps the
		// placeholder last.
		photoList.add(photoList.size() - 1, new AlbumPhoto(1, path));
		showCount();
		return true;
	}

	private void showCount() {
		photoCount = photoAdapter.getCount();
		// The counter shows whatever photoAdapter.getCount reports, written as a count over 9.
		countText.setText(photoCount + "/9");
		photoAdapter.notifyDataSetChanged();
	}

	private void done() {
		ArrayList pics = new ArrayList();
		// Skips the placeholder and turns each picked path into a file Uri.
		for (int i = 0; i < photoList.size() - 1; i++) {
			pics.add(Uri.fromFile(new File(((AlbumPhoto) photoList.get(i)).path)));
		}
		Intent data = new Intent();
		data.putParcelableArrayListExtra("SelectedPics", pics);
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}

	/** A photo taken with the camera joins the picked ones. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the camera request (code 50001) with an OK result adds cameraPath. The 9-photo
		// limit in add still applies, so an extra shot only plays the tip.
		if (requestCode == 50001 && resultCode == Activity.RESULT_OK) {
			// A camera shot has no album cell, so no selected flag changes.
			add(cameraPath);
		}
	}

	public static BaseActivity getActivity(WeShopAlbumView view) {
		return view.activity;
	}

	public static ArrayList getPhotoList(WeShopAlbumView view) {
		return view.photoList;
	}

	public static AlbumGridAdapter getAlbumSelection(WeShopAlbumView view) {
		return view.albumAdapter;
	}

	public static AlbumGridAdapter getAlbumAdapter(WeShopAlbumView view) {
		return view.albumAdapter;
	}

	public static WeShopAlbumAdapter getPhotoAdapter(WeShopAlbumView view) {
		return view.photoAdapter;
	}

	public static TextView getCountText(WeShopAlbumView view) {
		return view.countText;
	}

	public static TextView getLimitTipView(WeShopAlbumView view) {
		return view.limitTipView;
	}

	public static Animation getTipAnimation(WeShopAlbumView view) {
		return view.tipAnimation;
	}

	public static String getCameraPath(WeShopAlbumView view) {
		return view.cameraPath;
	}

	public static String setCameraPath(WeShopAlbumView view, String cameraPath) {
		view.cameraPath = cameraPath;
		return cameraPath;
	}

	public static int setPhotoCount(WeShopAlbumView view, int photoCount) {
		view.photoCount = photoCount;
		return photoCount;
	}
}
