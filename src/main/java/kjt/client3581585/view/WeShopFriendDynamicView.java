/*
 * Lists friends' activity with a "more" footer, starting from the page handed to bind, which must
 * follow the constructor. onClick starts a background runnable either to reload page 1 or to fetch
 * the next page, or posts an UpdateRunnable when nothing is left to fetch. LoadState is the shared
 * guard: loading blocks taps while a load runs, and noMore tells the footer which text to show.
 * finishLoading clears the guard and resets the footer text.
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

import unnamed.FriendDynamicAdapter;
import unnamed.FriendDynamicList;
import unnamed.LoadMoreRunnable;
import unnamed.RefreshDynamicRunnable;
import unnamed.UpdateRunnable;

/**
 * The friends' activity (type 262): the first page comes with the screen; the refresh button loads
 * page 1 again, the "more" row the next page.
 */
public class WeShopFriendDynamicView extends LinearLayout implements View.OnClickListener {
	private BaseActivity activity;
	private ListView listView;
	private TextView moreView;
	private FriendDynamicAdapter adapter;
	private ArrayList dynamics = new ArrayList();
	/**
	 * Shared with the runnables through accessLoadState; its loading flag is the only thing that
	 * stops overlapping loads.
	 */
	private LoadState loadState = new LoadState();
	/**
	 * Pages are numbered from 1; bind overwrites both values with the server's paging.
	 */
	private int pageIndex = 1;
	private int pageCount = 1;
	private Handler handler = new Handler();

	/** Whether a load runs, and whether the last page has come. */
	public static final class LoadState {
		public boolean loading;
		public boolean noMore;
	}

	public static BaseActivity accessActivity(WeShopFriendDynamicView view) {
		return view.activity;
	}

	public static FriendDynamicAdapter accessAdapter(WeShopFriendDynamicView view) {
		return view.adapter;
	}

	public static ArrayList accessDynamics(WeShopFriendDynamicView view) {
		return view.dynamics;
	}

	public static Handler accessHandler(WeShopFriendDynamicView view) {
		return view.handler;
	}

	public static LoadState accessLoadState(WeShopFriendDynamicView view) {
		return view.loadState;
	}

	public static void addDynamics(WeShopFriendDynamicView view, ArrayList items) {
		// Appends without removing duplicates; a reload must clear the list itself first.
		view.dynamics.addAll(items);
	}

	public static int getPageIndex(WeShopFriendDynamicView view) {
		return view.pageIndex;
	}

	public static int setPageIndex(WeShopFriendDynamicView view, int pageIndex) {
		view.pageIndex = pageIndex;
		return pageIndex;
	}

	public static int getPageCount(WeShopFriendDynamicView view) {
		return view.pageCount;
	}

	public static int setPageCount(WeShopFriendDynamicView view, int pageCount) {
		view.pageCount = pageCount;
		return pageCount;
	}

	/** The load has ended: the "more" row says whether there is more. */
	public static void finishLoading(WeShopFriendDynamicView view) {
		// Also runs at the end of bind, and is the only place here that clears loading after a
		// click.
		view.loadState.loading = false;
		view.moreView.setText(view.loadState.noMore ? R.string.dynamic_no_more : R.string.dynamic_more);
	}

	public WeShopFriendDynamicView(Context context) {
		super(context);
	}

	public void bind(BaseActivity activity, FriendDynamicList list) {
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_friend_dynamic, this);
		listView = (ListView) findViewById(R.id.dynamic_list);
		// Inflated with no parent so that it can be added as the list's footer.
		moreView = (TextView) LayoutInflater.from(activity).inflate(R.layout.dynamic_more_item, null);
		listView.addFooterView(moreView);
		moreView.setOnClickListener(this);
		findViewById(R.id.dynamic_refresh).setOnClickListener(this);
		dynamics.addAll(list.items);
		pageIndex = list.paging.pageIndex;
		pageCount = list.paging.pageCount;
		// The last page is reached when the index meets the count: index 3 of 3 gives noMore true,
		// and index 1 of 3 gives false.
		loadState.noMore = pageIndex >= pageCount;
		adapter = new FriendDynamicAdapter(this, activity, dynamics);
		listView.setAdapter(adapter);
		finishLoading(this);
	}

	/** The refresh button loads page 1 again; the "more" row the next page, where there is one. */
	@Override
	public void onClick(View v) {
		// Taps during a running load are ignored.
		if (loadState.loading) {
			return;
		}
		loadState.loading = true;
		// The footer shows the loading text before any work starts.
		moreView.setText(R.string.dynamic_loading);
		if (v.getId() == R.id.dynamic_refresh) {
			new Thread(new RefreshDynamicRunnable(this)).start();
		} else if (loadState.noMore) {
			// With no more pages nothing is fetched; an UpdateRunnable is posted instead.
			handler.post(new UpdateRunnable(this));
		} else {
			// Incremented before the thread starts, so the runnable sees the next page: 2 becomes
			// 3.
			pageIndex++;
			new Thread(new LoadMoreRunnable(this)).start();
		}
	}
}
