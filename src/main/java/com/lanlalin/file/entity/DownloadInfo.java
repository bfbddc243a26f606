/*
 * Holds one download's addresses, target path, expected size and type, read by DownloadHandler.
 */
package com.lanlalin.file.entity;

import java.util.List;

/**
 * A file to download: from url (or, on retries, one of the other addresses in urls) to filePath.
 */
public class DownloadInfo {
    private String url;
    private List<String> urls;
    private String filePath;
    /**
     * 0 means unknown; DownloadHandler then adds the server's stated length to the total.
     */
    private long size;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }
}
