/*
 * Turns sizes and margins given in reference units into pixels for the current screen and applies
 * them to a view's existing layout params. The public setters only choose which of margins,
 * gravity and a RelativeLayout rule reach place, using -1 for none. place then scales everything,
 * sets gravity only on LinearLayout or FrameLayout params and the rule only on RelativeLayout
 * params, and writes the params back.
 */
package app.certificate.editor.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Sizes views given in 1080 x 1920 reference units, height before width, scaled to the screen.
 * Margins come as top, bottom, left, right.
 */
public class ResponsiveLayouter {
    public Context context;

    public ResponsiveLayouter(Context context) {
        this.context = context;
    }

    public void setSizeWithMargins(View view, int height, int width, int top, int bottom, int left, int right) {
        place(view, height, width, top, bottom, left, right, -1, -1);
    }

    public void setSizeWithMargins(View view, int height, int width, int top, int bottom, int left, int right, int gravity) {
        place(view, height, width, top, bottom, left, right, gravity, -1);
    }

    public void setSizeWithGravity(View view, int height, int width, int gravity) {
        place(view, height, width, 0, 0, 0, 0, gravity, -1);
    }

    public void setRelativeSizeWithMargins(View view, int height, int width, int rule, int top, int bottom, int left, int right) {
        place(view, height, width, top, bottom, left, right, -1, rule);
    }

    public void setRelativeSize(View view, int height, int width, int rule) {
        place(view, height, width, 0, 0, 0, 0, -1, rule);
    }

    /**
     * Keeps the params type the parent gave the view, so it fits any parent.
     */
    private void place(View view, int height, int width, int top, int bottom, int left, int right, int gravity, int rule) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent has no params, so it gets plain margin params and any
        // gravity or rule is dropped for it.
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(0, 0);
        }
        // Width scales by screen width and height by screen height, with integer division: on a
        // 720 x 1280 screen, width 540 and height 200 give 720*540/1080 = 360 and 1280*200/1920 =
        // 133.
        params.width = metrics.widthPixels * width / 1080;
        params.height = metrics.heightPixels * height / 1920;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(metrics.widthPixels * left / 1080, metrics.heightPixels * top / 1920,
                    metrics.widthPixels * right / 1080, metrics.heightPixels * bottom / 1920);
        }
        if (gravity != -1 && params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        }
        if (gravity != -1 && params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        // addRule adds to the rules already on the params, so a rule from an earlier call stays
        // set.
        if (rule != -1 && params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(rule);
        }
        // Setting the params again is what makes the parent lay the view out anew.
        view.setLayoutParams(params);
    }
}
