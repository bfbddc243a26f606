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

public class ProcessUtils {

    public static void toast(Context context, int textRes) {
        MultiThreadHelper.postOnMainThread(() -> Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show());
    }

    /** The request's files to download of one type, e.g. "GAME". */
    public static DownloadInfo[] filterDownloadInfo(MergeBuilder builder, String type) {
        List<DownloadInfo> infos = new ArrayList<>();
        for (DownloadInfo info : builder.getDownloadBuilder().getInfo()) {
            if (type.equals(info.getType())) {
                infos.add(info);
            }
        }
        return infos.toArray(new DownloadInfo[0]);
    }

    public static VerifyInfo[] filterVerifyInfo(MergeBuilder builder, String type) {
        List<VerifyInfo> infos = new ArrayList<>();
        for (VerifyInfo info : builder.getVerifyBuilder().getInfo()) {
            if (type.equals(info.getType())) {
                infos.add(info);
            }
        }
        return infos.toArray(new VerifyInfo[0]);
    }

    public static UnzipInfo[] filterUnzipInfo(MergeBuilder builder, String type) {
        List<UnzipInfo> infos = new ArrayList<>();
        for (UnzipInfo info : builder.getUnzipBuilder().getInfo()) {
            if (type.equals(info.getType())) {
                infos.add(info);
            }
        }
        return infos.toArray(new UnzipInfo[0]);
    }
}
