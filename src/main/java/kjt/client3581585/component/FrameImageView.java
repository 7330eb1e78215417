/*
 * Draws the image first, then strokes a rectangle in frameColor over its edge. frameColor is
 * public, so the owner sets it before drawing.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image of a framed cell of a module page: the image with a one-pixel frame.
 */
public class FrameImageView extends ImageView {
	public int frameColor = 0xFFCCCCCC;
	private Paint paint = new Paint();

	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setColor(frameColor);
		// Right and bottom are width-1 and height-1 so the stroke lands on the last pixel column
		// and row inside the view: a 100-pixel-wide view is stroked from x 0 to x 99.
		canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
	}
}
