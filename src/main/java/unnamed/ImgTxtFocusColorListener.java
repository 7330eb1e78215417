/*
 * Recolours the TextView tagged "mText" inside a view as focus changes: MainColor while focused,
 * MainFontColor after focus is lost.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import kjt.client3581585.R;
import kjt.client3581585.component.ImgTxtButton;

public final class ImgTxtFocusColorListener implements View.OnFocusChangeListener {

    public ImgTxtFocusColorListener(ImgTxtButton button) {}

    /**
     * The view must contain a TextView tagged "mText". Otherwise findViewWithTag returns null and
     * the call throws.
     */
    public final void onFocusChange(View view, boolean on) {
        if (on)
            ((TextView) view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(R.color.MainColor));
        else {
            ((TextView) view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(R.color.MainFontColor));
        }
    }
}
