/*
 * Download step of a file chain: handle fetches each DownloadInfo in turn with a shared OkHttp
 * client, streaming into path.tmp and renaming it to path when done. The listener gets onSubscribe
 * first, then onNext after every buffer with running totals, then onComplete. On the first failure
 * it gets onError instead, and handle returns false, which ends the chain. files lists both final
 * and temporary paths so delete can remove partial downloads.
 */
package com.lanlalin.file.download;

import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.interfaces.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads each file over HTTP to a ".tmp" file beside it, renamed when complete, telling the
 * progress and the rate as it goes.
 */
public class DownloadHandler extends BaseFileHandler {
    /**
     * Shared by all downloads. A call fails after 15 s trying to connect or 30 s between reads.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final DownloadBuilder builder;

    public DownloadHandler(DownloadBuilder builder) {
        this.builder = builder;
    }

    @Override
    protected boolean handle() {
        OnDownloadListener listener = builder.getDownloadListener();
        DownloadInfo[] infos = builder.getInfo();
        listener.onSubscribe(null);
        long total = 0;
        // Stated sizes are summed up front; unsized files are added as their responses arrive.
        for (DownloadInfo info : infos) {
            total += info.getSize();
        }
        long done = 0;
        long start = System.currentTimeMillis();
        try {
            for (DownloadInfo info : infos) {
                // Only url is requested; the response is closed on leaving the block.
                try (Response response = client.newCall(new Request.Builder().url(info.getUrl()).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " " + info.getUrl());
                    }
                    // A file given with no size counts by the length the server tells.
                    if (info.getSize() == 0 && response.body().contentLength() > 0) {
                        total += response.body().contentLength();
                    }
                    File target = new File(info.getFilePath());
                    File tmp = new File(info.getFilePath() + ".tmp");
                    target.getParentFile().mkdirs();
                    byte[] buffer = new byte[64 * 1024];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                            // done counts across all files, so progress covers the whole job.
                            done += read;
                            // The total is at least done. For example, a stated size of 1000 bytes
                            // with 1500 received shows 1500 of 1500.
                            listener.onNext(new Progress(Math.max(total, done), done, rate(done, start)));
                        }
                    }
                    if (!tmp.renameTo(target)) {
                        throw new IOException("cannot move " + tmp + " to " + target);
                    }
                }
            }
        } catch (Exception e) {
            listener.onError(e);
            return false;
        }
        listener.onComplete(new Progress(Math.max(total, done), done, rate(done, start)));
        return true;
    }

    private static long rate(long bytes, long start) {
        // Bytes per second since start: 2,000,000 bytes after 500 ms gives 4,000,000. The max
        // keeps the divisor at least 1.
        return bytes * 1000 / Math.max(1, System.currentTimeMillis() - start);
    }

    @Override
    protected List<File> files() {
        List<File> files = new ArrayList<>();
        for (DownloadInfo info : builder.getInfo()) {
            files.add(new File(info.getFilePath()));
            files.add(new File(info.getFilePath() + ".tmp"));
        }
        return files;
    }
}
