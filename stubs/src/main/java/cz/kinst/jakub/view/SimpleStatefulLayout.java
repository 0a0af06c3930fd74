/*
 * Stand-in for cz.kinst.jakub.view.SimpleStatefulLayout of android-stateful-layout-simple
 * (cz.kinst.jakub), which no reachable registry serves. This is a stand-in, not that library:
 * it has only the content and empty states and the members the app calls
 * (showContent(), showEmpty(), setTextColor(int)).
 */
package cz.kinst.jakub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A FrameLayout that wraps exactly one content child, declared in XML, and switches between
 * showing that child and showing an empty-state text. It starts in the content state.
 */
public class SimpleStatefulLayout extends FrameLayout {

    /** Text of the empty state. */
    static final String DEFAULT_EMPTY_TEXT = "Empty";

    private View content;
    private TextView emptyText;
    /** Colour set before inflation finished; applied to the empty text once it exists. */
    private Integer pendingTextColor;
    private boolean empty;

    public SimpleStatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 1) {
            throw new IllegalStateException(
                    "SimpleStatefulLayout must have exactly one content child, has " + getChildCount());
        }
        content = getChildAt(0);

        emptyText = new TextView(getContext());
        emptyText.setText(DEFAULT_EMPTY_TEXT);
        emptyText.setGravity(Gravity.CENTER);
        if (pendingTextColor != null) {
            emptyText.setTextColor(pendingTextColor);
        }
        addView(emptyText, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        apply();
    }

    /** Shows the content child and hides the empty-state text. */
    public void showContent() {
        empty = false;
        apply();
    }

    /** Hides the content child and shows the empty-state text. */
    public void showEmpty() {
        empty = true;
        apply();
    }

    /** Sets the colour of the empty-state text. */
    public void setTextColor(int color) {
        if (emptyText == null) {
            pendingTextColor = color;
        } else {
            emptyText.setTextColor(color);
        }
    }

    private void apply() {
        if (content == null || emptyText == null) {
            return; // not inflated yet: onFinishInflate applies the state
        }
        content.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
