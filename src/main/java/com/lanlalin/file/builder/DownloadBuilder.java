/*
 * Carries the files to download and the listener to DownloadHandler through chained setters.
 */
package com.lanlalin.file.builder;

import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;

public class DownloadBuilder {
    private DownloadInfo[] info;
    /**
     * transient keeps the listener out of Java serialization of the builder, while the info array
     * is still included.
     */
    private transient OnDownloadListener downloadListener;

    public DownloadBuilder setInfo(DownloadInfo[] info) {
        this.info = info;
        return this;
    }

    public DownloadInfo[] getInfo() {
        return info;
    }

    public DownloadBuilder setDownloadListener(OnDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public OnDownloadListener getDownloadListener() {
        return downloadListener;
    }
}
