/*
 * Watches touches on the page to show the floating controls and to decide whether the hosting
 * activity's sliding layout may take horizontal swipes. DOWN records the start X in webView.downX,
 * and MOVE compares it with the current X stored in moveX.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewSwipeListener implements View.OnTouchListener
{
  private ActionItem state;
  private InnerWebView webView;

  public InnerWebViewSwipeListener(InnerWebView webView, ActionItem state) 
  {
    this.webView = webView;
    this.state = state;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    // Outside toolbar mode 1, any touch hides the toolbar and shows the floating menu and back
    // buttons.
    if(state.toolbarMode!=1)
    {
      this.webView.toolbar.setVisibility(View.GONE);
      this.webView.menu.setVisibility(View.VISIBLE);
      this.webView.goback.setVisibility(View.VISIBLE);
    }
    switch(event.getAction())
    {
      case MotionEvent.ACTION_DOWN://按下
        this.webView.downX = event.getX();
        break;
      case MotionEvent.ACTION_UP://手指离开
        // On release the view requests focus if it does not already have it.
        if(!v.hasFocus())
        {
          v.requestFocus();
        }
        if(!v.hasFocus())
        {
          v.requestFocus();
        }
        break;
      case MotionEvent.ACTION_MOVE://移动
        this.webView.moveX = event.getX();
        // downX - moveX < 0 means the finger moved right. The sliding layout takes touches only when the
        // page is scrolled fully left.
        if(v.getScrollX()==0&&(this.webView.downX-this.webView.moveX)<0)
        {
          this.webView.context.contentLayout.setTouchable(true);
        }
        else
        {
          this.webView.context.contentLayout.setTouchable(false);
        }
        break;
    }
    // Not consuming the event keeps the WebView's own scrolling and clicks working.
    return false;
  }

}
