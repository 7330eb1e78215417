/*
 * Draws one dot per page in a row centred across the view, each with a radius of a quarter of the
 * view's height and a slot four radii wide. The dot at pageIndex is drawn in full white and the
 * others in half-transparent white. Callers set pageCount directly, and setPageIndex redraws.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The points under a banner gallery: one per page, the current one filled.
 */
public class PointPageView extends View {
	public int pageCount;
	public int pageIndex;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 4f;
		// Example: height 40 and 3 pages give radius 10 and a row 120 wide; a width of 200 leaves
		// left 40, so the centres fall at 60, 100 and 140.
		float left = (getWidth() - pageCount * radius * 4) / 2;
		for (int i = 0; i < pageCount; i++) {
			paint.setColor(i == pageIndex ? 0xFFFFFFFF : 0x80FFFFFF);
			canvas.drawCircle(left + radius * (4 * i + 2), getHeight() / 2f, radius, paint);
		}
	}
}
