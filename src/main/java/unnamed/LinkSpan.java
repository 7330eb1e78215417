/*
 * Clickable text span that dispatches one ActionItem through the detail view's activity when
 * tapped.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeiboDetailPageView;

public final class LinkSpan extends ClickableSpan
{
  private WeiboDetailPageView view;
  private ActionItem request;

  public LinkSpan(WeiboDetailPageView view, ActionItem request)
  {
    this.view = view;
    this.request = request;
  }

  @Override
  public final void onClick(View v)
  {
    ActionDispatcher.dispatch(WeiboDetailPageView.getActivity(this.view), this.request, null);
  }

  @Override
  public final void updateDrawState(TextPaint paramTextPaint)
  {
    // The superclass call applies the default link look, and the next two lines override its
    // underline and color.
    super.updateDrawState(paramTextPaint);
    paramTextPaint.setUnderlineText(false);
    paramTextPaint.setARGB(255, 61, 174, 254);
  }
}
