/*
 * Checks each listed file's MD5 against its expected code and reports through the builder's verify
 * listener. handle walks the infos in order and calls md5 only for infos that have a code. md5
 * streams the file through the digest. files gives the checked paths to the base handler.
 */
package com.lanlalin.file.verify;

import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.entity.VerifyInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks the MD5 of each file that has a code.
 */
public class VerifyHandler extends BaseFileHandler {
    private final VerifyBuilder builder;

    public VerifyHandler(VerifyBuilder builder) {
        this.builder = builder;
    }

    /**
     * The first mismatch or read failure, such as a missing file, stops the loop and reaches error
     * once; success comes only after every check passes.
     */
    @Override
    protected boolean handle() {
        try {
            for (VerifyInfo info : builder.getInfo()) {
                // equalsIgnoreCase lets an expected code in upper or lower case match.
                if (info.getCode() != null && !info.getCode().equalsIgnoreCase(md5(new File(info.getFilePath())))) {
                    throw new Exception("md5 not match: " + info.getFilePath());
                }
            }
        } catch (Exception e) {
            builder.getVerifyListener().error(e);
            return false;
        }
        builder.getVerifyListener().success();
        return true;
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // Reading in 64 KiB chunks keeps memory use the same for any file size.
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            for (int read; (read = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, read);
            }
        }
        return CommonHelper.toHex(digest.digest());
    }

    @Override
    protected List<File> files() {
        List<File> files = new ArrayList<>();
        for (VerifyInfo info : builder.getInfo()) {
            files.add(new File(info.getFilePath()));
        }
        return files;
    }
}
