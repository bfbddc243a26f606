/*
 * Helpers over a MergeBuilder. Each filter returns the entries of one step whose type equals the
 * given type, in their original order. toast shows a short message from any thread.
 */
package com.lanlalin.center.download.utils;

import android.content.Context;
import android.widget.Toast;

import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ProcessUtils {

    public static void toast(Context context, int textRes) {
        // A Toast needs a looper thread, so it is posted to the main thread whatever the caller's
        // thread is.
        MultiThreadHelper.postOnMainThread(() -> Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show());
    }

    /** The request's files to download of one type, e.g. "GAME". */
    public static DownloadInfo[] filterDownloadInfo(MergeBuilder builder, String type) {
        return filter(builder.getDownloadBuilder().getInfo(), type, DownloadInfo::getType, new DownloadInfo[0]);
    }

    public static VerifyInfo[] filterVerifyInfo(MergeBuilder builder, String type) {
        return filter(builder.getVerifyBuilder().getInfo(), type, VerifyInfo::getType, new VerifyInfo[0]);
    }

    /** A request without an unzip step has nothing to unzip. */
    public static UnzipInfo[] filterUnzipInfo(MergeBuilder builder, String type) {
        if (builder.getUnzipBuilder() == null) {
            return new UnzipInfo[0];
        }
        return filter(builder.getUnzipBuilder().getInfo(), type, UnzipInfo::getType, new UnzipInfo[0]);
    }

    private static <T> T[] filter(T[] infos, String type, Function<T, String> typeOf, T[] empty) {
        List<T> matching = new ArrayList<>();
        for (T info : infos) {
            // Calling equals on type means a null type argument throws, while an entry with a null
            // type simply does not match.
            if (type.equals(typeOf.apply(info))) {
                matching.add(info);
            }
        }
        // The zero-length array lets toArray allocate one of the right element type and size. When
        // nothing matches, the result is an empty array.
        return matching.toArray(empty);
    }
}
