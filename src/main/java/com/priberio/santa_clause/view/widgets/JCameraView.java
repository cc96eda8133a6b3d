package com.priberio.santa_clause.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class JCameraView extends SurfaceView {
    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
