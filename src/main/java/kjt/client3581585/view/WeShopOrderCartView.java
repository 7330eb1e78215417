/*
 * Builds the order confirmation from the cart. The constructor shows a loading dialog, fetches the
 * cart on a new thread and posts show to the UI thread. It then dismisses the dialog even when the
 * fetch fails; in that case the error is only printed and nothing is shown. show fills four lists
 * per cart group, each entry at the group's index, builds the adapter's rows and the goods total,
 * and picks the submit listener. Helpers later change the discount, freight and parameter strings
 * through the static methods, and the receiver comes back through the activity's result callback.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ReceiverPickResultListener;
import unnamed.CartCheckoutClickListener;
import unnamed.SellerRemark;
import unnamed.CartDismissDialogClickListener;
import unnamed.CartGroup;
import unnamed.CartItem;
import unnamed.CartOptionAdapter;
import unnamed.CartOptionSelectListener;
import unnamed.OrderReceiverClickListener;
import unnamed.CartResult;
import unnamed.CartSelection;
import unnamed.CartSubmitClickListener;
import unnamed.ImageUtils;
import unnamed.LoadingDialog;
import unnamed.Money;
import unnamed.OrderCartAdapter;
import unnamed.OrderContact;
import unnamed.OrderItem;

/**
 * The order's confirmation (type 231): the receiver, each seller's goods with its freight, coupon
 * options and remark, and the total (goods - discount + freight). Groups are keyed by their
 * position in the cart.
 */
public class WeShopOrderCartView extends LinearLayout {
	private BaseActivity activity;
	private CartResult cartInfo;
	private OrderCartAdapter cartAdapter;
	private LoadingDialog progressDialog;
	private Handler handler = new Handler();
	private TextView receiverNameText, receiverAddressText, emptyReceiverView, totalView;
	/**
	 * Only loadedReceiverId starts at -1. The initializer covers only the last name in the
	 * declaration, so receiverId starts at 0.
	 */
	private long receiverId, loadedReceiverId = -1;
	/**
	 * Stays -1 until setSelectedOptionId stores a choice.
	 */
	private int selectedOptionId = -1;
	/**
	 * Running sums that all start at 0. show sets goodsTotal, addDiscount and subtractDiscount
	 * move the discount, and setShippingFee replaces the freight.
	 */
	private double goodsTotal, discountTotal, freightTotal;
	/**
	 * Both builders only grow: each append adds to the end, and nothing here clears them.
	 */
	private StringBuilder sellerCommentParams = new StringBuilder(), couponParams = new StringBuilder();
	/** Per group: its freight entries, its coupon options, its chosen option and its remark. */
	public ArrayList contactLists = new ArrayList();
	/**
	 * Entry g of each of the four lists belongs to the group at position g in the cart, as filled
	 * in by show.
	 */
	public ArrayList cartItemLists = new ArrayList();
	public ArrayList selections = new ArrayList();
	public ArrayList commentItems = new ArrayList();

	public static BaseActivity getActivity(WeShopOrderCartView view) {
		return view.activity;
	}

	public static CartResult getCartInfo(WeShopOrderCartView view) {
		return view.cartInfo;
	}

	public static String getCartId(WeShopOrderCartView view) {
		return view.cartInfo.cartId;
	}

	public static OrderCartAdapter getCartAdapter(WeShopOrderCartView view) {
		return view.cartAdapter;
	}

	public static LoadingDialog getProgressDialog(WeShopOrderCartView view) {
		return view.progressDialog;
	}

	public static Handler getHandler(WeShopOrderCartView view) {
		return view.handler;
	}

	public static TextView getReceiverNameText(WeShopOrderCartView view) {
		return view.receiverNameText;
	}

	public static TextView getReceiverAddressText(WeShopOrderCartView view) {
		return view.receiverAddressText;
	}

	public static TextView getEmptyReceiverView(WeShopOrderCartView view) {
		return view.emptyReceiverView;
	}

	public static TextView getTotalView(WeShopOrderCartView view) {
		return view.totalView;
	}

	public static long getReceiverId(WeShopOrderCartView view) {
		return view.receiverId;
	}

	public static long setReceiverId(WeShopOrderCartView view, long receiverId) {
		view.receiverId = receiverId;
		return receiverId;
	}

	public static long getLoadedReceiverId(WeShopOrderCartView view) {
		return view.loadedReceiverId;
	}

	public static long setLoadedReceiverId(WeShopOrderCartView view, long loadedReceiverId) {
		view.loadedReceiverId = loadedReceiverId;
		return loadedReceiverId;
	}

	public static int setSelectedOptionId(WeShopOrderCartView view, int selectedOptionId) {
		view.selectedOptionId = selectedOptionId;
		return selectedOptionId;
	}

	public static String getCurrencySymbol(WeShopOrderCartView view) {
		// The view is not used, and the same symbol is always returned.
		return "¥";
	}

	public static double getGoodsTotal(WeShopOrderCartView view) {
		return view.goodsTotal;
	}

	public static double getDiscountTotal(WeShopOrderCartView view) {
		return view.discountTotal;
	}

	public static double getFreightTotal(WeShopOrderCartView view) {
		return view.freightTotal;
	}

	public static double addDiscount(WeShopOrderCartView view, double discount) {
		// Returns the new running total: starting from 0, adding 5.5 gives 5.5, and subtracting it
		// again gives 0.
		return view.discountTotal += discount;
	}

	public static double subtractDiscount(WeShopOrderCartView view, double discount) {
		return view.discountTotal -= discount;
	}

	public static double setShippingFee(WeShopOrderCartView view, double fee) {
		// Replaces the freight total rather than adding to it.
		view.freightTotal = fee;
		return fee;
	}

	public static String appendSellerComment(WeShopOrderCartView view, String param) {
		view.sellerCommentParams.append(param);
		return param;
	}

	public static String appendCouponParam(WeShopOrderCartView view, String param) {
		view.couponParams.append(param);
		return param;
	}

	public static String getSellerCommentParams(WeShopOrderCartView view) {
		return view.sellerCommentParams.toString();
	}

	public static String getCouponParams(WeShopOrderCartView view) {
		return view.couponParams.toString();
	}

	public static void showMessage(WeShopOrderCartView view, Context context, String message) {
		new AlertDialog.Builder(context).setTitle(R.string.init_data_title).setMessage(message)
				.setNeutralButton(R.string.close_button, new CartDismissDialogClickListener(view)).show();
	}

	/** Offers the coupon options of a group; the choice changes the discount and the total. */
	public static void showOptionDialog(WeShopOrderCartView view, int group, List contacts, ArrayList options) {
		// The dialog and the group index are both handed to the select listener, so the listener
		// holds both.
		Dialog dialog = new Dialog(view.activity);
		ListView list = new ListView(view.activity);
		list.setAdapter(new CartOptionAdapter(view, view.activity, options));
		list.setOnItemClickListener(new CartOptionSelectListener(view, group, dialog));
		dialog.setContentView(list);
		dialog.show();
	}

	/** Lists a group's freight entries, each its label and text. */
	public void bindOptions(List contacts, LinearLayout layout) {
		layout.removeAllViews();
		for (Object contact : contacts) {
			TextView text = new TextView(activity);
			// A new freight entry has empty text, so it shows as its label followed by a space.
			text.setText(((OrderContact) contact).label + " " + ((OrderContact) contact).text);
			layout.addView(text);
		}
	}

	public WeShopOrderCartView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_order_cart, this);
		receiverNameText = (TextView) findViewById(R.id.order_receiver_name);
		receiverAddressText = (TextView) findViewById(R.id.order_receiver_address);
		emptyReceiverView = (TextView) findViewById(R.id.order_receiver_empty);
		totalView = (TextView) findViewById(R.id.order_total);
		progressDialog = LoadingDialog.create(activity);
		findViewById(R.id.order_receiver).setOnClickListener(new OrderReceiverClickListener(this));
		activity.resultCallback = new ReceiverPickResultListener(this);
		progressDialog.show();
		// The cart is fetched off the UI thread; only show runs on the UI thread, through the
		// handler.
		new Thread(new Runnable() {
			public void run() {
				try {
					final CartResult result = ImageUtils.getCart(WeShopOrderCartView.this.activity);
					handler.post(new Runnable() {
						public void run() {
							show(result);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Runs after both success and failure. On success it may run before the posted
				// show does.
				progressDialog.dismiss();
			}
		}).start();
	}

	/** Lays the cart out as the order's rows; the cart's receiver, if any, is picked at once. */
	private void show(CartResult result) {
		// Called once, from the constructor's thread. The per-group lists are appended to and
		// never cleared here.
		cartInfo = result;
		ArrayList rows = new ArrayList();
		for (int g = 0; g < result.groups.size(); g++) {
			CartGroup group = (CartGroup) result.groups.get(g);
			OrderContact freight = new OrderContact(this);
			// The freight entry, the selection and the remark all carry the group's id; the remark
			// keeps it in count.
			freight.id = group.id;
			freight.label = activity.getString(R.string.shipping_fee);
			freight.text = "";
			ArrayList contacts = new ArrayList();
			contacts.add(freight);
			contactLists.add(contacts);
			cartItemLists.add(group.options);
			CartSelection selection = new CartSelection(this);
			selection.id = group.id;
			selections.add(selection);
			SellerRemark comment = new SellerRemark(this);
			comment.count = group.id;
			commentItems.add(comment);
			OrderItem header = new OrderItem();
			// Rows use the group's position g, not its id, to find the group's entries in the four
			// lists.
			header.groupId = g;
			header.title = group.name;
			rows.add(header);
			for (int i = 0; i < group.items.size(); i++) {
				CartItem item = (CartItem) group.items.get(i);
				OrderItem row = new OrderItem();
				row.groupId = g;
				row.code = item.title;
				row.count = item.count;
				row.amount = item.price.getText();
				// price.amount must parse as a number. An amount of "12.50" with a count of 2
				// gives 25.0, shown as "25.00".
				double subtotal = Double.parseDouble(item.price.amount) * item.count;
				row.state = new Money(String.format("%.2f", subtotal));
				row.note = item.note;
				// note must not be null, since its length is taken.
				row.noteFlag = item.note.length();
				// True only on the group's last item, for example index 2 of 3, so the group's
				// options follow its goods. A group with no items has no such row.
				row.hasOptions = i == group.items.size() - 1;
				// The header sums its own rows, and goodsTotal below adds up every header.
				header.total += subtotal;
				rows.add(row);
			}
			goodsTotal += header.total;
		}
		cartAdapter = new OrderCartAdapter(this, rows, activity);
		((ListView) findViewById(R.id.order_list)).setAdapter(cartAdapter);
		// This first total is goods only; the discount and freight are not added here.
		totalView.setText(getCurrencySymbol(this) + String.format("%.2f", goodsTotal));
		// A cart with an action gets CartSubmitClickListener, and one without gets
		// CartCheckoutClickListener.
		findViewById(R.id.order_submit).setOnClickListener(result.action != null ? new CartSubmitClickListener(this) : new CartCheckoutClickListener(this));
		if (result.receiver != null) {
			// Passes the cart's receiver to the activity's current result callback as if a pick
			// had returned, with request 60234, result 10002 and the receiver under ReceiverInfo.
			// That callback is ReceiverPickResultListener unless something has replaced it since
			// the constructor ran.
			activity.resultCallback.onActivityResult(60234, 10002, new Intent().putExtra("ReceiverInfo", result.receiver));
		}
	}
}
