/*
 * A RecyclerView adapter that shows games as large cover items. An entry whose game id equals the
 * banner marker is drawn as a banner image instead. The adapter keeps its own copy of the list,
 * which refreshData replaces and insetData extends. startAutoRefresh runs a timer that, on each
 * tick, swaps every shown game for the same number taken from a local queue. When the queue holds
 * fewer games than are shown, it asks GameApi for the page's list, refills the queue and swaps
 * only if there are enough. resetTimer empties the queue and stops the timer.
 */
package com.lanlalin.center.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.report.OpenGameProcessReport;
import com.lanlalin.center.utils.GameReportUtils;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;
import com.lanlalin.center.view.widget.gameitem.GamePicItemManager;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.widget.rv.pagerv.TypePageData;
import com.lanlalin.greendao.entity.Game;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SingleBigGameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Game id that marks a list entry as a banner; getItemViewType compares each entry's id
     * against it.
     */
    public static final String BANNER_GAME_ID = "BANNER_ID";

    /**
     * Backing list, filled by copying elements, so later changes to a caller's list do not reach
     * the adapter.
     */
    private final List<Game> gameInfoList = new ArrayList<>();
    /**
     * FIFO queue of replacement games for the auto refresh; each tick polls as many games as are
     * currently shown.
     */
    private final Queue<Game> localRefreshListCache = new LinkedList<>();
    private final IClickGameLogic clickGameLogic;
    private final String tab;
    private final String gameCode;
    private final Context context;

    /**
     * Current timer subscription; null until startAutoRefresh runs, and unsubscribed by resetTimer
     * or by a restart.
     */
    private Subscription timeSubscription=null;

    private final String TAG = "AutoRefreshGameList";

    /**
     * The pageCode argument is stored as gameCode and used both for click reports and for the auto
     * refresh request.
     */
    public SingleBigGameListAdapter(Context context, List<Game> gameInfoList, IClickGameLogic clickGameLogic,
                                    String tab, String pageCode) {
        this.context = context;

        //标准列表进来，就给 list 赋值， 不进行引用赋值了
        this.gameInfoList.addAll(gameInfoList);
        this.clickGameLogic = clickGameLogic;
        this.tab = tab;
        this.gameCode = pageCode;
    }

    /**
     * Both collections are final and created inline, so only a null context or gameCode can make
     * this false.
     */
    private boolean checkSafe() {
        return context != null && gameInfoList != null && gameCode != null && localRefreshListCache != null;
    }

    @Override
    public int getItemCount() {
        return gameInfoList.size();
    }

    /**
     * Source-only constants for the two view types; getItemViewType returns them and
     * onCreateViewHolder picks a layout by them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
        int GAME = 0;
        int BANNER = 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry counts as a game item here, but onBindViewHolder skips it.
        Game game = gameInfoList.get(position);
        if (game != null) {
            if (BANNER_GAME_ID.equals(game.getGameId())) {
                return ItemType.BANNER;
            }
        }
        return ItemType.GAME;
    }

    /**
     * Appends after the existing items and announces only the new range; with 10 items and 5
     * added, positions 10 to 14 are announced.
     */
    public void insetData(List<Game> list) {
        int size = gameInfoList.size();
        gameInfoList.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    /**
     * Inflating with a null parent means the layout root's layout parameters are not resolved
     * against the RecyclerView.
     */
    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than GAME gets the banner layout.
        if (viewType == ItemType.GAME) {
            return new GameViewHolder(inflater.inflate(R.layout.app_item_big_game_basic, null));
        }

        return new GameBannerViewHolder(inflater.inflate(R.layout.app_item_big_game_banner, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions and null entries return early, so a recycled view keeps whatever
        // it showed before.
        if (gameInfoList.size()<=position||gameInfoList.get(position)==null){
            return;
        }

        final Game game = gameInfoList.get(position);
        if (getItemViewType(position) == ItemType.GAME) {
            if (game != null && holder instanceof GameViewHolder) {
                final GameViewHolder gameHolder = (GameViewHolder) holder;
                gameHolder.pic.setPic(game.getGameCoverPic());
                gameHolder.pic.setGameId(game.getGameId());
                // The picture view is registered with GamePicItemManager before handleUpdateIcon
                // is called for the same game id.
                GamePicItemManager.registerItem(gameHolder.pic);
                    GamePicItemManager.handleUpdateIcon(game.getGameId());
                // The lambda captures the position at bind time, and that value is what the click
                // report sends.
                ViewBindingAdapters.clickCommand(gameHolder.pic, new ReplyCommand<>(() -> {
                    reportClickGame(game, position);

                    if (clickGameLogic != null) {
                        clickGameLogic.onClickGame(context, game);
                    }

                }), false, 0);

                gameHolder.name.setText(game.getGameTitle());
                gameHolder.percent.setText(game.getLikeability());
                gameHolder.onlineNum.setText(game.getFormatOnlineNumber());
            }
        } else {
            // A banner entry shows only its cover image; a click on it posts the game to Messenger
            // under the banner token.
            if (holder instanceof GameBannerViewHolder) {
                GameBannerViewHolder bannerHolder = (GameBannerViewHolder) holder;
                ImageViewBindingAdapters.loadImage(bannerHolder.imageView, game.getGameCoverPic());
                ViewBindingAdapters.clickCommand(bannerHolder.imageView, new ReplyCommand<>(() ->
                        Messenger.getDefault().send(game, "token.click.home.ad.banenr")), false, 0);
            }
        }
    }

    /**
     * Replaces the whole contents from a copy of the given list and redraws every item.
     */
    public void refreshData(List<Game> list) {
        gameInfoList.clear();
        gameInfoList.addAll(list);
        notifyDataSetChanged();
    }

    protected void reportClickGame(Game game, int location) {
        // tab must not be null, or equals throws. The "gameDetail" tab sends a single report;
        // every other tab sends both a general report and an open-details report with the
        // position.
        if (tab.equals("gameDetail")) {
            // 猜你喜欢的游戏
            GameReportUtils.reportGuessYouLike(context, game.getGameId(), gameCode);
        } else {

            GameReportUtils.report(context, game, tab, gameCode, location);
            OpenGameProcessReport.reportOpenGameDetails(gameCode, tab, location, game.getGameId());
        }
    }

    /**
     * Only stops the timer and empties the queue; startAutoRefresh can be called again afterwards.
     */
    public void resetTimer() {
        localRefreshListCache.clear();
        if (timeSubscription != null && !timeSubscription.isUnsubscribed()) {
            timeSubscription.unsubscribe();
        }
        SandboxLogUtils.tag(TAG).e("重置自动刷新相关设置");
    }

    /**
     * Replaces the queue contents; games are later polled in the order of the given list.
     */
    public void setLocalRefreshListCache(List<Game> list) {
        localRefreshListCache.clear();
        localRefreshListCache.addAll(list);
        SandboxLogUtils.tag(TAG).e("设置本地刷新缓存列表：");
        SandboxLogUtils.tag(TAG).e(list.size());
    }

    public void startAutoRefresh(long interval) {
        // A zero interval returns before the unsubscribe below, so a timer that is already running
        // keeps going.
        if (interval == 0) {
            return;
        }

        if (timeSubscription != null && !timeSubscription.isUnsubscribed())
            timeSubscription.unsubscribe();

        SandboxLogUtils.tag(TAG).e("设置自动刷新相关设置，间隔为：" + interval);


        // The first tick comes one interval after the call, then one every interval after that.
        // Ticks are delivered on the main thread, which is needed because the list is changed and
        // notify is called there. onBackpressureDrop discards ticks the main thread has not caught
        // up with.
        timeSubscription=Observable.interval(interval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).onBackpressureDrop().subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (checkSafe()) {
                            SandboxLogUtils.tag(TAG).e("开始自动刷新......");
                            // Example: with 6 games shown and 8 queued, six are polled, 2 remain,
                            // and the six new games replace the old ones. With only 4 queued, the
                            // else branch fetches instead.
                            if (localRefreshListCache.size() >= gameInfoList.size()) {
                                SandboxLogUtils.tag(TAG).e("读取前本地缓存还有 " + localRefreshListCache.size() + "个");
                                // The size is read before clear(), because clear() would make it
                                // zero and no games would be refilled.
                                final int size = gameInfoList.size();
                                gameInfoList.clear();
                                for (int i = 0; i < size; i++) {
                                    // The size check above ensures the queue holds at least size
                                    // entries, so the loop never polls an empty queue.
                                    gameInfoList.add(localRefreshListCache.poll());
                                }
                                SandboxLogUtils.tag(TAG).e("读取完的剩余缓存有 " + localRefreshListCache.size() + "个");
                                notifyDataSetChanged();
                            } else {

                                SandboxLogUtils.tag(TAG).e("本地缓存已用完，开始调用接口......");

                                // Failures are ignored. The list stays as it is, and the next tick
                                // fetches again because the queue is still short.
                                GameApi.getGameListByCondition(context, gameCode, 0, 0, 0,
                                        20, new OnResponseListener<TypePageData<Game>>() {
                                            @Override
                                            public void onError(int code, String message) {
                                            }

                                            @Override
                                            public void onServerError(int code) {
                                            }

                                            @Override
                                            public void onSuccess(TypePageData<Game> result) {
                                                if (result != null && result.getPageInfo() != null && result.getPageInfo().getData() != null && checkSafe()) {
                                                    SandboxLogUtils.tag(TAG).e("拉到最新的数据，覆盖本地缓存: ");
                                                    SandboxLogUtils.tag(TAG).e(result.getPageInfo().getData().size());
                                                    // Fetched data replaces the queue rather than being
                                                    // appended, so any games left from earlier are
                                                    // dropped.
                                                    localRefreshListCache.clear();
                                                    localRefreshListCache.addAll(result.getPageInfo().getData());

                                                    // If fewer games came back than are shown, they stay
                                                    // queued and the display is unchanged until a later
                                                    // tick.
                                                    if (localRefreshListCache.size() >= gameInfoList.size()) {
                                                        final int size = gameInfoList.size();
                                                        gameInfoList.clear();
                                                        for (int i = 0; i < size; i++) {
                                                            gameInfoList.add(localRefreshListCache.poll());
                                                        }
                                                        notifyDataSetChanged();
                                                    }
                                                    SandboxLogUtils.tag(TAG).e("读取完的剩余缓存有 " + localRefreshListCache.size() + "个");
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    /**
     * Holder for game items; its child views are looked up once, when the holder is created.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {

        private final GamePicItem pic;
        private final TextView name;
        private final TextView percent;
        private final TextView onlineNum;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.iv_pic);
            name = itemView.findViewById(R.id.tv_game_name);
            percent = itemView.findViewById(R.id.tv_percent);
            onlineNum = itemView.findViewById(R.id.tv_online_number);
        }
    }


    /**
     * Holder for banner items, which have only a single image view.
     */
    public static class GameBannerViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView imageView;

        public GameBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_banner_pic);
        }
    }
}
