/*
 * Drives the shop's buying path from the home screen through the cart, the order confirmation, the
 * receiver choice, submission and the payment screens, checking shown totals and the orders the
 * stub server stores. Helpers chain together: entry picks a home group and returns the intent it
 * started, screen builds a BaseActivity from that intent, and next waits for and consumes whatever
 * that screen starts in turn. Tests change the server's JSON before opening a screen, because the
 * screen reads it on load. The static PayChecker.paid flag decides what the wallet answers, so
 * each test that sets it relies on the reset after it.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionItem;
import unnamed.PayChecker;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTest {

	/**
	 * PayChecker.paid is static and outlives a test, so a test that sets it true would make the
	 * wallet answer "paid" in every later test without this reset.
	 */
	@After
	public void unpaid() {
		PayChecker.paid = false;
	}

	/** The entry of the shop group at position, opened from the home screen. */
	private Intent entry(int group, int position) {
		// The cart and orders in the server data sit under the logged-in user's key, so the login
		// comes before the home screen loads.
		logInNow("demo-login-1");
		main home = launch();
		ListView groups = (ListView) home.findViewById(R.id.group_list);
		// Position -1 means the group starts its screen directly; any other position picks that
		// item from the choice dialog the group opens first.
		groups.performItemClick(row(groups, group), group, group);
		if (position >= 0) {
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
		}
		// The started intent is taken off the queue here, so a second call sees only what is
		// started afterwards.
		return shadowOf(home).getNextStartedActivityForResult().intent;
	}

	private static BaseActivity screen(Intent intent) {
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	private static Intent next(Activity activity) {
		// Peeking leaves the intent in place while polling, so the later get call still finds it
		// and consumes it.
		waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The order's confirmation, opened by the cart's checkout. */
	private BaseActivity order() {
		// Group 1 with no choice is the cart itself; its checkout starts the order screen, which
		// is then built from that intent.
		BaseActivity cart = screen(entry(1, -1));
		cart.findViewById(R.id.cart_checkout).performClick();
		BaseActivity order = screen(shadowOf(cart).getNextStartedActivityForResult().intent);
		// The order rows arrive after a load, so the wait is needed before any row is read.
		waitFor(() -> ((ListView) order.findViewById(R.id.order_list)).getCount() == 5);
		return order;
	}

	@Test
	public void theCartListsEachSellersGoodsAndTheirTotal() throws Exception {
		BaseActivity cart = screen(entry(1, -1));
		ListView list = (ListView) cart.findViewById(R.id.cart_list);
		// Five rows for the sellers' headers and goods; the count is polled because the rows load
		// after the screen is built.
		waitFor(() -> list.getCount() == 5);
		assertEquals("果园小铺", ((TextView) row(list, 0).findViewById(R.id.cart_row_title)).getText().toString());
		assertEquals("¥30.00 x2", ((TextView) row(list, 1).findViewById(R.id.cart_row_detail)).getText().toString());
		assertEquals("125.50", text(cart, R.id.cart_total));

		// With an empty cart array for the user, a new cart screen shows the empty layout and
		// hides its list.
		server.data.getJSONObject("carts").put("demo", new JSONArray());
		BaseActivity empty = screen(entry(1, -1));
		waitFor(() -> empty.findViewById(R.id.load_empty_layout).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, empty.findViewById(R.id.cart_list).getVisibility());
	}

	@Test
	public void theTotalIsGoodsLessDiscountPlusTheFreightToTheReceiversCity() {
		BaseActivity order = order();
		assertEquals("收货人： 张三  13800000000", text(order, R.id.order_receiver_name));
		// Goods 125.50 plus freight 8.00 to the first receiver's city gives ¥133.50, before any
		// discount is chosen.
		waitFor(() -> text(order, R.id.order_total).equals("¥133.50"));
		ListView list = (ListView) order.findViewById(R.id.order_list);
		row(list, 2).findViewById(R.id.cart_option_row).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView choice = (ListView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		// Row 0 of the choice is the no-discount option, so row 1 is the first offer.
		assertEquals("满50减5", ((TextView) row(choice, 1)).getText().toString());
		choice.performItemClick(row(choice, 1), 1, 1);
		// Picking the offer takes 5 off: 133.50 - 5 = ¥128.50.
		assertEquals("¥128.50", text(order, R.id.order_total));
		// Another receiver: each seller's freight to its city counts (10 + 8).
		order.findViewById(R.id.order_receiver).performClick();
		BaseActivity receivers = screen(next(order));
		ListView rows = (ListView) receivers.findViewById(R.id.receiver_list);
		waitFor(() -> rows.getCount() == 2);
		row(rows, 1).findViewById(R.id.name_tv).performClick();
		// An activity built on its own does not pass its result back, so the receivers' result is
		// handed to the order by hand under request code 10002. With freight 10 + 8 = 18, the
		// total becomes 125.50 - 5 + 18 = ¥138.50.
		shadowOf(order).receiveResult(receivers.getIntent(), 10002, shadowOf(receivers).getResultIntent());
		waitFor(() -> text(order, R.id.order_total).equals("¥138.50"));
	}

	@Test
	public void submittingMakesTheOrdersEmptiesTheCartAndOpensThePayment() throws Exception {
		BaseActivity order = order();
		ListView list = (ListView) order.findViewById(R.id.order_list);
		EditText remark = (EditText) row(list, 0).findViewById(R.id.cart_remark_input);
		remark.setText("周末送");
		// Scrolled down, the list shows the second seller's header in the first one's row.
		View shown = list.getAdapter().getView(3, row(list, 0), list);
		assertEquals(remark, shown.findViewById(R.id.cart_remark_input));
		remark.setText("上午送");
		order.findViewById(R.id.order_submit).performClick();
		Intent pay = next(order);
		assertEquals(WeShopPayActivity.class.getName(), pay.getComponent().getClassName());
		// Both submitted orders' ids travel to the payment screen as one comma-joined extra.
		assertEquals("1001,1002", pay.getStringExtra("TIDs"));
		assertEquals(10009, shadowOf(order).getResultCode());
		JSONArray orders = server.data.getJSONObject("orders").getJSONArray("demo");
		assertEquals("周末送", orders.getJSONObject(0).getString("comment"));
		assertEquals("上午送", orders.getJSONObject(1).getString("comment"));
		assertEquals(8.0, orders.getJSONObject(1).getDouble("freight"), 0);
		// Submitting empties the server's cart for the user.
		assertEquals(0, server.data.getJSONObject("carts").getJSONArray("demo").length());
	}

	@Test
	public void aSubmitThatCannotBeSentSaysSo() {
		BaseActivity order = order();
		// With the stub server stopped, the submit request fails and the screen shows the network
		// error text in a dialog.
		server.stop();
		order.findViewById(R.id.order_submit).performClick();
		assertEquals(order.getString(R.string.network_error), shadowOf(shownDialog()).getMessage().toString());
	}

	@Test
	public void withoutAReceiverCheckoutIsRefused() throws Exception {
		// An empty receivers array makes the order screen open with no receiver, so submit is
		// refused with a prompt.
		server.data.getJSONObject("receivers").put("demo", new JSONArray());
		BaseActivity order = order();
		order.findViewById(R.id.order_submit).performClick();
		assertEquals("请填写收货地址！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The receiver area opens the form of a first receiver.
		order.findViewById(R.id.order_receiver).performClick();
		Intent form = shadowOf(order).getNextStartedActivityForResult().intent;
		// With no receiver yet, the receiver area starts the form with action type 211 and the
		// IsFirst flag set.
		assertEquals(211, ((ActionItem) form.getSerializableExtra("ActionItem")).type);
		assertTrue(form.getBooleanExtra("IsFirst", false));
	}

	/**
	 * The controller is kept so a test can drive the payment screen's pause and resume itself.
	 */
	private ActivityController<WeShopPayActivity> payment;

	private WeShopPayActivity payment() throws Exception {
		BaseActivity order = order();
		order.findViewById(R.id.order_submit).performClick();
		// The payment screen is built from the intent the submit started, so it receives the two
		// order ids.
		payment = Robolectric.buildActivity(WeShopPayActivity.class, next(order)).setup();
		return payment.get();
	}

	@Test
	public void eachPayTypeTakesItsPathAndTheOrdersStayUnpaid() throws Exception {
		WeShopPayActivity pay = payment();
		ListView methods = (ListView) pay.findViewById(R.id.pay_methods);
		// The wallet answers that the payment was not completed.
		row(methods, 0).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "支付未完成".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		// The card plugin is missing: retry or ignore.
		row(methods, 1).performClick();
		// The card path fails its check here and shows the retry-or-ignore dialog whose message is
		// compared.
		waitFor(() -> pay.getString(R.string.upmp_pay_verify_failed_msg).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		// A web payment opens its page; back, the server says the orders are not paid.
		row(methods, 2).performClick();
		Intent page = next(pay);
		// The web payment page URL is the server address plus the order ids from the submit.
		assertEquals(server.url() + "/pages/pay.html?TIDs=1001,1002", ((ActionItem) page.getSerializableExtra("ActionItem")).url);
		// Pausing and resuming stands for coming back from the web page; the dialog shown on
		// return has a positive button that asks the server, which answers with the unpaid toast.
		payment.pause().resume();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> "订单尚未支付".equals(ShadowToast.getTextOfLatestToast()));
		// Giving up shows the result unpaid.
		pay.findViewById(R.id.pay_give_up).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		BaseActivity finish = screen(next(pay));
		assertEquals("订单未支付", text(finish, R.id.finish_text));
		finish.findViewById(R.id.finish_orders).performClick();
		Intent orders = next(finish);
		// The finish screen's orders button starts action type 232 filtered with FilterType=0.
		assertEquals(232, ((ActionItem) orders.getSerializableExtra("ActionItem")).type);
		assertEquals("FilterType=0", orders.getStringExtra("ActionParam"));
	}

	@Test
	public void aPaidWalletAnswerOpensTheResultPaid() throws Exception {
		// Set before the payment screen is built, so the wallet answers paid on the first tap.
		PayChecker.paid = true;
		WeShopPayActivity pay = payment();
		row((ListView) pay.findViewById(R.id.pay_methods), 0).performClick();
		BaseActivity finish = screen(next(pay));
		assertEquals("支付成功", text(finish, R.id.finish_text));
		// A paid answer sets result code 1 on the payment screen before it opens the finish
		// screen.
		assertEquals(1, shadowOf(pay).getResultCode());
	}

	@Test
	public void aContentActionIsPaidForWithTheWallet() {
		// Group 0's sixth choice starts PaylistActivity directly, so it is built with its own
		// class rather than BaseActivity.
		PaylistActivity pay = Robolectric.buildActivity(PaylistActivity.class, entry(0, 5)).setup().get();
		row((ListView) pay.findViewById(R.id.pay_methods), 0).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "支付未完成".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		// The flag changes between the two taps: the first wallet answer is unpaid and shows the
		// alert, the second is paid, so the screen finishes with result 1.
		PayChecker.paid = true;
		row((ListView) pay.findViewById(R.id.pay_methods), 0).performClick();
		waitFor(() -> pay.isFinishing());
		assertEquals(1, shadowOf(pay).getResultCode());
	}

	@Test
	public void theSummaryShowsTheReceiverAndTheSellersOffers() {
		BaseActivity summary = screen(entry(0, 4));
		ListView list = (ListView) summary.findViewById(R.id.submit_list);
		// Three rows: the no-discount option followed by the seller's offers.
		waitFor(() -> list.getCount() == 3);
		assertEquals("张三  13800000000", text(summary, R.id.submit_receiver));
		assertEquals("不使用优惠", ((TextView) row(list, 0)).getText().toString());
		assertEquals("满50减5", ((TextView) row(list, 1)).getText().toString());
	}
}
