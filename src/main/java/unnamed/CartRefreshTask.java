/*
 * Turns the stored cart result into the rows of the cart list. It reads the groups from
 * getCartResult, flattens them into a fresh item list kept on the view, resets the total and
 * installs a new CartAdapter over that list. A missing or successfully empty group list shows the
 * empty layout instead.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCartView;

public final class CartRefreshTask implements Runnable {
    private WeShopCartView cart;

    public CartRefreshTask(WeShopCartView weShopCartView) {
        this.cart = weShopCartView;
    }

    @Override
    public final void run() {
        // A null group list always leads to the empty layout. A zero-size list does so only when
        // the status is success.
        if (WeShopCartView.getCartResult(this.cart).groups == null || (WeShopCartView.getCartResult(this.cart).status.success && WeShopCartView.getCartResult(this.cart).groups.size() == 0)) {
            this.cart.findViewById(R.id.load_empty_layout).setVisibility(View.VISIBLE);
            this.cart.findViewById(R.id.load_layout).setVisibility(View.GONE);
            this.cart.findViewById(R.id.cart_list).setVisibility(View.GONE);
            this.cart.findViewById(R.id.total_layout).setVisibility(View.GONE);
            return;
        }
        ArrayList arrayList = WeShopCartView.getCartResult(this.cart).groups;
        // A new list replaces the old items on each run, so rows from an earlier load never carry
        // over.
        WeShopCartView.setItems(this.cart, new ArrayList());
        for (int i = 0; i < arrayList.size(); i++) {
            // Header row for the group, only shown when there is more than one group
            CartItem cartItem = new CartItem();
            cartItem.groupId = ((CartGroup) arrayList.get(i)).id;
            cartItem.name = ((CartGroup) arrayList.get(i)).name;
            cartItem.note = ((CartGroup) arrayList.get(i)).note;
            // For example, two groups holding 2 and 3 items give 2 headers plus 5 items, 7 rows in
            // all. A single group of 3 items gives just 3 rows.
            if (WeShopCartView.getCartResult(this.cart).groups.size() != 1) {
                WeShopCartView.getItems(this.cart).add(cartItem);
            }
            for (int j = 0; j < ((CartGroup) arrayList.get(i)).items.size(); j++) {
                WeShopCartView.getItems(this.cart).add((CartItem) ((CartGroup) arrayList.get(i)).items.get(j));
            }
        }
        // The total restarts at "0.00" on every rebuild. The adapter is kept through the static
        // setAdapter and then read back for the list view.
        WeShopCartView.getTotalView(this.cart).setText("0.00");
        WeShopCartView.setAdapter(new CartAdapter(this.cart, WeShopCartView.getContext(this.cart), WeShopCartView.getItems(this.cart)));
        WeShopCartView.getListView(this.cart).setAdapter(WeShopCartView.getAdapter());
    }
}
