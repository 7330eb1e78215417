/*
 * Shows an item's comments one page at a time in a PagingListView and holds the state that helper
 * classes read and write through the static accessors. The constructor inflates the layout and
 * wires one CommentListActions instance to the mode icon, the send button and the paging list. It
 * then starts a CommentMoreLoader on a new thread. That thread is not the UI thread, so
 * refreshList posts a CommentListUpdater to the view's handler, and the list changes run on the
 * thread that built the view. The page counter, loading flag, mode flags and reply ids are shared
 * by these helpers.
 */
package kjt.client3581585.view;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.component.PagingListView;

import unnamed.ActionItem;
import unnamed.CommentListAdapter;
import unnamed.CommentListActions;
import unnamed.CommentListResult;
import unnamed.CommentListUpdater;
import unnamed.CommentMoreLoader;
import unnamed.ImageCache;
import unnamed.LoadingDialog;

/**
 * The comments of an item (or, for type 222, the comments to approve), page by page, all or only
 * the reader's own, with a box to comment or to reply to a comment.
 */
public class WeShopCommentListView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem request;
	private String baseUrl;
	/**
	 * Created without a looper argument, so it is bound to the constructing thread, and every post
	 * through it runs there.
	 */
	private Handler handler = new Handler();
	private LoadingDialog loadingDialog;
	private PagingListView listView;
	/**
	 * Raw list that the helpers fill; page 1 replaces its contents and later pages extend it, as
	 * shouldClearList decides.
	 */
	private ArrayList comments = new ArrayList();
	private CommentListAdapter commentAdapter;
	private CommentListResult listResult;
	private EditText inputView;
	private ImageView loadingIcon;
	private String replyPrefix;
	/**
	 * Both reply ids stay 0 until the setters run; getAppId and getSource read them back for a
	 * post.
	 */
	private long replyId;
	private long replyParentId;
	/**
	 * Starts at 1, so the first load counts as a fresh list in shouldClearList.
	 */
	private int page = 1;
	private int totalPages;
	private int totalCount;
	private boolean loading;
	/**
	 * Starts true to match the comment_all image the constructor gives the mode icon.
	 */
	private boolean allComments = true;
	private boolean selfOnly;

	public WeShopCommentListView(BaseActivity activity, ActionItem request) {
		super(activity);
		this.activity = activity;
		this.request = request;
		this.baseUrl = request.url;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.weshop_comment_list, this);
		loadingDialog = LoadingDialog.create(activity);
		// One actions object serves the icon, the send button and the list's paging, so all three
		// act on the same view state.
		CommentListActions actions = new CommentListActions(this);
		loadingIcon = (ImageView) findViewById(R.id.comment_mode_icon);
		loadingIcon.setImageResource(R.drawable.comment_all);
		loadingIcon.setOnClickListener(actions);
		// Built in code rather than inflated, then added into the comment_list_frame container.
		listView = new PagingListView(activity, actions);
		((FrameLayout) findViewById(R.id.comment_list_frame)).addView(listView);
		inputView = (EditText) findViewById(R.id.comment_input);
		findViewById(R.id.comment_send).setOnClickListener(actions);
		// Every field the loader reads through the accessors is assigned before this line, so the
		// first page loads against a fully built view.
		new Thread(new CommentMoreLoader(this)).start();
	}

	/** Shows the loaded page: page 1 anew, a later page added below. */
	public static void refreshList(WeShopCommentListView view) {
		// Only the posted updater touches the list, which keeps adapter changes off the loader
		// thread.
		view.handler.post(new CommentListUpdater(view));
	}

	/**
	 * The view argument is not used; only the context and message matter.
	 */
	public static void showToast(WeShopCommentListView view, Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static BaseActivity getActivity(WeShopCommentListView view) {
		return view.activity;
	}

	public static ActionItem getRequest(WeShopCommentListView view) {
		return view.request;
	}

	/** The list's own parameters, before "&self=1" picks the reader's comments. */
	public static String getBaseUrl(WeShopCommentListView view) {
		return view.baseUrl;
	}

	public static Handler getHandler(WeShopCommentListView view) {
		return view.handler;
	}

	public static LoadingDialog getLoadingDialog(WeShopCommentListView view) {
		return view.loadingDialog;
	}

	public static PagingListView getListView(WeShopCommentListView view) {
		return view.listView;
	}

	public static ArrayList getComments(WeShopCommentListView view) {
		return view.comments;
	}

	public static CommentListAdapter getCommentAdapter(WeShopCommentListView view) {
		return view.commentAdapter;
	}

	public static CommentListAdapter setCommentAdapter(WeShopCommentListView view, CommentListAdapter commentAdapter) {
		// Each setter returns the value it stored, so a call can stand in an expression like an
		// assignment.
		view.commentAdapter = commentAdapter;
		return commentAdapter;
	}

	public static CommentListResult getListResult(WeShopCommentListView view) {
		return view.listResult;
	}

	public static CommentListResult setListResult(WeShopCommentListView view, CommentListResult listResult) {
		view.listResult = listResult;
		return listResult;
	}

	public static ImageCache getImageCache(WeShopCommentListView view) {
		return view.activity.imageCache;
	}

	public static EditText getInputView(WeShopCommentListView view) {
		return view.inputView;
	}

	public static InputMethodManager getInputMethodManager(WeShopCommentListView view) {
		// Looked up from the activity on every call; nothing is cached.
		return (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/** The icon that shows, and switches, whether all comments or the reader's own are listed. */
	public static ImageView getLoadingIcon(WeShopCommentListView view) {
		return view.loadingIcon;
	}

	public static String getReplyPrefix(WeShopCommentListView view) {
		return view.replyPrefix;
	}

	public static String setReplyPrefix(WeShopCommentListView view, String replyPrefix) {
		view.replyPrefix = replyPrefix;
		return replyPrefix;
	}

	public static long setReplyId(WeShopCommentListView view, long replyId) {
		view.replyId = replyId;
		return replyId;
	}

	public static long setReplyParentId(WeShopCommentListView view, long replyParentId) {
		view.replyParentId = replyParentId;
		return replyParentId;
	}

	/** The comment replied to, which a post sends third. */
	public static long getAppId(WeShopCommentListView view) {
		return view.replyId;
	}

	/** The thread of the comment replied to, which a post sends fourth. */
	public static long getSource(WeShopCommentListView view) {
		return view.replyParentId;
	}

	public static int getPage(WeShopCommentListView view) {
		return view.page;
	}

	public static int setPage(WeShopCommentListView view, int page) {
		view.page = page;
		return page;
	}

	public static int getTotalPages(WeShopCommentListView view) {
		return view.totalPages;
	}

	public static int setTotalPages(WeShopCommentListView view, int totalPages) {
		view.totalPages = totalPages;
		return totalPages;
	}

	public static int setTotalCount(WeShopCommentListView view, int totalCount) {
		view.totalCount = totalCount;
		return totalCount;
	}

	public static boolean isLoading(WeShopCommentListView view) {
		return view.loading;
	}

	public static boolean setLoading(WeShopCommentListView view, boolean loading) {
		view.loading = loading;
		return loading;
	}

	public static boolean isAllComments(WeShopCommentListView view) {
		return view.allComments;
	}

	public static boolean setAllComments(WeShopCommentListView view, boolean allComments) {
		view.allComments = allComments;
		return allComments;
	}

	public static boolean setSelfOnly(WeShopCommentListView view, boolean selfOnly) {
		view.selfOnly = selfOnly;
		return selfOnly;
	}

	/** Page 1 replaces the list; later pages add to it. */
	public static boolean shouldClearList(WeShopCommentListView view) {
		// Any page number of 1 or less clears the list: page 1 gives true and replaces the rows,
		// page 2 gives false and appends to them.
		return view.page <= 1;
	}
}
