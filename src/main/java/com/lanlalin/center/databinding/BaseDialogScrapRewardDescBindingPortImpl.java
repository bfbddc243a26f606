/*
 * Binds a ScrapRewardDescriptionDialog view model to the eight views of a reward-description
 * dialog layout. Setters and observable callbacks mark bits in the shared mDirtyFlags mask under
 * the object lock and request a rebind. executeBindings consumes the mask, reads only the parts of
 * the view model that changed, and pushes the results into the views. The isGameProcess flag
 * switches the backgrounds and most colors. Here the reward-name color stays textColorPrimary in
 * both states, and a value of zero hides the value views.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class BaseDialogScrapRewardDescBindingPortImpl extends BaseDialogScrapRewardDescBinding  {

    /**
     * Null, so no included layouts are collected by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null as well, so mapBindings gets no extra id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects eight views from root, indexes 0 to 7, and passes them on. A root of the wrong
     * layout makes the casts in the private constructor throw ClassCastException.
     */
    public BaseDialogScrapRewardDescBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BaseDialogScrapRewardDescBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange. Index 0 is the root ConstraintLayout, which is held in mboundView0.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Clears each bound view's tag. setRootTag then ties root to this binding.
        this.bgView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvRewardName.setTag(null);
        this.tvValue.setTag(null);
        this.tvValueRight.setTag(null);
        this.vBank.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the views get values even before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x20. Each section mask in executeBindings contains
                // 0x20, so for example 0x20 & 0x38 = 0x20 and the next pass rewrites everything.
                mDirtyFlags = 0x20L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, including the all-ones start value before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.ViewModel. A wrongly typed value fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.ViewModel == variableId) {
            setViewModel((com.lanlalin.center.view.dialog.ScrapRewardDescriptionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.center.view.dialog.ScrapRewardDescriptionDialog ViewModel) {
        // Null is accepted. The next pass then watches nothing in slots 0 to 3, treats
        // isGameProcess as false and value as 0, and passes null text and a null command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x31, 0x30, 0x32, 0x34 and 0x38, so changing the view
            // model refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot matches the first argument of updateRegistration: 0 is isGameProcess, 1 is
        // value, 2 is rewardDescription and 3 is rewardName. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGameProcess((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRewardDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGameProcess(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGameProcess, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelValue, int fieldId) {
        // Slot 1 rule. Bit 0x2 reruns only the value section under mask 0x32.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardDescription, int fieldId) {
        // Slot 2 rule. Bit 0x4 reruns only the description text under mask 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardName(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardName, int fieldId) {
        // Slot 3 rule. Bit 0x8 reruns only the reward-name text under mask 0x38.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock. The rest of the pass uses the copy, so
        // changes made during it leave new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps the whole pass on one view model.
        com.lanlalin.center.view.dialog.ScrapRewardDescriptionDialog viewModel = mViewModel;
        java.lang.String viewModelValueToString = null;
        java.lang.String viewModelRewardDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGameProcess = null;
        java.lang.Boolean viewModelIsGameProcessGet = null;
        int viewModelIsGameProcessBoolean1R_color_textColorHintTvValueAndroidColorTvValueR_color_textColorPrimaryTvValue = 0;
        int viewModelIsGameProcessBoolean1R_color_textColorHintTvValueRightR_color_textColorPrimaryTvValueRight = 0;
        boolean viewModelIsGameProcessBoolean1 = false;
        com.lanlalin.common.command.ReplyCommand viewModelOnCancelCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelValue = null;
        android.graphics.drawable.Drawable viewModelIsGameProcessBoolean1DrawableTvValueRightAndroidDrawableBgScrapValueRightGameShapeTvValueRightAndroidDrawableBgScrapValueRightShape = null;
        android.graphics.drawable.Drawable viewModelIsGameProcessBoolean1DrawableTvValueAndroidDrawableBgScrapValueLeftGameShapeTvValueAndroidDrawableBgScrapValueLeftShape = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRewardDescription = null;
        java.lang.String viewModelRewardNameGet = null;
        int viewModelIsGameProcessBoolean1R_color_base_scrap_line_color_2VLineR_color_textColorPrimary = 0;
        int viewModelIsGameProcessBoolean1R_color_textColorHintTvDescR_color_textColorPrimaryTvDesc = 0;
        android.graphics.drawable.Drawable viewModelIsGameProcessBoolean1DrawableBgViewAndroidDrawableRounded_mainbgcolor_5dpBgViewAndroidDrawableRounded_colorprimary_5dp = null;
        int safeUnboxViewModelValueGetInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRewardName = null;
        java.lang.Integer viewModelValueGet = null;
        int safeUnboxViewModelValueGet = 0;
        int tvRewardNameR_color_textColorPrimary = 0;
        boolean safeUnboxViewModelValueGetInt0 = false;

        // 0x3f is the union of all six mapped flags. The theme block inside needs 0x1, 0x10 or
        // 0x20 (mask 0x31).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGameProcess
                        viewModelIsGameProcess = viewModel.isGameProcess;
                    }
                    // Registers slot 0 before reading, so later changes to isGameProcess come back
                    // through onFieldChange. With no view model, null is registered.
                    updateRegistration(0, viewModelIsGameProcess);


                    // A null field or a stored null unboxes to false, which gives the non-game
                    // colors and drawables.
                    if (viewModelIsGameProcess != null) {
                        // read viewModel.isGameProcess.get()
                        viewModelIsGameProcessGet = viewModelIsGameProcess.get();
                    }
                    // read safeUnbox(viewModel.isGameProcess.get())
                    viewModelIsGameProcessBoolean1 = safeUnbox(viewModelIsGameProcessGet);
                // The bits added here change only the local copy, not mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsGameProcessBoolean1) {
                            dirtyFlags |= 0x2aaa80L;
                    }
                    else {
                            dirtyFlags |= 0x155540L;
                    }
                }


                    // read viewModel.isGameProcess ? @color/textColorHint : @color/textColorPrimary
                    viewModelIsGameProcessBoolean1R_color_textColorHintTvValueAndroidColorTvValueR_color_textColorPrimaryTvValue = ((viewModelIsGameProcessBoolean1) ? getColorFromResource(tvValue, R.color.textColorHint) : getColorFromResource(tvValue, R.color.textColorPrimary));


                    // read viewModel.isGameProcess ? @drawable/rounded_mainbgcolor_5dp : @drawable/rounded_colorprimary_5dp
                    viewModelIsGameProcessBoolean1DrawableBgViewAndroidDrawableRounded_mainbgcolor_5dpBgViewAndroidDrawableRounded_colorprimary_5dp = ((viewModelIsGameProcessBoolean1) ? androidx.appcompat.content.res.b.d(bgView.getContext(), R.drawable.rounded_mainbgcolor_5dp) : androidx.appcompat.content.res.b.d(bgView.getContext(), R.drawable.rounded_colorprimary_5dp));
                    // read viewModel.isGameProcess ? @color/textColorHint : @color/textColorPrimary
                    viewModelIsGameProcessBoolean1R_color_textColorHintTvDescR_color_textColorPrimaryTvDesc = ((viewModelIsGameProcessBoolean1) ? getColorFromResource(tvDesc, R.color.textColorHint) : getColorFromResource(tvDesc, R.color.textColorPrimary));
                    // read viewModel.isGameProcess ? @color/textColorHint : @color/textColorPrimary
                    viewModelIsGameProcessBoolean1R_color_textColorHintTvValueRightR_color_textColorPrimaryTvValueRight = ((viewModelIsGameProcessBoolean1) ? getColorFromResource(tvValueRight, R.color.textColorHint) : getColorFromResource(tvValueRight, R.color.textColorPrimary));
                    // read viewModel.isGameProcess ? @color/base_scrap_line_color_2 : @color/textColorPrimary
                    viewModelIsGameProcessBoolean1R_color_base_scrap_line_color_2VLineR_color_textColorPrimary = ((viewModelIsGameProcessBoolean1) ? getColorFromResource(vLine, R.color.base_scrap_line_color_2) : getColorFromResource(vLine, R.color.textColorPrimary));
                    // read viewModel.isGameProcess ? @drawable/bg_scrap_value_right_game_shape : @drawable/bg_scrap_value_right_shape
                    viewModelIsGameProcessBoolean1DrawableTvValueRightAndroidDrawableBgScrapValueRightGameShapeTvValueRightAndroidDrawableBgScrapValueRightShape = ((viewModelIsGameProcessBoolean1) ? androidx.appcompat.content.res.b.d(tvValueRight.getContext(), R.drawable.bg_scrap_value_right_game_shape) : androidx.appcompat.content.res.b.d(tvValueRight.getContext(), R.drawable.bg_scrap_value_right_shape));


                    // read viewModel.isGameProcess ? @drawable/bg_scrap_value_left_game_shape : @drawable/bg_scrap_value_left_shape
                    viewModelIsGameProcessBoolean1DrawableTvValueAndroidDrawableBgScrapValueLeftGameShapeTvValueAndroidDrawableBgScrapValueLeftShape = ((viewModelIsGameProcessBoolean1) ? androidx.appcompat.content.res.b.d(tvValue.getContext(), R.drawable.bg_scrap_value_left_game_shape) : androidx.appcompat.content.res.b.d(tvValue.getContext(), R.drawable.bg_scrap_value_left_shape));
                    // read @color/textColorPrimary
                    tvRewardNameR_color_textColorPrimary = getColorFromResource(tvRewardName, R.color.textColorPrimary);
            }
        }
        // onCancelCommand is not observable, so it is read only when the view model is replaced or
        // everything is invalidated (mask 0x30).
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onCancelCommand
                    viewModelOnCancelCommand = viewModel.onCancelCommand;
                }
        }
        // Value section. It runs for a change to value, a new view model or invalidateAll.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
                // Slot 1 now follows this value field, or nothing if it is null.
                updateRegistration(1, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
                // read safeUnbox(viewModel.value.get())
                safeUnboxViewModelValueGet = safeUnbox(viewModelValueGet);


                // read String.valueOf(safeUnbox(viewModel.value.get()))
                viewModelValueToString = java.lang.String.valueOf(safeUnboxViewModelValueGet);
                // read safeUnbox(viewModel.value.get()) == 0
                safeUnboxViewModelValueGetInt0 = safeUnboxViewModelValueGet == 0;
            if((dirtyFlags & 0x32L) != 0) {
                if(safeUnboxViewModelValueGetInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read safeUnbox(viewModel.value.get()) == 0 ? View.GONE : View.VISIBLE
                safeUnboxViewModelValueGetInt0ViewGONEViewVISIBLE = ((safeUnboxViewModelValueGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The text stays null when the view model, the field or its content is null.
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rewardDescription
                    viewModelRewardDescription = viewModel.rewardDescription;
                }
                // Slot 2 follows the description field from now on.
                updateRegistration(2, viewModelRewardDescription);


                if (viewModelRewardDescription != null) {
                    // read viewModel.rewardDescription.get()
                    viewModelRewardDescriptionGet = viewModelRewardDescription.get();
                }
        }
        // Works the same way as the description section, but for rewardName, slot 3 and bit 0x8.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rewardName
                    viewModelRewardName = viewModel.rewardName;
                }
                updateRegistration(3, viewModelRewardName);


                if (viewModelRewardName != null) {
                    // read viewModel.rewardName.get()
                    viewModelRewardNameGet = viewModelRewardName.get();
                }
        }
        // Every write uses the value computed above under the same mask. With isGameProcess true:
        // bgView gets rounded_mainbgcolor_5dp, tvDesc and both value views get textColorHint, the
        // value views get the game shapes and vLine gets base_scrap_line_color_2. With false:
        // rounded_colorprimary_5dp, textColorPrimary text, plain shapes, and textColorPrimary for
        // vLine.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgView, viewModelIsGameProcessBoolean1DrawableBgViewAndroidDrawableRounded_mainbgcolor_5dpBgViewAndroidDrawableRounded_colorprimary_5dp);
            this.tvDesc.setTextColor(viewModelIsGameProcessBoolean1R_color_textColorHintTvDescR_color_textColorPrimaryTvDesc);
            // tvRewardName gets textColorPrimary whatever isGameProcess holds, yet it is still set
            // only under mask 0x31.
            this.tvRewardName.setTextColor(tvRewardNameR_color_textColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvValue, viewModelIsGameProcessBoolean1DrawableTvValueAndroidDrawableBgScrapValueLeftGameShapeTvValueAndroidDrawableBgScrapValueLeftShape);
            this.tvValue.setTextColor(viewModelIsGameProcessBoolean1R_color_textColorHintTvValueAndroidColorTvValueR_color_textColorPrimaryTvValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvValueRight, viewModelIsGameProcessBoolean1DrawableTvValueRightAndroidDrawableBgScrapValueRightGameShapeTvValueRightAndroidDrawableBgScrapValueRightShape);
            this.tvValueRight.setTextColor(viewModelIsGameProcessBoolean1R_color_textColorHintTvValueRightR_color_textColorPrimaryTvValueRight);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.backgroundColor(this.vLine, viewModelIsGameProcessBoolean1R_color_base_scrap_line_color_2VLineR_color_textColorPrimary);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rebinds the root layout's click to onCancelCommand each time mask 0x30 fires, even
            // when the command is null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView0, viewModelOnCancelCommand, false, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs only under mask 0x34, so a rewardName change does not touch this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelRewardDescriptionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs only under mask 0x38.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardName, viewModelRewardNameGet);
        }
        // With value 0, or a missing value, the text "0" is set on tvValueRight and tvValue,
        // tvValueRight and vBank become GONE. With value 12, "12" is shown and all three are
        // VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvValue.setVisibility(safeUnboxViewModelValueGetInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRight, viewModelValueToString);
            this.tvValueRight.setVisibility(safeUnboxViewModelValueGetInt0ViewGONEViewVISIBLE);
            this.vBank.setVisibility(safeUnboxViewModelValueGetInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGameProcess
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel.rewardDescription
        flag 3 (0x8L): viewModel.rewardName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
