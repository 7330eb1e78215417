/*
 * Touch listener that does nothing with its grid argument and always returns false, so every touch
 * event passes on to the view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.view.CListGridView;

public final class NoopTouchListener
  implements View.OnTouchListener
{
  public NoopTouchListener(CListGridView paramCListGridView)
  {
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return false;
  }
}
