/*
 * Loading indicator. It inflates view_dress_loading into itself, takes the AnimationDrawable set
 * as the background of its ivLoading image, and starts it during construction. startAnimate and
 * stopAnimate let the owner pause and resume the frame animation later.
 */
package com.lanlalin.indiegame.view.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.indiegame.skywar.R;

public class DressLoadingView extends FrameLayout {

    private AnimationDrawable animationDrawable;

    /**
     * The shorter constructors chain to the three-argument one, so init runs once whichever
     * constructor the inflater picks.
     */
    public DressLoadingView(@NonNull Context context) {
        this(context,null);
    }

    public DressLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DressLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        View.inflate(context,R.layout.view_dress_loading,this);
        ImageView loadingIV = this.findViewById(com.lanlalin.file.R.id.ivLoading);
        // The ivLoading background must be an AnimationDrawable; any other drawable makes this
        // cast throw ClassCastException while the view is being built.
        animationDrawable = (AnimationDrawable) loadingIV.getBackground();
        startAnimate();
    }


    /**
     * Both methods check isRunning first, so calling either one twice in a row has no further
     * effect.
     */
    public void startAnimate(){
        if(!animationDrawable.isRunning()){
            animationDrawable.start();
        }
    }

    public void stopAnimate(){
        if(animationDrawable.isRunning()){
            animationDrawable.stop();
        }
    }
}
