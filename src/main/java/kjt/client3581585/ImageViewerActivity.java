/*
 * Shows one image by loading the "SourceID" extra as a URL into a zoomable WebView. Below it is a
 * two-entry grid menu made from ActionItems that carry only a uiControl value. The touch, click
 * and web-client listeners all receive the activity and reach back through the public controller
 * and getImageUrl. The activity also registers itself with MyApplication.instance when it is
 * created.
 */
package kjt.client3581585;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CloseViewerListener;
import unnamed.ImageListAdapter;
import unnamed.ViewerControlClickListener;
import unnamed.ViewerController;
import unnamed.ViewerFocusTouchListener;
import unnamed.ViewerProgressChromeClient;
import unnamed.ViewerTouchListener;
import unnamed.ImageViewerWebClient;

/**
 * 图片查看：网页视图显示原图，菜单可回首页或保存图片
 */
public class ImageViewerActivity extends Activity {
	public ViewerController controller;
	private String imageUrl;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		setContentView(R.layout.image_viewer);
		imageUrl = getIntent().getStringExtra("SourceID");

		// 菜单：首页(100)、保存(105)
		ArrayList<ActionItem> items = new ArrayList<ActionItem>();
		// Each item gets only its uiControl value, and every other field keeps its default.
		for (int uiControl : new int[] { 100, 105 }) {
			ActionItem item = new ActionItem();
			item.uiControl = uiControl;
			items.add(item);
		}
		GridView menu = (GridView) findViewById(R.id.viewer_menu);
		menu.setAdapter(new ImageListAdapter(this, this, items));
		// The controller wraps the menu grid and is public so that the listeners can reach it.
		controller = new ViewerController(menu);

		webView = (WebView) findViewById(R.id.viewer_web);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setWebViewClient(new ImageViewerWebClient(this));
		webView.setWebChromeClient(new ViewerProgressChromeClient(this));
		webView.setOnTouchListener(new ViewerFocusTouchListener(this));
		menu.setOnTouchListener(new ViewerTouchListener(this));
		findViewById(R.id.viewer_menu_button).setOnClickListener(new ViewerControlClickListener(this));
		findViewById(R.id.viewer_close).setOnClickListener(new CloseViewerListener(this));
		// The URL is loaded last, so the web client, the chrome client and the touch listeners are
		// all in place before loading begins.
		webView.loadUrl(imageUrl);
	}

	/**
	 * A static accessor that lets the listeners read the image URL.
	 */
	public static String getImageUrl(ImageViewerActivity instance) {
		return instance.imageUrl;
	}
}
