/*
 * Both process methods default to doing nothing, so an implementation overrides only the request
 * form it serves. Calling the other form returns at once and tells no listener.
 */
package com.lanlalin.center.download.interfaces;

import android.os.RemoteException;

import com.lanlalin.center.download.service.IDownloadListener;
import com.lanlalin.center.download.service.IUnzipListener;
import com.lanlalin.center.download.service.IVerifyListener;

/**
 * Runs one kind of resource request (a builder JSON, or a model file) with the caller's
 * listeners. A kind serves the requests it knows; the others are no work for it.
 */
public interface IServiceProcess {
    /**
     * The listeners may live in another process, hence RemoteException.
     */
    default void process(String builderJson, IDownloadListener downloadListener, IVerifyListener verifyListener,
                         IUnzipListener unzipListener) throws RemoteException {
    }

    default void process(int modelId, int modelIndex, String filePath, IDownloadListener downloadListener,
                         IVerifyListener verifyListener, IUnzipListener unzipListener) throws RemoteException {
    }
}
