/*
 * Runs a standalone game's resource pipeline from a JSON request. It parses the request into a
 * merge builder and creates or resets the game's entries in the shared progress maps. It then
 * chains a download handler, a verify handler and an unzip handler, each filtered to the "GAME"
 * entries, and starts the chain. Every stage listener forwards to the inherited per-stage
 * callbacks with code 3 and passes the original JSON and all three listeners to the error
 * callbacks. Download time is kept in instance fields and stored per game. After a successful
 * unzip, the game's resource version is saved unless the request is silent.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.interfaces.Action;
import com.lanlalin.center.download.utils.GameDownloadUtils;
import com.lanlalin.center.download.utils.ProcessUtils;
import com.lanlalin.center.entity.DownloadAnalyseData;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.utils.ReportUtils;
import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.file.interfaces.OnVerifyListener;
import com.lanlalin.file.unzip.UnzipHandler;
import com.lanlalin.file.verify.VerifyHandler;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.ResourceLatestVersionData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AloneGameServiceProcess extends BaseServiceProcess {

    /**
     * Download time in milliseconds. It is loaded from the per-game stored value on the first
     * subscribe and grows by each start-to-end interval measured on error or completion.
     */
    private long duration;
    private long downloadStartTime;
    private long downloadEndTime;
    /**
     * Version used when the request carries no game resource version. It is also the value
     * reported with download errors in that case.
     */
    private final long ERROR_RES_VERSION = 0L;
    /**
     * Built on the first download error and reused for every later error on this instance. It adds
     * the elapsed interval to the duration and stores that total for the game.
     */
    private Action action;

    /**
     * Builds the last stage of the chain. It uses the request's unzip builder when there is one,
     * otherwise a fresh one, because process() accepts requests whose unzip builder is null as
     * long as a merge-zip builder is present.
     */
    private UnzipHandler newUnzipHandler(MergeBuilder mergeBuilder,
                                         Game game,
                                         long gameResVersionL,
                                         UnzipInfo[] unzipInfo,
                                         GameProgressInfo gameProgressInfo,
                                         String builderJson,
                                         IDownloadListener downloadListener,
                                         IVerifyListener verifyListener,
                                         IUnzipListener unzipListener) {
        return new UnzipHandler((mergeBuilder.getUnzipBuilder() != null ? mergeBuilder.getUnzipBuilder() : new UnzipBuilder()).setInfo(unzipInfo).setUnzipListener(new OnUnzipListener() {
            @Override
            public void success() {
                // Silent requests skip the version update and the database write, but still report
                // unzip success.
                if (!mergeBuilder.isSilent()) {
                    if (game.getLatestResVersions() != null) {
                        game.getLatestResVersions().setGresVersion(gameResVersionL);
                    } else {
                        ResourceLatestVersionData latestVersionData = new ResourceLatestVersionData();
                        latestVersionData.setGresVersion(gameResVersionL);
                        game.setLatestResVersions(latestVersionData);
                    }
                    // The game is stored before the success callback runs, so anything reacting to
                    // success reads the updated version.
                    GameDetailManager.storeDbGame(context, game);
                }
                unzipOnSuccess(3, context, mergeBuilder, gameProgressInfo, unzipListener);
            }

            @Override
            public void error(Throwable t) {
                unzipOnError(3, t, gameProgressInfo, builderJson, downloadListener, verifyListener, unzipListener, mergeBuilder);
            }

            @Override
            public void progress(Progress progress) {
                unzipOnProgress(context, progress, gameProgressInfo, unzipListener);
            }
        }));
    }

    @Override
    public void process(final String builderJson, final IDownloadListener downloadListener, final IVerifyListener verifyListener,
                        final IUnzipListener unzipListener) throws RemoteException {
        ConcurrentHashMap<String, GameProgressInfo> gameProgressInfoMap = DownloadInfoCenter.getInstance().getGameProgressInfoMap();
        ConcurrentHashMap<String, GameProgressInfo> totalProgressMap = DownloadInfoCenter.getInstance().getTotalGameProgressInfoMap();
        // Gson yields null for a null or empty string, and the check below then returns without
        // touching any listener.
        final MergeBuilder mergeBuilder = new Gson().fromJson(builderJson, MergeBuilder.class);
        // Requests without download or verify builders, or without either unzip or merge-zip
        // builder, end here silently.
        if (mergeBuilder == null || mergeBuilder.getDownloadBuilder() == null || mergeBuilder.getVerifyBuilder() == null ||
                (mergeBuilder.getUnzipBuilder() == null && mergeBuilder.getMergeZipBuilder() == null)) {
            return;
        }

        if (null == mergeBuilder.getReqParam()) {
            return;
        }

        final Game game = mergeBuilder.getReqParam().getGame();
        if (game == null) {
            return;
        }

        // Reuses an existing entry so observers of that object keep seeing updates. The flags
        // below clear any earlier error and mark it as downloading.
        GameProgressInfo gameProgressInfo = gameProgressInfoMap.get(game.getGameId()) != null ?
                gameProgressInfoMap.get(game.getGameId()) : new GameProgressInfo();

        gameProgressInfo.getIsDownload().set(true);
        gameProgressInfo.getIsError().set(false);
        gameProgressInfo.getErrorText().set("");
        gameProgressInfo.getIsUgc().set(game.getIsUgc());
        gameProgressInfo.getIsNewEngine().set(game.getIsNewEngine());
        gameProgressInfoMap.put(game.getGameId(), gameProgressInfo);

        // The total-progress entry is created only once per game id, and its type flags are copied
        // from the game only at that point.
        if (totalProgressMap.get(game.getGameId()) == null) {
            GameProgressInfo info = new GameProgressInfo();
            totalProgressMap.put(game.getGameId(), info);
            totalProgressMap.get(game.getGameId()).getIsNewEngine().set(game.getIsNewEngine());
            totalProgressMap.get(game.getGameId()).getIsUgc().set(game.getIsUgc());
        }

        final DownloadInfo[] downloadInfo = ProcessUtils.filterDownloadInfo(mergeBuilder, "GAME");
        final VerifyInfo[] verifyInfo = ProcessUtils.filterVerifyInfo(mergeBuilder, "GAME");
        final UnzipInfo[] unzipInfo = ProcessUtils.filterUnzipInfo(mergeBuilder, "GAME");

        // Nothing to download: mark the game as finished
        if (downloadInfo != null && downloadInfo.length == 0) {
            gameProgressInfo.getProgressValue().set(100);
            gameProgressInfo.getIsFinish().set(true);
            gameProgressInfo.getIsDownload().set(false);
            return;
        }

        gameProgressInfo.getIsAnimEnd().set(false);
        gameProgressInfo.getIsFinish().set(false);
        long totalSize = 0;
        // Sums the sizes of the non-null entries, for example 100 and 250 bytes give a total of
        // 350.
        for (DownloadInfo info : downloadInfo) {
            if (info != null) {
                totalSize += info.getSize();
            }
        }
        gameProgressInfo.getTotalSize().set(totalSize);

        GameDownloadUtils.switchUrl(retryDownloadTimes, downloadInfo);

        ReportUtils.resDownloadReportOneMsg(3, context, "download_game_start", game.getGameId(), mergeBuilder.isSilent());

        // A missing request or version falls back to 0. A version string that is not a number
        // throws NumberFormatException before any handler is built.
        long gResVersion = mergeBuilder.getReqParam() == null || mergeBuilder.getReqParam().getGameResVersion() == null
                ? ERROR_RES_VERSION :
                Long.parseLong(mergeBuilder.getReqParam().getGameResVersion());

        DownloadBuilder downloadBuilder = mergeBuilder.getDownloadBuilder().setInfo(downloadInfo)
                .setDownloadListener(new OnDownloadListener() {
                    @Override
                    public void onSubscribe(Throwable t) {
                        downloadOnSubscribe(3, downloadInfo, t);
                        // Timing starts only while the retry counter is zero. The stored duration
                        // is loaded and the start time is taken once, and retries keep that start
                        // time.
                        if (retryDownloadTimes.get() == 0) {
                            duration = GameDownloadUtils.getAloneDownloadTime(mergeBuilder.getReqParam().getGame());
                            downloadStartTime = System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void onNext(Progress progress) {
                        downloadOnNext(context, progress, gameProgressInfo, downloadListener);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (action == null) {
                            action = () -> {
                                // Time is accumulated and stored only when a download listener was
                                // supplied.
                                if (downloadListener != null) {
                                    downloadEndTime = System.currentTimeMillis();
                                    duration += downloadEndTime - downloadStartTime;
                                    GameDownloadUtils.writeAloneDownloadTime(mergeBuilder.getReqParam().getGame(), duration);
                                }
                            };
                        }
                        Map<String, Object> eventMap = new HashMap<>();
                        // The resource version goes into the event map handed to the error
                        // callback.
                        eventMap.put("resource_ver", gResVersion);
                        downloadOnError(3, t, builderJson, downloadListener, verifyListener, unzipListener, gameProgressInfo, mergeBuilder, action, eventMap);
                    }

                    @Override
                    public void onComplete(Progress progress) {
                        // Adds the final interval, reports the total in whole seconds (95,400 ms
                        // gives 95) and resets the stored time for the game to 0.
                        downloadEndTime = System.currentTimeMillis();
                        duration += downloadEndTime - downloadStartTime;
                        String gameId = mergeBuilder.getReqParam().getGame().getGameId();
                        ReportUtils.cdnDownloadAloneTimeReport(new DownloadAnalyseData(gameId, (int) (duration / 1000)));
                        GameDownloadUtils.writeAloneDownloadTime(mergeBuilder.getReqParam().getGame(), 0L);
                        // The accumulated duration is passed on with the verify entries so the
                        // completion callback can hand over to the next stage.
                        downloadOnComplete(3, progress, mergeBuilder, downloadInfo, verifyInfo, duration, downloadListener);
                    }
                });
        BaseFileHandler handler = new DownloadHandler(downloadBuilder);

        VerifyBuilder verifyBuilder = mergeBuilder.getVerifyBuilder()
                .setInfo(verifyInfo)
                .setVerifyListener(new OnVerifyListener() {
                    @Override
                    public void success() {
                        // Verify success goes straight to the inherited callback, and the unzip
                        // stage follows it in the chain.
                        verifyOnSuccess(3, context, mergeBuilder, verifyListener);
                    }

                    @Override
                    public void error(Throwable t) {
                        // Verify failures receive the progress entry, the original JSON and all
                        // three listeners.
                        verifyOnError(3, t, gameProgressInfo, verifyListener, builderJson, downloadListener, unzipListener, mergeBuilder);
                    }
                });
        // Links verify after download and unzip after verify. The result is kept in the inherited
        // handler field that process() is then called on.
        baseFileHandler = handler.setNextHandler(new VerifyHandler(verifyBuilder));
        baseFileHandler.setNextHandler(newUnzipHandler(mergeBuilder, game, gResVersion, unzipInfo, gameProgressInfo, builderJson, downloadListener, verifyListener, unzipListener));

        baseFileHandler.process();
    }
}
