/*
 * Collects unrelated static helpers and one stateless object that serves several library callback
 * interfaces: a Glide transcoder from GIF buffers to bytes, a Play services task continuation that
 * filters messenger bundles, a Gson object constructor, a card padding behavior and a flag value
 * provider. The coroutine helpers move between two failure forms: wrapResult turns a
 * Result.Failure into CompletedExceptionally, unwrapResult and resumeWithResult turn it back into
 * a Result.Failure, and throwOnFailure rethrows the stored exception. The other helpers cover byte
 * escaping, bundle and cursor access, view styling and small list builders. The only shared state
 * is the public static fields, and any caller can change the non-final ones.
 */
package app.util;

import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import androidx.appcompat.widget.WithHint;
import com.simplemobiletools.commons.extensions.IntKt;
import androidx.work.impl.workers.GQa.wWJtNfNWxqYsm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import buffers.BufferUtils;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import card.CardBackground;
import card.CardBehavior;
import card.CardDelegate;
import card.ShadowPadding;

import collections.ArrayWrapperCollection;
import kotlin.collections.EmptyList;

import config.FlagSource;
import config.FlagSources;
import config.ValueProvider;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

import com.google.gson.internal.ObjectConstructor;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import measurement.ByteSequence;
import measurement.EmptyIterable;
import measurement.EmptyIterator;
import measurement.FlagProvider;
import measurement.SerializableSupplierWrapper;
import measurement.SupplierWrapper;
import measurement.ValueSupplier;

import messaging.RpcClient;

import com.bumptech.glide.load.Options;

import kotlin.reflect.KClass;

import com.bumptech.glide.load.engine.Resource;

import kotlin.Result;

import support.DefaultIterable;
import support.DefaultIterator;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class AnalyticsUtils implements SuccessContinuation, ObjectConstructor, ResourceTranscoder, CardBehavior, ValueProvider {
    /**
     * Two separate instances are created, and the class has no instance fields, so either one can
     * serve any of the implemented interfaces.
     */
    public static final AnalyticsUtils instance = new AnalyticsUtils();
    /**
     * Shared iterator and iterable objects; every caller reuses the same instance instead of
     * creating one per use.
     */
    public static final Iterator emptyIterator = new EmptyIterator();

    public static final Iterable emptyIterable = new EmptyIterable();
    public static final Iterator listIterator = new DefaultIterator();

    public static final Iterable listIterable = new DefaultIterable();
    public static final AnalyticsUtils defaultInstance = new AnalyticsUtils();

    public static String configSpec = "0,49$";
    public static long sessionTimeoutMs = 200L;
    public static boolean loggingEnabled;
    public static boolean measurementEnabled;
    public static boolean debugEnabled;

    /**
     * Entries line up by position with the short forms in reservedUserPropertyPrefixes; for
     * example first_open_time at index 1 matches _fot at index 1. Both arrays must therefore keep
     * the same order and length.
     */
    public static final String[] reservedUserPropertyNames = new String[]{
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            wWJtNfNWxqYsm.FcyvuPqiuQoC,
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
    };

    /**
     * Short forms in the same order as reservedUserPropertyNames; _sno and _sid each appear twice
     * because two full names map to each of them.
     */
    public static final String[] reservedUserPropertyPrefixes = new String[]{
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid"
    };

    /**
     * Escapes each byte in the style of a quoted literal: named escapes for bell through carriage
     * return and for quote, apostrophe and backslash, the byte itself for printable ASCII 32..126,
     * and three octal digits for anything else. The builder starts at the input length, the
     * smallest possible output, because each byte yields at least one character.
     */
    public static String escapeBytes(ByteSequence input) {
        StringBuilder builder = new StringBuilder(input.size());

        for (int i = 0; i < input.size(); ++i) {
            byte b = input.byteAt(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        // Non-printable bytes are written as three-digit octal escapes
                        builder.append('\\');
                        // Each digit is two or three bits of the byte plus 48, the code of '0'.
                        // The masks drop the sign-extended bits from the int promotion, so byte
                        // 0x01 gives \001 and byte -1 (0xFF) gives \377.
                        builder.append((char) ((b >>> 6 & 3) + 48));
                        builder.append((char) ((b >>> 3 & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                    }
            }
        }

        return builder.toString();
    }

    /**
     * Suppliers that are already wrappers are returned unchanged, so nothing is wrapped twice.
     * Otherwise the serializable wrapper is chosen only when the supplier itself implements
     * Serializable.
     */
    public static ValueSupplier wrapForSerialization(ValueSupplier supplier) {
        if (!(supplier instanceof SupplierWrapper) && !(supplier instanceof SerializableSupplierWrapper)) {
            supplier = (supplier instanceof Serializable) ? new SerializableSupplierWrapper(supplier) : new SupplierWrapper(supplier);
        }

        return supplier;
    }

    /**
     * True only on the thread whose Looper is the main Looper; a thread without a Looper gets null
     * from myLooper and so returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Stores the value under the fixed key value. Double and Long keep their type; any other
     * object is stored as its toString text, so Integer 5 becomes the string 5. A null value
     * throws NullPointerException.
     */
    public static void putBundleValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Number) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Number) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /**
     * Signed bytes 0..127 are exactly the single-byte ASCII range.
     */
    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    /**
     * UTF-8 continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so any value above -65 is
     * an ASCII or lead byte.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * SRC_IN keeps the image's shape and alpha and replaces its colors with colorValue.
     */
    public static final void setImageTint(ImageView view, int colorValue) {
        view.setColorFilter(colorValue, PorterDuff.Mode.SRC_IN);
    }

    /**
     * With no elements a fresh empty list is returned; otherwise the elements are copied into a
     * new mutable ArrayList through a collection view of the array.
     */
    public static final <T> ArrayList<T> arrayListOf(T... elements) {
        return elements.length == 0
                ? new ArrayList<>()
                : new ArrayList<>(new ArrayWrapperCollection(elements, true));
    }

    /**
     * The template text is thrown as given; no arguments are substituted into it.
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessageTemplate);
        }
    }

    public static final Object failure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /**
     * Resolves the name to an index on every call and reads it as an int, so an SQL NULL does not
     * come back as null; use getNullableIntColumn when NULL must be told apart.
     */
    public static final int getIntColumn(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    /**
     * NULL is checked first, so an empty column gives null rather than a numeric default; the
     * column index is looked up twice.
     */
    public static final Integer getNullableIntColumn(Cursor cursor, String columnName) {
        return cursor.isNull(cursor.getColumnIndex(columnName))
                ? null
                : Integer.valueOf(cursor.getInt(cursor.getColumnIndex(columnName)));
    }

    /**
     * Maps a primitive Java class to its wrapper, for example int to Integer and void to Void;
     * non-primitive classes come back unchanged. The cast requires a class-based KClass.
     */
    public static final Class toBoxedClass(KClass kotlinClass) {
        Class javaClass = ((ClassBasedDeclarationContainer) kotlinClass).getJClass();
        if (javaClass.isPrimitive()) {
            Class boxed;
            switch (javaClass.getName()) {
                case "boolean":
                    boxed = Boolean.class;
                    break;
                case "byte":
                    boxed = Byte.class;
                    break;
                case "char":
                    boxed = Character.class;
                    break;
                case "double":
                    boxed = Double.class;
                    break;
                case "float":
                    boxed = Float.class;
                    break;
                case "int":
                    boxed = Integer.class;
                    break;
                case "long":
                    boxed = Long.class;
                    break;
                case "short":
                    boxed = Short.class;
                    break;
                case "void":
                    boxed = Void.class;
                    break;
                default:
                    return javaClass;
            }

            javaClass = boxed;
        }

        return javaClass;
    }

    /**
     * Only statuses 1 and 2 are valid; 0, negative values and anything from 3 up are not.
     */
    public static final boolean isValidStatus(int status) {
        boolean valid;
        if (status != 1 && status != 2) {
            valid = false;
        } else {
            valid = true;
        }

        return valid;
    }

    public static final <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    /**
     * Fills a missing hint from the nearest ancestor that supplies one. The walk follows parents
     * only while they are Views, so it stops at the view root. Nothing changes when the connection
     * is null or a hint is already set, and the connection is returned as given in every case.
     */
    public static InputConnection setHintFromParent(InputConnection connection, EditorInfo editorInfo, View view) {
        if (connection != null && editorInfo.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    break;
                }
            }
        }

        return connection;
    }

    // Empty and single-element lists are replaced by compact immutable forms; larger lists are returned as they are.
    public static final List normalizeList(List list) {
        List normalized;
        switch (list.size()) {
            case 0:
                normalized = EmptyList.INSTANCE;
                break;

            case 1:
                normalized = singletonListOf(list.get(0));
                break;

            default:
                normalized = list;
                break;
        }

        return normalized;
    }

    // Throws the given throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static final Object unwrapResult(Object result, Continuation cont) {
        Object unwrapped;
        // Only CompletedExceptionally is turned into a failure; every other value passes through as a
        // success.
        if (result instanceof CompletedExceptionally) {
            unwrapped = failure(((CompletedExceptionally) result).cause);
        } else {
            unwrapped = result;
        }

        return unwrapped;
    }

    /**
     * Takes the task's state once and turns it into a result value: an exceptional state becomes a
     * Result.Failure, and any other state yields its successful value.
     */
    public static final void resumeWithResult(DispatchedTask task, Continuation cont, boolean useImmediateResume) {
        Object state = task.takeState$kotlinx_coroutines_core();
        Throwable exception = task.getExceptionalResult$kotlinx_coroutines_core(state);
        Object resultValue;
        if (exception != null) {
            resultValue = failure(exception);
        } else {
            resultValue = task.getSuccessfulResult$kotlinx_coroutines_core(state);
        }

        // The immediate path requires cont to be a DispatchedContinuation. It installs the
        // delegate's thread context elements around the resume so that code running inside sees
        // that context.
        if (useImmediateResume) {
            DispatchedContinuation dispatched = (DispatchedContinuation) cont;
            Continuation delegate = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = delegate.getContext();
            Object oldState = ThreadContextKt.updateThreadContext(context, countOrElement);
            // When thread elements were installed, the undispatched completion is updated so that
            // it can take over restoring the old state.
            UndispatchedCoroutine undispatched = oldState != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldState) : null;

            try {
                dispatched.continuation.resumeWith(resultValue);
            } finally {
                // The finally block restores the previous thread context even if resumeWith
                // throws. It skips the restore only when an undispatched coroutine exists and its
                // clearThreadContext returns false.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldState);
                }
            }
        } else {
            cont.resumeWith(resultValue);
        }
    }

    /**
     * Builds a rectangular GradientDrawable filled with fillColor and edged with a 2-pixel stroke
     * in the contrast color computed from backgroundColor. A cornerRadius of exactly 0 leaves the
     * corners square; any other value rounds them. The radius is applied after the drawable is
     * already attached to the view.
     */
    public static final void setCircleBackground(ImageView view, int fillColor, int backgroundColor, final float cornerRadius) {
        int strokeColor = IntKt.getContrastColor(backgroundColor);
        int strokeWidth = 2;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);

        boolean noRadius = cornerRadius == 0.0F;
        if (!noRadius) {
            drawable.setCornerRadius(cornerRadius);
        }
    }


    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * A success value returns normally. A failure's stored exception is thrown as it is, checked
     * or not, through rethrow.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw rethrow(((Result.Failure) result).exception);
        }
    }

    public static final Object wrapResult(Object result, Function1 onSuspendCancellable) {
        // A successful result with a handler is wrapped together with that handler; a successful
        // result with no handler is returned unchanged; a failure becomes a CompletedExceptionally.
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception == null) {
            if (onSuspendCancellable != null) {
                return new CompletedWithCancellation(result, onSuspendCancellable);
            }
        } else {
            result = new CompletedExceptionally(exception, false);
        }
        return result;
    }

    /**
     * Returns defaultValue when the key is missing or maps to null. A present value must be an
     * instance of type or of a subclass: a Long read as Number passes, while an Integer read as
     * Long throws IllegalStateException naming the key and both types.
     */
    public static Object getTypedValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    @Override
    public Resource transcode(Resource input, Options options) {
        // The input must hold a GifDrawable; its raw buffer becomes a byte array resource.
        ByteBuffer buffer = ((GifDrawable) input.get()).getBuffer();
        BufferUtils.BackingArray backing;
        // A read-only or non-array buffer exposes no array, so it always takes the copy path
        // below.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            backing = new BufferUtils.BackingArray(array, arrayOffset, limit);
        } else {
            backing = null;
        }
        // The backing array is reused only when it covers exactly the buffer's contents; otherwise the data is copied.
        byte[] data;
        if (backing != null && backing.offset == 0 && backing.limit == backing.data.length) {
            data = buffer.array();
        } else {
            // Copying through a read-only duplicate reads from 0 up to limit without moving the
            // original buffer's position.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            data = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(data);
        }
        return new BytesResource(data);
    }

    @Override
    public Task then(Object taskResult) {
        // A bundle that carries the google.messenger key resolves to a null result; any other
        // bundle, including null, passes through as the task result.
        Bundle bundle = (Bundle) taskResult;
        int counter = RpcClient.counter;
        boolean fromMessenger;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            fromMessenger = true;
        } else {
            fromMessenger = false;
        }

        return fromMessenger ? Tasks.forResult(null) : Tasks.forResult(bundle);
    }


    /**
     * Each call returns a new empty ConcurrentSkipListMap, a sorted map that is safe for
     * concurrent use.
     */
    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }


    /**
     * The card's background must be a CardBackground, or the cast throws ClassCastException.
     */
    public CardBackground getCardState(CardDelegate cardDelegate) {
        return (CardBackground) cardDelegate.getCardBackground();
    }

    public float getRadius(CardDelegate cardView) {
        getCardState(null);
        throw null;
    }

    public float getMinWidth(CardDelegate cardView) {
        getCardState(null);
        throw null;
    }

    public void setBackgroundTint(CardDelegate view, ColorStateList color) {
        getCardState(null);
        throw null;
    }


    /**
     * The max elevation is stored in the state's padding field. The state is updated and refreshed
     * only when the elevation or either padding flag differs, so repeated calls with the same
     * values skip the refresh.
     */
    public void setMaxElevation(CardDelegate cardView, float maxElevation) {
        CardBackground state = this.getCardState(cardView);
        boolean useCompatPadding = cardView.usesCompatPadding();
        boolean preventCornerOverlap = cardView.preventsCornerOverlap();
        // A change to the elevation or either padding flag updates the stored state before the bounds
        // are refreshed.
        if (maxElevation != state.padding || state.useCompatPadding != useCompatPadding || state.preventCornerOverlap != preventCornerOverlap) {
            state.padding = maxElevation;
            state.useCompatPadding = useCompatPadding;
            state.preventCornerOverlap = preventCornerOverlap;
            state.refreshBounds(null);
        }

        // Without compat padding the card keeps no shadow inset, so all four sides are set to
        // zero.
        if (!cardView.usesCompatPadding()) {
            cardView.applyPadding(0, 0, 0, 0);
            return;
        }

        float shadowSize = this.getCardState(cardView).padding;
        float cornerRadius = this.getCardState(cardView).cornerRadius;
        boolean addPaddingForCorners = cardView.preventsCornerOverlap();
        // Insets are rounded up, never down; for example, a computed 3.2 becomes 4. Left and right
        // share hPadding, and top and bottom share vPadding.
        int hPadding = (int) Math.ceil(ShadowPadding.horizontal(shadowSize, cornerRadius, addPaddingForCorners));
        int vPadding = (int) Math.ceil(ShadowPadding.vertical(shadowSize, cornerRadius, addPaddingForCorners));
        cardView.applyPadding(hPadding, vPadding, hPadding, vPadding);
    }

    /**
     * Reads the current value from the shared FlagProvider instance on each call.
     */
    @Override
    public Object provide() {
        FlagSource source = FlagSources.current;
        return FlagProvider.INSTANCE.get().currentValue();
    }
}
