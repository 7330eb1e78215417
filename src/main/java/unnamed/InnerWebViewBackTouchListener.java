/*
 * Drags the InnerWebView's floating back button vertically and turns a plain tap into a switch
 * from floating buttons to the toolbar. The gesture state (webviewtool_y, canscroll, change) is
 * stored on the InnerWebView, so it is shared with the other touch listeners there. DOWN starts a
 * gesture. MOVE marks it as a drag once the view shifts. UP acts only if no drag happened.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewBackTouchListener implements View.OnTouchListener
{
  private ActionItem state;
  private InnerWebView webView;

  public InnerWebViewBackTouchListener(InnerWebView webView, ActionItem state) 
  {
    this.webView = webView;
    this.state = state;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    switch(event.getAction())
    {
      case MotionEvent.ACTION_DOWN:
        //按下
        this.webView.webviewtool_y = (int) event.getRawY();
        this.webView.canscroll = true;
        this.webView.change = false;
        break;
      case MotionEvent.ACTION_UP:
        //手指离开
        if(!this.webView.change)//没有拖移滚动
        {
          // Toolbar mode 1 keeps the floating buttons visible; other modes replace them with the
          // toolbar on a tap.
          if(this.state.toolbarMode!=1)
          {
            this.webView.goback.setVisibility(View.GONE);
            this.webView.menu.setVisibility(View.GONE);
            this.webView.toolbar.setVisibility(View.VISIBLE);
          }
        }
        this.webView.canscroll = false;
        break;
      case MotionEvent.ACTION_MOVE:
        //移动
        int y = (int) event.getRawY();
        // Because webviewtool_y is updated after every applied move, dy is the step since the last
        // move; e.g. 300 then 294 gives dy -6, moving the button up 6px.
        int dy = y-this.webView.webviewtool_y;
        int left = 0,right = 0,l = 0,t = 0,r = 0,b = 0;
        //设置视图的位置
        l = this.webView.goback.getLeft();
        left = v.getLeft();
        t = v.getTop()+dy;
        r = this.webView.goback.getRight();
        right = v.getRight();
        b = v.getBottom()+dy;
        if(this.webView.canscroll)
        //如果可以滚动
        {
          if(Math.abs(t-v.getTop())>5||Math.abs(b-v.getBottom())>5)
          //变化超过了5px
          {
            // A top above 0 is pinned to 0 and bottom becomes the view height; e.g. top -15 with
            // height 80 becomes 0..80.
            if(t<0)
            {
              t = 0;
              b = t+v.getHeight();
            }
            if(b>this.webView.screenHeight)
            {
              b = this.webView.screenHeight;
              t = b-v.getHeight();
            }
            v.layout(left, t, right, b);
            // goback follows v vertically while keeping its own horizontal position.
            this.webView.goback.layout(l, t, r, b);
            this.webView.webviewtool_y = (int) event.getRawY();
            this.webView.change = true;
          }
        }
        break;
    }
    // The event is not consumed, so the view's normal click and press handling still happen.
    return false;
  }

}
