/*
 * Subclass of BaseWidget whose one-argument constructor passes null attributes to the two-argument
 * one. As a result, every instance reaches super(context, attrs).
 */
package app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import basewidget.BaseWidget;

public class BaseCustomView extends BaseWidget {
    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
