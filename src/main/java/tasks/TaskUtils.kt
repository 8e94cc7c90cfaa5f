package tasks

import android.app.Activity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/** Play services' Tasks, and Task's continueWithTask, onSuccessTask and addOnCompleteListener, as MainActivity names them. */
typealias TaskUtils = Tasks

fun <T, R> Task<T>.i(executor: Executor, continuation: Continuation<T, Task<R>>): Task<R> = continueWithTask(executor, continuation)

fun <T, R> Task<T>.p(executor: Executor, continuation: SuccessContinuation<T, R>): Task<R> = onSuccessTask(executor, continuation)

fun <T> Task<T>.b(activity: Activity, listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(activity, listener)
