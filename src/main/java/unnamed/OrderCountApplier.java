/*
 * Runs on the UI thread after OrderCountLoadTask succeeds. It hides the loading view, then updates
 * five order badges from the response: pending payment, ship, receive, review and refund. Each
 * badge is decided on its own count, so a zero in one does not affect the others.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

final class OrderCountApplier implements Runnable {
    private OrderCountLoadTask owner;
    private OrderCountResponse orderCountResponse;

    OrderCountApplier(OrderCountLoadTask owner, OrderCountResponse orderCountResponse) {
        this.owner = owner;
        this.orderCountResponse = orderCountResponse;
    }

    @Override
    public final void run() {
        // Hiding the loading view comes first and does not depend on any count.
        WeShopUserInfoView.getLoadingView(this.owner.view).setVisibility(View.GONE);
        // For example, pendingPayment 3 shows "3", while 0 hides the badge.
        if (this.orderCountResponse.pendingPayment > 0) {
            WeShopUserInfoView.getPendingPaymentView(this.owner.view).setVisibility(View.VISIBLE);
            // Appending to an empty string turns the int count into text; a bare int passed to
            // setText would be read as a string resource id.
            WeShopUserInfoView.getPendingPaymentView(this.owner.view).setText(this.orderCountResponse.pendingPayment+"");
        } else {
            // Negative counts are hidden as well, since only values above zero are shown.
            WeShopUserInfoView.getPendingPaymentView(this.owner.view).setVisibility(View.GONE);
        }
        // Ship, receive, review and refund repeat the payment rule, each with its own view.
        if (this.orderCountResponse.pendingShip > 0) {
            WeShopUserInfoView.getPendingShipView(this.owner.view).setVisibility(View.VISIBLE);
            WeShopUserInfoView.getPendingShipView(this.owner.view).setText(this.orderCountResponse.pendingShip+"");
        } else {
            WeShopUserInfoView.getPendingShipView(this.owner.view).setVisibility(View.GONE);
        }
        if (this.orderCountResponse.pendingReceive > 0) {
            WeShopUserInfoView.getPendingReceiveView(this.owner.view).setVisibility(View.VISIBLE);
            WeShopUserInfoView.getPendingReceiveView(this.owner.view).setText(this.orderCountResponse.pendingReceive+"");
        } else {
            WeShopUserInfoView.getPendingReceiveView(this.owner.view).setVisibility(View.GONE);
        }
        if (this.orderCountResponse.pendingReview > 0) {
            WeShopUserInfoView.getPendingReviewView(this.owner.view).setVisibility(View.VISIBLE);
            WeShopUserInfoView.getPendingReviewView(this.owner.view).setText(this.orderCountResponse.pendingReview+"");
        } else {
            WeShopUserInfoView.getPendingReviewView(this.owner.view).setVisibility(View.GONE);
        }
        if (this.orderCountResponse.refund > 0) {
            WeShopUserInfoView.getRefundView(this.owner.view).setVisibility(View.VISIBLE);
            WeShopUserInfoView.getRefundView(this.owner.view).setText(this.orderCountResponse.refund+"");
        } else {
            WeShopUserInfoView.getRefundView(this.owner.view).setVisibility(View.GONE);
        }
    }
}
