// Stand-in for com.hjq:titlebar, which Maven Central does not serve: a plain title bar that shows
// the layout's android:text as its title.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Here a TextView with no left or right views, unlike the library's TitleBar, which is a
 * FrameLayout holding them.
 */
public class TitleBar extends TextView {

  public TitleBar(Context context) {
    this(context, null);
  }

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
  }
}
