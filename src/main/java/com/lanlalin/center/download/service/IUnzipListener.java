/*
 * Progress, completion or error text for one unzip. Each call may throw RemoteException when the
 * listener is in another process.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.lanlalin.file.entity.Progress;

/**
 * The caller's side of an unzip, across processes.
 */
public interface IUnzipListener {
    void onNext(Progress progress) throws RemoteException;

    void onComplete(Progress progress) throws RemoteException;

    void onError(String error) throws RemoteException;
}
