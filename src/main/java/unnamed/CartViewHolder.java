package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.view.WeShopOrderCartView;

/**
 * Holds the views of either cart row layout, and the watcher set on a header's remark field.
 * Fields of the layout not inflated stay null, and getView relies on that to tell rows apart.
 */
public final class CartViewHolder
{
  TextView actionView;
  TextView amountView;
  TextView codeView;
  TextView countView;
  RelativeLayout detailRow;
  EditText editView;
  LinearLayout optionLayout;
  RelativeLayout optionRow;
  TextView priceView;
  TextView nameView;
  TextView noteView;
  TextView stateView;
  TextView tagView;
  TextView totalView;
  RemarkTextWatcher remarkWatcher;
  
  CartViewHolder(WeShopOrderCartView paramWeShopOrderCartView) {}
}
