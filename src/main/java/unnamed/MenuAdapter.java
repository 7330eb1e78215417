/*
 * Adapter for the slide-out menu of a BaseMenuBar. Each row's ActionItem.menuType chooses between
 * built-in rows and regular action rows. Types 100, 101, 102 and 105 are built-in: home, next
 * account, all actions and favourite, each with a fixed icon, label and listener. Any other type
 * is a regular action. It gets a drawable picked from its code, category and title, or failing
 * that a remote icon from the menu bar's image loader. Rows reuse a MenuViewHolder kept in the
 * view's tag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.BaseMenuBar;

public final class MenuAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList items;
	/**
	 * Label passed in at construction; nothing in this adapter reads it.
	 */
	String label;
	Activity activity;
	final BaseMenuBar menuBar;

	public MenuAdapter(BaseMenuBar faceActivity, Activity paramActivity, ArrayList paramArrayList, String paramString) {
		menuBar = faceActivity;
		activity = paramActivity;
		items = paramArrayList;
		label = paramString;
		inflater = ((LayoutInflater) paramActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		// For a null entry no view is built or changed, and convertView is returned exactly as it
		// came in.
		ActionItem action = (ActionItem) items.get(position);
		int icon = 0;
		if (action != null) {
			MenuViewHolder holder;
			// Only views whose tag is a MenuViewHolder are recycled, which keeps holders from
			// other adapters out.
			if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof MenuViewHolder))) {
				holder = (MenuViewHolder) convertView.getTag();
			} else {
				holder = new MenuViewHolder(this);
				convertView = inflater.inflate(R.layout.menu_item, null);
				holder.icon = ((ImageView) convertView.findViewById(R.id.imageView_icon));
				holder.label = ((TextView) convertView.findViewById(R.id.label_image));
				convertView.setTag(holder);
			}
			switch (action.menuType) {
			// Listing default first does not change matching, because a switch jumps straight to a
			// matching case. Only the types without a case reach this branch.
			default:
				icon = 0;
				// Pick a built-in icon from the item's code and title
				try {
					Context context = activity;
					int type = action.category;
					int number = action.code;
					String title = action.title;

					// The order of these tests decides ties. Code 401 or 800 wins over any title,
					// and code-500 titles are checked before the generic keywords. Example: code
					// 500 with a title containing menu_set_mail gets ic_mail_setting, not
					// ic_setting.
					if(number == 401) {
						icon = R.drawable.ic_purchase;
					}
					else if(type == 5 && number == 1 && title.indexOf(context.getString(R.string.menu_add_email_account)) != -1) {
						icon = R.drawable.ic_add;
					}
					else if(number == 500 && title.indexOf(context.getString(R.string.menu_poker_sticker)) != -1) {
						icon = R.drawable.ic_sticker;
					}
					else if(number == 500 && title.indexOf(context.getString(R.string.menu_add_account)) != -1) {
						icon = R.drawable.ic_account;
					}
					else if(number == 800) {
						icon = R.drawable.ic_help;
					}
					else if(number == 500 && title.indexOf(context.getString(R.string.menu_set_location)) != -1) {
						icon = R.drawable.ic_location;
					}
					else if(number == 500 && title.indexOf(context.getString(R.string.menu_set_mail)) != -1) {
						icon = R.drawable.ic_mail_setting;
					}
					else if(number == 500 && title.indexOf(context.getString(R.string.menu_set_poke)) != -1) {
						icon = R.drawable.ic_poke_setting;
					}

					else if(title.indexOf(context.getString(R.string.menu_refresh)) == -1 && title.indexOf(context.getString(R.string.menu_refresh_account)) == -1) {

						if(title.indexOf(context.getString(R.string.menu_write)) != -1) {
							icon = R.drawable.ic_compose;
						}
						else if(title.indexOf(context.getString(R.string.menu_receive)) != -1) {
							icon = R.drawable.ic_receive;
						}
						else if(title.indexOf(context.getString(R.string.menu_search)) != -1) {
							icon = R.drawable.ic_search;
						}
						else if(number == 500) {
							icon = R.drawable.ic_setting;
						}
					}
					else {
						icon = R.drawable.ic_refresh;
					}
				} catch (Exception e) {
				}

				if (icon != 0) {
					holder.icon.setBackgroundResource(icon);
				} else if (!action.iconUrl.equals("")) {
					action.iconUrl = action.iconUrl.replace("32x32", "64x64");
					BaseMenuBar.getImageLoader(menuBar).load(activity, action.iconUrl, holder.icon, null, 128, 128, null, 0);
				}
				// An empty title leaves whatever label a recycled row already showed.
				if (!action.title.equals("")) {
					holder.label.setText(action.title);
				}
				convertView.setOnClickListener(new MenuItemClickListener(this, action));
				break;
			case 105:
				holder.icon.setBackgroundResource(R.drawable.ic_fav_on);
				holder.label.setText(menuBar.getResources().getString(R.string.fav_item_fav));
				convertView.setOnClickListener(new MenuFavoriteClickListener(this));
				break;
			case 100:
				holder.icon.setBackgroundResource(R.drawable.ic_home);
				holder.label.setText(menuBar.getResources().getString(R.string.menu_go_home));
				convertView.setOnClickListener(new HomeClickListener(this));
				break;
			case 101:
				holder.icon.setBackgroundResource(R.drawable.ic_next);
				holder.label.setText(menuBar.getResources().getString(R.string.menu_next_account));
				convertView.setOnClickListener(new NextAccountClickListener(this));
				break;
			case 102:
				holder.icon.setBackgroundResource(R.drawable.ic_action);
				holder.label.setText(menuBar.getResources().getString(R.string.menu_all_action));
				convertView.setOnClickListener(new ClickActionListener(this));
				break;
			}
		}
		return convertView;
	}
}
