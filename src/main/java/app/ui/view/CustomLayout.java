/*
 * Subclass of BaseView. Its one-argument constructor forwards a null AttributeSet, so construction
 * always goes through super(context, attrs).
 */
package app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import baseview.BaseView;

public class CustomLayout extends BaseView {
    public CustomLayout(Context context) {
        this(context, null);
    }

    public CustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
