/*
 * Stand-in for javiersantos' AppUpdater, which no registry serves. The real one asks the app store
 * for a newer version, an outside service that is not here: this one checks nothing and so finds no
 * update, and shows nothing.
 */
package com.github.javiersantos.appupdater

import android.content.Context
import com.github.javiersantos.appupdater.enums.UpdateFrom

class AppUpdater(private val context: Context) {
    var updateFrom: UpdateFrom = UpdateFrom.GOOGLE_PLAY
        private set

    fun setUpdateFrom(from: UpdateFrom): AppUpdater = apply { updateFrom = from }

    /** Finds no update. */
    fun start() = Unit
}
