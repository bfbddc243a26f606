/*
 * Carries the archives to unzip and their listener, set through chained setters that return the
 * builder.
 */
package com.lanlalin.file.builder;

import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.interfaces.OnUnzipListener;

public class UnzipBuilder {
    private UnzipInfo[] info;
    /**
     * transient leaves the listener out when the builder is serialized; the info array stays in.
     */
    private transient OnUnzipListener unzipListener;

    public UnzipBuilder setInfo(UnzipInfo[] info) {
        this.info = info;
        return this;
    }

    public UnzipInfo[] getInfo() {
        return info;
    }

    public UnzipBuilder setUnzipListener(OnUnzipListener unzipListener) {
        this.unzipListener = unzipListener;
        return this;
    }

    public OnUnzipListener getUnzipListener() {
        return unzipListener;
    }
}
