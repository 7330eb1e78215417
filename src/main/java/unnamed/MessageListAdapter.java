/*
 * Adapts a list of MessageItem to message_last_item rows for WeShopMessageLastListView.
 * getItemView reuses a row whose tag holds a MessageViewHolder, or else inflates a new row and
 * caches its five views in a new holder. It then binds the title, unread badge, text, reformatted
 * date and icon, and attaches a click listener for that item. The parse and display date formats
 * come from the list view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.util.List;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopMessageLastListView;

public final class MessageListAdapter extends BaseListAdapter {
  private WeShopMessageLastListView listView;

  BaseActivity activity;

  private List<MessageItem> messages;

  private LayoutInflater inflater = null;

  public MessageListAdapter(WeShopMessageLastListView listView, BaseActivity baseActivity, ImageCache imageCache,
      List<MessageItem> messages) {

    // The superclass also receives the activity, the image cache and the same message list.
    super(baseActivity, imageCache, messages);

    this.listView = listView;

    this.activity = baseActivity;

    inflater = LayoutInflater.from(baseActivity);

    this.messages = messages;
  }

  public final int getCount() {
    return this.messages.size();
  }

  public final Object getItem(int position) {
    return this.messages.get(position);
  }

  public final long getItemId(int position) {
    // The row position serves as the item id.
    return position;
  }

  @Override
  public final View getItemView(int position, View convertView, ViewGroup parent) {
    MessageViewHolder holder;

    MessageItem message = this.messages.get(position);

    // An item with id 0 gets no binding, and convertView is returned as passed.
    if (message.id == 0) {
      return convertView;
    }

    // A recycled view with no tag is inflated afresh, since the cast in the else branch needs a
    // MessageViewHolder tag.
    if ((convertView == null) || (convertView.getTag() == null)) {
      convertView = this.inflater.inflate(R.layout.message_last_item, null);

      holder = new MessageViewHolder(listView);

      holder.icon = ((ImageView) convertView.findViewById(R.id.item_avatar));

      holder.title = ((TextView) convertView.findViewById(R.id.message_title));

      holder.badge = ((TextView) convertView.findViewById(R.id.message_badge));

      holder.time = ((TextView) convertView.findViewById(R.id.message_time));

      holder.content = ((TextView) convertView.findViewById(R.id.message_content));

      convertView.setTag(holder);

    } else {
      holder = (MessageViewHolder) convertView.getTag();
    }

    holder.title.setText(message.title);

    if (message.unreadCount == 0) {
      // INVISIBLE rather than GONE keeps the badge's space in the row layout.
      holder.badge.setVisibility(View.INVISIBLE);
    } else {
      holder.badge.setVisibility(View.VISIBLE);
      // Counts above 99 are capped: 150 shows "99+", while 42 shows "42".
      if (message.unreadCount > 99)
        holder.badge.setText("99+");
      else {
        holder.badge.setText(message.unreadCount + "");
      }
    }

    holder.time.setText(message.text);

    try {

      // The date string is parsed with the list view's parse format and rewritten with its display
      // format. A null or empty date is skipped, and a ParseException is only printed.
      if ((message.date != null) && (!message.date.equals(""))) {
        holder.content
            .setText(WeShopMessageLastListView.getDisplayFormat(listView).format(
                WeShopMessageLastListView.getParseFormat(listView).parse(message.date)));
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }

    // The icon URL goes through ImageUtils.buildUrl with sizes 0 and 0, then the activity's
    // imageLoader loads it into the icon view.
    this.activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, message.iconUrl, 0, 0),
        holder.icon, 0, 0,

    null, 0);

    // A fresh listener is set on each bind, so a reused row's click refers to the item now shown
    // in it.
    convertView.setOnClickListener(new MessageItemClickListener(this, message));

    return convertView;
  }
}
