/*
 * Each context.config read builds a new Config over one shared preferences file.
 */
@file:JvmName("ConfigExtensions")

package app.config

import android.content.Context

val Context.config: Config get() = Config(this)
