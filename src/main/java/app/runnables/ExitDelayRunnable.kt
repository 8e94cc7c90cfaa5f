package app.runnables

/** The exit screen's delayed step under the name its caller uses. */
typealias ExitDelayRunnable = app.actions2.ActionTask
