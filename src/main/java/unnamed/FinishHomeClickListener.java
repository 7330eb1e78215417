/*
 * Home button listener of a finish view. It builds an Intent from the view's host activity to the
 * main activity and starts it with clear-top and single-top flags.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.main;
import kjt.client3581585.view.WeShopFinishView;

public final class FinishHomeClickListener implements View.OnClickListener {
    private WeShopFinishView view;

    public FinishHomeClickListener(WeShopFinishView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(WeShopFinishView.accessActivity(this.view), main.class);
        // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP returns to an existing main
        // instance, closing activities above it, rather than stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // addFlags keeps the clear-top flag set just above; a second setFlags would replace it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WeShopFinishView.accessActivity(this.view).startActivity(intent);
    }
}
