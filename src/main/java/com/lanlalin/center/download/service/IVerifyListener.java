/*
 * A verify has no progress updates, only completion with a Progress or an error text.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.lanlalin.file.entity.Progress;

/**
 * The caller's side of a verify, across processes.
 */
public interface IVerifyListener {
    void onComplete(Progress progress) throws RemoteException;

    void onError(String error) throws RemoteException;
}
