/*
 * Lets the user drag a floating back button up and down and, on a plain tap, swap the floating
 * buttons for the full toolbar. The gesture fields webviewtool_y, canscroll and change live on the
 * ContentShowView, so events must come as DOWN, then MOVE, then UP. DOWN records the start Y and
 * clears change. MOVE sets change once the view has actually been moved. UP reads change to tell a
 * tap from a drag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.view.ContentShowView;

public final class ContentShowBackTouchListener implements View.OnTouchListener
{
  private ActionItem state;
  private ContentShowView contentView;

  public ContentShowBackTouchListener(ContentShowView contentView, ActionItem state) 
  {
    this.contentView = contentView;
    this.state = state;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    switch(event.getAction())
    {
      case MotionEvent.ACTION_DOWN:
        //按下
        this.contentView.webviewtool_y = (int) event.getRawY();
        this.contentView.canscroll = true;
        this.contentView.change = false;
        break;
      case MotionEvent.ACTION_UP:
        //手指离开
        if(!this.contentView.change)//没有拖移滚动
        {
          // In toolbar mode 1 a tap leaves the buttons as they are; in any other mode the floating
          // buttons are hidden and the toolbar is shown.
          if(this.state.toolbarMode!=1)
          {
            this.contentView.goback.setVisibility(View.GONE);
            this.contentView.menu.setVisibility(View.GONE);
            this.contentView.toolbar.setVisibility(View.VISIBLE);
          }
        }
        this.contentView.canscroll = false;
        break;
      case MotionEvent.ACTION_MOVE:
        //移动
        int y = (int) event.getRawY();
        // dy is measured from the last applied position, because webviewtool_y is reset after each
        // move; e.g. a last Y of 400 and a finger at 412 give dy 12, so the view is shifted down
        // 12px.
        int dy = y-this.contentView.webviewtool_y;
        int left = 0,right = 0,l = 0,t = 0,r = 0,b = 0;
        //设置视图的位置
        l = this.contentView.goback.getLeft();
        left = v.getLeft();
        t = v.getTop()+dy;
        r = this.contentView.goback.getRight();
        right = v.getRight();
        b = v.getBottom()+dy;
        if(this.contentView.canscroll)
        //如果可以滚动
        {
          if(Math.abs(t-v.getTop())>5||Math.abs(b-v.getBottom())>5)
          //变化超过了5px
          {
            // Clamps the view to 0..screenHeight while keeping its height; e.g. with height 80 and
            // screenHeight 1000, a proposed bottom of 1030 becomes 1000 and top becomes 920.
            if(t<0)
            {
              t = 0;
              b = t+v.getHeight();
            }
            if(b>this.contentView.screenHeight)
            {
              b = this.contentView.screenHeight;
              t = b-v.getHeight();
            }
            v.layout(left, t, right, b);
            // goback is given the same vertical span as v but keeps its own left and right, so the
            // two stay level.
            this.contentView.goback.layout(l, t, r, b);
            this.contentView.webviewtool_y = (int) event.getRawY();
            this.contentView.change = true;
          }
        }
        break;
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }

}
