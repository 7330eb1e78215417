/*
 * Gives press feedback on a view's "mText" TextView: MainColor on finger down and MainFontColor on
 * finger up. Other actions leave the colour as it is.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kjt.client3581585.R;
import kjt.client3581585.component.ImgTxtButton;

public final class ImgTxtTouchColorListener implements View.OnTouchListener {

    public ImgTxtTouchColorListener(ImgTxtButton button) {}

    /**
     * Returning false leaves the event unconsumed, so the view's own click and press handling
     * still run. Any action other than DOWN and UP, such as MOVE, changes nothing here.
     */
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((TextView) view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(R.color.MainColor));
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            ((TextView) view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(R.color.MainFontColor));
        }
        return false;
    }
}
