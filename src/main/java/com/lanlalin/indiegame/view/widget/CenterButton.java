/*
 * Button whose onDraw first passes itself and the canvas to pq.b, then runs the usual
 * AppCompatButton drawing. The standard drawing therefore always happens after that call, on the
 * same canvas, for every frame.
 */
package com.lanlalin.indiegame.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.tradplus.ads.pq;

public class CenterButton extends AppCompatButton {

    public CenterButton(Context context) {
        super(context);
    }

    public CenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        pq.b(this, canvas);
        super.onDraw(canvas);
    }

}
