/*
 * Fills the commodity detail page from a loaded CommodityInfo. It first stores the pictures,
 * subtitle, title, company, tag and banners on the view, then reads them and the info back to set
 * texts, visibilities, backgrounds and click listeners. Each section (main image, special button,
 * second block, sale button, rank block, album list, share button) is shown or hidden depending on
 * whether its strings are empty or its button and tag exist. The listeners it creates receive this
 * task, so they share the same view and info. Because it changes views, Android requires it to run
 * on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.CommodityDetailPageView;

public final class CommodityBindUiTask implements Runnable {

    /**
     * Package-visible so the listeners created below can reach the page through this task.
     */
    final CommodityDetailPageView view;
    /**
     * May be null. In that case every binding step is skipped and only the final updateResult call
     * runs.
     */
    final CommodityInfo info;
    /**
     * Serves as the context for building image URLs, loading images and converting dips to pixels.
     */
    final Activity activity;
    public CommodityBindUiTask(CommodityDetailPageView documentDetailView, CommodityInfo info, Activity activity) {
        this.view = documentDetailView;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A null info skips straight to the updateResult call at the end.
        if (info != null) {
            // The picture list stored here is read back below for the main image and by
            // CommodityAlbumClickListener when the image is tapped.
            CommodityDetailPageView.setPicList(view, info.product.pictures);
            CommodityDetailPageView.setSubtitle(view, info.block2.detail);
            CommodityDetailPageView.setTitle(view,info.product.title);
            CommodityDetailPageView.setCompany(view,info.sale.company);
            CommodityDetailPageView.setTag(view, info.rank.buttonText);
            CommodityDetailPageView.setBanners(view,info.albums);

            if (info.product != null) {

                //是否无图？
                if (!CommodityDetailPageView.getPicList(view)[0].equals("")) {
                    // The main image is a square 95% of the screen width. For example, 1080 * 95 /
                    // 100 = 1026 pixels. Multiplying before dividing keeps integer division from
                    // losing precision early.
                    final int size = CommodityDetailPageView.getActivity(view).screenWidth * 95 / 100;

                    // The image view is resized to the square before the load, so the layout
                    // matches the size requested below.
                    CommodityDetailPageView.getIconView(view).getLayoutParams().width = size;
                    CommodityDetailPageView.getIconView(view).getLayoutParams().height = size;

                    // The same size is used for the URL and for the requested width and height, so
                    // the fetched image fits the resized view.
                    CommodityDetailPageView.getActivity(view).imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, CommodityDetailPageView.getPicList(view)[0], size, size), CommodityDetailPageView.getIconView(view), CommodityDetailPageView.getActivity(view).defaultIcon, size, size, null, 0);
                    CommodityDetailPageView.getIconView(view).setOnClickListener(new CommodityAlbumClickListener(this));
                }

                // An empty title, subtitle or company leaves the layout's existing text unchanged
                // rather than clearing it.
                if (!info.product.displayTitle.equals(""))
                    CommodityDetailPageView.getTitleView(view).setText(info.product.displayTitle);
                if (!info.product.subtitle.equals(""))
                    CommodityDetailPageView.getSubtitleView(view).setText(info.product.subtitle);
                if (!info.product.company.equals(""))
                    CommodityDetailPageView.getCompanyView(view).setText(info.product.company);
                // A non-empty original price is shown struck through. An empty one is hidden.
                // setFlags replaces every paint flag with the strike-through flag alone.
                if (!info.product.originalPrice.equals("")) {
                    CommodityDetailPageView.getPriceView(view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getPriceView(view).setText(info.product.originalPrice);
                    CommodityDetailPageView.getPriceView(view).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    CommodityDetailPageView.getPriceView(view).setVisibility(View.GONE);
                // Label, summary and tag are each hidden with GONE when empty, so they take no
                // layout space.
                if (!info.product.label.equals("")) {
                    CommodityDetailPageView.getLabelView(view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getLabelView(view).setText(info.product.label);
                } else
                    CommodityDetailPageView.getLabelView(view).setVisibility(View.GONE);
                if (!info.product.summary.equals("")) {
                    CommodityDetailPageView.getNameView(view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getNameView(view).setText(info.product.summary);
                } else
                    CommodityDetailPageView.getNameView(view).setVisibility(View.GONE);
                if (!info.product.tag.equals("")) {
                    CommodityDetailPageView.getTagView(view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getTagView(view).setText(info.product.tag);
                } else
                    CommodityDetailPageView.getTagView(view).setVisibility(View.GONE);


                // The special button is hidden when the data has no button or the view has no
                // special tag. Visibility, text and style are decided only after both exist.
                if (info.product.specialButton == null || CommodityDetailPageView.getSpecialTag(view) == null) {
                    CommodityDetailPageView.getSpecialView(view).setVisibility(View.GONE);
                } else {
                    if (info.product.specialButton.visible) {
                        CommodityDetailPageView.getSpecialView(view).setVisibility(View.VISIBLE);
                        CommodityDetailPageView.getSpecialView(view).setClickable(true);
                        CommodityDetailPageView.getSpecialText(view).setText(info.product.specialButton.text);
                        if (!info.product.specialButton.disabled) {
                            // Styles 0, 1 and 2 select the green, red and orange backgrounds. Any
                            // other style keeps the current background but still gets the click
                            // listener.
                            switch (info.product.specialButton.style) {
                                case 0:
                                    CommodityDetailPageView.getSpecialView(view).setBackgroundResource(R.drawable.button_color_green_small);
                                    break;
                                case 1:
                                    CommodityDetailPageView.getSpecialView(view).setBackgroundResource(R.drawable.button_color_red_small);
                                    break;
                                case 2:
                                    CommodityDetailPageView.getSpecialView(view).setBackgroundResource(R.drawable.button_color_orange_small);
                                    break;
                                default:
                                    break;
                            }
                            //侧边特殊按钮的显示~~
                            CommodityDetailPageView.getSpecialView(view).setOnClickListener(new DetailActionClickListener(this));

                        } else {
                            // A disabled button stays visible and clickable with its text and a
                            // green background, but this method attaches no listener to it.
                            CommodityDetailPageView.getSpecialView(view).setBackgroundResource(R.drawable.button_color_green_small);
                        }
                    } else {
                        CommodityDetailPageView.getSpecialView(view).setVisibility(View.GONE);
                    }
                }


                // The whole second block is shown only when it has a title. An empty title hides
                // it, and none of its texts or its listener are touched.
                if (info.block2.title.equals("")) {
                    CommodityDetailPageView.getBlock2Container(view).setVisibility(View.GONE);
                } else {
                    CommodityDetailPageView.getBlock2Container(view).setVisibility(View.VISIBLE);

                    if (!info.block2.title.equals("")) {
                        CommodityDetailPageView.getBlock2Title(view).setText(info.block2.title);
                    }
                    // An empty subtitle or footer keeps the text already in the layout.
                    if (!info.block2.subtitle.equals("")) {
                        CommodityDetailPageView.getBlock2Subtitle(view).setText(info.block2.subtitle);
                    }
                    if (!info.block2.footer.equals("")) {
                        CommodityDetailPageView.getBlock2Footer(view).setText(info.block2.footer);
                    }
                    //第二个框的CLICK
                    if (CommodityDetailPageView.getBlock2Button(view) != null)
                        CommodityDetailPageView.getBlock2Container(view).setOnClickListener(new DetailSecondClickListener(this));
                }


                // The sale button follows the same rules as the special button: hidden without
                // data or a sale tag, styled 0/1/2, and given its listener only when not disabled.
                if (info.sale.button == null || CommodityDetailPageView.getSaleTag(view) == null) {
                    CommodityDetailPageView.getSaleView(view).setVisibility(View.GONE);
                } else {
                    if (info.sale.button.visible) {
                        CommodityDetailPageView.getSaleView(view).setVisibility(View.VISIBLE);
                        CommodityDetailPageView.getSaleView(view).setClickable(true);
                        CommodityDetailPageView.getSaleText(view).setText(info.sale.button.text);

                        if (!info.sale.button.disabled) {
                            switch (info.sale.button.style) {
                                case 0:
                                    CommodityDetailPageView.getSaleView(view).setBackgroundResource(R.drawable.button_color_green_small);
                                    break;
                                case 1:
                                    CommodityDetailPageView.getSaleView(view).setBackgroundResource(R.drawable.button_color_red_small);
                                    break;
                                case 2:
                                    CommodityDetailPageView.getSaleView(view).setBackgroundResource(R.drawable.button_color_orange_small);
                                    break;
                                default:
                                    break;
                            }
                            //价格出售
                            CommodityDetailPageView.getSaleView(view).setOnClickListener(new DetailThirdClickListener(this));

                        } else {
                            CommodityDetailPageView.getSaleView(view).setBackgroundResource(R.drawable.button_color_green_small);
                        }
                    } else {
                        CommodityDetailPageView.getSaleView(view).setVisibility(View.GONE);
                    }
                }


                // The rank block is shown only when its title is non-empty.
                if (info.rank.title.equals("")) {
                    CommodityDetailPageView.getRankContainer(view).setVisibility(View.GONE);
                } else {
                    CommodityDetailPageView.getRankContainer(view).setVisibility(View.VISIBLE);
                    if (!info.rank.imageUrl.equals("")) {
                        // The size is the rank image view's current width passed through dip2px.
                        // getWidth returns 0 until the view has been laid out, so an early run
                        // feeds 0 in.
                        final int size = DensityUtil.dip2px((Context) activity, (float) CommodityDetailPageView.getRankImage(view).getWidth());
                        CommodityDetailPageView.getActivity(view).imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, info.rank.imageUrl, size, size), CommodityDetailPageView.getRankImage(view), CommodityDetailPageView.getActivity(view).defaultIcon, size, size, null, 0);
                    }
                    if (!info.rank.title.equals("")) {
                        CommodityDetailPageView.getRankTitle(view).setText(info.rank.title);
                    }
                    if (!info.rank.icon.equals("")) {
                        // a bundled drawable is used when one matches the name, else the image is loaded
                        int res = DensityUtil.getDrawableId(CommodityDetailPageView.getActivity(view), info.rank.icon);
                        if (res == 0) {
                            // The remote icon is requested at the icon view's current width and
                            // height, and with "png" and 1 instead of the null and 0 used by the
                            // other loads here.
                            CommodityDetailPageView.getActivity(view).imageLoader.displayImage(activity, info.rank.icon, CommodityDetailPageView.getRankIcon(view), CommodityDetailPageView.getActivity(view).defaultIcon, CommodityDetailPageView.getRankIcon(view).getWidth(), CommodityDetailPageView.getRankIcon(view).getHeight(), "png", 1);
                        } else {
                            CommodityDetailPageView.getRankIcon(view).setImageResource(res);
                        }
                    }


                    // The rank button gets its listener only when the view has a rank button tag.
                    if (CommodityDetailPageView.getRankButtonTag(view) != null) {

                        CommodityDetailPageView.getRankButton(view).setOnClickListener(new DetailFourthClickListener(this));
                    }
                }

                // The checks short-circuit left to right, so get(0) runs only on a non-null,
                // non-empty list. The album list is hidden when the first entry has no image URL,
                // even if later entries do.
                if (info.albums == null || info.albums.size() == 0 || ((BannerEntry) info.albums.get(0)).imageUrl.equals("")) {
                    CommodityDetailPageView.getAlbumContainer(view).setVisibility(View.GONE);
                } else {
                    CommodityDetailPageView.getAlbumContainer(view).setVisibility(View.VISIBLE);
                    // Each run builds a new adapter from the view and its activity and replaces
                    // the list's previous adapter.
                    CommodityListAdapter adapter = new CommodityListAdapter(view, CommodityDetailPageView.getActivity(view));
                    CommodityDetailPageView.getAlbumList(view).setAdapter(adapter);
                }
                // The share button is set up whenever info.product is non-null, independent of the
                // other sections.
                CommodityDetailPageView.getShareButton(view).setImageResource(R.drawable.share_item);
                CommodityDetailPageView.getShareButton(view).setOnClickListener(new CommodityShareClickListener(this));
            }
        }
        // Runs whether or not info was null, handing the view's stored result to the activity.
        CommodityDetailPageView.getActivity(view).updateResult(CommodityDetailPageView.getResult(view));
    }
}
