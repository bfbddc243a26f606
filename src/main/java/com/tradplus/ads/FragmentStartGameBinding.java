/*
 * Holds the start-game page's refresh view and ties its visibility to the model's showMoneyUpdate
 * flag; moneyUpdatePending is not bound here, so only the shown flag affects the view.
 */
package com.tradplus.ads;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.Bindings;
import com.lanlalin.indiegame.skywar.R;

/**
 * Binding of fragment_start_game.
 */
public class FragmentStartGameBinding extends ViewDataBinding {
    private final View refresh;

    public FragmentStartGameBinding(View root) {
        super(root);
        refresh = root.findViewById(R.id.start_game_refresh);
    }

    public void setViewModel(StartGameModel viewModel) {
        Bindings.visible(refresh, viewModel.showMoneyUpdate);
    }
}
