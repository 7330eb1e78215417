/*
 * Each step posts a GalleryStepRunnable with -1 or +1 to the gallery's message queue, so the step
 * runs on the gallery's thread. showPrevious and showNext do the same as movePrevious and
 * moveNext.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.widget.Gallery;

import unnamed.GalleryStepRunnable;

/**
 * The gallery of a module page's banner and gallery sections. The automatic scrollers step it
 * from their own threads, so each step is posted to the gallery's thread.
 */
public class MyGallery extends Gallery {

	public MyGallery(Context context) {
		super(context);
	}

	public MyGallery(Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public void movePrevious() {
		post(new GalleryStepRunnable(this, -1));
	}

	public void moveNext() {
		post(new GalleryStepRunnable(this, 1));
	}

	public void showPrevious() {
		movePrevious();
	}

	public void showNext() {
		moveNext();
	}
}
