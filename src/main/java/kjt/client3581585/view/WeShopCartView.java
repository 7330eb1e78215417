/*
 * Shows the user's cart from an inflated layout with a list, a total and an icon. The constructor
 * wires the checkout button, installs a CartActivityResultListener as the activity's result
 * callback and calls reloadCart. reloadCart runs a CartLoadTask on a new thread, and bindCart
 * posts a CartRefreshTask to the view's handler so the stored CartResult is shown on the UI
 * thread. Helper tasks read and write the cart state through the static accessors.
 */
package kjt.client3581585.view;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActionItem;
import unnamed.CartActivityResultListener;
import unnamed.CartAdapter;
import unnamed.CartLoadTask;
import unnamed.CartRefreshTask;
import unnamed.CartResult;

/**
 * The user's cart (type 230), grouped by seller; checkout opens the order's confirmation
 * (type 231), and the cart reloads once the order is made.
 */
public class WeShopCartView extends LinearLayout {
	/**
	 * Static, so one adapter is shared by every cart view in the process, and setting it replaces
	 * it for all of them.
	 */
	private static CartAdapter adapter;
	private BaseActivity activity;
	private CartResult cartResult;
	private ArrayList items = new ArrayList();
	/**
	 * Only read and written through isChanged and setChanged.
	 */
	private boolean changed;
	private ListView listView;
	private TextView totalView;
	private ImageView iconView;
	/**
	 * Created during construction, so bindCart's posts run on the constructing thread.
	 */
	private Handler handler = new Handler();

	public static BaseActivity getContext(WeShopCartView view) {
		return view.activity;
	}

	public static CartResult getCartResult(WeShopCartView view) {
		return view.cartResult;
	}

	public static CartResult setCartResult(WeShopCartView view, CartResult cartResult) {
		view.cartResult = cartResult;
		return cartResult;
	}

	public static ArrayList getItems(WeShopCartView view) {
		return view.items;
	}

	public static ArrayList setItems(WeShopCartView view, ArrayList items) {
		view.items = items;
		return items;
	}

	public static boolean isChanged(WeShopCartView view) {
		return view.changed;
	}

	public static boolean setChanged(WeShopCartView view, boolean changed) {
		view.changed = changed;
		return changed;
	}

	public static ListView getListView(WeShopCartView view) {
		return view.listView;
	}

	public static TextView getTotalView(WeShopCartView view) {
		return view.totalView;
	}

	public static ImageView getIconView(WeShopCartView view) {
		return view.iconView;
	}

	public static CartAdapter getAdapter() {
		return adapter;
	}

	public static CartAdapter setAdapter(CartAdapter cartAdapter) {
		adapter = cartAdapter;
		return cartAdapter;
	}

	/** Shows the stored cart; called from the loading thread. */
	public static void bindCart(WeShopCartView view) {
		view.handler.post(new CartRefreshTask(view));
	}

	public static void reloadCart(WeShopCartView view) {
		// Every call starts a new loading thread.
		new Thread(new CartLoadTask(view)).start();
	}

	public WeShopCartView(final BaseActivity activity) {
		super(activity);
		this.activity = activity;
		// Inflation must come first, because the findViewById calls below only find children of
		// this layout.
		LayoutInflater.from(activity).inflate(R.layout.weshop_cart, this);
		listView = (ListView) findViewById(R.id.cart_list);
		totalView = (TextView) findViewById(R.id.cart_total);
		iconView = (ImageView) findViewById(R.id.cart_icon);
		findViewById(R.id.cart_checkout).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Builds a fresh ActionItem of type 231, titled with the order-confirm string, and
				// opens BaseActivity with it under "ActionItem" using request code 60123.
				ActionItem item = new ActionItem();
				item.type = 231;
				item.title = activity.getString(R.string.order_confirm);
				activity.startActivityForResult(new Intent(activity, BaseActivity.class).putExtra("ActionItem", item), 60123);
			}
		});
		// Replaces whatever result callback the activity held, so the result of the checkout
		// request reaches this view's listener.
		activity.resultCallback = new CartActivityResultListener(this);
		// The first load runs last, after every child view has been found.
		reloadCart(this);
	}
}
