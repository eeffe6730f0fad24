// Stand-in for the service's server (it can't be had here): the data set it serves, built when the
// server starts: users with passwords and contracts, their settings, and the menus; articles per
// medium with their prices, today's paper pages, companies and persons, folders with bookmarks.
package standin

/** Everything the stand-in server knows. */
class StandInData {

    /**
     * A user of the service. [contracts] are the main-menu ids the contract covers; an [unusable]
     * account can't log in.
     */
    class User(
        val id: String,
        val password: String,
        val no: String,
        val contracts: Set<String>,
        val unusable: Boolean = false,
        /** The priced media of the contract (code to headline unit price in yen). */
        val prices: Map<String, Int> = emptyMap(),
    ) {
        /** The user's display settings, as the user-setting call returns them. */
        val setting = mutableMapOf<String, Any?>(
            "numberPerPage" to 20,
            "confirmInsertFlg" to "Y",
            "priceShow" to "Y",
            "displayMyfolder" to "Y",
            "displayHeadlineThumbnail" to "Y",
            "userGivenName" to "$id 様",
        )

        /** The user's folders (clipping). */
        val folders = mutableListOf<Folder>()

        /** The address the notice mail goes to (empty when stopped). */
        var mail = Triple("", "", "")
    }

    /**
     * An article of a medium, listed under the article list [family] (the ATCCommonAPI stem). Its
     * body costs [price] yen, its PDF [pdfPrice] yen (0: no PDF). [page] is the newspaper page of
     * a today's paper article, [genre] the news or Asia-news genre.
     */
    class Article(
        val keyBody: String,
        val family: String,
        val mediaCode: String,
        val date: String,
        val headline: String,
        val body: String,
        val price: Int,
        val pdfPrice: Int = 0,
        val page: String = "",
        val genre: String = "",
    ) {
        val keyBodyFare get() = "F$keyBody"
        val keyPdf get() = "P$keyBody"
        val keyPdfFare get() = "PF$keyBody"
        val keyThumbnail get() = "T$keyBody"
        val bmSum get() = "B$keyBody"
    }

    /** A company with its reports (one per medium: credit report, securities report …). */
    class Company(val tcode: String, val name: String, val holoc: String, val indcd: String, val reports: List<Report>)

    /** A company report; its body costs [price] yen (0: no body, only the PDF) and its PDF [pdfPrice] yen. */
    class Report(
        val keyBody: String, val mediaCode: String, val accountsName: String, val date: String,
        val price: Int, val pdfPrice: Int,
    )

    /** A person of a personnel medium; [details] are the detail page's items (name to text). */
    class Person(
        val keyBody: String, val mediaCode: String, val name: String, val company: String,
        val post: String, val upddate: String, val price: Int, val details: Map<String, String>,
    )

    /** A folder of a user; [bookmarks] are the keyBodies of the articles in it. */
    class Folder(val id: String, val name: String, val bookmarks: MutableList<String>)

    /** A search result kept for paging: its records and the page size. */
    class Result(var records: List<Any>, var cnt: Int)

    /** Every main-menu id, in the order the menu lists them. */
    val menuIds = listOf(
        "home", "promptNews", "newspaper", "magazine", "industry", "asiaNews", "article",
        "corporation", "person", "config", "myfolder",
    )

    val users: Map<String, User> = listOf(
        User("demo", "demo1234", "1001", menuIds.toSet(), prices = mapOf("NKM" to 50, "NBO" to 100)),
        User("basic", "basic1234", "1002", setOf("home", "promptNews", "article", "config", "myfolder")),
        User("stopped", "stopped1234", "1003", menuIds.toSet(), unusable = true),
    ).associateBy { it.id }.also {
        it.getValue("demo").folders += listOf(
            Folder("F1", "業界動向", mutableListOf("N1", "T1", "M1")),
            Folder("F2", "あとで読む", mutableListOf()),
        )
        it.getValue("demo").mail = Triple("デモ", "太郎", "demo@mail.example")
    }

    /** The media of each dated or genre menu: code to name. */
    val newsMedia = linkedMapOf("NKM" to "速報ニュース", "NQK" to "企業ニュース")
    val todayMedia = linkedMapOf("NKM" to "日刊新聞", "NSS" to "産業新聞")
    val magazineMedia = linkedMapOf("NBO" to "ビジネス誌", "NTR" to "トレンド誌")

    /** Other media: credit information, press releases, disclosures, Asia news, reports, persons. */
    val otherMedia = linkedMapOf(
        "TSR" to "信用情報", "PRS" to "プレスリリース", "DSC" to "適時開示", "ASN" to "アジアニュース",
        "IND" to "業界ニュース", "YUH" to "有価証券報告書", "JNJ" to "人事情報",
    )

    /** The name of the medium [code]; an article of today's paper ([family] ATCB) names the paper. */
    fun mediaName(code: String, family: String = "") =
        todayMedia[code].takeIf { family == "ATCB" } ?: (todayMedia + newsMedia + magazineMedia + otherMedia)[code] ?: code

    val articles = listOf(
        Article("N1", "ATCA", "NKM", "20261216", "新型電池の量産を開始", "電機大手は新型電池の量産を始めた。", 50, 100, genre = "G1"),
        Article("N2", "ATCA", "NKM", "20261216", "電池材料の価格が上昇", "電池材料の価格が上がっている。", 50, genre = "G2"),
        Article("N3", "ATCA", "NKM", "20261215", "自動車販売が回復", "新車販売が前年を上回った。", 50, genre = "G1"),
        Article("N4", "ATCA", "NQK", "20261215", "物流会社が電池車を導入", "物流大手は電池車を導入する。", 30, genre = "G1"),
        Article("T1", "ATCB", "NKM", "20261216", "政府が経済対策を決定", "政府は経済対策を決めた。", 60, 150, page = "1面"),
        Article("T2", "ATCB", "NKM", "20261216", "電池工場を新設", "新工場を建てる。", 60, 150, page = "企業"),
        Article("T3", "ATCB", "NKM", "20261215", "株価が続伸", "株価は続伸した。", 60, 150, page = "1面"),
        Article("T4", "ATCB", "NSS", "20261216", "鉄鋼の受注が増加", "鉄鋼の受注が増えた。", 40, page = "1面"),
        Article("M1", "ATCC", "NBO", "20261214", "特集 電池の未来", "電池の技術を特集する。", 100, 200),
        Article("M2", "ATCC", "NTR", "20261210", "流行の家電", "今年の家電を紹介する。", 80),
        Article("L1", "ATCL", "TSR", "20261201", "東洋電池 信用調査", "業績は堅調。", 500),
        Article("L2", "ATCL", "TSR", "20261120", "北斗物流 信用調査", "財務は安定。", 500),
        Article("L3", "ATCL", "TSR", "20261110", "南海電池工業 信用調査", "新規取引あり。", 500),
        Article("E1", "ATCE", "PRS", "20261216", "新製品の発売について", "新製品を発売します。", 0),
        Article("F1", "ATCF", "DSC", "20261215", "業績予想の修正", "業績予想を修正します。", 0, 0),
        Article("H1", "ATCH", "ASN", "20261216", "上海で電池展示会", "展示会が開かれた。", 40, genre = "A101"),
        Article("G1", "ATCG", "IND", "20261216", "電池業界の動向", "電池業界の動きをまとめた。", 40),
        Article("G2", "ATCG", "IND", "20261215", "全固体電池の開発競争", "各社が開発を急ぐ。", 40),
        Article("G3", "ATCG", "IND", "20261214", "電子部品の受注が回復", "受注が前年を上回った。", 40),
        Article("G4", "ATCG", "IND", "20261216", "化学大手が新素材", "新しい樹脂を開発した。", 40),
        Article("G5", "ATCG", "IND", "20261213", "物流の人手不足", "運転手の確保が課題だ。", 40),
    )

    /** The Asia-news tabs: tab code, name, genre codes. */
    val asiaTabs = listOf(Triple("A1", "中国", listOf("A101", "A102")), Triple("A2", "東南アジア", listOf("A201")))

    /** The genres of the news media: code to name. */
    val genres = linkedMapOf("G1" to "産業", "G2" to "市場")

    val companies = listOf(
        Company("100001", "東洋電池", "13", "3650", listOf(
            Report("R1", "TSR", "企業情報", "20261201", 300, 500), Report("R2", "YUH", "2026年3月期", "20260630", 200, 400),
        )),
        Company("100002", "北斗物流", "13", "4400", listOf(Report("R3", "TSR", "企業情報", "20261120", 300, 500))),
        Company("100003", "南海電池工業", "27", "3650", listOf(Report("R4", "TSR", "企業情報", "20261110", 300, 500))),
        Company("100004", "西日本電池", "27", "3650", listOf(Report("R5", "YUH", "2026年3月期", "20260630", 0, 400))),
    )

    val persons = listOf(
        Person("P1", "JNJ", "山田 一郎", "東洋電池", "代表取締役社長", "20261201", 100,
            mapOf("氏名" to "山田 一郎", "会社" to "東洋電池", "役職" to "代表取締役社長", "出身地" to "東京都", "出身校" to "東都大学")),
        Person("P2", "JNJ", "佐藤 花子", "東洋電池", "取締役", "20261115", 100,
            mapOf("氏名" to "佐藤 花子", "会社" to "東洋電池", "役職" to "取締役", "出身地" to "大阪府", "出身校" to "浪速大学")),
        Person("P3", "JNJ", "鈴木 次郎", "北斗物流", "代表取締役", "20261020", 100,
            mapOf("氏名" to "鈴木 次郎", "会社" to "北斗物流", "役職" to "代表取締役", "出身地" to "北海道", "出身校" to "北都大学")),
    )

    /** The words the suggest service offers. */
    val suggestWords = listOf("電池", "電池材料", "電機", "物流", "自動車")

    /** Search results by transitionId. */
    val results = mutableMapOf<String, Result>()

    /** The industry menu: each industry type with its industries (indcd to name). */
    val industryTypes = linkedMapOf(
        "電機・情報" to linkedMapOf("0101" to "電子部品・電池", "0102" to "電機・家電", "0103" to "通信サービス"),
        "素材・運輸" to linkedMapOf("0201" to "化学", "0202" to "鉄鋼", "0203" to "物流・陸運・海運航空"),
    )

    /** The industry news (ATCG): each article with the indcd of its industry. */
    val industryNews = listOf(
        articles.first { it.keyBody == "G1" } to "0101",
        articles.first { it.keyBody == "G2" } to "0101",
        articles.first { it.keyBody == "G3" } to "0101",
        articles.first { it.keyBody == "G4" } to "0201",
        articles.first { it.keyBody == "G5" } to "0203",
    )
    /** A bookmark of a folder: a kept search of the articles whose headline or body has [word]. */
    class Clipping(val id: String, val name: String, val word: String, var unread: Boolean = false)

    /** The bookmarks of each folder (folder id to its bookmarks), listed before its saved articles. */
    val clippings = mutableMapOf(
        "F1" to mutableListOf(Clipping("C1", "電池関連ニュース", "電池", unread = true), Clipping("C2", "経済政策ウォッチ", "経済")),
    )

    /** The company reports each user keeps to print later (user id to report keyBodies). */
    val laterPrints = mutableMapOf("demo" to mutableListOf("R1", "R3"))
}
