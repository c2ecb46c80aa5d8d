/*
 * Builds a movable text box as a view tree and keeps its icons fixed to the text's corners. The
 * constructor creates the frame and the text view. initControls must come before any bounds are
 * set, because setTextParams and deselect move and hide the icons it creates. After that,
 * setTextBounds or setTextParams change the text view's own params in place and re-centre the
 * close and expand icons on its top left and bottom right corners.
 */
package app.text.touch;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalbetec.certificatemaker.textview.BinderView;

/**
 * One text on the certificate: a host box holding a FrameLayout, in which the text view and its
 * close (top left corner) and expand (bottom right corner) icons are placed by their margins. The
 * context is the editor, which receives the touch callbacks.
 */
public class TextStickerView extends RelativeLayout {
    public BinderView textView;
    public ImageView expandIcon, closeIcon;

    public TextStickerView(Context context, String text) {
        super(context);
        FrameLayout frame = new FrameLayout(context);
        addView(frame, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView = new BinderView(context, null);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // Until bounds are set the box is half the screen wide and a tenth of it high.
        int w = getResources().getDisplayMetrics().widthPixels;
        // On a 1080 px wide screen this is 540 by 108 px. These params are the object that
        // setTextParams later edits.
        frame.addView(textView, new FrameLayout.LayoutParams(w / 2, w / 10));
    }

    /**
     * Adds the icons and the touch handling. The text starts deselected; the editor shows borderRes
     * when it is tapped.
     */
    public void initControls(int expandRes, int closeRes, int borderRes, int sizePx) {
        // The context must implement TextEditCallback, or this cast throws ClassCastException.
        TextEditCallback callback = (TextEditCallback) getContext();
        // The icons are added after the text view, so the frame draws them on top of it. The close
        // icon is added last and draws above the expand icon.
        expandIcon = addIcon(expandRes, sizePx);
        closeIcon = addIcon(closeRes, sizePx);
        textView.setOnBinderSizeChangedListener(callback);
        // Clickable, so the text and the close icon keep the gesture after its DOWN.
        textView.setClickable(true);
        textView.setOnTouchListener(new TextDragListener(getContext(), callback, closeIcon, expandIcon, null));
        closeIcon.setOnTouchListener(new TouchReleaseListener(callback));
        // The expand icon has no action; its touches must not reach the canvas, which deselects.
        expandIcon.setOnTouchListener(new LayerTouchBlocker(this));
        // Passing the text's own params copies them onto themselves. The point is to run placeIcon
        // now that both icons exist.
        setTextParams(getTextParams());
        deselect();
    }

    private ImageView addIcon(int res, int sizePx) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(res);
        icon.setClickable(true);
        ((FrameLayout) textView.getParent()).addView(icon, new FrameLayout.LayoutParams(sizePx, sizePx));
        return icon;
    }

    public void setTextBounds(int width, int height, int marginTop, int marginLeft) {
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
        // The box is placed only through its top and left margins; the right and bottom margins
        // stay 0.
        p.setMargins(marginLeft, marginTop, 0, 0);
        setTextParams(p);
    }

    /**
     * Copies size and margins into the text view's own params, which the drag listener keeps
     * using, so params handed in are never shared with another text. The icons follow the corners.
     */
    public void setTextParams(FrameLayout.LayoutParams params) {
        FrameLayout.LayoutParams p = getTextParams();
        p.width = params.width;
        p.height = params.height;
        p.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        textView.setLayoutParams(p);
        placeIcon(closeIcon, p.leftMargin, p.topMargin);
        // With sizePx 60, margins left 100 and top 50, width 540 and height 108, the close icon
        // gets margins 70, 20 and the expand icon gets 610, 128.
        placeIcon(expandIcon, p.leftMargin + p.width, p.topMargin + p.height);
    }

    private void placeIcon(View icon, int x, int y) {
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) icon.getLayoutParams();
        // Subtracting half the icon's size centres it on (x, y) rather than putting its corner
        // there.
        p.setMargins(x - p.width / 2, y - p.height / 2, 0, 0);
        icon.setLayoutParams(p);
    }

    public FrameLayout.LayoutParams getTextParams() {
        return (FrameLayout.LayoutParams) textView.getLayoutParams();
    }

    /** Hides the border and the icons. */
    public void deselect() {
        // Resource 0 clears the background, which removes the border.
        textView.setBackgroundResource(0);
        expandIcon.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);
    }

    public String getTextString() {
        return textView.getText().toString();
    }
}
