/*
 * Makes the InnerWebView's floating menu button draggable vertically and turns a plain tap into a
 * back step. It shares webviewtool_y, canscroll and change with the other touch listeners on the
 * InnerWebView. DOWN starts a gesture. MOVE shifts the button, moves the menu with it and sets
 * change. UP goes back in the WebView, or finishes the activity, only when change is still false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewTouchListener implements View.OnTouchListener
{
  private InnerWebView webView;
  public InnerWebViewTouchListener(InnerWebView webView) 
  {
    this.webView = webView;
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
          // A tap goes back one page if the WebView has back history; otherwise it closes the
          // hosting activity.
          if(this.webView.webView.canGoBack())
          {
            this.webView.webView.goBack();
            // The forward icon is set active when either historyforward holds more than one entry
            // or the WebView can go forward after the back step.
            if(this.webView.historyforward.size()>1||this.webView.webView.canGoForward())
            {
              webView.forward.setImageResource(R.drawable.selectable_background_topwiget_action_go_active);
            }
            else
            {
              webView.forward.setImageResource(R.drawable.selectable_background_topwiget_action_go);
            }
          }
          else 
          {
            this.webView.context.finish();
          }
        }
        this.webView.canscroll = false;
        break;
      case MotionEvent.ACTION_MOVE:
        //移动
        int y = (int) event.getRawY();
        // dy is relative to the last applied position; e.g. a stored Y of 500 and a finger at 507
        // give dy 7, and the button moves 7px down.
        int dy = y-this.webView.webviewtool_y;
        int left = 0,top = 0,right = 0,bottom = 0,l = 0,r = 0;
        //设置视图的位置
        left = v.getLeft();
        l = this.webView.menu.getLeft();
        top = v.getTop()+dy;
        right = v.getRight();
        r = this.webView.menu.getRight();
        bottom = v.getBottom()+dy;
        if(this.webView.canscroll)
        //如果可以滚动
        {
          // Shifts of 5px or less are ignored, so a slightly shaky tap does not set change and
          // still counts as a tap.
          if(Math.abs(top-v.getTop())>5||Math.abs(bottom-v.getBottom())>5)
          //变化超过了5px
          {
            if(top<0)
            {
              top = 0;
              bottom = top+v.getHeight();
            }
            // Keeps the bottom edge on screen; e.g. height 80, screenHeight 1000 and a proposed
            // bottom of 1004 give 920..1000.
            if(bottom>this.webView.screenHeight)
            {
              bottom = this.webView.screenHeight;
              top = bottom-v.getHeight();
            }
            v.layout(left, top, right, bottom);
            this.webView.menu.layout(l, top, r, bottom);
            // Resetting the reference Y here makes the next dy relative to this position.
            this.webView.webviewtool_y = (int) event.getRawY();
            this.webView.change = true;
          }
        }
        break;
    }
    return false;
  }

}
