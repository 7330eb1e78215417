/*
 * Steps a MyScrollViewTo's vertical offset by its step value and scrolls the inner view to it. It
 * re-posts itself every 5 ms while the offset is nonzero and auto scrolling is on.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import kjt.client3581585.component.MyScrollViewTo;

/**
 * 滚动 - 线程句柄
 */
public final class ScrollHandler extends Handler {
	
	public ScrollHandler(MyScrollViewTo scrollView2) {
		this.scrollView = scrollView2;
	}
	
	@Override
	public final void handleMessage(Message msg)   
	{   
		if (MyScrollViewTo.getOffset(scrollView) != 0 && MyScrollViewTo.isAutoScrolling(scrollView)) {
			MyScrollViewTo.addOffset(scrollView, MyScrollViewTo.getStep(scrollView));
			// 越过零点时归零
			if ((MyScrollViewTo.getStep(scrollView) < 0 && MyScrollViewTo.getOffset(scrollView) > 0) || (MyScrollViewTo.getStep(scrollView) > 0 && MyScrollViewTo.getOffset(scrollView) < 0)) {
				MyScrollViewTo.setOffset(scrollView, 0);
			}
			MyScrollViewTo.getScrollView(scrollView).scrollTo(0, MyScrollViewTo.getOffset(scrollView));
			sendEmptyMessageDelayed(0, 5);   
		}   
    }
	
	private MyScrollViewTo scrollView;
	
}
