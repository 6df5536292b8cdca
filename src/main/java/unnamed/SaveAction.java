/*
 * The interval section's Start button (kind 2): with valid shots and seconds, asks for the
 * notification permission where Android requires it (through the section's launcher; the series
 * runs whatever the answer), saves both values in the settings (in the controller's scope) and
 * starts the interval service with the series.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.raldevex.shutterctrl.camera.IntervalService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SaveAction implements ClickHandler {
    public final byte kind;
    public Integer shots;
    public Integer intervalSeconds;
    public Object controller;
    public Context context;
    public Object gateway;
    public Object session;

    public SaveAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (shots == null || intervalSeconds == null) {
            return Unit.INSTANCE;
        }
        if (Build.VERSION.SDK_INT >= 33 && gateway instanceof ResultLauncher
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ((ResultLauncher) gateway).launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        int shotCount = shots;
        int seconds = intervalSeconds;
        // Every mask bit but intervalShots (0x8) and intervalSec (0x10) keeps the stored value.
        EditAction save = new EditAction() {
            @Override
            public Object invoke(Object value) {
                return SettingsState.copy$default((SettingsState) value, null, null, 0, shotCount, seconds, false, null, false, false,
                        false, 0, 0, 0, 0, 0, false, null, 0, false, false, null, null, 0x3FFFE7);
            }
        };
        SettingsRepository settings = ((AppContainer) session).settings;
        BuildersKt.launch((CoroutineScope) controller, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> settings.edit(save, (Continuation<?>) continuation));
        Intent start = new Intent(context, IntervalService.class)
                .setAction(IntervalService.ACTION_START)
                .putExtra(IntervalService.EXTRA_SHOTS, (int) shots)
                .putExtra(IntervalService.EXTRA_INTERVAL_SEC, (int) intervalSeconds);
        context.startForegroundService(start);
        return Unit.INSTANCE;
    }
}
