package app.tasks

/** The exit screen's delayed step (TimeoutTask) under the name its caller uses. */
class FragmentTask(target: Any, caseIndex: Int) : Runnable by TimeoutTask(target, caseIndex)
