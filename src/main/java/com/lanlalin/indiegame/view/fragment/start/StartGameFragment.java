/*
 * Start-game fragment that binds a StartGameModel and listens on the shared MessageMediator for
 * game broadcasts. Each broadcast becomes an analytics event, a money-refresh signal, a red-point
 * refresh or navigation to another app page. Handlers are registered in bindViewModel under this
 * class as key and removed under the same key in onDestroy. On becoming visible, the fragment
 * turns the model's pending money-update flag into showing the update.
 */
package com.lanlalin.indiegame.view.fragment.start;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.skywar.R;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.callback.Action0;
import com.tradplus.ads.FragmentStartGameBinding;
import com.tradplus.ads.HomePageOpener;
import com.tradplus.ads.MorePageOpener;
import com.tradplus.ads.RedPointRefresher;
import com.tradplus.ads.StartGameModel;

public class StartGameFragment extends TemplateFragment<StartGameModel, FragmentStartGameBinding> {

    /**
     * Set by getViewModel. It is null before that, which onHiddenChanged checks for.
     */
    private StartGameModel viewModel;

    @Override
    protected void bindViewModel(FragmentStartGameBinding binding, StartGameModel viewModel) {
        binding.setViewModel(viewModel);
        // Each bind registers the handlers again. onDestroy removes them by the StartGameFragment
        // class key.
        registerMessages();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
    }

    @Override
    protected StartGameModel getViewModel() {
        viewModel = new StartGameModel(getActivity(), this);
        return viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same class key as registerMessages, so it undoes every registration made there.
        MessageMediator.INSTANCE.unRegisterMsg(StartGameFragment.class);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewModel != null && !hidden) {
            // One-shot hand-off: a pending update is shown and then cleared, so it is shown once
            // for each time it is raised.
            if (viewModel.moneyUpdatePending.get()) {
                viewModel.showMoneyUpdate.set(true);
                viewModel.moneyUpdatePending.set(false);
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        ReportDataAdapter.onEvent(context, "enter_homepage");
    }

    /**
     * registerMsg0 handlers get no payload. registerMsg1 handlers receive the Message, whose data
     * Bundle carries the details.
     */
    private void registerMessages() {
        MessageMediator.INSTANCE.registerMsg0(StartGameFragment.class, GameBroadcastType.ENTER_RECHARGE_PAGE_GAME, new Action0() {
            @Override
            public void onCall() {
                ReportDataAdapter.onEvent(context, "enter_recharge_page_game");
            }
        });
        MessageMediator.INSTANCE.registerMsg1(StartGameFragment.class, GameBroadcastType.TOP_UP_DIAMONDS_GAME, message -> reportTopUpDiamonds(message));
        MessageMediator.INSTANCE.registerMsg0(StartGameFragment.class, GameBroadcastType.BROADCAST_BUY_ACTION_SUCCESS, () -> refreshMoney());
        MessageMediator.INSTANCE.registerMsg0(StartGameFragment.class, GameBroadcastType.BROADCAST_SHOW_DIAMOND_ADS, () -> showDiamondAds());
        MessageMediator.INSTANCE.registerMsg0(StartGameFragment.class, GameBroadcastType.BROADCAST_SHOW_RED_POINT, () -> showRedPoint());
        MessageMediator.INSTANCE.registerMsg1(StartGameFragment.class, GameBroadcastType.BROADCAST_SHOW_APP_PAGE, message -> showAppPage(message));
        MessageMediator.INSTANCE.registerMsg1(StartGameFragment.class, GameBroadcastType.BROADCAST_VIEW_ENGINE1_ADS, message -> showViewEngine1Ads(message));
    }



    /**
     * Reports "top_up_diamonds_game" labelled with the "ProductId" extra. A message with no data
     * bundle reports nothing, and a bundle without that key sends a null label.
     */
    private void reportTopUpDiamonds(Message message){
        Bundle bundle = message.getData();
        if(bundle != null){
            String topUpDiamondsId = bundle.getString("ProductId");
            ReportDataAdapter.onEvent(context,"top_up_diamonds_game",topUpDiamondsId);
        }
    }




    /**
     * Static because it only sends the "token.refresh.money" token through the default Messenger
     * with no payload and touches no fragment state.
     */
    private static void refreshMoney(){
        Messenger.getDefault().sendNoMsg("token.refresh.money");
    }

    private static void showDiamondAds(){

    }



    /**
     * Refreshes both the game and the more red points, each through its own RedPointRefresher,
     * against this fragment's activity.
     */
    private void showRedPoint(){
        new RedPointRefresher().refreshGameRedPoint(activity);
        new RedPointRefresher().refreshMoreRedPoint(activity);
    }


    /**
     * Reads "show.app.page.type", which defaults to 0. A value of 6 opens the community page, 2
     * opens the game page and 7 opens the more page. Any other value, including the default when
     * the key is absent, does nothing. Cases 6 and 2 cast context to Activity, so it must be one
     * there.
     */
    private void showAppPage(Message message){
        Bundle bundle = message.getData();
        int pageType = bundle.getInt("show.app.page.type",0);
        switch (pageType){
            case 6:
                HomePageOpener.openCommunityPage((Activity)context);
                break;
            case 2:
                HomePageOpener.openGamePage((Activity)context);
                break;
            case 7:
                new MorePageOpener().open(context);
                break;
        }
    }

    private static void showViewEngine1Ads(Message message){
        Bundle bundle = message.getData();
        String gameId = bundle.getString("game.id","");
        int adsType = bundle.getInt("game.ads.type",0);
        String adsParams = bundle.getString("game.ads.params","");
        String adsId = bundle.getString("game.ads.id","");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start_game;
    }
}
