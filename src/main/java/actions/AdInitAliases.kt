package actions

/** MainActivity's names for the ad start-up classes of app.actions. */
typealias AdInitTask = app.actions.LoadAdsCoroutine
typealias UnityInitListener = app.actions.UnityInitListener
