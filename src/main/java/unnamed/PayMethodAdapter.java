/*
 * Lists the activity's payment options, one paymethod_item row each. The adapter keeps the
 * activity's payItems list object itself, so changes to that list appear once the adapter is
 * notified. Every row gets its own PayMethodClickListener bound to its position, which starts
 * payment for that PayItem.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.WeShopPayActivity;

public final class PayMethodAdapter extends BaseAdapter {
    Context context;
    ArrayList items;
    private LayoutInflater inflater;
    final WeShopPayActivity activity;

    public PayMethodAdapter(WeShopPayActivity activity, Context context) {
        super();
        this.activity = activity;
        this.items = activity.payItems;
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not used, so each row also gets
        // a new click listener.
        View view = this.inflater.inflate(R.layout.paymethod_item, null);
        ImageView iv = (ImageView) view.findViewById(R.id.pmi_pic);
        TextView tv = (TextView) view.findViewById(R.id.pmi_label);
        // Icons are looked up by name: payType 3 uses paylogo_1 and 4 uses paylogo_2, while 5 and
        // every other type use paylogo_<payType>; for example, 2 gives paylogo_2. A name with no
        // drawable resolves to id 0.
        if (((PayItem) this.items.get(position)).payType == 3) {
            iv.setImageResource(this.activity.getResources().getIdentifier("paylogo_1", "drawable", this.activity.getPackageName()));
        } else if (((PayItem) this.items.get(position)).payType == 4) {
            iv.setImageResource(this.activity.getResources().getIdentifier("paylogo_2", "drawable", this.activity.getPackageName()));
        } else if (((PayItem) this.items.get(position)).payType == 5) {
            iv.setImageResource(this.activity.getResources().getIdentifier("paylogo_5", "drawable", this.activity.getPackageName()));
        } else {
            iv.setImageResource(this.activity.getResources().getIdentifier("paylogo_" + ((PayItem) this.items.get(position)).payType, "drawable", this.activity.getPackageName()));
        }
        tv.setText(((PayItem) this.items.get(position)).label);
        view.setOnClickListener(new PayMethodClickListener(this, position));
        return view;
    }
}
