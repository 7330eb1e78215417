/*
 * Shows a person's detail page in a WebView from an inflated layout. The constructor registers
 * refresh and reload callbacks on the activity and then calls startLoading. startLoading shows the
 * loading dialog and runs loadRunnable on a new thread unless the loading flag is set. showDetail
 * posts the content to the UI handler for display. showActionDialog handles a failed reply by
 * clearing the flag and dispatching the server's actions.
 */
package kjt.client3581585.view;

import android.os.Handler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActionItemGroup;
import unnamed.LoadingDialog;
import unnamed.PersonDetail;
import unnamed.PersonDetailLoadRunnable;
import unnamed.PersonDetailRefreshCallback;
import unnamed.PersonDetailReloadCallback;
import unnamed.PersonDetailShowRunnable;

/**
 * 人物详情：从服务器读取详情页的内容并显示
 */
public class PersonDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private PersonDetail detailData;
	private LoadingDialog progressDialog;
	/**
	 * Created during construction, so it runs posted work on the constructing thread.
	 */
	private Handler uiHandler = new Handler();
	/**
	 * Guards startLoading against a second load. It is set through setLoading and cleared by
	 * showActionDialog.
	 */
	private boolean loading = false;
	/**
	 * One runnable instance; each load starts a new thread on it.
	 */
	private Runnable loadRunnable = new PersonDetailLoadRunnable(this);
	private WebView webView;

	public PersonDetailPageView(BaseActivity activity, ActionItem actionItem) {
		super(activity);
		// Inflation must come first, because findViewById below only finds children of the
		// inflated layout.
		inflate(activity, R.layout.person_detail_page, this);
		this.activity = activity;
		this.actionItem = actionItem;
		webView = (WebView) findViewById(R.id.person_detail_web);
		progressDialog = LoadingDialog.create(activity);
		activity.addListener(new PersonDetailRefreshCallback(this));
		activity.addListener(new PersonDetailReloadCallback(this));
		// Called last, so all fields are assigned before the load thread starts.
		startLoading(this, activity);
	}

	/** Shows the progress and loads on a new thread, unless a load runs. */
	public static void startLoading(PersonDetailPageView view, BaseActivity activity) {
		if (!view.loading) {
			view.progressDialog.show();
			new Thread(view.loadRunnable).start();
		}
	}

	/** Shows the page content; callable from the loading thread. */
	public static void showDetail(PersonDetailPageView view, BaseActivity activity, String content) {
		// The content is handed to the runnable together with the web view; it is not stored in
		// this view.
		view.uiHandler.post(new PersonDetailShowRunnable(view.webView, content));
	}

	/** A failed reply: the server's message with its actions. */
	public void showActionDialog(BaseActivity activity, ActionItemGroup result) {
		// Clearing the flag lets a later startLoading, such as one from the reload callback, run
		// again.
		loading = false;
		progressDialog.dismiss();
		ActionDispatcher.dispatch(activity, result.message, result);
	}

	public static BaseActivity getActivity(PersonDetailPageView view) {
		return view.activity;
	}

	public static BaseActivity b(PersonDetailPageView view) {
		return view.activity;
	}

	public static LoadingDialog f(PersonDetailPageView view) {
		return view.progressDialog;
	}

	public static Runnable g(PersonDetailPageView view) {
		return view.loadRunnable;
	}

	public static ActionItem getActionItem(PersonDetailPageView view) {
		return view.actionItem;
	}

	public static PersonDetail getDetailData(PersonDetailPageView view) {
		return view.detailData;
	}

	public static PersonDetail setDetailData(PersonDetailPageView view, PersonDetail detailData) {
		view.detailData = detailData;
		return detailData;
	}

	public static LoadingDialog getProgressDialog(PersonDetailPageView view) {
		return view.progressDialog;
	}

	public static Handler getUiHandler(PersonDetailPageView view) {
		return view.uiHandler;
	}

	public static boolean isLoading(PersonDetailPageView view) {
		return view.loading;
	}

	public static boolean setLoading(PersonDetailPageView view, boolean loading) {
		view.loading = loading;
		return loading;
	}
}
