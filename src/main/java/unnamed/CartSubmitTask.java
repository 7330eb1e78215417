/*
 * Submits the cart to the server. It appends each nonempty seller remark and each chosen coupon to
 * the cart view's parameter strings, then builds the WsOrderCartSubmit URL and requests it through
 * HttpClient. A success sets activity result 10009 and starts either the pay screen or a
 * BaseActivity carrying a purchase-done flag. A server failure or an exception posts a
 * CartSubmitErrorTask with the message to the view's handler. The progress dialog that
 * CartCheckoutClickListener opened is dismissed on every path once the request ends.
 */
package unnamed;

import android.content.Intent;

import java.net.URLEncoder;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.WeShopPayActivity;
import kjt.client3581585.view.WeShopOrderCartView;

final class CartSubmitTask
  implements Runnable
{
  /**
   * Every read and parameter write below reaches the cart view through
   * checkout.clickListener.cartView.
   */
  final CartCheckoutRunnable checkout;

  CartSubmitTask(CartCheckoutRunnable paramCartCheckoutRunnable)
  {
    this.checkout = paramCartCheckoutRunnable;
  }

  public final void run()
  {
    try {
      int i;
      // Each remark with nonempty text adds "&sellerComment_<count>=<URL-encoded text>". For
      // example, count 2 with text "a b" appends "&sellerComment_2=a+b".
      for (i = 0; i < this.checkout.clickListener.cartView.commentItems.size(); ++i) {
        if (!((SellerRemark)this.checkout.clickListener.cartView.commentItems.get(i)).text.equals(""))
        {
          WeShopOrderCartView localWeShopOrderCartView = this.checkout.clickListener.cartView;
          StringBuilder localStringBuilder1 = new StringBuilder().append("&sellerComment_").append(((SellerRemark)this.checkout.clickListener.cartView.commentItems.get(Integer.valueOf(i))).count).append("=");
          localStringBuilder1.append(URLEncoder.encode(((SellerRemark)this.checkout.clickListener.cartView.commentItems.get(Integer.valueOf(i))).text));
          WeShopOrderCartView.appendSellerComment(localWeShopOrderCartView, localStringBuilder1.toString());
        }
      }
      // A selection counts only when it is marked selected and its selectedId is not -1. For
      // example, id 7 with selectedId 12 appends "&counponId_7=12".
      for (i = 0; i < this.checkout.clickListener.cartView.selections.size(); ++i)
        if ((((CartSelection)this.checkout.clickListener.cartView.selections.get(i)).selected) && (((CartSelection)this.checkout.clickListener.cartView.selections.get(Integer.valueOf(i))).selectedId != -1)) {
          WeShopOrderCartView localWeShopOrderCartView = this.checkout.clickListener.cartView;
          StringBuilder localStringBuilder2 = new StringBuilder().append("&counponId_").append(((CartSelection)this.checkout.clickListener.cartView.selections.get(Integer.valueOf(i))).id).append("=");
          localStringBuilder2.append(((CartSelection)this.checkout.clickListener.cartView.selections.get(Integer.valueOf(i))).selectedId);
          WeShopOrderCartView.appendCouponParam(localWeShopOrderCartView, localStringBuilder2.toString());
        }
      BaseActivity localBaseActivity = WeShopOrderCartView.getActivity(this.checkout.clickListener.cartView);
      String str2 = WeShopOrderCartView.getCartId(this.checkout.clickListener.cartView);
      String str1 = WeShopOrderCartView.getSellerCommentParams(this.checkout.clickListener.cartView);
      String str3 = WeShopOrderCartView.getCouponParams(this.checkout.clickListener.cartView);
      long l = WeShopOrderCartView.getReceiverId(this.checkout.clickListener.cartView);
      String str4 = WeShopOrderCartView.getCartInfo(this.checkout.clickListener.cartView).orderIdentity;
      // The URL is the base URL, the path with ApiUrls.extension, and "?CartID=". The comment and
      // coupon strings follow it directly, because each of their parts starts with "&". Then come
      // ReceiverId, OrderIdentity and the common parameters.
      StringBuilder localStringBuilder3 = new StringBuilder().append(ApiUrls.getBaseUrl(localBaseActivity, "")).append("/weshop/order/WsOrderCartSubmit.");
      localStringBuilder3.append(ApiUrls.extension);
      localStringBuilder3.append("?CartID=").append(str2).append(str1);
      localStringBuilder3.append(str3).append("&ReceiverId=").append(l);
      localStringBuilder3.append("&OrderIdentity=").append(str4).append(ApiUrls.getCommonParams(localBaseActivity));
      // The dialog is dismissed before the status is checked, so it closes on both server success
      // and server failure.
      CartSubmitResult localCartSubmitResult = new CartSubmitResult(HttpClient.request(localBaseActivity, localStringBuilder3.toString(), 0, true, false));
      WeShopOrderCartView.getProgressDialog(this.checkout.clickListener.cartView).dismiss();
      if (localCartSubmitResult.status.success)
      {
        Intent localIntent = new Intent();
        // Result code 10009 is set on the cart activity before the next screen starts.
        WeShopOrderCartView.getActivity(this.checkout.clickListener.cartView).setResult(10009, localIntent);
        // needPay opens WeShopPayActivity with the trade ids under "TIDs" and the pay types under
        // "PayTypeList". Both branches use request code 60234.
        if (localCartSubmitResult.needPay)
        {
          Intent localIntent2 = new Intent(WeShopOrderCartView.getActivity(this.checkout.clickListener.cartView), WeShopPayActivity.class);
          localIntent2.putExtra("TIDs", localCartSubmitResult.tradeIds);
          localIntent2.putExtra("PayTypeList", localCartSubmitResult.payTypes);
          WeShopOrderCartView.getActivity(this.checkout.clickListener.cartView).startActivityForResult(localIntent2, 60234);
        }
        else
        {
          // Without payment, BaseActivity gets an ActionItem of type 200003 and the extra "buyok"
          // set to true.
          Intent localIntent2 = new Intent(WeShopOrderCartView.getActivity(this.checkout.clickListener.cartView), BaseActivity.class);
          ActionItem localActionItem = new ActionItem();
          localActionItem.type = 200003;
          localIntent2.putExtra("buyok", true);
          localIntent2.putExtra("ActionItem", localActionItem);
          WeShopOrderCartView.getActivity(this.checkout.clickListener.cartView).startActivityForResult(localIntent2, 60234);
        }
      }
      else {
        // A non-success status shows the server's own status message.
        WeShopOrderCartView.getHandler(this.checkout.clickListener.cartView).post(new CartSubmitErrorTask(this, localCartSubmitResult.status.message));
      }
    } catch (Exception localException) {
      // On an exception the dialog is closed and the network error is shown.
      WeShopOrderCartView.getProgressDialog(this.checkout.clickListener.cartView).dismiss();
      localException.printStackTrace();
      WeShopOrderCartView.getHandler(this.checkout.clickListener.cartView).post(new CartSubmitErrorTask(this, WeShopOrderCartView.getActivity(this.checkout.clickListener.cartView).getString(R.string.network_error)));
    }
  }
}
