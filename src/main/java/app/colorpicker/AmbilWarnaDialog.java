/*
 * Shows a color-picker dialog and keeps the picked color as an HSV triple in hsv plus a separate
 * 0–255 alpha. The constructor inflates the layout, sizes views as fractions of the screen and
 * seeds the state from the starting color. It then wires touch listeners on the hue strip, the
 * saturation/brightness square and, if alpha is supported, the alpha strip. Each touch turns a
 * position into a value in that state, moves the matching cursor and repaints the new-color
 * swatch. A one-shot layout listener places the cursors once the views have measured sizes, and OK
 * passes getColor() to the listener.
 */
package app.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.core.ui.util.AssetPaths;

import app.certificate.editor.utils.ResponsiveLayouter;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.ambilwarna.AmbilWarnaSquare;

public class AmbilWarnaDialog {

	public final OnColorSelectedListener listener;
	public final Dialog dialog;
	public final View viewHue;
	public final AmbilWarnaSquare viewSatBri;
	public final ImageView cursor;
	public final View oldColor;
	public final View newColor;
	public final ViewGroup viewContainer;
	public final ImageView alphaCursor;
	public final ImageView viewAlpha;
	public final boolean supportsAlpha;
	public final ImageView target;
	public final View viewAlphaOverlay;
	/**
	 * Shared picker state: index 0 is hue in [0, 360), index 1 is saturation and index 2 is
	 * brightness, both in [0, 1]. The touch handlers write it and getColor and the cursor methods
	 * read it.
	 */
	public final float[] hsv = new float[3];
	/**
	 * Ranges 0–255 and is kept apart from hsv because Color.colorToHSV drops the alpha channel.
	 */
	public int alpha;

	public interface OnColorSelectedListener {

		void onOk(AmbilWarnaDialog dialog, int color);

		void onCancel(AmbilWarnaDialog dialog);
	}

	public AmbilWarnaDialog(final Context context, int color, boolean supportsAlpha, OnColorSelectedListener listener) {
		this.supportsAlpha = supportsAlpha;
		this.listener = listener;
		if (!supportsAlpha) {
			// Forces full opacity when alpha is off, so alpha becomes 255 on the next line and the
			// color the caller gets back can never turn transparent.
			color |= 0xFF000000;
		}
		Color.colorToHSV(color, hsv);
		alpha = Color.alpha(color);
		final View view = LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, null);
		viewHue = view.findViewById(R.id.ambilwarna_viewHue);
		viewSatBri = view.findViewById(R.id.ambilwarna_viewSatBri);
		cursor = view.findViewById(R.id.ambilwarna_cursor);
		oldColor = view.findViewById(R.id.ambilwarna_oldColor);
		newColor = view.findViewById(R.id.ambilwarna_newColor);
		target = view.findViewById(R.id.ambilwarna_target);
		viewContainer = view.findViewById(R.id.ambilwarna_viewContainer);
		viewAlphaOverlay = view.findViewById(R.id.ambilwarna_overlay);
		alphaCursor = view.findViewById(R.id.ambilwarna_alphaCursor);
		viewAlpha = view.findViewById(R.id.ambilwarna_alphaCheckered);
		ImageView button_cancel = view.findViewById(R.id.cancel);
		ImageView button_ok = view.findViewById(R.id.ok);
		ImageView imageView = view.findViewById(R.id.arrow);
		button_ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				if (AmbilWarnaDialog.this.listener != null) {
					AmbilWarnaDialog.this.listener.onOk(AmbilWarnaDialog.this, AmbilWarnaDialog.this.getColor());
					AmbilWarnaDialog.this.dialog.dismiss();
				}
			}
		});
		button_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				if (AmbilWarnaDialog.this.listener != null) {
					AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
					AmbilWarnaDialog.this.dialog.dismiss();
				}
			}
		});
		ResponsiveLayouter responsiveLayouter = new ResponsiveLayouter(context);
		LinearLayout mainLay = view.findViewById(R.id.mainLay);
		LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
		responsiveLayouter.setSizeWithGravity(mainLayout, 1025, 952, Gravity.CENTER);
		responsiveLayouter.setSizeWithGravity(imageView, 49, 100, Gravity.CENTER);
		responsiveLayouter.setSizeWithGravity(button_cancel, 116, 316, Gravity.CENTER);
		responsiveLayouter.setSizeWithGravity(button_ok, 116, 316, Gravity.CENTER);
		responsiveLayouter.setSizeWithMargins(viewSatBri, 500, 600, 0, 0, 0, 0, Gravity.CENTER);
		// Scales a 1080x1920 design size to the real screen. A 1080x1920 display gives a 150x500
		// px hue strip, and a 720x1280 one gives 100x333.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(responsiveLayouter.context.getResources().getDisplayMetrics().widthPixels
				* 150 / 1080, responsiveLayouter.context.getResources().getDisplayMetrics().heightPixels * 500 / 1920);
		int marginLeft = responsiveLayouter.context.getResources().getDisplayMetrics().widthPixels * 30 / 1080;
		int marginTop = responsiveLayouter.context.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
		int marginRight = responsiveLayouter.context.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
		AssetPaths.scaleParams(responsiveLayouter.context.getResources().getDisplayMetrics().heightPixels, 0, 1920, params, marginLeft, marginTop, marginRight);
		params.gravity = Gravity.CENTER;
		viewHue.setLayoutParams(params);
		//heights
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(responsiveLayouter.context.getResources().getDisplayMetrics().widthPixels * 115
				/ 1080, responsiveLayouter.context.getResources().getDisplayMetrics().heightPixels * 400 / 1920);
		// The overlay is laid over the alpha strip and is sized from the screen the same way:
		// 115x400 px on a 1080x1920 display.
		viewAlphaOverlay.setLayoutParams(params1);

		//Visibility of views
		viewAlphaOverlay.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
		alphaCursor.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
		viewAlpha.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
		// Gives the square its starting hue so it draws the matching color range before the first
		// touch.
		viewSatBri.setHue(getHue());
		oldColor.setBackgroundColor(color);
		newColor.setBackgroundColor(color);
		viewHue.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(final View view, final MotionEvent motionEvent) {
				// Other actions, such as cancel, are not consumed.
				if (motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP) {
					float y = motionEvent.getY();
					if (y < 0.0f) {
						y = 0.0f;
					}
					// Clamping to just under the height keeps the hue just above 0 at the bottom
					// edge rather than exactly 0.
					if (y > AmbilWarnaDialog.this.viewHue.getMeasuredHeight()) {
						y = AmbilWarnaDialog.this.viewHue.getMeasuredHeight() - 0.001f;
					}
					// Maps the top of the strip to 360 and the bottom to 0. With a height of 500
					// and y = 125, hue = 360 - 0.72 * 125 = 270.
					float hue = 360.0f - 360.0f / AmbilWarnaDialog.this.viewHue.getMeasuredHeight() * y;
					// A touch at y = 0 would give 360, which wraps to 0 so hue stays inside [0,
					// 360) as Color.HSVToColor expects.
					if (hue == 360.0f) {
						hue = 0.0f;
					}
					AmbilWarnaDialog.this.hsv[0] = hue;
					// A new hue changes the square's colors, the cursor position, the swatch and
					// the alpha gradient, so all four are refreshed here.
					AmbilWarnaDialog.this.viewSatBri.setHue(getHue());
					AmbilWarnaDialog.this.updateHueCursor();
					AmbilWarnaDialog.this.newColor.setBackgroundColor(AmbilWarnaDialog.this.getColor());
					AmbilWarnaDialog.this.updateOverlay();
					return true;
				}
				return false;
			}
		});
		if (supportsAlpha) {
			viewAlpha.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(final View view, final MotionEvent motionEvent) {
					if (motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP) {
						float y = motionEvent.getY();
						if (y < 0.0f) {
							y = 0.0f;
						}
						if (y > AmbilWarnaDialog.this.viewAlpha.getMeasuredHeight()) {
							y = AmbilWarnaDialog.this.viewAlpha.getMeasuredHeight() - 0.001f;
						}
						// Top of the strip is opaque and the bottom is transparent. With a height
						// of 400 and y = 100, alpha = round(255 - 0.6375 * 100) = 191.
						AmbilWarnaDialog.this.alpha = Math.round(255.0f - 255.0f / AmbilWarnaDialog.this.viewAlpha.getMeasuredHeight() * y);
						AmbilWarnaDialog.this.updateAlphaCursor();
						// Repaints the swatch with the new alpha over the current RGB, leaving hsv
						// untouched.
						AmbilWarnaDialog.this.newColor.setBackgroundColor(AmbilWarnaDialog.this.alpha << 24 | (AmbilWarnaDialog.this.getColor() & 0xFFFFFF));
						return true;
					}
					return false;
				}
			});
		}
		viewSatBri.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(final View view, final MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP) {
					float x = motionEvent.getX();
					float y = motionEvent.getY();
					if (x < 0.0f) {
						x = 0.0f;
					}
					// Unlike the strips, x and y are clamped to the full size, so saturation can
					// reach exactly 1 and brightness exactly 0.
					if (x > AmbilWarnaDialog.this.viewSatBri.getMeasuredWidth()) {
						x = AmbilWarnaDialog.this.viewSatBri.getMeasuredWidth();
					}
					if (y < 0.0f) {
						y = 0.0f;
					}
					if (y > AmbilWarnaDialog.this.viewSatBri.getMeasuredHeight()) {
						y = AmbilWarnaDialog.this.viewSatBri.getMeasuredHeight();
					}
					// Saturation grows left to right and brightness falls top to bottom. In a
					// 500x600 square, x = 250 and y = 150 give saturation 0.5 and brightness 0.75.
					AmbilWarnaDialog.this.hsv[1] = 1.0f / AmbilWarnaDialog.this.viewSatBri.getMeasuredWidth() * x;
					AmbilWarnaDialog.this.hsv[2] = 1.0f - 1.0f / AmbilWarnaDialog.this.viewSatBri.getMeasuredHeight() * y;
					AmbilWarnaDialog.this.updateSatBriTarget();
					AmbilWarnaDialog.this.newColor.setBackgroundColor(AmbilWarnaDialog.this.getColor());
					return true;
				}
				return false;
			}
		});
		(dialog = new Dialog(context, R.style.Theme_Transparent)).setContentView(view);
		// Cursor placement needs measured sizes and positions, which are 0 until the first layout
		// pass, so it waits for this callback.
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				AmbilWarnaDialog.this.updateHueCursor();
				if (AmbilWarnaDialog.this.supportsAlpha) {
					AmbilWarnaDialog.this.updateAlphaCursor();
				}
				AmbilWarnaDialog.this.updateSatBriTarget();
				if (AmbilWarnaDialog.this.supportsAlpha) {
					AmbilWarnaDialog.this.updateOverlay();
				}
				// Removing the listener makes the placement run once; after that the touch
				// handlers move the cursors themselves.
				view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
	}

	//set alpha cursor
	public void updateAlphaCursor() {
		// Alpha 255 puts the cursor at the top (y = 0) and alpha 0 at the bottom, matching the
		// touch mapping.
		float y = viewAlpha.getMeasuredHeight() - alpha * viewAlpha.getMeasuredHeight() / 255.0f;
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) alphaCursor.getLayoutParams();
		// Margins are measured inside viewContainer, so its padding is subtracted, and half the
		// cursor size is subtracted so the cursor centers on the point.
		layoutParams.leftMargin = (int) (viewAlpha.getLeft() - Math.floor(alphaCursor.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
		layoutParams.topMargin = (int) (viewAlpha.getTop() + y - Math.floor(alphaCursor.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());
		alphaCursor.setLayoutParams(layoutParams);
	}

	//target will be set at sat and bri
	public void updateSatBriTarget() {
		// Brightness 1 is at the top and saturation 1 at the right edge, the reverse of the touch
		// handler's mapping.
		float y = (1.0f - hsv[2]) * viewSatBri.getMeasuredHeight();
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) target.getLayoutParams();
			layoutParams.leftMargin = (int) (viewSatBri.getLeft() + hsv[1] * viewSatBri.getMeasuredWidth() - Math.floor(target.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
			layoutParams.topMargin = (int) (viewSatBri.getTop() + y - Math.floor(target.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());
		target.setLayoutParams(layoutParams);
	}

	//get the color
	public int getColor() {
		// Color.HSVToColor returns an opaque color, so its alpha byte is masked off and replaced
		// with alpha. For example, alpha 128 with pure red gives 0x80FF0000.
		return alpha << 24 | (Color.HSVToColor(hsv) & 0xFFFFFF);
	}


	//get Hue
	public float getHue() {
		return hsv[0];
	}


	//position the hue cursor
	public void updateHueCursor() {
		// Hue 90 on a 500 px strip gives y = 500 - 125 = 375.
		float y = viewHue.getMeasuredHeight() - getHue() * viewHue.getMeasuredHeight() / 360.0f;
		// Hue 0 would land at the bottom, but the touch handler maps the top to 0, so the cursor
		// is moved there to match.
		if (y == viewHue.getMeasuredHeight()) {
			y = 0.0f;
		}
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cursor.getLayoutParams();
		layoutParams.leftMargin = (int) (viewHue.getLeft() - Math.floor(cursor.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
		layoutParams.topMargin = (int) (viewHue.getTop() + y - Math.floor(cursor.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());
		cursor.setLayoutParams(layoutParams);
	}

	//set alpha overlay
	public void updateOverlay() {
		// Fades from the current fully opaque color at the top to transparent at the bottom. This
		// matches the alpha strip, where the top means 255.
		viewAlphaOverlay.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.HSVToColor(hsv), 0x0}));
	}

}
