// Stand-in for com.ctetin.expandabletextviewlibrary.ExpandableTextView: a text view that folds long text and expands on tap.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int FOLD_LINES = 4;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(FOLD_LINES);
        // Tapping toggles between four lines and all lines; unlike the library view, no expand or
        // collapse label appears.
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            setMaxLines(mExpanded ? Integer.MAX_VALUE : FOLD_LINES);
        });
    }

    public void setContent(String content) {
        setText(content);
    }
}
