/*
 * Extracts every zip the builder lists, in order, and reports through the builder's unzip
 * listener. handle drives the run, and unzip does one zip in two passes: it first sums the entry
 * sizes into a total, then writes each entry and reports the bytes written so far. The first
 * failure stops the run, so zips already extracted stay on disk and later ones are skipped. files
 * gives the zip paths to the base handler.
 */
package com.lanlalin.file.unzip;

import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts each zip into its target folder, telling the progress in bytes. Failures are "failed
 * no file" (no zip), "failed no memory" (disk full) or "failed other", with the cause.
 */
public class UnzipHandler extends BaseFileHandler {
    private final UnzipBuilder builder;

    public UnzipHandler(UnzipBuilder builder) {
        this.builder = builder;
    }

    /**
     * Success is called once, and true returned, only when every zip was extracted; any exception
     * reaches error exactly once and gives false.
     */
    @Override
    protected boolean handle() {
        try {
            for (UnzipInfo info : builder.getInfo()) {
                unzip(info);
            }
        } catch (Exception e) {
            builder.getUnzipListener().error(e);
            return false;
        }
        builder.getUnzipListener().success();
        return true;
    }

    private void unzip(UnzipInfo info) throws Exception {
        File zip = new File(info.getFilePath());
        // This check runs before the try, so a missing zip keeps the message failed no file.
        if (!zip.exists()) {
            throw new Exception("failed no file");
        }
        try (ZipFile zipFile = new ZipFile(zip)) {
            long total = 0;
            for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                // getSize is -1 when a size is unknown, so such entries count as 0; sizes 100, -1
                // and 50 give a total of 150. done counts the bytes actually read, so in that case
                // it can pass total.
                total += Math.max(0, entries.nextElement().getSize());
            }
            File target = new File(info.getTargetDir());
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName());
                if (entry.isDirectory()) {
                    // A directory entry only creates its folder and reports no progress.
                    out.mkdirs();
                    continue;
                }
                // A file entry may come before its folder's entry, or without one, so the parent
                // folders are created here.
                out.getParentFile().mkdirs();
                // FileOutputStream replaces any file already at out, and both streams close before
                // progress is reported.
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        os.write(buffer, 0, read);
                        done += read;
                    }
                }
                // Progress is sent once per file, not once per buffer: files of 100 and 50 bytes
                // give done 100 and then 150, with total 150.
                builder.getUnzipListener().progress(new Progress(total, done, 0));
            }
        } catch (IOException e) {
            // String.valueOf turns a null message into text, so the check cannot throw, and lower
            // case lets No space left on device match.
            String message = String.valueOf(e.getMessage()).toLowerCase();
            // The IOException stays as the cause; a file that cannot be opened as a zip also ends
            // up here as failed other.
            throw new Exception(message.contains("no space left") ? "failed no memory" : "failed other", e);
        }
    }

    @Override
    protected List<File> files() {
        List<File> files = new ArrayList<>();
        for (UnzipInfo info : builder.getInfo()) {
            files.add(new File(info.getFilePath()));
        }
        return files;
    }
}
