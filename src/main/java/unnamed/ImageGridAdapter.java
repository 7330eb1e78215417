/*
 * Supplies grid cells for a list of ModuleGroup items, each an image with an optional title. The
 * constructor fixes one cell size from the screen width, column count and display type. getView
 * reuses a tagged holder, picks an image address for the item and hands it to the layout's image
 * loader at that size.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.component.ModulePageLayout;

public final class ImageGridAdapter extends BaseAdapter {

	private ArrayList<ModuleGroup> items;
	private int itemWidth;
	private int itemHeight;
	private LayoutInflater inflater;
	private int displayMode = 0;
	private Context context;
	private PageConfig style;
	private ModulePageLayout layout;

	public ImageGridAdapter(ModulePageLayout uiModulePageLayout,
			Context paramContext, ArrayList<ModuleGroup> items,
			int displayModel, PageConfig paramUIComponent) {
		this.layout = uiModulePageLayout;
		this.items = items;
		this.context = paramContext;
		this.inflater = ((LayoutInflater) paramContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.style = paramUIComponent;
		// The column width is an even share of the screen, or the whole width when columns is zero
		// or less. For example, 720 pixels over 3 columns gives 240.
		if (paramUIComponent.columns > 0) {
			this.itemWidth = (ModulePageLayout.getScreenWidth(uiModulePageLayout) / paramUIComponent.columns);
		} else {
			this.itemWidth = ModulePageLayout.getScreenWidth(uiModulePageLayout);
		}
		// The height follows displayType as a ratio of the width: 1 is square, 2 and unknown
		// values are 3:4, 3 is half, 4 is 16:9, 0 and 5 are width * 1000 / 1618, 6 is a sixth and
		// 7 a third. A 240 width with type 4 gives 9 * 240 / 16 = 135.
		switch (paramUIComponent.displayType) {
		case 1:
			this.itemHeight = this.itemWidth;
			break;
		case 2:
			this.itemHeight = (3 * this.itemWidth / 4);
			break;
		case 3:
			this.itemHeight = (this.itemWidth / 2);
			break;
		case 4:
			this.itemHeight = (9 * this.itemWidth / 16);
			break;
		case 0:
			this.itemHeight = (1000 * this.itemWidth / 1618);
			break;
		case 5:
			this.itemHeight = (1000 * this.itemWidth / 1618);
			break;
		case 6:
			this.itemHeight = (this.itemWidth / 6);
			break;
		case 7:
			this.itemHeight = (this.itemWidth / 3);
			break;
		default:
			this.itemHeight = (3 * this.itemWidth / 4);
		}
		this.displayMode = displayModel;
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

	public final int getItemWidth() {
		return this.itemWidth;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		final ModuleGroup UISectionItem = items.get(paramInt);
		String strimagePath = "";
		ItemHolder itemHolder;
		if (paramView == null) {
			itemHolder = new ItemHolder(this, (byte) 0);
			paramView = this.inflater
					.inflate(R.layout.uisectiongriditem, null);
			itemHolder.imageView = ((ImageView) paramView
					.findViewById(R.id.uiSectionItemImageView));
			itemHolder.imageView.getLayoutParams().width = this.itemWidth;
			(itemHolder.imageView).getLayoutParams().height = this.itemHeight;
			itemHolder.textView = ((TextView) paramView
					.findViewById(R.id.uiSectionItemTextView));
			// Text visibility is decided once, when a cell is created. Modes 0, 1 and 3 show the
			// text at cell width unless hideText is set, and mode 2 hides it.
			switch (this.displayMode) {
			case 0:
			case 1:
			case 3:
				if (!this.style.hideText) {
					(itemHolder.textView).setVisibility(View.VISIBLE);
					(itemHolder.textView).getLayoutParams().width = this.itemWidth;
				} else {
					(itemHolder.textView).setVisibility(View.GONE);
				}
				break;
			case 2:
				(itemHolder.textView).setVisibility(View.GONE);
			default:
				break;
			}
			paramView.setTag(itemHolder);
		} else {
			itemHolder = (ItemHolder) paramView.getTag();
		}
        //取图片地址
		if(UISectionItem.link.type==2&&UISectionItem.link.target!=null&&UISectionItem.imageUrl.equals("")){
			if(UISectionItem.link.target.cover!=null){
				if(!UISectionItem.link.target.cover.imageUrl.equals("")){
					strimagePath=UISectionItem.link.target.cover.imageUrl;
				}
			}else if(!UISectionItem.link.target.imageUrl.equals("")){
				strimagePath=UISectionItem.link.target.imageUrl;
			}
		}else{
			strimagePath = UISectionItem.imageUrl;
		}
		// No image load starts for an empty path; the cell's earlier image is cleared.
		if (!strimagePath.equals("")) {
        	ModulePageLayout.getImageLoader(layout).displayImage(
					this.context,
					ImageUtils.buildUrl(context, strimagePath, this.itemWidth,
							this.itemHeight),
					(itemHolder.imageView), 
					ModulePageLayout.getDefaultImage(layout),
					this.itemWidth, 
					this.itemHeight,
					null, 0);
		} else {
			(itemHolder.imageView).setTag(null);
			(itemHolder.imageView).setImageDrawable(null);
		}
		// Only modes 0 and 1 set the title text here, and only when hideText is off. An empty
		// title hides the view so that a reused cell does not keep the previous title.
		if (this.displayMode <= 1) {
			if (!this.style.hideText) {
				if (!UISectionItem.title.equals("")) {
					(itemHolder.textView).setVisibility(View.VISIBLE);
					(itemHolder.textView).setText(Html
							.fromHtml(UISectionItem.title));
				} else {
					(itemHolder.textView).setVisibility(View.GONE);
				}
			}
		}
		return paramView;
	}

}
