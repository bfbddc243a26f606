/*
 * Value passed to download listeners; the no-argument constructor leaves every field at zero.
 */
package com.lanlalin.file.entity;

import java.util.Locale;

/**
 * How far a download or unzip is: bytes done of the total, and the rate in bytes per second.
 */
public class Progress {
    private long totalSize;
    private long downloadSize;
    /**
     * Bytes per second; DownloadHandler computes it from the start of the job.
     */
    private long downloadRate;

    public Progress() {
    }

    public Progress(long totalSize, long downloadSize, long downloadRate) {
        this.totalSize = totalSize;
        this.downloadSize = downloadSize;
        this.downloadRate = downloadRate;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getDownloadRate() {
        return downloadRate;
    }

    public void setDownloadRate(long downloadRate) {
        this.downloadRate = downloadRate;
    }

    /**
     * "1.5MB/4.0MB".
     */
    public String formatString() {
        // Divides by 1048576, so 1572864 bytes shows as 1.5. Locale.US keeps the decimal point a
        // dot in every locale.
        return String.format(Locale.US, "%.1fMB/%.1fMB", downloadSize / 1048576f, totalSize / 1048576f);
    }
}
