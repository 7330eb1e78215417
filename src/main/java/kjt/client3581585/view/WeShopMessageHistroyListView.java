/*
 * Shows one conversation, with an input bar to send messages and a panel that previews a message's
 * image. The constructor stores the action param as the query and wires the send button, preview
 * panel and scroll listener. It then puts finish and result listeners on the activity and starts
 * MessageHistoryLoader on a new thread. The loader and helper classes read and write the paging
 * state (page, pageCount, loading, and the compare and last times) through the static accessors.
 * Once a page is stored with setHistoryResult, onHistoryLoaded adds its images and posts
 * MessageHistoryRefresh to the UI thread.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActionItem;
import unnamed.DialogDismissListener;
import unnamed.MessageHistoryAdapter;
import unnamed.MessageHistoryClickListener;
import unnamed.MessageHistoryFinishListener;
import unnamed.MessageHistoryList;
import unnamed.MessageHistoryLoader;
import unnamed.MessageHistoryRefresh;
import unnamed.MessageHistoryResultListener;
import unnamed.MessageHistoryScrollListener;
import unnamed.MessageSendClick;

/**
 * A conversation with a user or seller (type 240, "&toUID=<uid>"): 10 messages a page, older pages
 * above; the input bar sends a message, and a message's image shows in the preview panel.
 */
public class WeShopMessageHistroyListView extends LinearLayout {
	private BaseActivity activity;
	/**
	 * Its query string starts empty and is replaced by the item's action param in the constructor,
	 * before the loader thread starts.
	 */
	private Params params = new Params();
	private InputBar inputBar = new InputBar();
	private ListView listView;
	public MessageHistoryAdapter adapter;
	/**
	 * Both lists are created once and never reassigned here, so references taken through
	 * getMessages and getImages stay current.
	 */
	private ArrayList messages = new ArrayList();
	private ArrayList images = new ArrayList();
	private MessageHistoryList historyResult;
	/**
	 * Page numbers are 1-based. nextPage adds one without checking pageCount, so any bound check
	 * rests with the caller.
	 */
	private int page = 1;
	private int pageCount = 1;
	private boolean loading;
	private String compareTime;
	private String lastTime;
	/**
	 * One shared instance of the full timestamp pattern. SimpleDateFormat keeps state while it
	 * parses, so the loader thread and the UI thread must not use it at the same time.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Created during construction, so it posts to the constructing thread's looper.
	 * onHistoryLoaded relies on it to get from the loading thread to the UI.
	 */
	private Handler uiHandler = new Handler();
	private MessageHistoryLoader loader;
	private View previewPanel;
	private ImageView previewImage;
	private ImageView previewArrow;
	private TextView previewTitle;
	private TextView previewDetail;
	private View previewClose;

	/** The query of the conversation: the other user. */
	public static final class Params {
		public String queryString = "";
	}

	/** The text box of the message being typed. */
	public static final class InputBar {
		/**
		 * Set only by the view's constructor; getMessage and setMessage throw a
		 * NullPointerException if they are called before that.
		 */
		EditText editText;

		public String getMessage() {
			return editText.getText().toString();
		}

		public void setMessage(String message) {
			editText.setText(message);
		}
	}

	public static BaseActivity getActivity(WeShopMessageHistroyListView view) {
		return view.activity;
	}

	public static Params getParams(WeShopMessageHistroyListView view) {
		return view.params;
	}

	public static InputBar getInputBar(WeShopMessageHistroyListView view) {
		return view.inputBar;
	}

	public static ListView getListView(WeShopMessageHistroyListView view) {
		return view.listView;
	}

	public static ArrayList getMessages(WeShopMessageHistroyListView view) {
		return view.messages;
	}

	public static ArrayList getImages(WeShopMessageHistroyListView view) {
		return view.images;
	}

	public static MessageHistoryList getHistoryResult(WeShopMessageHistroyListView view) {
		return view.historyResult;
	}

	public static MessageHistoryList setHistoryResult(WeShopMessageHistroyListView view, MessageHistoryList result) {
		view.historyResult = result;
		return result;
	}

	public static int getPage(WeShopMessageHistroyListView view) {
		return view.page;
	}

	public static int setPage(WeShopMessageHistroyListView view, int page) {
		view.page = page;
		return page;
	}

	public static void nextPage(WeShopMessageHistroyListView view) {
		view.page++;
	}

	public static int getPageCount(WeShopMessageHistroyListView view) {
		return view.pageCount;
	}

	public static int setPageCount(WeShopMessageHistroyListView view, int pageCount) {
		view.pageCount = pageCount;
		return pageCount;
	}

	public static boolean isLoading(WeShopMessageHistroyListView view) {
		return view.loading;
	}

	public static boolean setLoading(WeShopMessageHistroyListView view, boolean loading) {
		view.loading = loading;
		return loading;
	}

	public static String getCompareTime(WeShopMessageHistroyListView view) {
		return view.compareTime;
	}

	public static String setCompareTime(WeShopMessageHistroyListView view, String time) {
		view.compareTime = time;
		return time;
	}

	public static String getLastTime(WeShopMessageHistroyListView view) {
		return view.lastTime;
	}

	public static String setLastTime(WeShopMessageHistroyListView view, String time) {
		view.lastTime = time;
		return time;
	}

	public static SimpleDateFormat getDateFormat(WeShopMessageHistroyListView view) {
		return view.dateFormat;
	}

	public static Handler getUiHandler(WeShopMessageHistroyListView view) {
		return view.uiHandler;
	}

	public static MessageHistoryLoader getLoader(WeShopMessageHistroyListView view) {
		return view.loader;
	}

	public static View getPreviewPanel(WeShopMessageHistroyListView view) {
		return view.previewPanel;
	}

	public static ImageView getPreviewImage(WeShopMessageHistroyListView view) {
		return view.previewImage;
	}

	public static ImageView getPreviewArrow(WeShopMessageHistroyListView view) {
		return view.previewArrow;
	}

	public static TextView getPreviewTitle(WeShopMessageHistroyListView view) {
		return view.previewTitle;
	}

	public static TextView getPreviewDetail(WeShopMessageHistroyListView view) {
		return view.previewDetail;
	}

	public static View getPreviewClose(WeShopMessageHistroyListView view) {
		return view.previewClose;
	}

	/** A page has come (on the loading thread): its images are kept and it is shown. */
	public static void onHistoryLoaded(WeShopMessageHistroyListView view) {
		// historyResult must already be set. Its images are appended, so the list grows with each
		// page and keeps the images of earlier pages.
		view.images.addAll(view.historyResult.images);
		// The screen is updated by MessageHistoryRefresh on the UI thread, not here on the loading
		// thread.
		view.uiHandler.post(new MessageHistoryRefresh(view));
	}

	public static void showError(WeShopMessageHistroyListView view, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new DialogDismissListener(view)).show();
	}

	public WeShopMessageHistroyListView(BaseActivity activity, ActionItem item) {
		super(activity);
		this.activity = activity;
		// Set before the loader thread starts below, so the first load already has the query.
		params.queryString = item.actionParam;
		LayoutInflater.from(activity).inflate(R.layout.weshop_message_history, this);
		listView = (ListView) findViewById(R.id.message_history_list);
		inputBar.editText = (EditText) findViewById(R.id.message_input);
		findViewById(R.id.message_send).setOnClickListener(new MessageSendClick(this));
		previewPanel = findViewById(R.id.message_preview_panel);
		previewPanel.setOnClickListener(new MessageHistoryClickListener(this));
		previewImage = (ImageView) findViewById(R.id.message_preview_image);
		previewArrow = (ImageView) findViewById(R.id.message_preview_arrow);
		previewTitle = (TextView) findViewById(R.id.message_preview_title);
		previewDetail = (TextView) findViewById(R.id.message_preview_detail);
		previewClose = findViewById(R.id.message_preview_close);
		listView.setOnScrollListener(new MessageHistoryScrollListener(this));
		// Both listeners replace whatever the activity held, so only the most recently built
		// screen gets the activity's finish and result events.
		activity.finishListener = new MessageHistoryFinishListener(this);
		activity.resultListener = new MessageHistoryResultListener(this);
		loader = new MessageHistoryLoader(this);
		// The first page loads off the UI thread. The constructor returns at once, and the list
		// stays empty until the refresh is posted.
		new Thread(loader).start();
	}
}
