/*
 * Prepares the game process on the main thread. It ensures a GL surface view exists, loads the
 * base native libraries on the game thread and registers two broadcast listeners. The pre-init
 * listener switches the engine from the broadcast's values. Then, on the game thread, it loads
 * that engine's libraries and runs the renderer pre-init, unless the engine already reports them
 * loaded.
 */
package com.lanlalin.indiegame.aynctasks;

import android.os.Message;

import com.lanlalin.blockmango.EchoesGLSurfaceView;
import com.lanlalin.blockmango.EchoesHelper;
import com.lanlalin.blockmango.EchoesRenderer;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.tasks.BaseAppStartTask;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.tradplus.ads.AppStartTask;
import com.tradplus.ads.NativeLibraryLoader;

import java.util.ArrayList;
import java.util.List;

public class GamePreInitTask extends BaseAppStartTask {

    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        List<Class<? extends AppStartTask>> classes = new ArrayList<>();
        classes.add(InitMetaDataTask.class);
        return classes;
    }

    @Override
    public void run() {
        EchoesHelper.initMemInfoForGame(BaseApplication.getContext());
        // An account-change broadcast makes the game thread read the account info again; the
        // listener is registered under this class.
        MessageMediator.INSTANCE.registerMsg0(getClass(), GameBroadcastType.BROADCAST_ACCOUNT_INFO_CHANGE,
                () -> MultiThreadHelper.postOnGameThread(AccountCenter::getAccountInfo));
        if (EchoesGLSurfaceView.getInstance() == null) {
            new EchoesGLSurfaceView(BaseApplication.getContext());
        }
        // c++_shared is loaded before fmod and anogs so libraries linked against the shared C++
        // runtime can resolve it. All three loads run on the game thread.
        MultiThreadHelper.postOnGameThread(() -> {
            NativeLibraryLoader.load(BaseApplication.getContext(), "c++_shared");
            NativeLibraryLoader.load(BaseApplication.getContext(), "fmod");
            NativeLibraryLoader.load(BaseApplication.getContext(), "anogs");
        });
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_PRE_INIT, (Message message) -> {

            // Missing keys fall back to false, "" or 0. The values go to handlePreInit by
            // position, so localMapId comes from "country" and roomId from "mapUrl".
            boolean isNewStartMadel = message.getData().getBoolean("isNewStartMadel");
            String gameType = message.getData().getString("gameType", "");
            String localMapId = message.getData().getString("country", "");
            String roomId = message.getData().getString("mapUrl", "");
            String mapId = message.getData().getString("mapId", "");
            int engineType = message.getData().getInt("engineType");
            int isUgcGame = message.getData().getInt("isUgcGame");

            // 切换引擎
            EngineEnv.switchEngine(engineType, isUgcGame);

            // Read after switchEngine so it reflects the new engine, and held in a final local for
            // the game-thread lambda.
            final int curUseEngineTypeInGame = EngineEnv.getCurUseEngineTypeInGame();

            MultiThreadHelper.postOnGameThread(() -> {
                // When isLoadSo is already true nothing here runs, handlePreInit included, so a
                // later broadcast for that engine does not repeat the pre-init.
                if (!EngineEnv.getInstance(curUseEngineTypeInGame).isLoadSo()) {
                    EngineEnv.getInstance(curUseEngineTypeInGame).loadSO(BaseApplication.getContext());
                    EchoesHelper.initContent(BaseApplication.getContext());
                    EchoesRenderer.handlePreInit(curUseEngineTypeInGame, gameType, localMapId, roomId, mapId, isNewStartMadel);
                    SandboxLogUtils.i("Main", "so on game service init.");
                }
            });
        });

        // Each run of this task resets the flag to false in the game process.
        SharedUtils.putBoolean(BaseApplication.getContext(), "game.is.running", false);
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }

}
