/*
 * Holds one extraction job for UnzipHandler, which opens the zip at filePath and writes its
 * entries under targetDir.
 */
package com.lanlalin.file.entity;

/**
 * A zip file to extract into targetDir.
 */
public class UnzipInfo {
    /**
     * Read as given; a relative path is taken against the process's working directory.
     */
    private String filePath;
    private String targetDir;
    private String type;

    public String getFilePath() {
        return filePath;
    }

    public String getTargetDir() {
        return targetDir;
    }

    public String getType() {
        return type;
    }
}
