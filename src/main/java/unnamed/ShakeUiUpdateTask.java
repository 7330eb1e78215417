/*
 * Fills the shake result card from the item that the load stored on the view, after ShakeLoadTask
 * posts this task to the view's handler. The view's type selects which widgets are filled. Types
 * 11, 12, 18 and 19 each attach a ShakeOpenClickListener to a different widget, and any other type
 * fills nothing. Whenever an item exists, the container is then shown and the loading flag
 * cleared, ending the loading state the load task set.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.CShakeView;

public final class ShakeUiUpdateTask implements Runnable {

    /**
     * Package-visible for the ShakeOpenClickListener instances created here, which receive this
     * task.
     */
    final CShakeView view;

    public ShakeUiUpdateTask(CShakeView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Without an item nothing changes: the container is not shown and the loading flag stays
        // set.
        if (CShakeView.getItem(view) == null)
            return;
        // item type decides which layout gets filled
        switch (CShakeView.getType(view)) {
            // Type 11 shows an app: its icon at the view's icon size, its name, and its price
            // prefixed with the Price string. The action button opens it.
            case 11: {
                CShakeView.getActivity(view).imageLoader.displayImage(CShakeView.getActivity(view), ImageUtils.buildUrl(CShakeView.getActivity(view), CShakeView.getItem(view).detail.app.iconUrl, CShakeView.getIconSize(view), CShakeView.getIconSize(view)), CShakeView.getIconView(view), CShakeView.getActivity(view).defaultIcon,
                        CShakeView.getIconSize(view), CShakeView.getIconSize(view), null, 0);
                CShakeView.getTitleView(view).setText(CShakeView.getItem(view).detail.app.name);
                CShakeView.getPriceView(view).setText(CShakeView.getActivity(view).getString(R.string.Price) + CShakeView.getItem(view).detail.app.price);
                CShakeView.getActionButton(view).setOnClickListener(new ShakeOpenClickListener(this));
                break;
            }

            case 12: {
                // The avatar uses a fixed 32 dp converted through dip2px rather than the view's
                // icon size.
                final int bmpsize = DensityUtil.dip2px(CShakeView.getActivity(view), 32.0F);
                CShakeView.getActivity(view).imageLoader.displayImage(CShakeView.getActivity(view), ImageUtils.buildUrl(CShakeView.getActivity(view), CShakeView.getItem(view).detail.user.avatarUrl, bmpsize, bmpsize), CShakeView.getImageView(view), CShakeView.getActivity(view).defaultAvatar,
                        bmpsize, bmpsize, null, 0);
                // A colon is appended to the label, so a label "Owner" displays as "Owner:".
                CShakeView.getLabelView(view).setText(CShakeView.getItem(view).detail.user.label + ":");
                CShakeView.getNameView(view).setText(CShakeView.getItem(view).detail.user.name);
                // The extra image appears only when the user has an image URL. Otherwise it is
                // GONE and takes no space.
                if (!CShakeView.getItem(view).detail.user.imageUrl.equals("")) {
                    CShakeView.getExtraView(view).setVisibility(View.VISIBLE);
                    CShakeView.getActivity(view).imageLoader.displayImage(CShakeView.getActivity(view), ImageUtils.buildUrl(CShakeView.getActivity(view), CShakeView.getItem(view).detail.user.imageUrl, CShakeView.getIconSize(view), CShakeView.getIconSize(view)), CShakeView.getExtraView(view), CShakeView.getActivity(view).defaultIcon,
                            CShakeView.getIconSize(view), CShakeView.getIconSize(view), null, 0);
                } else {
                    CShakeView.getExtraView(view).setVisibility(View.GONE);
                }
                CShakeView.getRowView(view).setOnClickListener(new ShakeOpenClickListener(this));
                break;
            }

            // Type 18 shows a card with a banner, title, subtitle and footer. The card button
            // opens it.
            case 18: {
                CShakeView.getActivity(view).imageLoader.displayImage(CShakeView.getActivity(view), ImageUtils.buildUrl(CShakeView.getActivity(view), CShakeView.getItem(view).detail.card.imageUrl, CShakeView.getIconSize(view), CShakeView.getIconSize(view)), CShakeView.getBannerView(view), CShakeView.getActivity(view).defaultIcon,
                        CShakeView.getIconSize(view), CShakeView.getIconSize(view), null, 0);
                CShakeView.getHeadlineView(view).setText(CShakeView.getItem(view).detail.card.title);
                // The isNew flag chooses between the new-program icon and the common icon.
                if (CShakeView.getItem(view).detail.card.isNew)
                    CShakeView.getStatusIcon(view).setImageResource(R.drawable.new_program);
                else
                    CShakeView.getStatusIcon(view).setImageResource(R.drawable.commonicon);
                CShakeView.getSubtitleView(view).setText(CShakeView.getItem(view).detail.card.subtitle);
                CShakeView.getFooterView(view).setText(CShakeView.getItem(view).detail.card.footer);
                CShakeView.getCardButton(view).setOnClickListener(new ShakeOpenClickListener(this));
                break;
            }

            // Type 19 shows only a thumbnail taken from the user's imageUrl, and the whole detail
            // view opens it.
            case 19: {
                CShakeView.getActivity(view).imageLoader.displayImage(CShakeView.getActivity(view), ImageUtils.buildUrl(CShakeView.getActivity(view), CShakeView.getItem(view).detail.user.imageUrl, CShakeView.getIconSize(view), CShakeView.getIconSize(view)), CShakeView.getThumbView(view), CShakeView.getActivity(view).defaultIcon,
                        CShakeView.getIconSize(view), CShakeView.getIconSize(view), null, 0);
                CShakeView.getDetailView(view).setOnClickListener(new ShakeOpenClickListener(this));
                break;
            }

            // An unknown type fills nothing but still reaches the container and flag updates
            // below.
            default:
                break;
        }
        // Shown for every type once an item exists, even a type that filled nothing.
        CShakeView.getContainerView(view).setVisibility(View.VISIBLE);
        CShakeView.setLoading(view, false);
    }
}
