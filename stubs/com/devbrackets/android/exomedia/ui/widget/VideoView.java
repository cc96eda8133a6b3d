// Replacement for ExoMedia 4.x's VideoView, which is not served: android.widget.VideoView does the
// playing; setRepeatMode takes ExoPlayer's Player repeat modes.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.Player;

public class VideoView extends android.widget.VideoView {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRepeatMode(int repeatMode) {
        setOnPreparedListener(mp -> mp.setLooping(repeatMode == Player.REPEAT_MODE_ALL));
    }
}
