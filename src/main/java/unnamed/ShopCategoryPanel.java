/*
 * Sliding category panel for the shop home view. It inflates a layout holding an expandable list
 * and a toggle button, adds a white all-categories header row, and wires the animation, toggle,
 * header and group listeners. The list shows nothing until loadCategories supplies the group list.
 * The animation listeners update expandedState and slidingState, which gate expand and collapse so
 * neither starts mid-animation or when the panel is already in that state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopCategoryPanel extends RelativeLayout
{
	final WeShopShopHomeView owner;
	ExpandableListView list;
	LinearLayout toggleButton;
	private Animation expandAnimation;
	private Animation collapseAnimation;
	CategoryAdapter adapter;
	boolean expandedState = false;
	boolean slidingState = false;

	public ShopCategoryPanel(WeShopShopHomeView owner, Context context)
	{
		super(context);
		this.owner = owner;
		inflate(context, R.layout.shop_category_panel, this);
		this.list = ((ExpandableListView)findViewById(R.id.category_list));
		TextView header = new TextView(context);
		header.setBackgroundColor(context.getResources().getColor(R.color.category_header_bg));
		header.setPadding(20, 15, 5, 5);
		header.setTextSize(20.0F);
		// Uses the system white rather than an app color resource.
		header.setTextColor(Resources.getSystem().getColor(android.R.color.white));
		header.setText(context.getResources().getString(R.string.all_categories));
		this.list.addHeaderView(header);
		this.toggleButton = ((LinearLayout)findViewById(R.id.category_toggle));
		this.collapseAnimation = AnimationUtils.loadAnimation(context, R.anim.category_panel_collapse);
		this.expandAnimation = AnimationUtils.loadAnimation(context, R.anim.category_panel_expand);
		// 400 ms matches the delay that PanelAnimationListener posts when this animation starts.
		this.expandAnimation.setDuration(400L);
		this.expandAnimation.setAnimationListener(new PanelAnimationListener(this));
		this.collapseAnimation.setAnimationListener(new CollapseAnimationListener(this));
		this.toggleButton.setOnClickListener(new ToggleButtonClick(this));
		header.setOnClickListener(new HeaderClick(this));
	}

	public final void loadCategories(BaseActivity activity, ArrayList categories)
	{
		// A new adapter replaces any previous one, so calling this again reloads the whole list.
		this.adapter = new CategoryAdapter(this, activity, categories);
		this.list.setAdapter(this.adapter);
		// groups that have children start expanded
		for (int i = 0; i < categories.size(); i++)
			if (((CategoryGroup)categories.get(i)).children.size() != 0)
				this.list.expandGroup(i);
		// Receives the same list object as the adapter, so group positions agree between the two.
		this.list.setOnGroupClickListener(new CategoryGroupClick(this, categories));
	}

	public final void expand()
	{
		// A second tap during the animation finds slidingState true and does nothing.
		if ((!this.expandedState) && (!this.slidingState))
		{
			this.list.setVisibility(View.VISIBLE);
			this.list.startAnimation(this.expandAnimation);
		}
	}

	public final void collapse()
	{
		if ((this.expandedState) && (!this.slidingState))
		{
			this.toggleButton.setVisibility(View.GONE);
			// The list is hidden before the collapse animation starts. This method itself never
			// clears expandedState.
			this.list.setVisibility(View.GONE);
			this.list.startAnimation(this.collapseAnimation);
		}
	}

}
