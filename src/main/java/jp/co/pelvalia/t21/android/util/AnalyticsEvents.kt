/*
 * Turns navigation intents into Firebase Analytics events. trackClippingIntent asks
 * UrlSchemeHandler whether the intent carries a clip list, a clip mail or a new-style URL scheme.
 * Each check that passes sends its own event through sendFirebaseEvent, so one intent can produce
 * several events. For the URL scheme, the parsed function id picks a group and the menuId text
 * picks the event name inside it, with a media code attached for some targets.
 */
package jp.co.pelvalia.t21.android.util

import timber.log.Timber

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.util.regex.Pattern

import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.NavigationTarget
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.UrlFunction

object AnalyticsEvents {

    /**
     * Logs the event to Firebase Analytics and repeats the name and bundle in the debug log; a
     * null bundle sends the event with no parameters.
     */
    fun sendFirebaseEvent(name: String, bundle: Bundle?=null) {
        Firebase.analytics.logEvent(name, bundle)
        Timber.d("sendFirebaseEvent:$name" + "\n" + bundle)
    }

    fun trackClippingIntent(intent: Intent?) {
        if (UrlSchemeHandler.hasClipList(intent)) {
            sendFirebaseEvent("event_clipping_search")
        }
        if (UrlSchemeHandler.hasClipMail(intent)) {
            sendFirebaseEvent("event_clipping_body")
        }
        if (UrlSchemeHandler.hasNewUrlScheme(intent)) {
            val parseResult = UrlSchemeHandler.parseNewUrlScheme(intent)
            val event: String
            // A missing menuId becomes empty text, so the media code is empty unless a mediaCode
            // parameter is given.
            var menuId: String = parseResult.functionParamMap["menuId"] ?: ""
            var mediacode = ""
            // Without an explicit media code, the text after the last comma of menuId is used
            val patern = Pattern.compile("([\\s\\S]+)(,)([\\s\\S]*)",0)
            val match = patern.matcher(menuId)
            // An explicit mediaCode parameter takes priority. Otherwise the greedy first group
            // pushes the split to the final comma: "x,y,z" gives "z" and "x," gives an empty code.
            // ",z" does not match at all, because group 1 needs at least one character, so its
            // code is also empty.
            mediacode = if (!parseResult.functionParamMap["mediaCode"].isNullOrEmpty()) {
                parseResult.functionParamMap["mediaCode"]!!
            } else if (match.find() && match.groupCount() == 3) {
                match.group(3)
            } else {
                ""
            }
            // Within each group the first contains() match wins, so branch order decides the event
            // when menuId holds several target paths. Returning branches send at once, mostly with
            // the media code bundle. Branches that yield a name fall through to the single send at
            // the end. An unknown function id or unmatched menuId sends nothing.
            event = when (parseResult.functionId) {
                UrlFunction.Menu.path -> {
                    when {
                        menuId.contains(NavigationTarget.Home.path) -> return sendFirebaseEvent("event_menu_home", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.PromptNews.path) -> return sendFirebaseEvent("event_menu_promptnews", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Newspaper.path) -> return sendFirebaseEvent("event_menu_newspaper", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Magazine.path) -> return sendFirebaseEvent("event_menu_magazine", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Article.path) -> "event_menu_article"
                        // Both corporation paths map to one event here and in search, while body
                        // and pdf check only Corporation.
                        menuId.contains(NavigationTarget.Corporation.path) || menuId.contains(NavigationTarget.CorporationCRP.path) -> "event_menu_corporation"
                        menuId.contains(NavigationTarget.Person.path) -> "event_menu_person"
                        menuId.contains(NavigationTarget.Industry.path) -> "event_menu_industry_indstnews"
                        menuId.contains(NavigationTarget.InformationMail.path) -> "event_menu_config_informationmail"
                        else -> return
                    }
                }
                UrlFunction.Search.path -> {
                    when {
                        menuId.contains(NavigationTarget.PromptNews.path) -> return sendFirebaseEvent("event_search_promptNews", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Newspaper.path) -> return sendFirebaseEvent("event_search_newspaper", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Magazine.path) -> return sendFirebaseEvent("event_search_magazine", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Article.path) -> "event_search_article"
                        menuId.contains(NavigationTarget.Corporation.path) || menuId.contains(NavigationTarget.CorporationCRP.path) -> "event_search_corporation"
                        menuId.contains(NavigationTarget.Person.path) -> "event_search_person"
                        // A search into MyFolder is reported as the same event that a clip-list
                        // intent sends.
                        menuId.contains(NavigationTarget.MyFolder.path) -> return sendFirebaseEvent("event_clipping_search")
                        else -> return
                    }
                }
                UrlFunction.Body.path -> {
                    when {
                        menuId.contains(NavigationTarget.PromptNews.path) -> return sendFirebaseEvent("event_body_promptNews", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Newspaper.path) -> return sendFirebaseEvent("event_body_newspaper", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Magazine.path) -> return sendFirebaseEvent("event_body_magazine", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Article.path) -> "event_body_article"
                        menuId.contains(NavigationTarget.Corporation.path) -> "event_body_corporation"
                        menuId.contains(NavigationTarget.Person.path) -> "event_body_person"
                        menuId.contains(NavigationTarget.MyFolder.path) -> return sendFirebaseEvent("event_clipping_body")

                        else -> return
                    }
                }
                UrlFunction.Pdf.path -> {
                    when {
                        menuId.contains(NavigationTarget.PromptNews.path) -> return sendFirebaseEvent("event_pdf_promptNews", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Newspaper.path) -> return sendFirebaseEvent("event_pdf_newspaper", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Magazine.path) -> return sendFirebaseEvent("event_pdf_magazine", bundleOf("mediacode" to mediacode))
                        menuId.contains(NavigationTarget.Article.path) -> "event_pdf_article"
                        menuId.contains(NavigationTarget.Person.path) -> "event_pdf_person"
                        menuId.contains(NavigationTarget.Corporation.path) -> "event_pdf_corporation"
                        else -> return
                    }
                }
                else -> return
            }
            // Reached only by branches that produced a name, so these events carry no media code.
            sendFirebaseEvent(event)
        }
    }
}
