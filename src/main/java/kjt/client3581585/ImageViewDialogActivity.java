/*
 * Shows a single image, identified by the SourceID intent extra, at four fifths of the screen in
 * each direction, with a placeholder background while it loads. A touch that no view consumes
 * closes the activity; the close button is wired to OpenViewerListener.
 */
package kjt.client3581585;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nd.analytics.NdAnalytics;

import unnamed.ImageUtils;
import unnamed.OpenViewerListener;
import unnamed.DensityUtil;
import unnamed.ImageDisplayer;

/**
 * 列表以外的图像显示
 */
public class ImageViewDialogActivity extends Activity {
	private ImageDisplayer imageLoader;
	private Bitmap background;
	private int width;
	private int height;
	private String sourceId;
	private ImageView imageView;
	private ImageButton closeButton;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		//设置退出函数
		MyApplication.instance.addActivity(this);
		if (getString(R.string.Open_Admob_Or_Baidu).equals("2")) {
			ImageUtils.init(this);
		}

        // 设置视图
        setContentView(R.layout.image_view_dialog);
		
		imageLoader = new ImageDisplayer(this);
        // The list background drawable, converted and processed by DensityUtil, is passed to
        // displayImage as the placeholder.
        background = DensityUtil.processBitmap(DensityUtil.drawableToBitmap(getResources().getDrawable(R.drawable.list_image_background)));
        
        // 得到参数值
        sourceId = getIntent().getStringExtra("SourceID");
       
        // 得到关闭按钮和图片视图对象
        imageView = (ImageView) findViewById(R.id.ImageView);
        closeButton = (ImageButton) findViewById(R.id.close_btn);
        
        // 得到图片的大小
        width = getWindowManager().getDefaultDisplay().getWidth() * 4/5;
        height = getWindowManager().getDefaultDisplay().getHeight() * 4/5;
		
		// 图片加载
		imageLoader.displayImage(this, ImageUtils.buildUrl(this, sourceId, width, height), imageView, background, width, height, null, 0);
		closeButton.setOnClickListener(new OpenViewerListener(this));
    }
	
	//添加统计的恢复函数
	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.Open_Admob_Or_Baidu).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.Open_Admob_Or_Baidu).equals("2")) {
			ImageUtils.onResume(this);
		}
	}
	
	//添加统计的暂停函数
	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.Open_Admob_Or_Baidu).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if(getString(R.string.Open_Admob_Or_Baidu).equals("2")) {
				ImageUtils.onPause(this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent sees only touches no view consumed, and the first such event,
		// usually the press, closes the activity.
		this.finish();
		return super.onTouchEvent(event);
	}

	public static String getSourceId(ImageViewDialogActivity instance) {
		return instance.sourceId;
	}
	
}
