/*
 * Stateless listener that ignores the initialization status; its shared INSTANCE lets
 * LoadAdsCoroutine register for ads initialization without a completion handler.
 */
package app.actions;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpListener implements OnInitializationCompleteListener {

   public static final NoOpListener INSTANCE;

   static {
      INSTANCE = new NoOpListener();
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {}
}
