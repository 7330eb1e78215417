/*
 * Shows one microblog post and its comment list inside a LinearLayout, and builds the link text
 * and action dialogs used on it. open() creates the view, stores the item and runs loadTask on a
 * new thread behind a progress dialog. showDetail() then stores the fetched HTML and posts
 * WeiboBindTask to the handler. bind() looks up the child views, posts ShowMicroBlogTask and
 * registers refresh and reload callbacks on the activity. Helper tasks and listeners reach the
 * private state, such as the loading flag, the page counters and the comment adapters, through the
 * static accessors.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActionItem;
import unnamed.ActionItemGroup;
import unnamed.CommentAdapter;
import unnamed.ContentItem;
import unnamed.CommentPageLoadTask;
import unnamed.HtmlLoadTask;
import unnamed.LinkDialogClickListener;
import unnamed.LinkSpan;
import unnamed.LoadingDialog;
import unnamed.MicroBlogComments;
import unnamed.WeiboBindTask;
import unnamed.MicroBlog;
import unnamed.RefreshCallbackImpl;
import unnamed.ReloadCallbackImpl;
import unnamed.ShowMicroBlogTask;
import unnamed.TextSegment;
import unnamed.WeiboDetail;

public class WeiboDetailPageView extends LinearLayout {
    private BaseActivity activity;
    private RelativeLayout firstLayout;
    private RelativeLayout secondLayout;
    private RelativeLayout extraLayout;
    private ImageView avatarView, authenticateView, imageView, retweetImageView;
    private TextView nameView, timeView, contentView, retweetView, statusView, countView, likeView, shareView, moreView;
    private RelativeLayout contentLayout;
    private ListView commentList;
    private ActionItem ownerItem, actionItem;
    private CommentAdapter ownerCallback, peerCallback;
    private LoadingDialog progressDialog;
    private ContentItem contentItem;
    /**
     * showDetail writes through detail.content.blog.microBlog, so that chain must be non-null by
     * then, whether it comes from this default or from setDetail.
     */
    private WeiboDetail detail = new WeiboDetail();
    private int ownerStyle = 2,
            peerStyle = 2;
    /**
     * startLoading checks this flag so it does not start a second load thread, and only setLoading
     * changes it.
     */
    private boolean loading = false;
    private ScrollView scrollView;
    /**
     * Built with the no-argument constructor, so every task posted through it runs on the thread
     * that constructed the view, not on the loading thread.
     */
    private Handler handler = new Handler();
    private byte state = 1;
    /**
     * Each task keeps a reference to this view. startLoading runs loadTask on a new thread, and
     * refreshTask is handed out only through getRefreshTask.
     */
    private Runnable loadTask = new HtmlLoadTask(this);
    private Runnable refreshTask = new CommentPageLoadTask(this);

    /**
     * Static accessors like this one give the task and listener classes access to the private
     * fields, and each setter returns the value it stores.
     */
    public static TextView getShareView(WeiboDetailPageView view) {
        return view.shareView;
    }

    public static TextView getMoreView(WeiboDetailPageView view) {
        return view.moreView;
    }

    public static RelativeLayout getFirstLayout(WeiboDetailPageView view) {
        return view.firstLayout;
    }

    public static RelativeLayout getSecondLayout(WeiboDetailPageView view) {
        return view.secondLayout;
    }

    public static RelativeLayout getExtraLayout(WeiboDetailPageView view) {
        return view.extraLayout;
    }

    public static Runnable getRefreshTask(WeiboDetailPageView view) {
        return view.refreshTask;
    }

    public static byte setState(WeiboDetailPageView view, byte state) {
        view.state = state;
        return state;
    }

    public static int setOwnerStyle(WeiboDetailPageView view, int ownerStyle) {
        view.ownerStyle = ownerStyle;
        return ownerStyle;
    }

    public static CommentAdapter setOwnerCallback(WeiboDetailPageView view, CommentAdapter ownerCallback) {
        view.ownerCallback = ownerCallback;
        return ownerCallback;
    }

    public static ContentItem getContentItem(WeiboDetailPageView view) {
        return view.contentItem;
    }

    public static ContentItem setContentItem(WeiboDetailPageView view, ContentItem contentItem) {
        view.contentItem = contentItem;
        return contentItem;
    }

    public static WeiboDetail setDetail(WeiboDetailPageView view, WeiboDetail detail) {
        view.detail = detail;
        return detail;
    }

    public static ActionItem setActionItem(WeiboDetailPageView view, ActionItem actionItem) {
        view.actionItem = actionItem;
        return actionItem;
    }

    /**
     * Goes through postShow, so ShowMicroBlogTask runs on the handler's thread even when the
     * caller is the loading thread.
     */
    public static void showMicroBlog(WeiboDetailPageView view, BaseActivity activity, MicroBlog microBlog) {
        view.postShow(activity, microBlog);
    }

    // 未在加载时显示进度框并开始加载
    public static boolean startLoading(WeiboDetailPageView view, Context context) {
        // Only reads the flag: it never sets loading and returns false whatever happens, so the
        // guard holds only once setLoading(view, true) has been called.
        if (!view.loading) {
            // progressDialog is null until open or bind creates it, so this must not run before
            // one of them.
            view.progressDialog.show();
            new Thread(view.loadTask).start();
        }
        return false;
    }

    public static boolean setLoading(WeiboDetailPageView view, boolean loading) {
        view.loading = loading;
        return loading;
    }

    public static int setPeerStyle(WeiboDetailPageView view, int peerStyle) {
        view.peerStyle = peerStyle;
        return peerStyle;
    }

    public static CommentAdapter setPeerCallback(WeiboDetailPageView view, CommentAdapter peerCallback) {
        view.peerCallback = peerCallback;
        return peerCallback;
    }

    public static BaseActivity getActivity(WeiboDetailPageView view) {
        return view.activity;
    }

    public static boolean isLoading(WeiboDetailPageView view) {
        return view.loading;
    }

    public static ActionItem getOwnerItem(WeiboDetailPageView view) {
        return view.ownerItem;
    }

    public static Handler getViewHandler(WeiboDetailPageView view) {
        return view.handler;
    }

    public static LoadingDialog getProgressDialog(WeiboDetailPageView view) {
        return view.progressDialog;
    }

    public static Runnable getLoadTask(WeiboDetailPageView view) {
        return view.loadTask;
    }

    public static byte getState(WeiboDetailPageView view) {
        return view.state;
    }

    public static ActionItem getActionItem(WeiboDetailPageView view) {
        return view.actionItem;
    }

    public static int getOwnerStyle(WeiboDetailPageView view) {
        return view.ownerStyle;
    }

    public static int getPeerStyle(WeiboDetailPageView view) {
        return view.peerStyle;
    }

    public static WeiboDetail getDetail(WeiboDetailPageView view) {
        return view.detail;
    }

    public static CommentAdapter getPeerCallback(WeiboDetailPageView view) {
        return view.peerCallback;
    }

    public static ListView getCommentList(WeiboDetailPageView view) {
        return view.commentList;
    }

    public static CommentAdapter getOwnerCallback(WeiboDetailPageView view) {
        return view.ownerCallback;
    }

    public static ImageView getAvatarView(WeiboDetailPageView view) {
        return view.avatarView;
    }

    public static TextView getNameView(WeiboDetailPageView view) {
        return view.nameView;
    }

    public static TextView getTimeView(WeiboDetailPageView view) {
        return view.timeView;
    }

    public static ImageView getImageView(WeiboDetailPageView view) {
        return view.imageView;
    }

    public static RelativeLayout getContentLayout(WeiboDetailPageView view) {
        return view.contentLayout;
    }

    public static TextView getContentView(WeiboDetailPageView view) {
        return view.contentView;
    }

    public static TextView getRetweetView(WeiboDetailPageView view) {
        return view.retweetView;
    }

    public static ImageView getRetweetImageView(WeiboDetailPageView view) {
        return view.retweetImageView;
    }

    public static TextView getStatusView(WeiboDetailPageView view) {
        return view.statusView;
    }

    public static TextView getCountView(WeiboDetailPageView view) {
        return view.countView;
    }

    public static TextView getLikeView(WeiboDetailPageView view) {
        return view.likeView;
    }

    /**
     * Only inflates the layout into this view; every child-view field stays null until bind looks
     * it up.
     */
    public WeiboDetailPageView(Context context) {
        super(context);
        inflate(context, R.layout.layout_weibodetail_page, this);
    }

    /**
     * Posts instead of running, so ShowMicroBlogTask runs later on the handler's thread, after the
     * current call has returned.
     */
    private void postShow(BaseActivity bv, MicroBlog microBlog) {
        handler.post(new ShowMicroBlogTask(this, microBlog, bv));
    }

    /**
     * Must run before the child-view getters return anything. contentItem.blog.microBlog must be
     * non-null, while its link is optional; when the link is null, actionItem keeps its old value.
     */
    public final void bind(BaseActivity activity, ActionItem ownerItem, ContentItem contentItem) {
        this.activity = activity;
        this.ownerItem = ownerItem;
        this.contentItem = contentItem;
        if (this.contentItem.blog.microBlog.link != null)
            this.actionItem = this.contentItem.blog.microBlog.link.actionItem;
        avatarView = (ImageView) findViewById(R.id.show_iv);
        nameView = (TextView) findViewById(R.id.provider_uname_tv);
        firstLayout = (RelativeLayout) findViewById(R.id.header_layout);
        secondLayout = (RelativeLayout) findViewById(R.id.main_layout);
        extraLayout = (RelativeLayout) findViewById(R.id.incongruous_tv);
        // The extra layout stays visible only when the version string resource is exactly "0"; any
        // other value hides it.
        if ( ! activity.getString(R.string.version).equals("0"))
        	extraLayout.setVisibility(View.GONE);
        timeView = (TextView) findViewById(R.id.time_tv);
        imageView = (ImageView) findViewById(R.id.helpImage_iv);
        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        contentView = (TextView) findViewById(R.id.microblog_body_tv);
        retweetView = (TextView) findViewById(R.id.microblog_retweet_body_tv);
        retweetImageView = (ImageView) findViewById(R.id.microblog_retweet_iv);
        statusView = (TextView) findViewById(R.id.status_tv);
        countView = (TextView) findViewById(R.id.microblog_count);
        likeView = (TextView) findViewById(R.id.microblog_like_tv);
        shareView = (TextView) findViewById(R.id.microblog_share_tv);
        moreView = (TextView) findViewById(R.id.microblog_more_tv);
        commentList = (ListView) findViewById(R.id.comment_list);
        // One-pixel dividers; setListViewHeightBasedOnChildren adds this height once between each
        // pair of rows.
        commentList.setDividerHeight(1);
        scrollView = (ScrollView) findViewById(R.id.scroller);
        // Replaces any dialog that open created, so later startLoading calls show this one.
        progressDialog = LoadingDialog.create(this.activity);
        // Posted rather than run directly, so the post is shown only after bind has assigned every
        // field below.
        postShow(activity, this.contentItem.blog.microBlog);
        // Each call of bind registers new RefreshCallbackImpl and ReloadCallbackImpl objects that
        // hold this view.
        activity.addListener(new RefreshCallbackImpl(this));
        activity.addListener(new ReloadCallbackImpl(this));
        // Asks the scroll view to bring the avatar into view, so scrolling starts at the top of
        // the post.
        scrollView.requestChildFocus(avatarView, null);
    }
    
    /**
     * Gives the list a fixed height equal to the sum of its measured rows plus dividers, so it
     * lays out every row at once instead of scrolling itself. A null adapter leaves the height
     * untouched, and zero rows set it to 0.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Passing null as convertView makes the adapter build a fresh row for each position,
            // so no row is reused while measuring.
            View listItem = listAdapter.getView(i, null, listView);
            // Width is capped at the list's current width, which is 0 before the list has been
            // laid out. The height spec 0 is UNSPECIFIED, so each row reports its natural height.
            int widthSpec = MeasureSpec.makeMeasureSpec(listView.getWidth(), MeasureSpec.AT_MOST);
            listItem.measure(widthSpec, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows. Example: three rows of 40 px with 1 px
        // dividers give 120 + 1 × 2 = 122; no rows give 0, not -1 (match parent).
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        // listView.getDividerHeight()获取子项间分隔符的高度
        // params.height设置ListView完全显示需要的高度
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

	/**
	 * Shows a list dialog with the group's action titles, then the R.string.mission entry unless
	 * retryDisabled is set, then cancel last. LinkDialogClickListener receives the same items
	 * array so it can act on the chosen index.
	 */
	public final void showActionDialog(Context context, ActionItemGroup actionItemGroup){
	    // One slot is for cancel, plus one for the mission entry when retry is not disabled.
	    // Example: three actions with retry enabled give 5 items, with actions at 0 to 2, mission
	    // at 3 and cancel at 4; with retry disabled there are 4 items and cancel is at 3.
	    int itemNum = actionItemGroup.actions.size() + 1;
	    if (!actionItemGroup.retryDisabled) itemNum ++;
	    CharSequence [] items = new CharSequence [itemNum];
	    for (int i = 0; i < actionItemGroup.actions.size(); i ++)
	        items[i] = actionItemGroup.actions.get(i).title;
	    if ( ! actionItemGroup.retryDisabled ) items[items.length-2] = context.getString(R.string.mission);
	    items[items.length-1] = context.getString(R.string.cancel);
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    builder.setTitle(context.getString(R.string.action_dialog) + ":" + actionItemGroup.title);
	    builder.setIcon(R.drawable.ic_launcher);
	    builder.setItems(items, new LinkDialogClickListener(this, actionItemGroup, context, items));
	    // Any exception from showing the dialog is caught and dropped, so on failure no dialog
	    // appears and the caller is not told.
	    try {
            builder.create().show();
        }
        catch (Exception e) {}
	}

	/**
	 * Joins the segments' text into one string, then walks the segments again with running offsets
	 * so each span covers exactly its own segment. Example: segments of lengths 3, 8 and 5 get the
	 * ranges 0 to 3, 3 to 11 and 11 to 16. An empty list sets empty text.
	 */
	public static void setLinkText(WeiboDetailPageView detailPageView, ArrayList<TextSegment> texts, TextView textView) {
	    String str = "";
	    for (int i = 0; i < texts.size(); i++) {
	        TextSegment text = texts.get(i);
            str += text.text;
        }
	    SpannableString spannableString = new SpannableString(str);
	    int start = 0, len = 0;
	    for (int i = 0; i < texts.size(); i++) {
            TextSegment text = texts.get(i);
            len += text.text.length();
            // 1: 网址链接；2、3: 自定义点击链接
            switch (text.type) {
            case 1:
                // The segment's own text doubles as the URL the span opens.
                spannableString.setSpan(new URLSpan(text.text), start, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
            case 3:
                // LinkSpan gets this view and the segment's target, so the tap is handled in app
                // code rather than by opening a URL.
                spannableString.setSpan(new LinkSpan(detailPageView, text.target), start, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default: break;
            }
            start = len;
        }
	    textView.setText(spannableString);
	    // Without LinkMovementMethod the TextView would draw the spans but ignore taps on them.
	    textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	// The page's own loading; the item it shows, its comment pages.
	private ActionItem params;
	private MicroBlogComments result;
	private String userId = "";
	/**
	 * Both comment page counters start at 1 and change only through setFirstPage and
	 * setSecondPage.
	 */
	private int firstPage = 1, secondPage = 1;

	/** The page of the item: loads the post, then shows it and its comments. */
	public static WeiboDetailPageView open(BaseActivity activity, ActionItem item) {
		WeiboDetailPageView view = new WeiboDetailPageView(activity);
		view.activity = activity;
		view.params = item;
		// The dialog must exist before startLoading shows it; bind later replaces it with a new
		// one.
		view.progressDialog = LoadingDialog.create(activity);
		// Runs loadTask on a new thread unless loading is already set, and returns the view at
		// once, before the load finishes.
		startLoading(view, activity);
		return view;
	}

	/** Shows the loaded post, its HTML body where it has no text segments; callable from the loading thread. */
	public static void showDetail(WeiboDetailPageView view, BaseActivity activity, String html) {
		// Written on the calling thread before the post, so WeiboBindTask finds the HTML when it
		// runs.
		view.detail.content.blog.microBlog.html = html;
		view.handler.post(new WeiboBindTask(view, activity, view.detail.content));
	}

	public static ActionItem getParams(WeiboDetailPageView view) {
		return view.params;
	}

	public static MicroBlogComments getResult(WeiboDetailPageView view) {
		return view.result;
	}

	public static MicroBlogComments setResult(WeiboDetailPageView view, MicroBlogComments result) {
		view.result = result;
		return result;
	}

	/**
	 * Returns the same adapter as getOwnerCallback; getSecondAdapter likewise returns the same
	 * adapter as getPeerCallback.
	 */
	public static CommentAdapter getFirstAdapter(WeiboDetailPageView view) {
		return view.ownerCallback;
	}

	public static CommentAdapter getSecondAdapter(WeiboDetailPageView view) {
		return view.peerCallback;
	}

	public static ListView getListView(WeiboDetailPageView view) {
		return view.commentList;
	}

	public static String getUserId(WeiboDetailPageView view) {
		return view.userId;
	}

	public static String setUserId(WeiboDetailPageView view, String userId) {
		view.userId = userId;
		return userId;
	}

	public static int getFirstPage(WeiboDetailPageView view) {
		return view.firstPage;
	}

	public static int setFirstPage(WeiboDetailPageView view, int firstPage) {
		view.firstPage = firstPage;
		return firstPage;
	}

	public static int getSecondPage(WeiboDetailPageView view) {
		return view.secondPage;
	}

	public static int setSecondPage(WeiboDetailPageView view, int secondPage) {
		view.secondPage = secondPage;
		return secondPage;
	}
}
