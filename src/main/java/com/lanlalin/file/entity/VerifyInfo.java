/*
 * Holds one check for VerifyHandler, which hashes the file at filePath and compares the result
 * with code, ignoring case.
 */
package com.lanlalin.file.entity;

/**
 * A file to check: its MD5 must be code; a file without code is not checked.
 */
public class VerifyInfo {
    private String filePath;
    private String code;
    private String type;

    public String getFilePath() {
        return filePath;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
