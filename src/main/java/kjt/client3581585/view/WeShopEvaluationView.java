/*
 * Lets the user write an evaluation and attach photos, then sends both in one request. The
 * constructor groups the device's images by album bucket and shows the first album as a cover. It
 * then wires the submit button and registers the view as the activity's resultCallback, so picks
 * return to onActivityResult. Each pick replaces the shown photos, clears uploadedResults and
 * starts one ImageUploadTask per photo. submit builds the request from the uploadedResults it
 * finds at that moment, sends it on a new thread, and posts the outcome back through the handler.
 */
package kjt.client3581585.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActionItemGroup;
import unnamed.ActivityResultCallback;
import unnamed.AlbumCover;
import unnamed.ApiUrls;
import unnamed.EvaluationCoverItem;
import unnamed.EvaluationImageAdapter;
import unnamed.HttpClient;
import unnamed.ImageUtils;
import unnamed.ImageUploadTask;
import unnamed.UploadImage;
import unnamed.UploadResult;

/**
 * Evaluates bought goods (type 200013, the action's url naming them): words, and up to 9 photos
 * picked from the album that the cover opens (200007), each uploaded as soon as it is picked.
 */
public class WeShopEvaluationView extends LinearLayout implements ActivityResultCallback {
	private BaseActivity activity;
	private Handler handler = new Handler();
	private EvaluationImageAdapter imageAdapter;
	/**
	 * Read by submit to build the pics parameter and cleared on every new pick; other classes
	 * reach it through accessUploadedResults.
	 */
	private ArrayList uploadedResults = new ArrayList();
	/**
	 * One AlbumCover per image bucket, in order of each bucket's newest image.
	 */
	private ArrayList covers = new ArrayList();

	public WeShopEvaluationView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_evaluation, this);
		imageAdapter = new EvaluationImageAdapter(this, activity);
		((GridView) findViewById(R.id.evaluation_pics)).setAdapter(imageAdapter);
		// Sorted newest first, so each bucket's first row gives its cover path, and covers.get(0)
		// is the bucket holding the most recent image.
		Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_TAKEN + " DESC");
		// A null cursor skips the loop, leaving no covers.
		while (cursor != null && cursor.moveToNext()) {
			AlbumCover cover = null;
			// Linear search by bucket id. A new id adds a cover, and every row adds one to that
			// cover's count: three rows from one bucket give one cover with count 3.
			for (int i = 0; i < covers.size(); i++) {
				if (((AlbumCover) covers.get(i)).id.equals(cursor.getString(0))) {
					cover = (AlbumCover) covers.get(i);
				}
			}
			if (cover == null) {
				cover = new AlbumCover();
				cover.id = cursor.getString(0);
				cover.name = cursor.getString(1);
				cover.coverPath = cursor.getString(2);
				covers.add(cover);
			}
			cover.count++;
		}
		if (cursor != null) {
			cursor.close();
		}
		View coverView = findViewById(R.id.evaluation_cover);
		// With no images at all, the cover is hidden, so the album cannot be opened from here.
		if (covers.size() > 0) {
			AlbumCover first = (AlbumCover) covers.get(0);
			((ImageView) findViewById(R.id.evaluation_cover_image)).setImageBitmap(ImageUtils.thumbnail(first.coverPath));
			((TextView) findViewById(R.id.evaluation_cover_name)).setText(first.name + " (" + first.count + ")");
			new EvaluationCoverItem(this, coverView);
		} else {
			coverView.setVisibility(View.GONE);
		}
		findViewById(R.id.evaluation_submit).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				submit();
			}
		});
		// Registered last, once the adapter exists, since onActivityResult writes into it.
		activity.resultCallback = this;
	}

	/** The photos picked in the album replace those before, and are uploaded. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Ignores any other request code, a cancelled pick, or a result without the SelectedPics
		// extra.
		if (requestCode != 60234 || resultCode != Activity.RESULT_OK || data == null || !data.hasExtra("SelectedPics")) {
			return;
		}
		ArrayList pics = data.getParcelableArrayListExtra("SelectedPics");
		// A new pick replaces the old photos and their upload results rather than adding to them.
		imageAdapter.entries.clear();
		uploadedResults.clear();
		for (int i = 0; i < pics.size(); i++) {
			imageAdapter.entries.add(new UploadImage(1, pics.get(i).toString()));
		}
		imageAdapter.notifyDataSetChanged();
		// Started after the adapter is notified, so every entry exists when its task, given its
		// index, runs.
		for (int i = 0; i < pics.size(); i++) {
			new ImageUploadTask(this, i).execute();
		}
	}

	/** Sends the words and the uploaded photos; done, the order list reloads (60235). */
	private void submit() {
		StringBuilder pics = new StringBuilder();
		// Joins picture ids with commas, for example ids 5 and 8 give "5,8"; with none uploaded
		// the parameter is empty.
		for (int i = 0; i < uploadedResults.size(); i++) {
			pics.append(i == 0 ? "" : ",").append(((UploadResult) uploadedResults.get(i)).picId);
		}
		// Only the typed content is URL-encoded; the joined ids go in as they are, and the common
		// parameters come last.
		final String url = activity.currentAction.url + "&content=" + URLEncoder.encode(((EditText) findViewById(R.id.evaluation_content)).getText().toString())
				+ "&pics=" + pics + ApiUrls.getCommonParams(activity);
		new Thread(new Runnable() {
			public void run() {
				ActionItemGroup status;
				try {
					// Any failure to request or parse ends the thread after printing the stack
					// trace; the user sees nothing in that case.
					status = new ActionItemGroup(new JSONObject(HttpClient.request(activity, url, 0, false, false)).getJSONObject("StatusInfo"));
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				final ActionItemGroup result = status;
				// Dialogs and finish must run on the UI thread, so the result goes through the
				// handler.
				handler.post(new Runnable() {
					public void run() {
						if (result.success) {
							// The result code is set before finish so the caller receives it.
							activity.setResult(60235);
							activity.finish();
						} else {
							new AlertDialog.Builder(activity).setMessage(result.message).setPositiveButton(R.string.ok, null).show();
						}
					}
				});
			}
		}).start();
	}

	public static BaseActivity getActivity(WeShopEvaluationView view) {
		return view.activity;
	}

	public static BaseActivity accessActivity(WeShopEvaluationView view) {
		return view.activity;
	}

	public static Handler accessHandler(WeShopEvaluationView view) {
		return view.handler;
	}

	public static EvaluationImageAdapter accessImageAdapter(WeShopEvaluationView view) {
		return view.imageAdapter;
	}

	public static ArrayList accessUploadedResults(WeShopEvaluationView view) {
		return view.uploadedResults;
	}

	public static ArrayList getCovers(WeShopEvaluationView view) {
		return view.covers;
	}

	/** The photos picked, as the album takes them back. */
	public static ArrayList getSelectedPics(WeShopEvaluationView view) {
		// Rebuilds Uris from each entry's source string, in the adapter's order.
		ArrayList pics = new ArrayList();
		for (int i = 0; i < view.imageAdapter.entries.size(); i++) {
			pics.add(Uri.parse(view.imageAdapter.getEntry(i).source));
		}
		return pics;
	}

	/** The file of a picked photo. */
	public static String resolveImagePath(WeShopEvaluationView view, String source) {
		// Takes only the path part of the source Uri.
		return Uri.parse(source).getPath();
	}
}
