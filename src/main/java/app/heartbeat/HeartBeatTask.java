/*
 * A Callable that acts on kind. Kind 0 treats target as a HeartBeatController and, under its lock,
 * stores a heartbeat with the current time and user agent. Any other kind delegates to the
 * target's compute method.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatTask implements Callable {

    public final int kind;
    public final Object target;

    public HeartBeatTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    HeartBeatController controller = (HeartBeatController) target;
                    synchronized (controller) {
                        controller.storageProvider.get().storeHeartBeat(System.currentTimeMillis(), controller.userAgentProvider.get().getUserAgent());
                        return null;
                    }
                }
            default:
                // Any kind other than 0 requires target to be a ResultSource, or the cast throws
                // ClassCastException.
                return ((app.work.ResultSource) this.target).compute();
        }
    }

}
