/*
 * Builds the share-channel entries for a product share sheet. Each channel key, such as "fb" or
 * "WhatsApp", is lower-cased with Locale.US and mapped by parallel when tables to an icon, a
 * display label, a platform name and a sort priority. The factory methods combine these into
 * ShortenInviteLink objects that wrap a ShortenInviteParam. createShortenInviteLink builds one
 * entry for a given link, while createDefaultItems builds a fixed set, with per-platform link and
 * title rules applied in createShortenInviteLinkWithContent. getChannelList and
 * getChannelFromPlatform convert between the mixed-case channel names and the platform names.
 */
package com.taltevan.lovelywholesale.ui.product

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteParam

import java.util.Locale

class AppShareItemHelper(
    private val facebookLink: String,
    private val imageUrl: String,
    private val subject: String?
) {
    companion object {
        /**
         * Lower-casing with Locale.US makes "FB" and "fb" match the same branch regardless of the
         * device locale. The "email" icon comes from mipmap rather than drawable, and unknown keys
         * get 1000 instead of a resource id, the same fallback value that getPriority uses.
         */
        private fun getPlatformIcon(key: String): Int {
            return when (key.lowercase(Locale.US)) {
                "fb" -> R.drawable.ic_share_facebook
                "ins" -> R.drawable.ic_share_instagram
                "twitter" -> R.drawable.ic_share_twitter
                "sms" -> R.drawable.ic_share_short_message
                "link" -> R.drawable.ic_share_copy_link
                "email" -> R.mipmap.ic_lw_email
                "whatsapp" -> R.drawable.ic_share_whats_app
                else -> 1000
            }
        }

        /**
         * WhatsApp ranks 1 and the others follow from 2 to 7, with Copy URL at 7. Unknown keys get
         * 1000, which is higher than every known value.
         */
        private fun getPriority(key: String): Int {
            return when (key.lowercase(Locale.US)) {
                "fb" -> 2
                "ins" -> 3
                "twitter" -> 4
                "sms" -> 5
                "email" -> 6
                "link" -> 7
                "whatsapp" -> 1
                else -> 1000
            }
        }

        /**
         * Fills the entry from all four lookup tables using the same key, so a key unknown to them
         * yields label "None", platform "None", and 1000 for both icon and priority.
         */
        fun createShortenInviteLink(
            key: String,
            afChannel: String,
            link: String,
            title: String,
            imageUrl: String?,
            showSubTitle: Boolean = true
        ): ShortenInviteLink {
            val label = getPlatformLabel(key)
            val icon = getPlatformIcon(key)
            val platform = getPlatform(key)
            val priority = getPriority(key)

            val subTitle = if (showSubTitle) "A Fashion Website with Over 1 Millions Pretty Gals Shopping on it" else null
            // The subtitle is removed only for the "SMS" label. For example, key "sms" always gets
            // a null subtitle, while "fb" gets the fixed text whenever showSubTitle is true.
            val description = if (label == "SMS") null else subTitle

            val param = ShortenInviteParam(
                title = title,
                subTitle = description,
                imageUrl = imageUrl
            )
            return ShortenInviteLink(
                afChannel,
                platform,
                link,
                label,
                icon,
                param,
                priority
            )
        }

        /**
         * Returns a fresh mutable copy on each call, so exclusions never affect later results.
         * Exclusion matches whole strings exactly and is case-sensitive: excluding "FB" drops
         * Facebook, but excluding "fb" removes nothing.
         */
        fun getChannelList(excludeList: List<String> = emptyList()): List<String> {
            return mutableListOf(
                "FB",
                "INS",
                "Twitter",
                "SMS",
                "link",
                "Email",
                "WhatsApp",
            ).also { list ->
                list.removeAll(excludeList)
            }
        }

        /**
         * These are the texts shown to users. They differ from getPlatform only for "sms" ("SMS"
         * versus "ShortMessage") and "link" ("Copy URL" versus "Link"), and
         * createShortenInviteLink relies on the "SMS" label to drop the subtitle.
         */
        fun getPlatformLabel(key: String): String {
            return when (key.lowercase(Locale.US)) {
                "fb" -> "Facebook"
                "ins" -> "Instagram"
                "twitter" -> "Twitter"
                "sms" -> "SMS"
                "link" -> "Copy URL"
                "email" -> "Email"
                "whatsapp" -> "WhatsApp"
                else -> "None"
            }
        }

        /**
         * The platform names here are the inputs that getChannelFromPlatform expects, so "sms"
         * maps to "ShortMessage", which maps back to "SMS" as listed in getChannelList.
         */
        fun getPlatform(key: String): String {
            return when (key.lowercase(Locale.US)) {
                "fb" -> "Facebook"
                "ins" -> "Instagram"
                "twitter" -> "Twitter"
                "sms" -> "ShortMessage"
                "link" -> "Link"
                "email" -> "Email"
                "whatsapp" -> "WhatsApp"
                else -> "None"
            }
        }

        /**
         * Unlike the key lookups, this match is not lower-cased and is case-sensitive, so
         * "facebook" yields "Unknown".
         */
        fun getChannelFromPlatform(platform: String): String {
            return when (platform) {
                "ShortMessage" -> "SMS"
                "WhatsApp" -> "WhatsApp"
                "Instagram" -> "INS"
                "Facebook" -> "FB"
                "Twitter" -> "Twitter"
                "Email" -> "Email"
                "Link" -> "link"
                else -> "Unknown"
            }
        }

        /**
         * Entries are added in the order Facebook, WhatsApp, SMS, Twitter, Email, then Copy URL,
         * all with an empty afChannel. Of the first five, only Facebook receives facebookLink; the
         * rest are passed an empty link.
         */
        fun createDefaultItems(
            content: String,
            facebookLink: String,
            imageUrl: String,
            subject: String?,
            copyContent: String?
        ): List<ShortenInviteLink> {
            return ArrayList<ShortenInviteLink>().apply {
                add(
                    createInviteLink(
                        content,
                        "fb",
                        facebookLink,
                        imageUrl,
                        subject,
                        ""
                    )
                )
                add(
                    createInviteLink(
                        content,
                        "whatsapp",
                        "",
                        imageUrl,
                        subject,
                        ""
                    )
                )
                add(
                    createInviteLink(
                        content,
                        "sms",
                        "",
                        imageUrl,
                        subject,
                        copyContent
                    )
                )
                add(
                    createInviteLink(
                        content,
                        "twitter",
                        "",
                        imageUrl,
                        subject,
                        ""
                    )
                )
                add(
                    createInviteLink(
                        content,
                        "email",
                        "",
                        imageUrl,
                        subject,
                        ""
                    )
                )
                // The copy-link entry is added only when copyContent is non-empty. It uses
                // copyContent as its content, so that text becomes both the entry's link and its
                // title.
                if (!copyContent.isNullOrEmpty()) {
                    add(
                        createInviteLink(
                            copyContent!!,
                            "link",
                            facebookLink,
                            imageUrl,
                            subject,
                            copyContent
                        )
                    )
                }
            }
        }

        /**
         * Fixes afChannel to an empty string and reorders the arguments into the key-first form of
         * createShortenInviteLinkWithContent.
         */
        private fun createInviteLink(
            content: String,
            platform: String,
            facebookLink: String,
            imageUrl: String,
            subject: String?,
            copyContent: String?
        ): ShortenInviteLink {
            return createShortenInviteLinkWithContent(
                platform,
                "",
                facebookLink,
                content,
                imageUrl,
                subject,
                copyContent
            )
        }

        /**
         * Chooses the link per key: "fb" uses facebookLink, "link" and "email" use content, and
         * any other key gets an empty link. The title is content except for "email", which uses
         * subject and so may be null. Every branch sets an empty subtitle, unlike the fixed text
         * in createShortenInviteLink.
         */
        private fun createShortenInviteLinkWithContent(
            key: String,
            afChannel: String,
            facebookLink: String,
            content: String,
            imageUrl: String,
            subject: String?,
            copyContent: String?
        ): ShortenInviteLink {
            val icon = getPlatformIcon(key)
            val platform = getPlatform(key)
            val priority = getPriority(key)
            val displayLabel = getPlatformLabel(key)
            return when (key.lowercase(Locale.US)) {
                "fb" -> {
                    ShortenInviteLink(
                        afChannel = afChannel,
                        platform = platform,
                        link = facebookLink,
                        label = displayLabel,
                        icon = icon,
                        ShortenInviteParam(
                            title = content,
                            subTitle = "",
                            imageUrl = imageUrl
                        ),
                        priority = priority
                    )
                }

                "link" -> {
                    ShortenInviteLink(
                        afChannel = afChannel,
                        platform = platform,
                        link = content,
                        label = displayLabel,
                        icon = icon,
                        ShortenInviteParam(
                            title = content,
                            subTitle = "",
                            imageUrl = imageUrl
                        ),
                        priority = priority
                    )
                }

                "email" -> {
                    ShortenInviteLink(
                        afChannel = afChannel,
                        platform = platform,
                        link = content,
                        label = displayLabel,
                        icon = icon,
                        ShortenInviteParam(
                            title = subject,
                            subTitle = "",
                            imageUrl = imageUrl
                        ),
                        priority = priority
                    )
                }

                else -> {
                    ShortenInviteLink(
                        afChannel = afChannel,
                        platform = platform,
                        "",
                        label = displayLabel,
                        icon = icon,
                        ShortenInviteParam(
                            title = content,
                            subTitle = "",
                            imageUrl = imageUrl
                        ),
                        priority = priority
                    )
                }
            }
        }
    }
}
