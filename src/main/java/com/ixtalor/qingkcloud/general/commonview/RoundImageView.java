/*
 * Clips all drawing to the largest circle centred in the view, then lets ImageView draw the image
 * inside that clip.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 圆形图片 */
public class RoundImageView extends ImageView {

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Path circle = new Path();
		// The radius is half the shorter side, so a 200×100 view gets a circle of radius 50
		// centred at (100, 50).
		circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		canvas.clipPath(circle);
		super.onDraw(canvas);
	}
}
