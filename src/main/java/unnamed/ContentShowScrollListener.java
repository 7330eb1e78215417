/*
 * Makes a floating button draggable up and down and, on a plain tap, steps back through
 * ContentShowView's history or closes the activity. It uses the same gesture fields as the other
 * touch listeners on the view. DOWN resets webviewtool_y, canscroll and change. MOVE sets change
 * after a shift of more than 5px. UP uses change to tell a tap from a drag. The menu view is moved
 * in step with the dragged view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.view.ContentShowView;

public final class ContentShowScrollListener implements View.OnTouchListener
{
  private ContentShowView contentView;
  public ContentShowScrollListener(ContentShowView contentView) 
  {
    this.contentView = contentView;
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
        if(!this.contentView.change)//没有拖移滚动，则为点击事件
        {
          // Going back needs more than one entry in historyback; with one or zero entries the tap
          // finishes the activity instead.
          if(this.contentView.historyback.size()>1)
          {
            this.contentView.back();
          }
          else
          {
            this.contentView.context.finish();
          }
        }
        this.contentView.canscroll = false;
        break;
      case MotionEvent.ACTION_MOVE:
        //移动
        int y = (int) event.getRawY();
        int dy = y-this.contentView.webviewtool_y;
        int left = 0,top = 0,right = 0,bottom = 0,l = 0,r = 0;
        //设置视图的位置
        left = v.getLeft();
        l = this.contentView.menu.getLeft();
        top = v.getTop()+dy;
        right = v.getRight();
        r = this.contentView.menu.getRight();
        bottom = v.getBottom()+dy;
        if(this.contentView.canscroll)
        //如果可以滚动
        {
          if(Math.abs(top-v.getTop())>5||Math.abs(bottom-v.getBottom())>5)
          //变化超过了5px
          {
            if(top<0)
            {
              top = 0;
              bottom = top+v.getHeight();
            }
            // The bottom edge is capped at screenHeight and top is recomputed from the view
            // height; e.g. height 80, screenHeight 1000 and a proposed bottom of 1010 give top 920
            // and bottom 1000.
            if(bottom>this.contentView.screenHeight)
            {
              bottom = this.contentView.screenHeight;
              top = bottom-v.getHeight();
            }
            v.layout(left, top, right, bottom);
            // menu keeps its own horizontal bounds but takes the dragged view's top and bottom.
            this.contentView.menu.layout(l, top, r, bottom);
            this.contentView.webviewtool_y = (int) event.getRawY();
            this.contentView.change = true;
          }
        }
        break;
    }
    // false lets the view's default handling see the event as well.
    return false;
  }

}
