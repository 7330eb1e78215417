/*
 * Fills the detail page from one post and installs two comment adapters with their tab listeners.
 * It then runs the listener for the page's saved tab once. It changes views, so it must run on the
 * UI thread.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeiboDetailPageView;

/**
 * Shows a post in the page's views, sets up its two comment lists (comments and likes, each
 * ending with its "load more" row), and loads the first page of the list shown.
 */
public final class ShowMicroBlogTask implements Runnable {
	private WeiboDetailPageView view;
	private MicroBlog microBlog;
	private BaseActivity activity;

	public ShowMicroBlogTask(WeiboDetailPageView view, MicroBlog microBlog, BaseActivity activity) {
		this.view = view;
		this.microBlog = microBlog;
		this.activity = activity;
	}

	@Override
	public final void run() {
		// A 48 dp square in pixels, for example 96 at density 2. It sizes both the avatar request
		// and the image shown.
		int size = DensityUtil.dip2px(activity, 48);
		// An empty avatar URL loads nothing, so the view keeps its current image.
		if (!microBlog.avatarUrl.equals("")) {
			activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, microBlog.avatarUrl, size, size), WeiboDetailPageView.getAvatarView(view), activity.defaultIcon, size, size, null, 0);
		}
		WeiboDetailPageView.getNameView(view).setText(microBlog.name);
		WeiboDetailPageView.getTimeView(view).setText(microBlog.time);
		// Link segments take priority; the HTML text is used only when the post has no segments.
		if (microBlog.segments.size() > 0) {
			WeiboDetailPageView.setLinkText(view, microBlog.segments, WeiboDetailPageView.getContentView(view));
		} else {
			WeiboDetailPageView.getContentView(view).setText(Html.fromHtml(microBlog.html));
		}
		if (!microBlog.imageUrl.equals("")) {
			// A square of half the screen width, for example 360 px on a 720 px screen.
			int width = activity.screenWidth / 2;
			activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, microBlog.imageUrl, width, width), WeiboDetailPageView.getImageView(view), activity.defaultImage, width, width, null, 0);
		} else {
			// This never makes the image view visible again, so a view hidden here stays hidden.
			WeiboDetailPageView.getImageView(view).setVisibility(View.GONE);
		}
		WeiboDetailPageView.getRetweetView(view).setText(microBlog.retweet);
		WeiboDetailPageView.getRetweetView(view).setVisibility(microBlog.retweet.equals("") ? View.GONE : View.VISIBLE);
		WeiboDetailPageView.getRetweetImageView(view).setVisibility(View.GONE);
		WeiboDetailPageView.getStatusView(view).setText(microBlog.status);
		WeiboDetailPageView.getCountView(view).setText(activity.getString(R.string.weibo_comments, microBlog.commentCount));
		WeiboDetailPageView.getLikeView(view).setText(activity.getString(R.string.weibo_likes, microBlog.likeCount));
		WeiboDetailPageView.setUserId(view, microBlog.id);
		// Each adapter receives its own list from list(), so adding rows to one list never touches
		// the other.
		WeiboDetailPageView.setOwnerCallback(view, new CommentAdapter(view, activity, list()));
		WeiboDetailPageView.setPeerCallback(view, new CommentAdapter(view, activity, list()));
		WeiboDetailPageView.getCountView(view).setOnClickListener(new CommentTabClickListener(view, (byte) 1));
		WeiboDetailPageView.getLikeView(view).setOnClickListener(new CommentTabClickListener(view, (byte) 2));
		// Runs the tab listener directly with the page's current state, so the tab shown gets its
		// first page; the view is passed as null.
		new CommentTabClickListener(view, WeiboDetailPageView.getState(view)).onClick(null);
	}

	/** A new list: only its "load more" row. */
	private ArrayList list() {
		// Each list starts with only the load-more row.
		ArrayList items = new ArrayList();
		items.add(new CommentHeaderItem(activity.getString(R.string.load_more)));
		return items;
	}
}
