/*
 * An Android Service that callers in the same process bind to. onBind always returns the same
 * LocalBinder, whose getService gives this service object. process creates a fresh
 * AloneGameServiceProcess for each request.
 */
package com.lanlalin.center.download.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * The download service: hands resource requests to their service process. A bound caller reaches
 * it through LocalBinder.getService().
 */
public class DownloadService extends Service {

    public class LocalBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after a kill, with a null intent;
        // nothing here reads the intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * A standalone-game request: download, verify and unzip, told to the listeners as it goes.
     */
    public void process(String builderJson, IDownloadListener downloadListener, IVerifyListener verifyListener,
                        IUnzipListener unzipListener) throws RemoteException {
        new AloneGameServiceProcess().process(builderJson, downloadListener, verifyListener, unzipListener);
    }
}
