/*
 * Base wrapper around one Android View: the constructor builds it through the overridable
 * createView, tags it with this item, and wires click, long-click and touch listeners when it is a
 * Button. The setters then adjust size, padding, margins, gravity, colour and background, with
 * most sizes passed through toPx and one shared GradientDrawable collecting fill, stroke and
 * corner settings. Margin, weight and gravity setters act only once layoutParams holds the parent
 * layout's params type, which refreshLayoutParams reads after the view is added to a parent.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;

public class ViewItem extends BaseView {

    /**
     * Shared by setFillColor, setStrokeColor, setStrokeWidth and setCornerRadius, so each call
     * keeps the others' earlier settings.
     */
    private GradientDrawable background = new GradientDrawable();

    /**
     * Stroke width in raw pixels, not passed through toPx; this default and black are used only
     * when a stroke setter is first called.
     */
    private int strokeWidth = 1;
    private int strokeColor = Color.BLACK;


    /**
     * When true, ItemTouchListener returns false so the view's own click handling still gets the
     * touch; set for Buttons and by setClickable(true).
     */
    boolean consumeTouch = false;

    /**
     * Fed by the touch listeners; its callbacks go to ItemGestureListener.
     */
    GestureDetector gestureDetector;

    public View view;

    /**
     * Null until a size setter creates it or refreshLayoutParams reads it from the view.
     */
    public LayoutParams layoutParams;
    public GestureListener gestureListener;

    public ActionListener clickListener;
    public LongPressListener longClickListener;

    public ViewItem(Context context) {
        super(context);

        // createView runs inside this constructor, before a subclass's own field initialisers, and
        // must return a non-null view because setTag follows.
        View view2 = createView();
        if (view2 != null) {
            view = view2;
        }

        view.setTag(this);

        gestureDetector = new GestureDetector(new ItemGestureListener(this));

        // Buttons get every listener up front, so their clickListener and longClickListener work
        // without setClickable or setLongClickable.
        if (view instanceof Button) {
            view.setOnClickListener(new ButtonClickListener(this));
            view.setOnLongClickListener(new ButtonLongClickListener(this));
            view.setOnTouchListener(new ButtonTouchListener(this));
            view.setOnFocusChangeListener(new NoOpFocusListener());

            consumeTouch = true;
        }
    }

    /**
     * Replaces the background with a plain colour; a later fill, stroke or corner setter
     * reinstalls the shared drawable with its stored settings.
     */
    public void setColor(String color) {
        view.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Subclasses override this to supply their view.
     */
    public View createView() {
        return null;
    }

    /**
     * Takes raw pixels, unlike the padding and margin setters.
     */
    public final void setOffsetY(int offsetY) {
        view.setTranslationY(offsetY);
    }

    /**
     * Reinstalls the shared drawable as the background, replacing an earlier setColor.
     */
    public final void setFillColor(String color) {
        background.setColor(Color.parseColor(color));
        view.setBackgroundDrawable(background);
    }

    /**
     * Resolves the theme's selectableItemBackground attribute to a resource id, reads that
     * drawable and sets it as the foreground for touch feedback over the content; false removes
     * the foreground.
     */
    public final void setRipple(boolean isRipple) {
        if (isRipple) {
            Resources.Theme theme = context.getTheme();
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            int[] attrs = new int[]{android.R.attr.selectableItemBackground};
            TypedArray typedArray = theme.obtainStyledAttributes(typedValue.resourceId, attrs);
            Drawable foreground = typedArray.getDrawable(0);
            typedArray.recycle();
            view.setForeground(foreground);
        } else {
            view.setForeground(null);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * MATCH_PARENT and WRAP_CONTENT are kept as they are; any other width goes through toPx,
     * except under AbsoluteLayout params where it is used raw. New params get WRAP_CONTENT height,
     * so setWidth(100) with no params gives toPx(100) by WRAP_CONTENT; these plain params carry no
     * margins or weight.
     */
    @Override
    public final void setWidth(int width) {

        if (width == LayoutParams.MATCH_PARENT) {
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = LayoutParams.MATCH_PARENT;
            }
        } else if (width == LayoutParams.WRAP_CONTENT) {
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = LayoutParams.WRAP_CONTENT;
            }
        } else {
            if (layoutParams == null) {
                layoutParams = new LayoutParams(toPx(width), LayoutParams.WRAP_CONTENT);
            } else if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
                layoutParams.width = width;
            } else {
                layoutParams.width = toPx(width);
            }
        }

        // Reassigning the params makes the view request a new layout, so the change takes effect.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Stores the colour so a later setStrokeWidth reuses it, and redraws the stroke with the
     * current width.
     */
    public final void setStrokeColor(String strokeColor) {
        this.strokeColor = Color.parseColor(strokeColor);
        background.setStroke(strokeWidth, this.strokeColor);
        view.setBackgroundDrawable(background);
    }

    public final void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Mirrors setWidth for the height, with new params taking WRAP_CONTENT width.
     */
    @Override
    public final void setHeight(int height) {

        if (height == LayoutParams.MATCH_PARENT) {
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            } else {
                layoutParams.height = LayoutParams.MATCH_PARENT;
            }
        } else if (height == LayoutParams.WRAP_CONTENT) {
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.height = LayoutParams.WRAP_CONTENT;
            }
        } else {
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, toPx(height));
            } else if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
                layoutParams.height = height;
            } else {
                layoutParams.height = toPx(height);
            }
        }

        view.setLayoutParams(layoutParams);
    }

    /**
     * Hiding uses GONE, so the view also gives up its layout space.
     */
    public final void setVisible(boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The same toPx value goes on all four sides.
     */
    public final void setPadding(int padding) {
        view.setPadding(toPx(padding), toPx(padding), toPx(padding), toPx(padding));
    }

    /**
     * Enabling also sets consumeTouch so touch tracking does not swallow the clicks; disabling
     * removes the click listener.
     */
    public final void setClickable(boolean clickable) {
        view.setClickable(clickable);
        if (clickable) {
            consumeTouch = true;
            view.setOnClickListener(new ItemClickListener(this));
        } else {
            view.setOnClickListener(null);
        }
    }

    /**
     * 140/255 is about 0.55 opacity, applied to the whole view including its background and
     * children.
     */
    public void setDimmed() {
        view.setAlpha(140 / 255.0F);
    }

    /**
     * Keeps the other three sides, which are already in pixels, and converts only the new value;
     * the other single-side padding setters work the same way.
     */
    public final void setPaddingLeft(int paddingLeft) {
        view.setPadding(toPx(paddingLeft), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public final void setLongClickable(boolean longClickable) {
        view.setLongClickable(longClickable);
        if (longClickable) {
            view.setOnLongClickListener(new ItemLongClickListener(this));
        } else {
            view.setOnLongClickListener(null);
        }
    }

    /**
     * Replaces any touch listener set in the constructor, such as a Button's ButtonTouchListener,
     * with one that also honours consumeTouch.
     */
    public final void enableTouchTracking() {
        view.setOnTouchListener(new ItemTouchListener(this));
    }

    public final void setPaddingTop(int paddingTop) {
        view.setPadding(view.getPaddingLeft(), toPx(paddingTop), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Renders the view into a hardware texture, which helps when animating properties such as
     * alpha or translation.
     */
    public final void enableHardwareLayer() {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public final void setPaddingRight(int paddingRight) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), toPx(paddingRight), view.getPaddingBottom());
    }

    public final void focus() {
        view.requestFocus();
    }

    public final void setPaddingBottom(int paddingBottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), toPx(paddingBottom));
    }

    /**
     * Call after the view is added to a parent, as ContainerItem.addChild does; the parent may
     * have replaced the params, and the margin, weight and gravity setters depend on their type.
     */
    public final void refreshLayoutParams() {
        layoutParams = view.getLayoutParams();
    }

    /**
     * Does nothing unless layoutParams is MarginLayoutParams, which the plain params made by
     * setWidth or setHeight are not.
     */
    public final void setMarginAll(int value) {
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) this.layoutParams;
            marginLayoutParams.setMargins(toPx(value), toPx(value), toPx(value), toPx(value));
            view.setLayoutParams(marginLayoutParams);
        }
    }

    // Sets the left margin
    @Override
    public final void setMarginLeft(int margin) {
        // Keeps the other three margins, already in pixels, and converts only the new one; the
        // other single-side margin setters work the same way.
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) this.layoutParams;
            marginLayoutParams.setMargins(toPx(margin), marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    // Sets the top margin
    @Override
    public final void setMarginTop(int margin) {
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) this.layoutParams;
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, toPx(margin), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    // Sets the right margin
    @Override
    public final void setMarginRight(int margin) {
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) this.layoutParams;
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, toPx(margin), marginLayoutParams.bottomMargin);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    // Sets the bottom margin
    @Override
    public final void setMarginBottom(int margin) {
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) this.layoutParams;
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, toPx(margin));
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Also forces a rectangle shape, and corner radius still applies to it; the width is in raw
     * pixels.
     */
    public final void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        background.setShape(GradientDrawable.RECTANGLE);
        background.setStroke(this.strokeWidth, this.strokeColor);
        view.setBackgroundDrawable(background);
    }

    /**
     * Radius is in raw pixels, not passed through toPx.
     */
    public final void setCornerRadius(int radius) {
        background.setCornerRadius(radius);
        view.setBackgroundDrawable(background);
    }

    /**
     * Only LinearLayout params carry a weight; other params are left untouched. The int goes into
     * a float field, so fractions cannot be set here.
     */
    public final void setWeight(int weight) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutLayoutParams = (LinearLayout.LayoutParams) this.layoutParams;
            linearLayoutLayoutParams.weight = weight;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Handles the four params types with a gravity member directly; for any other type it looks up
     * a field named gravity by reflection and only logs a failure.
     */
    public final void setLayoutGravity(int gravity) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutLayoutParams = (LinearLayout.LayoutParams) this.layoutParams;
            linearLayoutLayoutParams.gravity = gravity;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameLayoutLayoutParams = (FrameLayout.LayoutParams) this.layoutParams;
            frameLayoutLayoutParams.gravity = gravity;
        } else if (layoutParams instanceof GridLayout.LayoutParams) {
            GridLayout.LayoutParams gridLayoutLayoutParams = (GridLayout.LayoutParams) this.layoutParams;
            gridLayoutLayoutParams.setGravity(gravity);
        } else if (layoutParams instanceof android.app.ActionBar.LayoutParams) {
            android.app.ActionBar.LayoutParams gravityLayoutParams = (android.app.ActionBar.LayoutParams) this.layoutParams;
            gravityLayoutParams.gravity = gravity;
        } else {
            try {
                Class clazz = Class.forName(layoutParams.getClass().getName());
                // getDeclaredField does not search superclasses, so a gravity field inherited from
                // a parent class is not found.
                Field field = clazz.getDeclaredField("gravity");
                field.setAccessible(true);
                field.set(layoutParams, gravity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reapplying the params makes the parent lay the view out again with the new gravity.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the gravity of the view's own content, unlike setLayoutGravity; TextView covers
     * subclasses such as Button and RadioButton, and views of other types are left unchanged.
     */
    public final void setViewGravity(int gravity) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setGravity(gravity);
        } else if (view instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) view;
            linearLayout.setGravity(gravity);
        } else if (view instanceof RelativeLayout) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            relativeLayout.setGravity(gravity);
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            spinner.setGravity(gravity);
        }
    }
}
