/*
 * Shows a list of games in a RecyclerView as picture-only rows. A click is reported before the
 * game is passed to the optional click handler. The adapter keeps its own copy of the visible
 * list, which callers change through refreshData or insetData. For timed rotation,
 * setLocalRefreshListCache fills a FIFO queue, and startAutoRefresh starts a main-thread tick that
 * swaps the whole visible list for the next games in that queue, fetching a new batch from GameApi
 * when the queue runs short. resetTimer empties the queue and stops the tick, and network replies
 * are ignored while the current timer is stopped.
 */
package com.lanlalin.center.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.report.OpenGameProcessReport;
import com.lanlalin.center.utils.GameReportUtils;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;
import com.lanlalin.center.view.widget.gameitem.GamePicItemManager;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.widget.rv.pagerv.TypePageData;
import com.lanlalin.greendao.entity.Game;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

// 该类用于游戏列表
public class SingleSmallGameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Visible rows, owned by the adapter and filled by copying elements, so a caller's later list
     * changes show only after refreshData or insetData.
     */
    private final List<Game> gameInfoList = new ArrayList<>();
    private final IClickGameLogic clickGameLogic;
    private final String tab;
    private final String gameCode;
    private final String TAG = "AutoRefreshGameList";

    // 本地刷新缓存
    private final Queue<Game> localRefreshListCache = new LinkedList<>();
    /**
     * Null until startAutoRefresh first runs; the network reply reads it, and by then a tick has
     * already set it.
     */
    private Subscription timeSubscription = null;

    /**
     * gameInfoList must be non-null since its elements are added here; tab must be non-null
     * because reportClickGame calls equals on it.
     */
    public SingleSmallGameListAdapter(Context context, List<Game> gameInfoList, IClickGameLogic clickGameLogic, String tab, String gameCode) {
        this.context = context;
        this.gameInfoList.addAll(gameInfoList);
        this.clickGameLogic = clickGameLogic;
        this.tab = tab;
        this.gameCode =gameCode;
    }

    /**
     * The two collections are final and created with the object, so only a null context or
     * gameCode makes this false.
     */
    private boolean checkSafe() {
        return context != null && gameInfoList != null && gameCode != null && localRefreshListCache != null;
    }

    @Override
    public int getItemCount() {
        return gameInfoList.size();
    }

    /**
     * 插入指定范围的数据
     *
     * @param gameInfos 需要被插入的数据
     */
    public void insetData(List<Game> gameInfos) {
        // Example: with 8 rows and 4 new games, positions 8 to 11 are reported as inserted and
        // rows 0 to 7 are not rebound.
        int old = gameInfoList.size();
        gameInfoList.addAll(gameInfos);
        notifyItemRangeInserted(old, gameInfos.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An out-of-range or null entry returns early, leaving the recycled holder showing its
        // previous content.
        if (gameInfoList.size() <= position || gameInfoList.get(position) == null) {
            return;
        }
        // The cast holds because onCreateViewHolder only builds GameViewHolder.
        GameViewHolder gameViewHolder = (GameViewHolder) holder;
        Game gameInfo = gameInfoList.get(position);
        if (gameInfo == null) {
            return;
        }

        gameViewHolder.pic.setPic(gameInfo.getGameCoverPic());
        gameViewHolder.pic.setGameId(gameInfo.getGameId());

        GamePicItemManager.registerItem(gameViewHolder.pic);
        GamePicItemManager.handleUpdateIcon(gameInfo.getGameId());

        // The lambda captures gameInfo and position at bind time, so the reported position is the
        // row index when this holder was last bound; reporting runs before the handler.
        ViewBindingAdapters.clickCommand(gameViewHolder.pic,
                new ReplyCommand<>(() -> {
                    reportClickGame(gameInfo, position);
                    if (clickGameLogic != null) {
                        clickGameLogic.onClickGame(context, gameInfo);
                    }
                }), false, 0);

    }


    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever the viewType.
        GameViewHolder viewHolder = new GameViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_small_game_basic, null));

        return viewHolder;
    }

    /**
     * 刷新数据
     *
     * @param gameInfos 重新赋值的List
     */
    public void refreshData(List<Game> gameInfos) {
        // The final list is cleared and refilled; the auto-refresh queue is left as it is.
        gameInfoList.clear();
        gameInfoList.addAll(gameInfos);
        notifyDataSetChanged();
    }

    // 上报点击游戏
    protected void reportClickGame(Game game, int position) {
        // A tab of "gameDetail" sends the guess-you-like report with gameCode; any other tab sends
        // both other reports with an empty string where gameCode would go.
        if (tab.equals("gameDetail")) {
            GameReportUtils.reportGuessYouLike(context, game.getGameId(), gameCode);
        } else {
            GameReportUtils.report(context, game, tab, "", position);
            OpenGameProcessReport.reportOpenGameDetails("", tab, position, game.getGameId());
        }
    }

    /**
     * Only the picture view is looked up, once per inflated row.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {

        private final GamePicItem pic;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.iv_pic);
        }
    }

    /**
     * The visible list is kept; a later startAutoRefresh starts a new timer.
     */
    public void resetTimer() {
        localRefreshListCache.clear();
        if (timeSubscription != null && !timeSubscription.isUnsubscribed()) {
            timeSubscription.unsubscribe();
        }
        SandboxLogUtils.tag(TAG).e("重置自动刷新相关设置");
    }

    /**
     * Games are consumed in this list's order, one visible list's worth per tick; this does not
     * start the timer.
     */
    public void setLocalRefreshListCache(List<Game> gameInfos) {
        localRefreshListCache.clear();
        localRefreshListCache.addAll(gameInfos);
        SandboxLogUtils.tag(TAG).e("设置本地刷新缓存列表：");
        SandboxLogUtils.tag(TAG).e(gameInfos.size());
    }

    public void startAutoRefresh(long times) {
        // Zero returns before the old timer is touched, so a running timer keeps going.
        if (times == 0) {
            return;
        }
        // Only one timer runs per adapter: the previous one stops before the field is replaced.
        if (timeSubscription != null && !timeSubscription.isUnsubscribed()) {
            timeSubscription.unsubscribe();
        }
        SandboxLogUtils.tag(TAG).e("设置自动刷新相关设置，间隔为：" + times);
        // interval fires first after times seconds and then every times seconds; observeOn moves
        // ticks to the main thread, where the list changes and notify calls must happen.
        timeSubscription = Observable.interval(times, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    // RxJava's safe subscriber routes an exception thrown from onNext here, which
                    // ends the timer with nothing logged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                        if (checkSafe()) {
                            SandboxLogUtils.tag(TAG).e("开始自动刷新......");

                            // Example with 5 rows and 12 queued games: ticks take 5 and 5, leaving
                            // 2, and the next tick requests new data. With no rows the test is
                            // always true, so nothing is fetched.
                            if (localRefreshListCache.size() >= gameInfoList.size()) {
                                SandboxLogUtils.tag(TAG).e("读取前本地缓存还有 " + localRefreshListCache.size() + "个");
                                // 容量足够，用本地缓存界面
                                int preSize = gameInfoList.size();
                                gameInfoList.clear();
                                // Exactly preSize games are polled, so the row count stays the
                                // same, and the size test ensures the queue does not run out
                                // mid-loop.
                                for (int i = 0; i < preSize; i++) {
                                    gameInfoList.add(localRefreshListCache.poll());
                                }
                                SandboxLogUtils.tag(TAG).e("读取完的剩余缓存有 " + localRefreshListCache.size() + "个");

                                notifyDataSetChanged();
                            } else {
                                // The leftover games are not shown; they stay queued if the
                                // request fails, so the next tick requests again.
                                SandboxLogUtils.tag(TAG).e("本地缓存已用完，开始调用接口......");
                                // 拉取新数据
                                GameApi.getGameListByCondition(context, gameCode,
                                        0, 0, 0, 20,
                                        new OnResponseListener<TypePageData<Game>>() {
                                            @Override
                                            public void onError(int code, String error) {
                                            }

                                            @Override
                                            public void onServerError(int code) {
                                            }

                                            // resetTimer does not cancel a request already sent,
                                            // so a reply that comes after the timer stopped is
                                            // dropped.
                                            @Override
                                            public void onSuccess(TypePageData<Game> result) {
                                                // A null result, page info or data leaves the queue
                                                // as it was.
                                                if (result == null || result.getPageInfo() == null || result.getPageInfo().getData() == null) {
                                                    return;
                                                }

                                                // The field is read when the reply arrives, so after
                                                // a later startAutoRefresh the reply is judged by
                                                // the new timer, not the one that sent the request.
                                                if (checkSafe() && !timeSubscription.isUnsubscribed()) {
                                                    SandboxLogUtils.tag(TAG).e("拉到最新的数据，覆盖本地缓存: ");
                                                    SandboxLogUtils.tag(TAG).e(result.getPageInfo().getData().size());
                                                    // The reply replaces the queue, dropping any
                                                    // leftovers.
                                                    localRefreshListCache.clear();
                                                    localRefreshListCache.addAll(result.getPageInfo().getData());

                                                    // If the reply has fewer games than there are rows,
                                                    // the list stays unchanged and the next tick
                                                    // requests again. Example: 5 rows and an 11-game
                                                    // reply show 5 and leave 6 queued.
                                                    if (localRefreshListCache.size() >= gameInfoList.size()) {
                                                        int preSize = gameInfoList.size();
                                                        gameInfoList.clear();
                                                        for (int i = 0; i < preSize; i++) {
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

}
