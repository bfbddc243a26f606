package com.tradplus.ads;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.Bindings;
import com.lanlalin.indiegame.skywar.R;

/**
 * Binding of fragment_start_game.
 */
public class ws2 extends ViewDataBinding {
    private final View refresh;

    public ws2(View root) {
        super(root);
        refresh = root.findViewById(R.id.start_game_refresh);
    }

    public void a(gh5 viewModel) {
        Bindings.visible(refresh, viewModel.f);
    }
}
