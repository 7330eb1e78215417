/*
 * Shows share targets as share_item rows of icon and label, taken from the ShareItem list passed
 * in. Rows are recycled: a new row is inflated only when convertView is null, and its
 * ShareViewHolder is stored as the view tag so later calls skip findViewById.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kjt.client3581585.R;
import kjt.client3581585.ShareActivity;

public final class ShareAdapter extends BaseAdapter {
    private Context context;
    private List items;
    private LayoutInflater inflater;
    private ShareActivity activity;

    public ShareAdapter(ShareActivity a, Context context, List items) {
        this.activity = a;
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list is unchanged.
        return (long) position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ShareViewHolder holder;
        if (convertView == null) {
            holder = new ShareViewHolder(this.activity);
            convertView = this.inflater.inflate(R.layout.share_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.share_icon);
            holder.label = (TextView) convertView.findViewById(R.id.share_label);
            convertView.setTag(holder);
        } else {
            holder = (ShareViewHolder) convertView.getTag();
        }
        // Both fields are set on every call because a recycled row still shows the previous item.
        holder.icon.setImageResource(((ShareItem) this.items.get(position)).iconRes.intValue());
        holder.label.setText(((ShareItem) this.items.get(position)).label);
        return convertView;
    }
}
