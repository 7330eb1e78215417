/*
 * Supplies list rows for ModuleGroup items, each with an optional icon, title and subtitle. The
 * constructor fixes one icon width from the config's iconSize. getView reuses a tagged row or
 * inflates a new one, then loads the icon through the layout's image loader and colours the texts
 * from the PageConfig.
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
import kjt.client3581585.component.ModulePageLayout;

public final class TextListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<ModuleGroup> items;
	private Context context;
	private int itemWidth;
	private PageConfig style;
	private ModulePageLayout layout;
	
	public TextListAdapter(ModulePageLayout uiModulePageLayout, Context paramContext, ArrayList<ModuleGroup> paramArrayList,
			PageConfig paramUIComponent) {
		this.context = paramContext;
		this.items = paramArrayList;
		this.inflater = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.style = paramUIComponent;
		// iconSize 1 gives 32 dp, 2 gives 64 dp, and 3 or any other value gives 96 dp, each passed
		// through DensityUtil.dip2px.
		switch (this.style.iconSize) {
		case 1:
			this.itemWidth = DensityUtil.dip2px(this.context, 32.0F);
			break;
		case 2:
			this.itemWidth = DensityUtil.dip2px(this.context, 64.0F);
			break;
		case 3:
			this.itemWidth = DensityUtil.dip2px(this.context, 96.0F);
			break;
		default:
			this.itemWidth = DensityUtil.dip2px(this.context, 96.0F);
			break;
		}
		this.layout = uiModulePageLayout;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		ModuleGroup UISectionItem = this.items.get(paramInt);
		TextItemHolder holder;
		// A recycled view without a holder tag is not reused; a new row is inflated and tagged
		// instead.
		if ((paramView != null) && (paramView.getTag() != null)) {
			holder = (TextItemHolder) paramView.getTag();
		} else {
			holder = new TextItemHolder(this);
			paramView = this.inflater.inflate(R.layout.textlistadapter, null);
			holder.titleView = (TextView) paramView.findViewById(R.id.uiSectionItemTextView);
			holder.subtitleView = (TextView) paramView.findViewById(R.id.uiSectionTextItemextView);
			holder.imageView = (ImageView) paramView.findViewById(R.id.uiSubImageView);
			paramView.setTag(holder);
		}
		// Visibility is set in both branches because rows are recycled; otherwise a reused row
		// would keep the icon of the item it showed before. The icon is requested by width only,
		// with 0 passed as the height.
		if (!UISectionItem.imageUrl.equals("")) {
			(holder.imageView).setVisibility(View.VISIBLE);
			ModulePageLayout.getImageLoader(layout).displayImage(this.context, 
					ImageUtils.buildUrl(this.context, UISectionItem.imageUrl, this.itemWidth),
					(holder.imageView), ModulePageLayout.getDefaultImage(layout), this.itemWidth, 0, null, 0);
		} else {
			(holder.imageView).setVisibility(View.GONE);
		}
		// The title and subtitle are hidden when null or empty, and otherwise shown in the
		// config's textColor and subTextColor.
		if ((UISectionItem.title != null) && (!UISectionItem.title.equals(""))) {
			(holder.titleView).setVisibility(View.VISIBLE);
			(holder.titleView).setText(UISectionItem.title);
			(holder.titleView).setTextColor(this.style.textColor);
		} else {
			(holder.titleView).setVisibility(View.GONE);
		}
		if ((UISectionItem.subtitle != null) && (!UISectionItem.subtitle.equals(""))) {
			(holder.subtitleView).setVisibility(View.VISIBLE);
			(holder.subtitleView).setText(UISectionItem.subtitle);
			(holder.subtitleView).setTextColor(this.style.subTextColor);
		} else {
			(holder.subtitleView).setVisibility(View.GONE);
		}
		return paramView;
	}

}
