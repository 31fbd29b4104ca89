/*
 * Fades the bottom offsetHeight pixels of the children's drawing to transparent. onSizeChanged
 * sets bit 0 of dirtyFlags. The next dispatchDraw then recomputes maskRect over that strip inside
 * the padding and gives maskPaint a vertical black-to-transparent gradient. Each draw renders the
 * children into an offscreen layer and paints the rect with DST_IN, which keeps child pixels in
 * proportion to the gradient's alpha.
 */
package com.cytero.utils.ui.offset;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class InAppNavigationOffsetsGradientLayout extends FrameLayout {

	public int dirtyFlags;
	public final Paint maskPaint;
	public final Rect maskRect;
	public int offsetHeight = 0;

	public InAppNavigationOffsetsGradientLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
		maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maskPaint.setXfermode(porterDuffXfermode);
		maskRect = new Rect();
	}

	@Override
	public final void dispatchDraw(Canvas canvas) {

		int horizontal = this.getWidth();
		int vertical = this.getHeight();

		// A gone or zero-sized view draws its children without the layer or the mask.
		if (this.getVisibility() == View.GONE || horizontal == 0 || vertical == 0) {
			super.dispatchDraw(canvas);
			return;
		}
		int dirtyFlags = this.dirtyFlags;
		// Rebuild the fading mask over the bottom offset area after a size change
		if ((dirtyFlags & 1) == 1) {
			// Clears bit 0 so the gradient is rebuilt only once per size change.
			this.dirtyFlags = dirtyFlags & -2;
			int contentHeight = getHeight() - this.getPaddingTop() - getPaddingBottom();
			// The strip is clamped to the content height. With height 1000, bottom padding 50 and
			// offsetHeight 200, it spans y 750 to 950; with offsetHeight 2000, it would start at
			// the top padding edge.
			int extent = Math.min(this.offsetHeight, contentHeight);
			// From here on, horizontal, vertical and extent hold the strip's left, top and bottom.
			horizontal = this.getPaddingLeft();
			vertical = this.getHeight() - this.getPaddingBottom() - extent;
			int right = this.getWidth() - this.getPaddingRight();
			extent = this.getHeight() - this.getPaddingBottom();
			this.maskRect.set(horizontal, vertical, right, extent);
			LinearGradient gradient
					= new LinearGradient(((float) horizontal), ((float) vertical), ((float) horizontal), ((float) extent), gradientColors, null,
					Shader.TileMode.CLAMP);
			this.maskPaint.setShader(gradient);
		}

		// The layer confines DST_IN to this view's own pixels, so whatever lies beneath the view
		// is not erased.
		int saveCount = canvas.saveLayer(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), null, 31);
		super.dispatchDraw(canvas);
		// With offsetHeight 0 or less, the children draw unmasked.
		if (this.offsetHeight > 0) {
			canvas.drawRect(this.maskRect, this.maskPaint);
		}
		canvas.restoreToCount(saveCount);
	}

	public static final int[] gradientColors = {Color.BLACK, Color.TRANSPARENT,};

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A width or height change marks the mask dirty.
		if (w != oldw || h != oldh) {
			this.dirtyFlags = this.dirtyFlags | 1;
		}
	}
}
