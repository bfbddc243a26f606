/*
 * Static helpers for a game's download. They name the CDN host, decide whether a failure is worth
 * retrying, rotate each file to its next address, and keep the time spent per game in shared
 * preferences.
 */
package com.lanlalin.center.download.utils;

import android.net.Uri;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.greendao.entity.Game;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class GameDownloadUtils {
    private static final String KEY_ALONE_DOWNLOAD_TIME = "alone.download.time.";

    /** The CDN a file comes from: the host of its address. */
    public static String getCdnId(DownloadInfo info) {
        String host = Uri.parse(info.getUrl()).getHost();
        // A URL with no host part gives an empty string rather than null.
        return host == null ? "" : host;
    }

    public static String getDownloadUrl(DownloadInfo info) {
        return info.getUrl();
    }

    /**
     * Worth another try: the network failed or timed out, or the server answered 5xx.
     */
    public static boolean isRetry(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException
                || throwable instanceof UnknownHostException || throwable instanceof SocketException) {
            return true;
        }
        // Other IOExceptions count only when their message starts with HTTP 5, as in "HTTP 503
        // Service Unavailable". A null message becomes the text null and fails the test.
        // Throwables that are not IOExceptions never count.
        return throwable instanceof IOException && String.valueOf(throwable.getMessage()).startsWith("HTTP 5");
    }

    /**
     * Each retry takes the next of a file's addresses, in turn.
     */
    public static void switchUrl(ObservableField<Integer> retryTimes, DownloadInfo[] infos) {
        for (DownloadInfo info : infos) {
            if (info != null && info.getUrls() != null && !info.getUrls().isEmpty()) {
                // The address index is retryTimes modulo the list size, so with three addresses,
                // retries 0, 1, 2 and 3 use entries 0, 1, 2 and 0. A file without an address list
                // keeps its URL. retryTimes must hold a value, because get() is unboxed here.
                info.setUrl(info.getUrls().get(retryTimes.get() % info.getUrls().size()));
            }
        }
    }

    /** Time already spent downloading the game, in ms, kept across runs until it completes. */
    public static long getAloneDownloadTime(Game game) {
        // The key is the prefix plus the game id, so each game has its own stored value.
        return SharedUtils.getLong(BaseApplication.getContext(), KEY_ALONE_DOWNLOAD_TIME + game.getGameId());
    }

    public static void writeAloneDownloadTime(Game game, long time) {
        SharedUtils.putLong(BaseApplication.getContext(), KEY_ALONE_DOWNLOAD_TIME + game.getGameId(), time);
    }
}
