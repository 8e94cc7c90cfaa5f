/*
 * Coroutine context element, keyed as the CoroutineExceptionHandler, whose handling does nothing
 * outside API 26 and 27. Within that range the first call looks up Thread's static pre-handler
 * getter by reflection and caches the Method, or null when it cannot be used, in a volatile field.
 * Each call then invokes the getter and, if it returns an UncaughtExceptionHandler, hands it the
 * current thread and the exception.
 */
package coroutines.android;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * On API 26 and 27, forwards exceptions to the platform's uncaught exception pre-handler,
 * looked up once through reflection and cached.
 */
public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Starts as this object, a sentinel meaning not yet looked up; concurrent first calls can each
     * do the lookup.
     */
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            forwardToPreHandler(exception);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Kotlin declares no checked exceptions: the reflection error reaches the caller as it is.
            throw AndroidExceptionHandler.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked reflection exception escape undeclared; the throwable
     * is rethrown unchanged and nothing is returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void forwardToPreHandler(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        boolean supported;
        Method preHandlerGetter;
        // Example: SDK_INT 25 or 28 makes supported false, so the exception is not forwarded.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            supported = false;
        } else {
            supported = true;
        }
        if (supported) {
            Object cached = this._preHandler;
            if (cached != this) {
                preHandlerGetter = (Method) cached;
            } else {
                boolean accessible = false;
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    boolean isPublic = java.lang.reflect.Modifier.isPublic(declaredMethod.getModifiers());
                    // A getter that is not both public and static is cached as null, so later
                    // calls skip the lookup.
                    if (java.lang.reflect.Modifier.isStatic(declaredMethod.getModifiers()) && isPublic) {
                        accessible = true;
                    }
                    preHandlerGetter = declaredMethod;
                    if (!accessible) {
                        preHandlerGetter = null;
                    }
                } catch (Throwable lookupError) {
                    // Any failure during lookup, such as no such method, also caches null.
                    preHandlerGetter = null;
                }
                this._preHandler = preHandlerGetter;
            }
            Object preHandler = preHandlerGetter != null ? preHandlerGetter.invoke(null, new Object[0]) : null;
            // A null or non-handler result means the exception is dropped here.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) (!(preHandler instanceof Thread.UncaughtExceptionHandler) ? null : preHandler);
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public AndroidExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }
}
