/*
 * Holds two LinearLayouts as the flipper's children, currentPanel at index 0 and nextPanel at
 * index 1. setAnimation jumps back to panel 0 without animation. It then installs slide animations
 * for types 1 and 2, and calls showNext so panel 1 comes in.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

/**
 * The roller of a module page: two panels, the current page and the next one. Each flip shows
 * the current panel again and rolls on to the next.
 */
public class MyRoller extends ViewFlipper {
	public LinearLayout currentPanel;
	public LinearLayout nextPanel;

	public MyRoller(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentPanel = new LinearLayout(context);
		nextPanel = new LinearLayout(context);
		addView(currentPanel);
		addView(nextPanel);
	}

	/**
	 * Starts a flip from the current panel to the next with the given animation: 1 rolls up,
	 * 2 rolls to the left, others change without animation.
	 */
	public void setAnimation(int flipAnimation) {
		// Animations are cleared before setDisplayedChild(0), so the jump back to the first panel
		// happens at once.
		setInAnimation(null);
		setOutAnimation(null);
		setDisplayedChild(0);
		if (flipAnimation == 1 || flipAnimation == 2) {
			// Values are fractions of each panel's own size. The incoming panel goes from 1 to 0
			// and the outgoing from 0 to -1. With type 1 the new panel enters from below and the
			// old one leaves upward; type 2 enters from the right and leaves to the left.
			setInAnimation(roll(flipAnimation, 1, 0));
			setOutAnimation(roll(flipAnimation, 0, -1));
		}
		showNext();
	}

	private static Animation roll(int flipAnimation, float from, float to) {
		int self = Animation.RELATIVE_TO_SELF;
		Animation animation = flipAnimation == 1 ? new TranslateAnimation(self, 0, self, 0, self, from, self, to)
				: new TranslateAnimation(self, from, self, to, self, 0, self, 0);
		// Every roll lasts 500 ms.
		animation.setDuration(500);
		return animation;
	}
}
