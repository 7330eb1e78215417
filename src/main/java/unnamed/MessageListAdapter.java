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

/**
 * Adapter for message rows. It keeps the caller's list rather than a copy, so changes to that list
 * show after the adapter is notified.
 */
public final class MessageListAdapter extends BaseListAdapter {
  private WeShopMessageLastListView listView;

  BaseActivity activity;

  private List<MessageItem> messages;

  private LayoutInflater inflater = null;

  public MessageListAdapter(WeShopMessageLastListView listView, BaseActivity baseActivity, ImageCache imageCache,
      List<MessageItem> messages) {

    super(baseActivity, imageCache, messages);

    this.listView = listView;

    this.activity = baseActivity;

    inflater = LayoutInflater.from(baseActivity);

    this.messages = messages;
  }

  public final int getCount() {
    return this.messages.size();
  }

  public final Object getItem(int paramInt) {
    return this.messages.get(paramInt);
  }

  public final long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public final View getItemView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    MessageViewHolder localMessageViewHolder;

    MessageItem localMessageItem = (MessageItem) this.messages.get(paramInt);

    MessageItem localMessage = (MessageItem) this.messages.get(paramInt);

    // Items with id 0 are not bound; the incoming view is returned as it came.
    if (localMessage.id == 0) {
      return paramView;
    }

    // A view with no tag has no holder, so a new row is inflated instead of casting the tag.
    if ((paramView == null) || (paramView.getTag() == null)) {
      paramView = this.inflater.inflate(R.layout.message_last_item, null);

      localMessageViewHolder = new MessageViewHolder(listView);

      localMessageViewHolder.icon = ((ImageView) paramView.findViewById(R.id.item_avatar));

      localMessageViewHolder.title = ((TextView) paramView.findViewById(R.id.message_title));

      localMessageViewHolder.badge = ((TextView) paramView.findViewById(R.id.message_badge));

      localMessageViewHolder.time = ((TextView) paramView.findViewById(R.id.message_time));

      localMessageViewHolder.content = ((TextView) paramView.findViewById(R.id.message_content));

      paramView.setTag(localMessageViewHolder);

    } else {
      localMessageViewHolder = (MessageViewHolder) paramView.getTag();
    }

    localMessageViewHolder.title.setText(localMessageItem.title);

    if (localMessageItem.unreadCount == 0) {
      // INVISIBLE rather than GONE keeps the badge's space in the row layout.
      localMessageViewHolder.badge.setVisibility(View.INVISIBLE);
    } else {
      localMessageViewHolder.badge.setVisibility(View.VISIBLE);
      // Large counts are capped: 150 shows "99+", while 7 shows "7".
      if (localMessageItem.unreadCount > 99)
        localMessageViewHolder.badge.setText("99+");
      else {
        localMessageViewHolder.badge.setText(localMessageItem.unreadCount + "");
      }
    }

    localMessageViewHolder.time.setText(localMessageItem.text);

    try {

      // A null or empty date leaves the content view alone. A date that fails to parse is only
      // logged, so the content keeps its previous text.
      if ((localMessageItem.date != null) && (!localMessageItem.date.equals(""))) {
        localMessageViewHolder.content
            .setText(WeShopMessageLastListView.getDisplayFormat(listView).format(
                WeShopMessageLastListView.getParseFormat(listView).parse(localMessageItem.date)));
      }
    } catch (ParseException localParseException) {
      localParseException.printStackTrace();
    }

    this.activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, localMessageItem.iconUrl, 0, 0),
        localMessageViewHolder.icon, 0, 0,

    null, 0);

    // The listener is set on every bind, because a recycled view still carries the listener of its
    // previous row.
    paramView.setOnClickListener(new MessageItemClickListener(this, localMessageItem));

    return paramView;
  }
}
