/*
 * Drives pull-to-refresh on the user info screen from touch events, using the swipe offset kept on
 * the view. While moving with a negative offset, the content's top margin follows half the offset,
 * and the loading view appears past -100. On release past -100 it calls refreshUserInfo; otherwise
 * it hides the loading view. Release or outside touches start ProgressAnimTask to animate back. It
 * always returns false, so the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import kjt.client3581585.view.WeShopUserInfoView;

public final class UserInfoTouchListener implements View.OnTouchListener {
    private WeShopUserInfoView view;

    public UserInfoTouchListener(WeShopUserInfoView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int topMargin;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (WeShopUserInfoView.getSwipeState(this.view).offset < -100) {
                WeShopUserInfoView.refreshUserInfo(this.view);
            } else {
                WeShopUserInfoView.getLoadingView(this.view).setVisibility(View.GONE);
            }
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) WeShopUserInfoView.getContentView(this.view).getLayoutParams();
        if (WeShopUserInfoView.getSwipeState(this.view).offset >= 0 || event.getAction() != MotionEvent.ACTION_MOVE) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                // The first animation value is 150dp in pixels minus the size of the current top
                // margin.
                topMargin = DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 150.0f) - Math.abs(((LinearLayout.LayoutParams) WeShopUserInfoView.getContentView(this.view).getLayoutParams()).topMargin);
                new ProgressAnimTask(this.view).execute(new Integer[]{Integer.valueOf(topMargin), Integer.valueOf(-10)});
            }
            return false;
        }
        if (WeShopUserInfoView.getSwipeState(this.view).offset < -100) {
            WeShopUserInfoView.getLoadingView(this.view).setVisibility(View.VISIBLE);
        }
        // For example, if 150dp is 450 px, an offset of -200 gives -(450 + -100) = -350.
        topMargin = -(DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 150.0f) + (WeShopUserInfoView.getSwipeState(this.view).offset / 2));
        params.setMargins(0, topMargin, 0, 0);
        WeShopUserInfoView.getContentView(this.view).setLayoutParams(params);
        return false;
    }
}
