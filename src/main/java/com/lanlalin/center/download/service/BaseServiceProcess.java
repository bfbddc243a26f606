/*
 * Turns the events of a download, verify and unzip pipeline into progress updates, analytics
 * reports and listener callbacks. Each handler writes the ProgressInfo observable fields,
 * refreshes the DownloadInfoCenter totals, reports through ReportUtils and then forwards the event
 * to the matching remote listener, catching RemoteException. The error handlers decide whether to
 * go round again by calling process with the same file path and listeners. All of them share one
 * retryDownloadTimes counter, which allows three extra attempts, and only unzipOnSuccess resets
 * it. baseFileHandler must be assigned before the completion or error handlers run, because they
 * call stop or delete on it without a null check.
 */
package com.lanlalin.center.download.service;

import android.content.Context;
import android.os.RemoteException;

import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.center.download.interfaces.Action;
import com.lanlalin.center.download.interfaces.IServiceProcess;
import com.lanlalin.center.download.utils.GameDownloadUtils;
import com.lanlalin.center.download.utils.ProcessUtils;
import com.lanlalin.center.download.utils.ProgressUtils;
import com.lanlalin.center.entity.DownloadAnalyseData;
import com.lanlalin.center.utils.ReportUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.VerifyInfo;

import io.reactivex.exceptions.CompositeException;

import java.io.EOFException;
import java.util.List;
import java.util.Map;

public class BaseServiceProcess implements IServiceProcess {

    /**
     * Read from the application once, when the instance is built, and used for strings, toasts and
     * reports in every handler except those that take their own Context argument.
     */
    public Context context = BaseApplication.getContext();
    /**
     * Used with no null check: downloadOnComplete calls stop on it, and the error handlers call
     * delete on it before a retry.
     */
    public BaseFileHandler baseFileHandler;

    /**
     * A single attempt counter shared by download, verify and unzip failures. Each retry raises it
     * by one, and retries are allowed only while it is below 3, so the sequence is 0, 1, 2, 3 and
     * then the failure branch. Only unzipOnSuccess sets it back to 0, so a successful download
     * alone does not restore the budget.
     */
    public ObservableField<Integer> retryDownloadTimes = new ObservableField<>(0);

    /**
     * Runs on each download progress tick. It stores the raw Progress, marks the item as
     * downloading, derives a whole percentage, recomputes the overall total and then passes the
     * tick to the listener.
     */
    public void downloadOnNext(Context context, Progress progress,
                        ProgressInfo progressInfo, IDownloadListener downloadListener){
        progressInfo.getProgress().set(progress);
        progressInfo.getIsDownload().set(true);
        // A zero total size skips the percentage and text so that nothing divides by zero, and the
        // previous percentage stays on screen. Example: 512 downloaded of 2048 gives 512*100/2048
        // = 25.
        if (progress.getTotalSize() != 0){
            progressInfo.getProgressValue().set((int) (progress.getDownloadSize() * 100 /
                    progress.getTotalSize()));
            progressInfo.getProgressText().set(context.getString(R.string.base_res_downloading,
                    progress.formatString()));
        }
        DownloadInfoCenter.getInstance().updateDownloadTotalProgress();
        try {
            if (downloadListener != null) {
                downloadListener.onNext(progress);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a CDN download count with status 0 for the first DownloadInfo. The throwable may be
     * null, and then the sentinel message is used, which never matches "is exists".
     */
    public void downloadOnSubscribe(int typeId, DownloadInfo[] infos, Throwable throwable){
        String errorMsg = throwable != null && throwable.getMessage() != null
                ? throwable.getMessage() : "errorMsg is null";
        // An "is exists" message suppresses the count, so such an attempt is not counted against
        // the CDN.
        boolean isExists = errorMsg.toLowerCase().contains("is exists");
        if (infos != null && infos[0] != null && !isExists) {
            ReportUtils.cdnDownloadNumReport(new DownloadAnalyseData(GameDownloadUtils.getCdnId(infos[0]), CommonHelper.getCountry(),
                    0, GameDownloadUtils.getDownloadUrl(infos[0]), typeId));
        }
    }

    /**
     * Passes a cost time of 0 to the full overload.
     */
    public void downloadOnComplete(int typeId, Progress progress, MergeBuilder mergeBuilder,
                            DownloadInfo[] infos, VerifyInfo[] verifyInfos, IDownloadListener downloadListener){
        downloadOnComplete(typeId, progress, mergeBuilder, infos, verifyInfos, 0, downloadListener);
    }

    /**
     * Records a finished download: it refreshes totals, uploads the speed, sends the success
     * report, CDN count and speed reports, checks verify codes and then notifies the listener.
     */
    public void downloadOnComplete(int typeId, Progress progress, MergeBuilder mergeBuilder,
                                   DownloadInfo[] infos, VerifyInfo[] verifyInfos, long costTime,
                                   IDownloadListener downloadListener){
        DownloadInfoCenter.getInstance().updateDownloadTotalProgress();
        // A failure in the speed upload is swallowed, so the reports and the listener callback
        // below still run.
        try {
            ProgressUtils.downloadSpeedUpload(context, typeId, progress.getDownloadRate());
        } catch (Exception ignored) {
        }
        // typeId 5, which getTypeTitle labels "map", gets no success report and no verify-code
        // check.
        if (5 != typeId) {
            ReportUtils.resDownloadReportTwoMsg(typeId, context, "download_game_success",
                    mergeBuilder.getReqParam() != null ? mergeBuilder.getReqParam().getGameId() : "",
                    "" , costTime, mergeBuilder.isSilent(), null);
        }
        // Reports the CDN count with status 1, in contrast to the 0 sent from downloadOnSubscribe.
        // The speed report is sent only when a non-zero rate was measured.
        if (infos != null && infos[0] != null) {
            ReportUtils.cdnDownloadNumReport(new DownloadAnalyseData(GameDownloadUtils.getCdnId(infos[0]), CommonHelper.getCountry(),
                    1, GameDownloadUtils.getDownloadUrl(infos[0]), typeId));
            if (progress != null && progress.getDownloadRate() != 0) {
                ReportUtils.cdnDownloadSpeedReport(new DownloadAnalyseData(GameDownloadUtils.getCdnId(infos[0]), CommonHelper.getCountry(),
                        progress.getDownloadRate(), typeId));
            }
        }
        if (5 != typeId) {
            // Stop the file handler if any file has no verify code
            for (VerifyInfo verifyInfo : verifyInfos) {
                // stop is called once for each entry whose code is null, so two such entries call
                // it twice. verifyInfos must be non-null when typeId is not 5.
                if (null == verifyInfo.getCode()) {
                    baseFileHandler.stop();
                }
            }
        }
        try {
            if (downloadListener != null) {
                downloadListener.onComplete(progress);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        SandboxLogUtils.tag(getTypeTitle(typeId) + "Download&Unzip")
                .d(getTypeTitle(typeId) + " Download Success");
    }

    /**
     * Error entry point for typeId 5. It passes zero model values, isMp3 false and the supplied
     * md5 check action to the full handler.
     */
    public void mapDownloadOnError(Throwable throwable, String filePath,
                            IDownloadListener downloadListener,
                            IVerifyListener verifyListener, IUnzipListener unzipListener,
                            ProgressInfo progressInfo, MergeBuilder mergeBuilder,
                            Action md5CheckAction) {
        downloadOnError(5, throwable, filePath, downloadListener,
                verifyListener, unzipListener, progressInfo, mergeBuilder, 0, 0, false,
                md5CheckAction);
    }

    /**
     * Passes no model values and no md5 action, and sends a null report parameter map.
     */
    public void downloadOnError(int typeId, Throwable throwable, String filePath,
                         IDownloadListener downloadListener,
                         IVerifyListener verifyListener, IUnzipListener unzipListener,
                         ProgressInfo progressInfo, MergeBuilder mergeBuilder) {
        downloadOnError(typeId, throwable, filePath, downloadListener, verifyListener, unzipListener,
                progressInfo, mergeBuilder, 0, 0, false, null);
    }

    /**
     * Passes zero model values and isMp3 false, and keeps the caller's md5 action and report
     * parameter map.
     */
    public void downloadOnError(int typeId, Throwable throwable, String filePath,
                                IDownloadListener downloadListener,
                                IVerifyListener verifyListener, IUnzipListener unzipListener,
                                ProgressInfo progressInfo, MergeBuilder mergeBuilder,
                                Action mapMd5CheckAction, Map<String, Object> param) {
        downloadOnError(typeId, throwable, filePath, downloadListener, verifyListener, unzipListener,
                progressInfo, mergeBuilder, 0, 0, false, mapMd5CheckAction, param);
    }

    /**
     * Passes the model values through and sends a null report parameter map.
     */
    public void downloadOnError(int typeId, Throwable throwable, String filePath,
                                IDownloadListener downloadListener,
                                IVerifyListener verifyListener, IUnzipListener unzipListener,
                                ProgressInfo progressInfo, MergeBuilder mergeBuilder,
                                int modelId, int modelIndex, boolean isMp3, Action mapMd5CheckAction) {
        downloadOnError(typeId, throwable, filePath, downloadListener, verifyListener, unzipListener,
                progressInfo, mergeBuilder, modelId, modelIndex, isMp3, mapMd5CheckAction, null);
    }

    /**
     * Full download error handler. After one speed report it picks exactly one branch, in this
     * order: a plain retry, an "is exists" no-op, a delete-and-retry for a damaged temporary file,
     * or the final failure.
     */
    public void downloadOnError(int typeId, Throwable throwable, String filePath,
                                 IDownloadListener downloadListener,
                                 IVerifyListener verifyListener, IUnzipListener unzipListener,
                                 ProgressInfo progressInfo, MergeBuilder mergeBuilder,
                                 int modelId, int modelIndex, boolean isMp3,
                                 Action mapMd5CheckAction, Map<String, Object> param) {
        // A null throwable message becomes the sentinel string, which the final branch checks for
        // later. The throwable itself must be non-null.
        String errorMsg = throwable.getMessage() != null ? throwable.getMessage() : "errorMsg is null";
        boolean isRetry = GameDownloadUtils.isRetry(throwable);
        boolean isNotTmpFile =
                errorMsg.toLowerCase().contains("not a tmp file") || throwable instanceof EOFException;
        boolean isExists = errorMsg.toLowerCase().contains("is exists");
        // Either disk-full wording picks the memory toast, and only in the final branch.
        boolean isMemoryOverflow = errorMsg.toLowerCase().contains("no space left on device")
                || errorMsg.toLowerCase().contains("disk space overflow");
        try {
            String gameId = mergeBuilder.getReqParam() != null ? mergeBuilder.getReqParam().getGameId() : "";
            // The progress held in progressInfo must already be set. Its rate is reported once and
            // then zeroed, so a later error or retry for the same item does not report the same
            // speed again.
            if (progressInfo.getProgress().get().getDownloadRate() != 0 && !isExists) {
                ReportUtils.cdnDownloadSpeedReport(new DownloadAnalyseData(GameDownloadUtils.getCdnId(mergeBuilder.getDownloadBuilder().getInfo()[0]),
                        CommonHelper.getCountry(), progressInfo.getProgress().get().getDownloadRate(), typeId));
            }
            progressInfo.getProgress().get().setDownloadRate(0);
            // isRetry is decided by GameDownloadUtils from the throwable. A retryable error whose
            // budget is used up is not retried here, but it can still reach the "is exists" or
            // temporary-file branches before it falls to the failure branch.
            if (isRetry && retryDownloadTimes.get() < 3) {
                retryDownloadTimes.set(retryDownloadTimes.get() + 1);
                // isMp3 selects the process overload that also receives the model id and index.
                if (isMp3) {
                    process(modelId, modelIndex, filePath, downloadListener, verifyListener, unzipListener);
                } else {
                    process(filePath, downloadListener, verifyListener, unzipListener);
                }
            } else if (isExists) {
                progressInfo.getIsDownload().set(false);
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress();
                Messenger.getDefault().sendNoMsg("token.refresh.download.ui");
                if (downloadListener != null && 4 == typeId) {
                    downloadListener.onError(errorMsg);
                }
                SandboxLogUtils.tag(getTypeTitle(typeId) + "Download onError").e("isDoNothing");
            } else if (isNotTmpFile && retryDownloadTimes.get() < 3) {
                baseFileHandler.delete();
                progressInfo.getProgressValue().set(0);
                progressInfo.getProgress().set(new Progress());
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress();
                retryDownloadTimes.set(retryDownloadTimes.get() + 1);
                if (isMp3) {
                    process(modelId, modelIndex, filePath, downloadListener, verifyListener, unzipListener);
                } else {
                    process(filePath, downloadListener, verifyListener, unzipListener);
                }
            } else {
                // From here on the attempt has failed for good. Every type except 1 ("dress")
                // shows a toast.
                if (1 != typeId) {
                    ProcessUtils.toast(context, isMemoryOverflow ? R.string.base_memory_not_enough : R.string.base_update_so_failed_text);
                }
                if (1 == typeId) {
                    ReportUtils.resDownloadReportOneMsg(typeId, context, "download_game_error",
                        "Download Error:" + errorMsg, false);
                }else if (throwable instanceof CompositeException) {
                    List<Throwable> exceptions = ((CompositeException) throwable).getExceptions();
                    if (exceptions != null && exceptions.size() > 0 && exceptions.get(0) != null) {
                        ReportUtils.resDownloadReportTwoMsg(typeId, context, "download_game_error", gameId,
                                exceptions.get(0).getMessage(), mergeBuilder.isSilent(), param);
                    } else {
                        ReportUtils.resDownloadReportTwoMsg(typeId, context, "download_game_error", gameId,
                                throwable.getMessage(), mergeBuilder.isSilent(), param);
                    }

                } else {
                    ReportUtils.resDownloadReportTwoMsg(typeId, context, "download_game_error", gameId,
                            throwable.getMessage(), mergeBuilder.isSilent(), param);
                }
                // An aggregate message or the null-message sentinel also sends a full error report
                // titled with the type label. For a composite it sends a second report that wraps
                // the first inner exception.
                if (errorMsg.toLowerCase().contains("exceptions occurred")
                        || "errorMsg is null".equals(errorMsg)) {
                    ReportUtils.downloadErrorReport(context, new Throwable(getTypeTitle(typeId) +
                            errorMsg, throwable));
                    if (throwable instanceof CompositeException) {
                        List<Throwable> exceptions = ((CompositeException) throwable).getExceptions();
                        if (exceptions != null && exceptions.size() > 0) {
                            ReportUtils.downloadErrorReport(context, new Throwable(getTypeTitle(typeId) +
                                    errorMsg, exceptions.get(0)));
                        }
                    }
                }
                // The error state shows the generic resource-check failure text, not errorMsg,
                // while the listener still receives errorMsg.
                progressInfo.getIsDownload().set(false);
                progressInfo.getErrorText().set(context.getString(R.string.check_resource_failed));
                progressInfo.getIsError().set(true);
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress();
                if (downloadListener != null) {
                    downloadListener.onError(errorMsg);
                }
                // The optional action runs last, after the UI and the listener have been told
                // about the failure.
                if (mapMd5CheckAction != null){
                    mapMd5CheckAction.call();
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            SandboxLogUtils.tag(getTypeTitle(typeId) + "Download onError").e("RemoteException");
        }
        SandboxLogUtils.tag(getTypeTitle(typeId) + "Download onError")
                .w("Download Failed: " + errorMsg);
    }

    /**
     * Passes zero model values and isMp3 false to the full verify error handler.
     */
    public void verifyOnError(int typeId, Throwable throwable, ProgressInfo progressInfo,
                       IVerifyListener verifyListener, String filePath,
                       IDownloadListener downloadListener,
                       IUnzipListener unzipListener, MergeBuilder mergeBuilder) {
        verifyOnError(typeId, throwable, progressInfo,
                verifyListener, filePath,
                downloadListener,
                unzipListener, mergeBuilder,
                0, 0, false);
    }

    /**
     * Handles a failed verification. The downloaded data is always deleted and progress is reset
     * first, so both the retry and the final failure start from an empty file.
     */
    public void verifyOnError(int typeId,
                       Throwable throwable, ProgressInfo progressInfo,
                       IVerifyListener verifyListener, String filePath,
                       IDownloadListener downloadListener,
                       IUnzipListener unzipListener, MergeBuilder mergeBuilder, int modelId,
                       int modelIndex, boolean isMp3) {
        try {
            baseFileHandler.delete();
            progressInfo.getProgressValue().set(0);
            progressInfo.getProgress().set(new Progress());
            SandboxLogUtils.tag(getTypeTitle(typeId) + "Download&Unzip")
                    .w(getTypeTitle(typeId) + "Download&Unzip",
                            "Verify Failed:" + throwable.getMessage());
            // A retry clears any earlier error state and shows the item as downloading again
            // before it calls process.
            if (retryDownloadTimes.get() < 3) {
                progressInfo.getIsDownload().set(true);
                progressInfo.getIsError().set(false);
                progressInfo.getErrorText().set("");
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress();
                retryDownloadTimes.set(retryDownloadTimes.get() + 1);
                if (isMp3) {
                    process(modelId, modelIndex, filePath, downloadListener, verifyListener, unzipListener);
                } else {
                    process(filePath, downloadListener, verifyListener, unzipListener);
                }
            } else {
                // Once the retry budget is used up, the md5 failure text is shown, a report is
                // sent, and every type except 1 also gets a toast. Only the verify listener is
                // told; the download listener is not.
                progressInfo.getIsDownload().set(false);
                progressInfo.getErrorText().set(context.getString(R.string.base_md5_check_failed));
                progressInfo.getIsError().set(true);
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress();
                if (1 == typeId) {
                    ReportUtils.resDownloadReportOneMsg(typeId, context, "check_md5_error",
                            "Verify Error:" + throwable.getMessage(), false);
                } else {
                    ReportUtils.resDownloadReportTwoMsg(typeId, context, "check_md5_error",
                            mergeBuilder.getReqParam() != null ? mergeBuilder.getReqParam().getGameId() : "",
                            throwable.getMessage(), mergeBuilder.isSilent());
                }
                if (1 != typeId) {
                    ProcessUtils.toast(context, R.string.base_md5_check_failed);
                }
                if (verifyListener != null) {
                    // Listeners never receive a null message; "unknown throwable" is used instead.
                    verifyListener.onError(throwable.getMessage() != null
                            ? throwable.getMessage() : "unknown throwable");
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a passed verification and notifies the verify listener with a null payload. Progress
     * fields are left unchanged for the unzip step to update.
     */
    public void verifyOnSuccess(int typeId, Context context, MergeBuilder mergeBuilder,
                         IVerifyListener verifyListener) {
        ReportUtils.resDownloadReportOneMsg(typeId, context,
                "check_md5_success",
                mergeBuilder.getReqParam() != null ? mergeBuilder.getReqParam().getGameId() : "",
                mergeBuilder.isSilent());
        try {
            if (verifyListener != null) {
                verifyListener.onComplete(null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        SandboxLogUtils.tag(getTypeTitle(typeId) + "Download&Unzip")
                .d("Verify Success");
    }

    /**
     * Keeps the item marked as active and shows the unzip text on each tick. The percentage field
     * is not updated here; overall unzip progress is recalculated with false, meaning not
     * finished.
     */
    public void unzipOnProgress(Context context, Progress progress, ProgressInfo progressInfo,
                         IUnzipListener unzipListener) {
        progressInfo.getIsDownload().set(true);
        progressInfo.getProgressText().set(context.getString(R.string.base_game_detail_game_unzip));
        DownloadInfoCenter.getInstance().updateUnzipTotalProgress(false);
        try {
            if (unzipListener != null) {
                unzipListener.onNext(progress);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Final success of the whole pipeline. It resets the shared retry budget and clears every
     * error flag before it marks the item finished, and it recalculates unzip totals with true.
     */
    public void unzipOnSuccess(int typeId, Context context, MergeBuilder mergeBuilder,
                        ProgressInfo progressInfo, IUnzipListener unzipListener) {
        retryDownloadTimes.set(0);
        progressInfo.getIsDownload().set(false);
        progressInfo.getIsError().set(false);
        progressInfo.getErrorText().set("");
        progressInfo.getIsFinish().set(true);
        DownloadInfoCenter.getInstance().updateUnzipTotalProgress(true);
        // typeId 1 reports a fixed text and is never silent. Other types report the game id and
        // the builder's silent flag.
        if (1 == typeId) {
            ReportUtils.resDownloadReportOneMsg(typeId, context,
                    "unzip_game_success", "unzip success:", false);
        } else {
            ReportUtils.resDownloadReportOneMsg(typeId, context,
                    "unzip_game_success", mergeBuilder.getReqParam() != null
                            ? mergeBuilder.getReqParam().getGameId() : "", mergeBuilder.isSilent());
        }
        try {
            if (unzipListener != null) {
                unzipListener.onComplete(null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        SandboxLogUtils.tag(getTypeTitle(typeId) + "Download&Unzip").d(getTypeTitle(typeId) + " Unzip Success");
    }

    /**
     * Passes zero model values and isMp3 false to the full unzip error handler.
     */
    public void unzipOnError(int typeId, Throwable throwable, ProgressInfo progressInfo, String filePath,
                      IDownloadListener downloadListener,
                      IVerifyListener verifyListener, IUnzipListener unzipListener, MergeBuilder mergeBuilder){
        unzipOnError(typeId, throwable, progressInfo, filePath,
                downloadListener, verifyListener, unzipListener, mergeBuilder, 0, 0, false);
    }

    /**
     * Handles a failed unzip. errorMsg is matched exactly against known failure strings, and the
     * cause message, when present, is appended to the reports. Example: "failed no file" caused by
     * "x" is reported as "failed no file : x".
     */
    public void unzipOnError(int typeId, Throwable throwable, ProgressInfo progressInfo,
                      String filePath, IDownloadListener downloadListener,
                      IVerifyListener verifyListener, IUnzipListener unzipListener,
                      MergeBuilder mergeBuilder, int modelId, int modelIndex, boolean isMp3){
        String errorMsg = throwable.getMessage() != null ? throwable.getMessage() : "errorMsg is null";
        boolean isMemoryError = errorMsg.equals("failed no memory");
        String toastMsg = throwable.getCause() != null && throwable.getCause().getMessage() != null
                ? " : " + throwable.getCause().getMessage() : "";
        int toastResource = R.string.base_unzip_failed_other;
        try {
            // Only "failed no file" and "failed no memory" change the toast. Every other message,
            // and every message for typeId 1, keeps the generic unzip-failed text.
            if (1 != typeId) {
                switch (errorMsg) {
                    case "failed no file":
                        toastResource = R.string.base_unzip_failed_no_file;
                            break;
                    case "failed other":
                        break;
                    case "failed md5 error":
                        break;
                    case "failed no memory":
                        toastResource = R.string.base_memory_not_enough;
                        break;
                    default:
                        break;
                }
            }
            // A memory failure keeps the downloaded file and is never retried, since downloading
            // again would not free space. Every other failure deletes the file and, while the
            // budget lasts, retries.
            if (!isMemoryError) {
                baseFileHandler.delete();
            }
            progressInfo.getProgressValue().set(0);
            progressInfo.getProgress().set(new Progress());
            if (!isMemoryError && retryDownloadTimes.get() < 3){
                progressInfo.getIsDownload().set(true);
                progressInfo.getIsError().set(false);
                progressInfo.getErrorText().set("");
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress();
                retryDownloadTimes.set(retryDownloadTimes.get() + 1);
                if (isMp3) {
                    process(modelId, modelIndex, filePath, downloadListener, verifyListener, unzipListener);
                } else {
                    process(filePath, downloadListener, verifyListener, unzipListener);
                }
            } else {
                progressInfo.getIsDownload().set(false);
                // Unlike a download failure, the raw errorMsg is shown as the error text.
                progressInfo.getErrorText().set(errorMsg);
                progressInfo.getIsError().set(true);
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress();
                if (1 == typeId) {
                    ReportUtils.resDownloadReportOneMsg(typeId, context,
                            "unzip_game_error", "Unzip Error:" + errorMsg + toastMsg,false);
                } else if (3 == typeId) {
                    ReportUtils.resDownloadReportTwoMsg(typeId, context, "unzip_game_error",
                            mergeBuilder.getReqParam() != null ? mergeBuilder.getReqParam().getGameId() : "",
                            (mergeBuilder.getReqParam() != null ? mergeBuilder.getReqParam().getGameId() : "")
                                    + "," + errorMsg + toastMsg , mergeBuilder.isSilent());
                }else {
                    ReportUtils.resDownloadReportTwoMsg(typeId, context, "unzip_game_error",
                            mergeBuilder.getReqParam() != null ? mergeBuilder.getReqParam().getGameId() : "",
                            errorMsg + toastMsg, mergeBuilder.isSilent());
                }
                // This toast is shown for every type, including 1, unlike the download and verify
                // failure toasts.
                ProcessUtils.toast(context, isMemoryError ? R.string.base_memory_not_enough : toastResource);
                if (unzipListener != null) {
                    unzipListener.onError(errorMsg);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        SandboxLogUtils.tag(getTypeTitle(typeId) + "Download&Unzip")
                .w("Unzip Failed:" + errorMsg);
    }

    /**
     * Maps a typeId to the label used as a prefix for log tags and error report messages. Any
     * other id gives an empty string, so its tags start directly with "Download".
     */
    public String getTypeTitle(int typeId) {
        switch (typeId) {
            case 3:
                return "alone";
            case 4:
                return "common";
            case 2:
                return "common game";
            case 5:
                return "map";
            case 1:
                return "dress";
            default:
                return "";

        }
    }
}
