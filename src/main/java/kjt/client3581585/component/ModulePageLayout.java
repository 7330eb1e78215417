/*
 * render clears the page and builds one child per PageConfig section, chosen by section.type 1 to
 * 9; other types add nothing. Galleries are moved by daemon threads and the roller by a daemon
 * Timer. The helpers and listeners are built with this layout, and the static accessors expose its
 * state to them: per-gallery touchStates and firstPageStates, the roller's pageIndex, itemColors,
 * the default image and frameStyle. stopTimer runs on every render and on detach.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Timer;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.AutoScrollRunnable;
import unnamed.FrameImageContainer;
import unnamed.FrameTextCell;
import unnamed.GalleryPanel;
import unnamed.GridContainer;
import unnamed.ImageGridAdapter;
import unnamed.ImageUtils;
import unnamed.InflatedContainer;
import unnamed.ItemClickListener;
import unnamed.ItemColors;
import unnamed.ListContainer;
import unnamed.ModuleGroup;
import unnamed.ModulePageAutoFlipTask;
import unnamed.ModulePageAutoScrollRunnable;
import unnamed.ModulePageData;
import unnamed.ModulePageFlipHandler;
import unnamed.ModulePageItemClickListener;
import unnamed.ModulePageItemHolder;
import unnamed.ModulePageOpenClickListener;
import unnamed.PageConfig;
import unnamed.PageGallery;
import unnamed.PageSelectListener;
import unnamed.RollerContainer;
import unnamed.SearchBox;
import unnamed.SearchClickListener;
import unnamed.SectionClickListener;
import unnamed.TextListAdapter;

/**
 * The sections of a module page, one under another: banners and galleries that move by
 * themselves, image grids, text lists, a roller that flips on a timer, framed cells, a search
 * box and named layouts.
 */
public class ModulePageLayout extends LinearLayout {
	/**
	 * render's type-6 cells load through its activity parameter, while getImageLoader reads this
	 * field.
	 */
	private BaseActivity activity;
	/** One entry per gallery: whether it is touched now. */
	private ArrayList<Boolean> touchStates = new ArrayList<Boolean>();
	/** One entry per gallery: whether it shows its first item. */
	private ArrayList<Boolean> firstPageStates = new ArrayList<Boolean>();
	private int pageIndex;
	/**
	 * The page's frame colour, copied from data.frameColor by render and used as a colour value by
	 * framed cells.
	 */
	private int frameStyle;
	/**
	 * Decoded once per layout and passed as the placeholder for type-6 images.
	 */
	private Bitmap defaultImage;
	private ItemColors itemColors = new ItemColors();
	/**
	 * The cell that last kept the style-0 highlight, or null before any touch.
	 */
	private View touchedView;
	private Timer timer;
	/**
	 * Replaced by each type-5 section, so it holds the roller handler of the last such section.
	 */
	public ModulePageFlipHandler flipHandler;

	public ModulePageLayout(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		defaultImage = BitmapFactory.decodeResource(activity.getResources(), R.drawable.module_default);
	}

	public static BaseActivity getActivity(ModulePageLayout layout) {
		return layout.activity;
	}

	public static ArrayList<Boolean> getTouchStates(ModulePageLayout layout) {
		return layout.touchStates;
	}

	public static ArrayList<Boolean> getFirstPageStates(ModulePageLayout layout) {
		return layout.firstPageStates;
	}

	public static int getScreenWidth(ModulePageLayout layout) {
		// Uses the screen's width in pixels, not this view's measured width.
		return layout.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getPageIndex(ModulePageLayout layout) {
		return layout.pageIndex;
	}

	public static int setPageIndex(ModulePageLayout layout, int pageIndex) {
		layout.pageIndex = pageIndex;
		return pageIndex;
	}

	public static int incrementPageIndex(ModulePageLayout layout) {
		// Post-increment returns the value before the step: with pageIndex 0 it returns 0 and
		// leaves 1.
		return layout.pageIndex++;
	}

	public static ItemColors getItemColors(ModulePageLayout layout) {
		return layout.itemColors;
	}

	public static unnamed.ImageDisplayer getImageLoader(ModulePageLayout layout) {
		return layout.activity.imageLoader;
	}

	public static Bitmap getDefaultImage(ModulePageLayout layout) {
		return layout.defaultImage;
	}

	public static int getFrameStyle(ModulePageLayout layout) {
		return layout.frameStyle;
	}

	/** Whether a gallery of the page is touched now, so that the page must not slide back. */
	public static boolean isInterceptingTouch(ModulePageLayout layout) {
		// An empty list, as right after render clears it, gives false.
		return layout.touchStates.contains(Boolean.TRUE);
	}

	/** In style 0 the touched cell keeps its highlight until another is touched. */
	public static void onItemTouched(ModulePageLayout layout, View view, int displayStyle) {
		if (displayStyle == 0) {
			if (layout.touchedView != null && layout.touchedView != view) {
				// Only the previous cell is reset to the page background. Touching the same cell
				// again changes nothing, and other styles leave touchedView as it was.
				layout.touchedView.setBackgroundColor(view.getResources().getColor(R.color.PageBackground));
			}
			layout.touchedView = view;
		}
	}

	/** Shows the sections of data in place of those shown before. */
	public void render(ModulePageData data, BaseActivity activity) {
		// Clears the views, the timer and the per-gallery lists, and restarts pageIndex, so
		// nothing from the previous page carries over.
		removeAllViews();
		stopTimer();
		touchStates.clear();
		firstPageStates.clear();
		pageIndex = 0;
		// Set before the sections are built because types 6 and 7 read frameStyle.
		frameStyle = data.frameColor;
		Context context = getContext();
		int width = getScreenWidth(this);
		for (PageConfig section : data.sections) {
			ArrayList<ModuleGroup> items = section.items;
			switch (section.type) {
			case 1: {
				PageGallery banner = new PageGallery(this, context);
				banner.gallery.setAdapter(new ImageGridAdapter(this, context, items, 2, section));
				// The page indicator gets one point per banner item.
				banner.pointView.pageCount = items.size();
				banner.gallery.setOnItemSelectedListener(new PageSelectListener(this, banner));
				banner.gallery.setOnItemClickListener(new ItemClickListener(this, items));
				addView(banner);
				// The scroller thread starts after the banner is added and runs on its own from
				// then on.
				start(new AutoScrollRunnable(this, banner, items));
				break;
			}
			case 2: {
				GalleryPanel panel = new GalleryPanel(this, context);
				panel.gallery.setAdapter(new ImageGridAdapter(this, context, items, section.displayMode, section));
				panel.gallery.setOnItemClickListener(new ModulePageItemClickListener(this, items));
				addView(panel);
				start(new ModulePageAutoScrollRunnable(this, panel, items, section));
				break;
			}
			case 3: {
				GridContainer grid = new GridContainer(this, context);
				// A column count of 0 or less falls back to a single column.
				grid.gridView.setNumColumns(section.columns > 0 ? section.columns : 1);
				grid.gridView.setAdapter(new ImageGridAdapter(this, context, items, section.displayMode, section));
				grid.gridView.setOnItemClickListener(new ItemClickListener(this, items));
				addView(grid);
				break;
			}
			case 4: {
				ListContainer list = new ListContainer(this, context);
				list.listView.setAdapter(new TextListAdapter(this, context, items, section));
				list.listView.setOnItemClickListener(new ModulePageItemClickListener(this, items));
				addView(list);
				break;
			}
			case 5: {
				RollerContainer roller = new RollerContainer(this, context);
				flipHandler = new ModulePageFlipHandler(this, items.size(), roller, section,
						new TextListAdapter(this, context, items, section), null);
				addView(roller);
				// With more than one item, the flip task runs at once and then every 3000 ms. With
				// exactly one item, a single message 1 goes to the handler instead, and with none
				// nothing is scheduled.
				if (items.size() > 1) {
					timer = new Timer(true);
					timer.schedule(new ModulePageAutoFlipTask(this), 0, 3000);
				} else if (items.size() == 1) {
					flipHandler.sendEmptyMessage(1);
				}
				break;
			}
			case 6:
				for (int i = 0; i < items.size(); i++) {
					FrameImageContainer cell = new FrameImageContainer(this, context);
					cell.imageView.frameColor = frameStyle;
					// Each cell is half the screen width high: a 720 px screen gives 360 px. The
					// image is requested at 720 by 360.
					cell.imageView.getLayoutParams().height = width / 2;
					// imageUrl must not be null; an empty one loads nothing into the cell.
					if (items.get(i).imageUrl.length() > 0) {
						activity.imageLoader.displayImage(context, ImageUtils.buildUrl(context, items.get(i).imageUrl, width, width / 2),
								cell.imageView, defaultImage, width, width / 2, null, 0);
					}
					cell.setOnClickListener(new SectionClickListener(this, items.get(i)));
					cell.setOnTouchListener(new ModulePageItemHolder(this, section).touchListener(i));
					addView(cell);
				}
				break;
			case 7: {
				int columns = section.columns > 0 ? section.columns : 1;
				LinearLayout row = null;
				for (int i = 0; i < items.size(); i++) {
					// With 3 columns, indexes 0, 3 and 6 start new rows; with 0 or fewer columns
					// every cell gets a row of its own.
					if (i % columns == 0) {
						row = new LinearLayout(context);
						addView(row);
					}
					// The last argument is true for every cell but the first.
					FrameTextCell cell = new FrameTextCell(this, context, section, i > 0);
					cell.textView.setText(items.get(i).title);
					cell.setOnClickListener(new ModulePageOpenClickListener(this, items.get(i)));
					cell.textView.setOnTouchListener(new ModulePageItemHolder(this, section).touchListener(i));
					// Cleared after the touch listener is set, so the text view does not take the
					// click that the cell's listener handles.
					cell.textView.setClickable(false);
					row.addView(cell);
				}
				break;
			}
			case 8: {
				SearchBox search = new SearchBox(this, context);
				// An empty title keeps the label's own text.
				if (section.title.length() > 0) {
					search.label.setText(section.title);
				}
				search.label.setOnClickListener(new SearchClickListener(this, search, section));
				addView(search);
				break;
			}
			case 9:
				addView(new InflatedContainer(this, context, section.layoutName));
				break;
			}
		}
	}

	/** Moves a gallery on its own thread for as long as the app runs. */
	private static void start(Runnable scroller) {
		Thread thread = new Thread(scroller);
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Cancels and forgets the roller timer; does nothing when none is set.
	 */
	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the flip task once the page leaves the window.
		stopTimer();
	}
}
