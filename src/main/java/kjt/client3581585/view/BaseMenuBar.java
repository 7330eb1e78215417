/*
 * Side menu panel. It inflates menu_bar, fills its list with a MenuAdapter over the given items
 * and starts hidden. toggleMenu slides it in from the left edge or back out. It reads menuShown
 * and animating but never changes them; the animation listeners get this bar and can set both
 * through the static setters.
 */
package kjt.client3581585.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.HideMenuAnimationListener;
import unnamed.HideViewRunnable;
import unnamed.ImageDisplayer;
import unnamed.MenuAdapter;
import unnamed.ShowMenuAnimationListener;

/**
 * The side menu of a screen: the menu items of the home reply, sliding in from the left. The
 * screen's overlay covers the page while the menu is open.
 */
public class BaseMenuBar extends LinearLayout {
	private BaseActivity activity;
	private boolean menuShown = false;
	private boolean animating = false;

	public BaseMenuBar(BaseActivity activity, ArrayList items, String label) {
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.menu_bar, this);
		((ListView) findViewById(R.id.menu_list)).setAdapter(new MenuAdapter(this, activity, items, label));
		setVisibility(View.GONE);
	}

	/** The screen whose "all actions" the menu offers. */
	public static BaseActivity getActionCallback(BaseMenuBar instance) {
		return instance.activity;
	}

	public static ImageDisplayer getImageLoader(BaseMenuBar instance) {
		return instance.activity.imageLoader;
	}

	public static boolean setAnimating(BaseMenuBar instance, boolean animating) {
		instance.animating = animating;
		return animating;
	}

	public static boolean setMenuShown(BaseMenuBar instance, boolean menuShown) {
		instance.menuShown = menuShown;
		return menuShown;
	}

	public static boolean isMenuShown(BaseMenuBar instance) {
		return instance.menuShown;
	}

	/** Slides the menu in, or out when it is shown. Ignored while it slides. */
	public void toggleMenu() {
		if (animating) {
			return;
		}
		Animation animation;
		if (menuShown) {
			// Hiding sets the bar GONE before the slide starts and posts HideViewRunnable to the
			// activity's handler.
			animation = new TranslateAnimation(0, -getWidth(), 0, 0);
			animation.setAnimationListener(new HideMenuAnimationListener(this));
			setVisibility(View.GONE);
			activity.handler.post(new HideViewRunnable(activity));
		} else {
			// The slide-in starts one full display width to the left, because a bar that was GONE
			// until now may have no measured width.
			animation = new TranslateAnimation(-activity.getWindowManager().getDefaultDisplay().getWidth(), 0, 0, 0);
			animation.setAnimationListener(new ShowMenuAnimationListener(this));
			setVisibility(View.VISIBLE);
			// The overlay shows before the slide so it covers the page at once.
			activity.overlay.setVisibility(View.VISIBLE);
		}
		// Both directions take 300 ms.
		animation.setDuration(300);
		startAnimation(animation);
	}
}
