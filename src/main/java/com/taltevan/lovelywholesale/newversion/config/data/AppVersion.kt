/*
 * Holds an app version string with its store link, release notes and feature flags. Equality and
 * hashing use the version string only, while compareTo orders versions by their dotted numeric
 * parts.
 */
package com.taltevan.lovelywholesale.newversion.config.data

data class AppVersion(
    val version: String,
    val marketUrl: String,
    val releaseNotes: String,
    val feature: VersionFeature
) {
    companion object {
        val currentVersion = AppVersion("4.2.0", "", "4.2.0", VersionFeature(false))
    }

    override fun equals(other: Any?): Boolean {
        if (other is AppVersion) {
            return this.version == other.version
        }
        return false
    }

    override fun hashCode(): Int {
        return version.hashCode()
    }

    // Returns -1 when otherVersion is newer, 1 when it is older, 0 otherwise
    fun compareTo(otherVersion: AppVersion): Int {
        // Equal version strings return 0 before any parsing.
        if (this == otherVersion) {
            return 0
        }
        val thisListVersion = this.version.split(".")
        otherVersion.version.split(".").forEachIndexed { index, otherStringVersion ->
            if (index < thisListVersion.size) {
                val otherIntVersion = otherStringVersion.toIntOrNull()
                val thisIntVersion = thisListVersion[index].toIntOrNull()
                if (otherIntVersion != null && thisIntVersion != null) {
                    // Parts are compared as numbers, not text, so this 4.2.0 against 4.10.0
                    // returns -1 at the second part.
                    if (otherIntVersion > thisIntVersion) {
                        return -1
                    } else if (otherIntVersion < thisIntVersion) {
                        return 1
                    }
                } else if (otherIntVersion != null) {
                    return -1
                }
            }
        }
        return 0
    }
}
