/*
 * Adapts the chat message list to a ListView, building right-hand rows for the user's own messages
 * and left-hand rows for others. The placeholder item handled in getView is drawn as a loading
 * row; tapping it fetches the next older page through MessageHistoryMoreClick. The list object is
 * shared with the owning history view, which extends it and then calls notifyDataSetChanged or
 * builds a new adapter. Message rows carry a MessageHistoryViewHolder as their tag and the loading
 * row carries none, which is how a recycled view is told apart.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageHistoryAdapter extends BaseAdapter {
	
	/**
	 * Kept so the row listeners, such as MessageImageClick and MessageHistoryMoreClick, can reach
	 * the owning history view.
	 */
	final WeShopMessageHistroyListView listView;
	
	private LayoutInflater inflater;
	
	/**
	 * Avatar edge in pixels, converted once from 48dp for the device density; it sizes both the
	 * image request and the displayed avatar.
	 */
	private int avatarSize;
	
	/**
	 * getItemViewType returns this for own messages and normalViewType for all others, so a
	 * recycled message row keeps its side.
	 */
	private static final int firstViewType = 0;
	
	private static final int normalViewType = 1;
	
	/**
	 * Raw list of MessageHistoryItem shown top to bottom; loaded pages are inserted at the front
	 * and sent messages appended at the end.
	 */
	ArrayList messages;
	
	BaseActivity activity;
	
	public MessageHistoryAdapter(WeShopMessageHistroyListView listView, BaseActivity activity, ArrayList messages) {
		this.listView = listView;
		this.activity = activity;
		this.messages = messages;
		this.inflater = LayoutInflater.from(activity);
		this.avatarSize = DensityUtil.dip2px(activity, 48.0F);
	}
	
	@Override
	public final int getCount() {
		return messages.size();
	}

	@Override
	public final Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final int getItemViewType(int position) {
		// The placeholder is a MessageHistoryItem too, so this cast holds for every entry; the
		// placeholder gets type 1 like others' messages.
		MessageHistoryItem msg = (MessageHistoryItem) messages.get(position);
		return msg.isSelf ? firstViewType : normalViewType;
	}
	
	@Override
	public final int getViewTypeCount() {
		// Must match the two values getItemViewType can return, 0 and 1.
		return 2;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		final MessageHistoryItem message = (MessageHistoryItem) messages.get(position);
		
		// an id of 0 marks the "load more" row
		if (message.id != 0) {
			MessageHistoryViewHolder holder;
			// An untagged recycled view is a loading row, which shares view type 1 with others'
			// messages, so a fresh message row is inflated instead of reusing it.
			if (convertView == null || convertView.getTag() == null) {
				holder = new MessageHistoryViewHolder(listView);
				View rlistItem;
				// Own messages use the right-hand layout and all others the left; the view type
				// keeps a recycled row on the same side.
				if (message.isSelf) {
					rlistItem = View.inflate(activity, R.layout.message_history_item_right, null);
				} else {
					rlistItem = View.inflate(activity, R.layout.message_history_item_left, null);
				}
				holder.timeText = (TextView) rlistItem.findViewById(R.id.message_history_time);
				holder.avatar = (ImageView) rlistItem.findViewById(R.id.message_history_avatar);
				rlistItem.findViewById(R.id.message_history_baloon);
				holder.contentText = (TextView) rlistItem.findViewById(R.id.message_history_item_content);
				rlistItem.findViewById(R.id.message_history_image_container);
				holder.image = (ImageView) rlistItem.findViewById(R.id.message_history_image);
				// The holder as tag marks the view as a message row for the recycling check above.
				rlistItem.setTag(holder);
				convertView = rlistItem;
			} else {
				holder = (MessageHistoryViewHolder) convertView.getTag();
			}
			// The avatar is requested and drawn as an avatarSize square, with the activity's
			// default avatar as the placeholder.
			activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, message.avatarUrl, avatarSize, avatarSize), holder.avatar, activity.defaultAvatar, avatarSize, avatarSize, null, 0);
			// Listeners are rebuilt on each bind so they act on this position's message, not the
			// one the recycled view showed before.
			holder.avatar.setOnClickListener(new MessageAvatarClick(this, message));
			// Null or empty content hides the text; otherwise its width is capped at half the
			// screen, e.g. 540 px on a 1080 px wide screen.
			if (message.content != null && message.content.equals("") == false) {
				holder.contentText.setVisibility(View.VISIBLE);
				holder.contentText.setMaxWidth(activity.screenWidth * 1 / 2);
				holder.contentText.setText(message.content);
			} else {
				holder.contentText.setVisibility(View.GONE);
			}
			// An empty time, as set by the 20-minute grouping in MessageHistoryRefresh and
			// MessageSendDone, hides the stamp; time must not be null here.
			if (message.time.equals("") == true) {
				holder.timeText.setVisibility(View.GONE);
			} else {
				holder.timeText.setVisibility(View.VISIBLE);
				holder.timeText.setText(message.time);
			}
			// imageId 0 means no attached image; otherwise the thumbnail is shown and a tap opens
			// the preview for that id.
			if (message.imageId == 0) {
				holder.image.setVisibility(View.GONE);
			} else {
				holder.image.setVisibility(View.VISIBLE);
				holder.image.setOnClickListener(new MessageImageClick(this, message));
			}
		} else {
			// A new loading row is inflated unless a load is running and the recycled view is
			// already an untagged loading row; that row, spinner included, is then returned as it
			// is.
			if (WeShopMessageHistroyListView.isLoading(listView) == false || convertView == null || convertView.getTag() != null) {
				convertView = inflater.inflate(R.layout.account_message_item, null);
				// Only the spinner stays visible; every other part of the reused account-message
				// layout is hidden.
				convertView.findViewById(R.id.account_message_loading).setVisibility(View.VISIBLE);
				convertView.findViewById(R.id.account_message_date).setVisibility(View.GONE);
				convertView.findViewById(R.id.account_message_system).setVisibility(View.GONE);
				convertView.findViewById(R.id.account_message_time).setVisibility(View.GONE);
				convertView.findViewById(R.id.account_message_subject).setVisibility(View.GONE);
				convertView.findViewById(R.id.account_message_content).setVisibility(View.GONE);
				convertView.findViewById(R.id.account_message_arrow).setVisibility(View.GONE);

				// A tap on this row starts the next-page load.
				convertView.setOnClickListener(new MessageHistoryMoreClick(this));
			}
		}
		return convertView;
	}
}
