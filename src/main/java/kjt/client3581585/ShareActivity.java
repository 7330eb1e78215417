/*
 * Lists four share targets, each a ShareItem with an icon, a label and a code from 1 to 4, and
 * hands taps to ShareItemClickListener. The data to share is read from the intent in onCreate. The
 * listener and its helpers reach that data, the progress dialog, the result Section and the
 * sharing flag through the static accessors. showMessage puts up a message whose OK button goes to
 * ShareCancelListener.
 */
package kjt.client3581585;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.LoadingDialog;
import unnamed.Section;
import unnamed.ShareAdapter;
import unnamed.ShareCancelListener;
import unnamed.ShareItem;
import unnamed.ShareItemClickListener;

/**
 * Shares content or an item ("ActionItem" with its "Title", "ImageURL", "Description"): lists
 * the share targets; a tap asks the server to share it and opens the result.
 */
public class ShareActivity extends Activity {
	private ActionItem actionItem;
	private String shareTitle;
	private String shareImageUrl;
	private String shareDescription;
	private ArrayList items = new ArrayList();
	private LoadingDialog progressDialog;
	private Section section;
	/**
	 * Starts false and changes only through setSharing.
	 */
	private boolean sharing = false;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_activity);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		shareTitle = getIntent().getStringExtra("Title");
		// ImageURL and Description become empty when the extras are absent, so readers always get
		// a string. Title has no such fallback and can be null.
		shareImageUrl = getIntent().hasExtra("ImageURL") ? getIntent().getStringExtra("ImageURL") : "";
		shareDescription = getIntent().hasExtra("Description") ? getIntent().getStringExtra("Description") : "";
		((TextView) findViewById(R.id.share_title)).setText(shareTitle);
		// Integer.valueOf boxes the drawable id for ShareItem. The last number is the target's
		// code, which tells the targets apart.
		items.add(new ShareItem(this, Integer.valueOf(R.drawable.share_wechat), getString(R.string.share_wechat), 1));
		items.add(new ShareItem(this, Integer.valueOf(R.drawable.share_timeline), getString(R.string.share_timeline), 2));
		items.add(new ShareItem(this, Integer.valueOf(R.drawable.share_sina), getString(R.string.share_sina), 3));
		items.add(new ShareItem(this, Integer.valueOf(R.drawable.share_tencent), getString(R.string.share_tencent), 4));
		ListView list = (ListView) findViewById(R.id.share_list);
		list.setAdapter(new ShareAdapter(this, this, items));
		list.setOnItemClickListener(new ShareItemClickListener(this));
	}

	public static ArrayList getItems(ShareActivity instance) {
		return instance.items;
	}

	public static ActionItem getActionItem(ShareActivity instance) {
		return instance.actionItem;
	}

	public static String getShareTitle(ShareActivity instance) {
		return instance.shareTitle;
	}

	public static String getShareImageUrl(ShareActivity instance) {
		return instance.shareImageUrl;
	}

	public static String getShareDescription(ShareActivity instance) {
		return instance.shareDescription;
	}

	public static LoadingDialog getProgressDialog(ShareActivity instance) {
		return instance.progressDialog;
	}

	public static LoadingDialog setProgressDialog(ShareActivity instance, LoadingDialog progressDialog) {
		instance.progressDialog = progressDialog;
		return progressDialog;
	}

	/**
	 * Returns the Section that setSection stored.
	 */
	public static Section getShareResult(ShareActivity instance) {
		return instance.section;
	}

	public static Section setSection(ShareActivity instance, Section section) {
		instance.section = section;
		return section;
	}

	public static boolean isSharing(ShareActivity instance) {
		return instance.sharing;
	}

	public static boolean setSharing(ShareActivity instance, boolean sharing) {
		instance.sharing = sharing;
		return sharing;
	}

	public static Handler getHandler(ShareActivity instance) {
		return instance.handler;
	}

	/** Shows message in a dialog over the share targets. */
	public static void showMessage(ShareActivity instance, ShareActivity context, String message) {
		// Both parameters are ShareActivity instances: context owns the dialog, and instance is
		// the one the OK listener is bound to.
		new AlertDialog.Builder(context).setTitle(R.string.init_data_title).setMessage(message)
				.setPositiveButton(R.string.ok, new ShareCancelListener(instance)).show();
	}
}
