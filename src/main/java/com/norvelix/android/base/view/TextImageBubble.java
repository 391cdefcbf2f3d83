/*
 * Selection is switched by walking the activity's whole view tree from the decor view. Each
 * TextImageBubble found has its selected flag set true only if its id matches, and the state lists
 * then redraw its image and text.
 */
package com.norvelix.android.base.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Tab button: a text with its image (a compound drawable). The selected state drives the image
 * and text colour through state lists.
 */
public class TextImageBubble extends TextView {

    public TextImageBubble(Context context) {
        super(context);
    }

    public TextImageBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextImageBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Selects the bubble with the given id and unselects every other bubble of the activity.
     */
    public void selectById(Activity activity, int id) {
        // Uses nothing of this instance, so any bubble can switch every bubble in the window. An
        // id that matches no bubble unselects all of them.
        selectIn(activity.getWindow().getDecorView(), id);
    }

    private static void selectIn(View view, int id) {
        if (view instanceof TextImageBubble) {
            // If two bubbles share the id, both end up selected.
            view.setSelected(view.getId() == id);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                selectIn(group.getChildAt(i), id);
            }
        }
    }
}
