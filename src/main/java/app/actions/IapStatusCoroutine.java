/*
 * Coroutine body that holds a list of IapModel entries and the activity, and updates the settings
 * returned by Closeables.settings when run. A non-empty list stores false under the "pu"
 * preference key. It then calls setReady(false) when isReady() reports false. It does no
 * suspending work and returns Unit.
 */
package app.actions;

import com.example.iaplibrary.model.IapModel;
import com.velmelix.ipencil.drawios.MainActivity;

import coreutil.Closeables;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util.AnalyticsUtils;

import java.util.List;

/* compiled from: MainActivity.kt */
@DebugMetadata(c = "com.velmelix.ipencil.drawios.MainActivity$getIAP$1$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class IapStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<IapModel> $subsProductList;
    public final MainActivity this$0;

    // The list and activity captured here are copied into every instance that create builds.
    public IapStatusCoroutine(List<IapModel> list, MainActivity mainActivity, Continuation<? super IapStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$subsProductList = list;
        this.this$0 = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IapStatusCoroutine(this.$subsProductList, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create and runs its body at once with Unit,
        // so p1 is never read.
        return ((IapStatusCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsUtils.throwOnFailure(obj);
        // An empty list leaves the stored preference untouched; a list with any entry writes
        // false.
        if (!this.$subsProductList.isEmpty()) {
            Closeables.settings(this.this$0).prefs.edit().putBoolean("pu", false).apply();
        }
        if (!Closeables.settings(this.this$0).isReady()) {
            Closeables.settings(this.this$0).setReady(false);
        }
        return Unit.INSTANCE;
    }
}
