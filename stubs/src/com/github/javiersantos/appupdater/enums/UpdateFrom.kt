/*
 * Stand-in for javiersantos' AppUpdater (see AppUpdater.kt): where an update would be looked for.
 */
package com.github.javiersantos.appupdater.enums

enum class UpdateFrom {
    GOOGLE_PLAY,
}
