/*
 * Has no setters and no constructor arguments, so its fields are filled only by something that
 * writes them directly, such as a JSON library reading the request. ProcessUtils picks entries of
 * a given type out of its download, verify and unzip builders.
 */
package com.lanlalin.center.download.entity;

import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.greendao.entity.Game;

/**
 * A resource request as the caller sends it (JSON): which game and resource version, and the
 * download, verify and unzip steps with their files.
 */
public class MergeBuilder {

    /**
     * Carries both a Game and a gameId; nothing here ties one to the other.
     */
    public static class ReqParam {
        private Game game;
        private String gameId;
        private String gameResVersion;

        public Game getGame() {
            return game;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameResVersion() {
            return gameResVersion;
        }
    }

    private ReqParam reqParam;
    private boolean silent;
    /**
     * ProcessUtils reads this without a null check, unlike unzipBuilder, which may be absent.
     */
    private DownloadBuilder downloadBuilder;
    private VerifyBuilder verifyBuilder;
    private UnzipBuilder unzipBuilder;
    private Object mergeZipBuilder;

    public ReqParam getReqParam() {
        return reqParam;
    }

    /** A silent request downloads in the background, without changing the stored game. */
    public boolean isSilent() {
        return silent;
    }

    public DownloadBuilder getDownloadBuilder() {
        return downloadBuilder;
    }

    public VerifyBuilder getVerifyBuilder() {
        return verifyBuilder;
    }

    public UnzipBuilder getUnzipBuilder() {
        return unzipBuilder;
    }

    public Object getMergeZipBuilder() {
        return mergeZipBuilder;
    }
}
