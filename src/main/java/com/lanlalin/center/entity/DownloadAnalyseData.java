/*
 * Each constructor fills one kind of measurement and leaves the other boxed fields null. Gson
 * leaves null fields out, so only the filled ones become event parameters.
 */
package com.lanlalin.center.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * One download measurement for the CDN reports: a download's outcome, its speed, or how long a
 * standalone game took. Fields left unset are not sent.
 */
public class DownloadAnalyseData {
    private String cdnId;
    private String country;
    private Integer status;
    private String url;
    private Integer typeId;
    private Long speed;
    private String gameId;
    private Integer seconds;
    private Integer resType;

    public DownloadAnalyseData(String cdnId, String country, int status, String url, int typeId) {
        this.cdnId = cdnId;
        this.country = country;
        this.status = status;
        this.url = url;
        this.typeId = typeId;
    }

    public DownloadAnalyseData(String cdnId, String country, long speed, int typeId) {
        this.cdnId = cdnId;
        this.country = country;
        this.speed = speed;
        this.typeId = typeId;
    }

    public DownloadAnalyseData(String gameId, int seconds) {
        this.gameId = gameId;
        this.seconds = seconds;
    }

    /**
     * Returns this so it can be chained after a constructor.
     */
    public DownloadAnalyseData setResType(int resType) {
        this.resType = resType;
        return this;
    }

    /**
     * The measurement as event parameters.
     */
    public static Map<String, Object> data2KinesisData(DownloadAnalyseData data) {
        // Converted by a JSON round trip: field names become keys and numbers come back as Double,
        // so status 1 and speed 2048 arrive as 1.0 and 2048.0.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(data), new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
