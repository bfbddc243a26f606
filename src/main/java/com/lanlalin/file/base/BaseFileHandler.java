/*
 * Chains file steps and runs them on a shared cached thread pool. A chain is built from its head
 * with setNextHandler, run with process, halted with stop and cleaned up with delete. All four
 * walk the same next links from the handler they are called on.
 */
package com.lanlalin.file.base;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One step of a file job (download, verify, unzip). Steps form a chain: setNextHandler adds a
 * step at the end and returns the first, and process runs the steps in order, off the calling
 * thread, for as long as each succeeds and the chain is not stopped.
 */
public abstract class BaseFileHandler {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private BaseFileHandler next;
    private volatile boolean stopped;

    /**
     * Runs this step, telling its listener how it went; false when it failed.
     */
    protected abstract boolean handle();

    /**
     * The files this step writes or reads.
     */
    protected abstract List<File> files();

    public BaseFileHandler setNextHandler(BaseFileHandler handler) {
        // Appends at the tail, so a.setNextHandler(b).setNextHandler(c) runs a, then b, then c.
        BaseFileHandler tail = this;
        while (tail.next != null) {
            tail = tail.next;
        }
        tail.next = handler;
        return this;
    }

    public void process() {
        executor.execute(() -> {
            // stopped is read only before each step starts, so stop lets a running step finish but
            // prevents the next one. A false from handle ends the chain there.
            for (BaseFileHandler step = this; step != null && !step.stopped; step = step.next) {
                if (!step.handle()) {
                    return;
                }
            }
        });
    }

    /**
     * No further step of the chain runs.
     */
    public void stop() {
        for (BaseFileHandler step = this; step != null; step = step.next) {
            step.stopped = true;
        }
    }

    /**
     * Deletes the files of every step of the chain.
     */
    public void delete() {
        for (BaseFileHandler step = this; step != null; step = step.next) {
            for (File file : step.files()) {
                file.delete();
            }
        }
    }
}
