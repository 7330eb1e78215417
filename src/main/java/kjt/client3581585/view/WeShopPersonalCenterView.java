/*
 * Shows a user's home page once bind is called with the loaded home data: the header, avatar,
 * counter, products two to a row, and a paged list. refresh and the "more" row both run
 * PersonalCenterFetchTask on a worker thread. onListLoaded then merges the returned page into
 * rows: page 1 replaces the rows and later pages append. pageIndex and pageCount are shared by
 * onClick, refresh and onListLoaded to decide whether pages remain. The view registers itself with
 * the activity, and onRefresh reloads only when a tapped action set needRefresh.
 */
package kjt.client3581585.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.component.RoundImageView;

import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.ImageUtils;
import unnamed.PersonalCenterActionTask;
import unnamed.PersonalCenterFetchTask;
import unnamed.PersonalCenterHideTask;
import unnamed.PersonalCenterHome;
import unnamed.PersonalCenterListAdapter;
import unnamed.PersonalCenterRefreshTask;
import unnamed.PersonalCenterRowAdapter;
import unnamed.PersonalCenterRowPair;
import unnamed.ProductItem;
import unnamed.RefreshListener;
import unnamed.UserInfoData;

/**
 * A user's home page (type 200009, "&hpUid=<uid>", else the user's own): the user with its counter
 * action, its products two a row, and its list, 20 a page. Back from a screen that a tap opened,
 * the list loads again.
 */
public class WeShopPersonalCenterView extends LinearLayout implements View.OnClickListener, RefreshListener {
	private BaseActivity activity;
	private UserInfoData.User userInfo;
	private ActionItem listAction;
	private TextView countView;
	private TextView statusView;
	private View progressView;
	private View moreView;
	private ListView listView;
	private PersonalCenterListAdapter listAdapter;
	/**
	 * Backing list of listAdapter; it is only changed in place, so the adapter keeps seeing the
	 * same list.
	 */
	private ArrayList rows = new ArrayList();
	/**
	 * 1-based page being loaded or last loaded, read through getPageIndex.
	 */
	private int pageIndex = 1;
	private int pageCount = 1;
	private int screenWidth;
	/**
	 * Set through setNeedRefresh and consumed once by onRefresh.
	 */
	private boolean needRefresh;
	/**
	 * Bound to the thread that builds the view, so onRefresh's post runs on the UI thread.
	 */
	private Handler handler = new Handler();

	public static BaseActivity getActivity(WeShopPersonalCenterView view) {
		return view.activity;
	}

	public static UserInfoData.User getUserInfo(WeShopPersonalCenterView view) {
		return view.userInfo;
	}

	public static ActionItem getListAction(WeShopPersonalCenterView view) {
		return view.listAction;
	}

	public static TextView getCountView(WeShopPersonalCenterView view) {
		return view.countView;
	}

	public static TextView getStatusView(WeShopPersonalCenterView view) {
		return view.statusView;
	}

	public static View getProgressView(WeShopPersonalCenterView view) {
		return view.progressView;
	}

	public static Handler getHandler(WeShopPersonalCenterView view) {
		return view.handler;
	}

	public static int getPageIndex(WeShopPersonalCenterView view) {
		return view.pageIndex;
	}

	public static int getScreenWidth(WeShopPersonalCenterView view) {
		return view.screenWidth;
	}

	public static boolean setNeedRefresh(WeShopPersonalCenterView view, boolean needRefresh) {
		view.needRefresh = needRefresh;
		return needRefresh;
	}

	/** Moves the page by one step of an animated scroll. */
	public static int applyScrollOffset(WeShopPersonalCenterView view, int offset) {
		// Scrolls the whole view's content by offset pixels vertically and returns the same offset
		// to the caller.
		view.scrollBy(0, offset);
		return offset;
	}

	/** Loads the list's first page again. */
	public static void refresh(WeShopPersonalCenterView view) {
		// Back to page 1, so onListLoaded replaces the rows instead of appending to them.
		view.pageIndex = 1;
		view.progressView.setVisibility(View.VISIBLE);
		new Thread(new PersonalCenterFetchTask(view)).start();
	}

	/** A page of the list has come: the first replaces the rows, the others add to them. */
	public static void onListLoaded(WeShopPersonalCenterView view, ArrayList items, int pageCount) {
		// Only page 1 clears the rows. For example, page 1 with 20 items then page 2 with 20 gives
		// 40 rows; a refresh then brings them back to 20.
		if (view.pageIndex == 1) {
			view.rows.clear();
		}
		view.rows.addAll(items);
		view.pageCount = pageCount;
		view.listAdapter.notifyDataSetChanged();
		// The "more" row stays while pages remain: page 2 of 3 shows it, and page 3 of 3 hides it.
		view.moreView.setVisibility(view.pageIndex < pageCount ? View.VISIBLE : View.GONE);
		// Run directly, not posted, like the adapter update above, so this method must be called
		// on the main thread.
		new PersonalCenterHideTask(view).run();
	}

	/**
	 * Builds only the empty base view; no field is usable until bind runs.
	 */
	public WeShopPersonalCenterView(Context context) {
		super(context);
	}

	public void bind(BaseActivity activity, ActionItem item, PersonalCenterHome home) {
		this.activity = activity;
		this.userInfo = home.userInfo;
		this.listAction = home.listAction;
		screenWidth = activity.screenWidth;
		LayoutInflater.from(activity).inflate(R.layout.weshop_personal_center, this);
		activity.setHeader(userInfo.name, null);
		// The avatar is 60dp square, converted to pixels once and used both for the image URL and
		// for the display size.
		int size = DensityUtil.dip2px(activity, 60.0F);
		activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, userInfo.avatarUrl, size, size), (RoundImageView) findViewById(R.id.pc_avatar), size, size, null, 0);
		((TextView) findViewById(R.id.pc_name)).setText(userInfo.name);
		((TextView) findViewById(R.id.pc_detail)).setText(userInfo.detail);
		countView = (TextView) findViewById(R.id.pc_count);
		countView.setText(activity.getString(R.string.personal_count_label) + " " + userInfo.count);
		statusView = (TextView) findViewById(R.id.pc_status);
		// done chooses the text, and onClick starts the counter action only while done is false.
		statusView.setText(userInfo.done ? R.string.personal_status_text : R.string.personal_action_text);
		statusView.setOnClickListener(this);
		progressView = findViewById(R.id.pc_progress);
		ArrayList pairs = new ArrayList();
		// Pairs the products: five products give the rows (0,1), (2,3) and (4, empty).
		for (int i = 0; i < home.products.size(); i += 2) {
			PersonalCenterRowPair pair = new PersonalCenterRowPair(this);
			pair.left = (ProductItem) home.products.get(i);
			pair.right = i + 1 < home.products.size() ? (ProductItem) home.products.get(i + 1) : null;
			pairs.add(pair);
		}
		((ListView) findViewById(R.id.pc_products)).setAdapter(new PersonalCenterRowAdapter(this, activity, pairs));
		listView = (ListView) findViewById(R.id.pc_list);
		// Inflated without a parent and added as a footer before setAdapter, because older
		// ListView versions accept footers only before an adapter is set.
		moreView = LayoutInflater.from(activity).inflate(R.layout.dynamic_more_item, null);
		((TextView) moreView).setText(R.string.dynamic_more);
		listView.addFooterView(moreView);
		moreView.setOnClickListener(this);
		listAdapter = new PersonalCenterListAdapter(this, activity, rows);
		listView.setAdapter(listAdapter);
		// Registers for onRefresh calls when the user comes back to this screen.
		activity.addListener(this);
		// The first page loads last, after the adapter and footer exist, since onListLoaded uses
		// both.
		refresh(this);
	}

	/** The status runs the counter action, once; the "more" row loads the list's next page. */
	@Override
	public void onClick(View v) {
		if (v == statusView) {
			if (!userInfo.done) {
				new Thread(new PersonalCenterActionTask(this)).start();
			}
		} else if (pageIndex < pageCount) {
			// pageIndex moves before the fetch, so the task asks for the next page and
			// onListLoaded appends it.
			pageIndex++;
			progressView.setVisibility(View.VISIBLE);
			new Thread(new PersonalCenterFetchTask(this)).start();
		}
	}

	/** Back on this screen after a tap that asked for it, the list loads again. */
	@Override
	public void onRefresh() {
		if (needRefresh) {
			// Cleared first, so one return to the screen triggers one reload.
			needRefresh = false;
			// Posted rather than run inline, so the reload starts after the current callback
			// returns.
			handler.post(new PersonalCenterRefreshTask(this));
		}
	}
}
