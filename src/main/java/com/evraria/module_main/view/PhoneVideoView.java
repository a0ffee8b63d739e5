/*
 * A VideoView that sizes itself from the app screen rather than from its layout specs, and clears
 * its background one second after playback starts.
 */
package com.evraria.module_main.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class PhoneVideoView extends VideoView {

    public PhoneVideoView(Context context) {
        super(context);
    }

    public PhoneVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer division truncates before the offset: a 1080x1920 screen gives w = 1080*3/5+5 =
        // 653 and h = 1920*3/6-5 = 955.
        int w = ScreenUtils.getAppScreenWidth()*3/5+5;
        int h = ScreenUtils.getAppScreenHeight()*3/6-5;

        int width = getDefaultSize(w, widthMeasureSpec);
        int height = getDefaultSize(h, heightMeasureSpec);
        // Width and height from the specs reach only the log; the measured size is always w by h.
        setMeasuredDimension(w, h);

        LogUtils.d(width, height, widthMeasureSpec, heightMeasureSpec);

    }

    Handler handler = new Handler();
    @Override
    public void start() {
        super.start();
        // Handler() binds to the constructing thread's looper, so this runs there; each start call
        // queues its own callback.
        handler.postDelayed(()->{
            setBackgroundColor(Color.TRANSPARENT);
        },1000);
    }
}
