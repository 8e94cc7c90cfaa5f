package app.fragment.callbacks;

import android.os.Handler;
import android.os.Looper;

import app.extensions.Extensions;
import app.tasks.TimeoutTask;
import app.util.AnalyticsUtils;
import com.velmelix.ipencil.drawios.MainActivity;
import com.velmelix.ipencil.drawios.ui.ExitFragment;

/**
 * Back action of the exit screen: when enabled, the activity runs its step first and the
 * screen is left 500 ms later; otherwise it is left at once.
 */
public final class ExitBackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ExitFragment fragment;

    public ExitBackAction(ExitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The ads flag is read once and then combined with the exit ad flag; both come from the
        // config of the fragment's context.
        boolean adsEnabled = Extensions.getConfig(fragment.requireContext()).isAdsEnabled();

        if (adsEnabled && Extensions.getConfig(fragment.requireContext()).isExitAdEnabled()) {
            ((MainActivity)fragment.getActivity()).requestDataPrompt();
            // The activity runs its step first, and the screen is left 500 ms later on the main
            // looper.
            new Handler(Looper.getMainLooper()).postDelayed(new ExitFragmentRunnable(fragment,0), 500L);
        } else if (AnalyticsUtils.debugEnabled) {
            ((MainActivity)fragment.getActivity()).requestDataIfReady();
            // In debug mode the activity step differs and a TimeoutTask with code 1 runs after
            // the same 500 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new TimeoutTask(fragment,1), 500L);
        } else {
            // Without ads or debug mode the screen is left at once, with no delay.
            ExitFragment.exitApp(fragment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
