/*
 * Builds the HTML for an article's detail web view by filling placeholders in an asset template.
 * Colors and the optional div script follow the stored user's darkThemeEnabled flag rather than a
 * parameter, and text size and line height come from FontSizeHelper for the given fontSize.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail

import timber.log.Timber

import android.content.Context
import java.io.IOException
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel
import jp.co.pelvalia.t21.android.util.AssetReader
import jp.co.pelvalia.t21.android.util.FontSizeHelper

internal fun buildArticleHtml(
    context: Context,
    article: MediaDetailItemModel?,
    optimizedImages: List<Pair<String, String>>?,
    fontSize: Int,
): String {
    // Starts empty so that, if reading the template throws IOException, the catch only logs and an
    // empty string is returned.
    var html = ""
    try {
        html = AssetReader.readAsset(context.resources, "detail_template.html")

        val isDarkMode = SharedPrefModel.getUserModel().darkThemeEnabled
        val textColor = if (isDarkMode) "white" else "rgba(47,47,47,100)"
        val backgroundColor = if (isDarkMode) "rgba(7,41,71,100)" else "white"
        // In dark mode, a script gives a fixed text color to every div that has an inline
        // background color but no inline text color; in light mode its placeholder is replaced
        // with nothing.
        val darkModeDivSentence = if (isDarkMode) {
            "<script type=\"text/javascript\">\n" +
                "function isEmpty(obj) {\n" +
                "    return typeof obj === 'undefined' || obj === null || obj === \"\";\n" +
                "}\n" +
                "(function () {\n" +
                "    var objs = document.getElementsByTagName('div');\n" +
                "    for (var i = 0; i < objs.length; i++) {\n" +
                "        var obj = objs[i]\n" +
                "        if (isEmpty(obj.style.color) && !isEmpty(obj.style.backgroundColor)) {\n" +
                "            obj.style.color = '#303030';\n" +
                "        }\n" +
                "    }\n" +
                "})();\n" +
                "</script>"
        } else {
            ""
        }
        var body = ""
        body += "<body style=\""
        body += "width: 100%;height: 100%; "
        body += "color: $textColor; "
        body += "background-color: $backgroundColor;"
        body += "\">"
        // Widens every image in the article body, e.g. <img src="a"> becomes <img width="100%"
        // src="a">; a null article or body adds nothing.
        body += article?.body?.replace("<img", "<img width=\"100%\"").orEmpty()
        body += "</body>"
        if (optimizedImages != null) {
            // Each pair's first value is inlined as base64 image data, and its second is shown as
            // a paragraph beneath it.
            for (image in optimizedImages) {
                body += "\n<img  width=\"100%\" src=\"data:img/jpg;base64,${image.first}\"/>"
                body += "<p>${image.second}</p>"
            }
        }

        html = html.replace("%\$BODY\$%", body)
        val helper = FontSizeHelper
        val fontSizeH1 = helper.getTextSizePx(context, fontSize)
        val lineSpace = helper.getLineSpacePx(context, fontSize)
        val lineHeight = fontSizeH1 + lineSpace
        // A non-positive value leaves its placeholder in the template; e.g. a size of 20 and a
        // spacing of 8 give a line height of 28.
        if (fontSizeH1 > 0) {
            html = html.replace("%\$FONT-SIZE\$%", fontSizeH1.toString())
        }
        if (lineHeight > 0) {
            html = html.replace("%\$LINE-HEIGHT\$%", lineHeight.toString())
        }
        html = html.replace("%\$css\$%", "file:///android_asset/article_detail.css")
        html = html.replace("%\$DARK_MODE_DIV_SCRIPT\$%", darkModeDivSentence)
    } catch (e: IOException) {
        Timber.e(e.toString())
    }
    return html
}
