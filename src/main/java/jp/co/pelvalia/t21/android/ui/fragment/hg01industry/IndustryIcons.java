/*
 * Maps an industry name to a drawable resource ID for its icon by exact string matching in a
 * single switch. Any name not listed, and null, falls back to the same icon used for the oil,
 * mining and energy industry. The method keeps no state, so it can be called from anywhere in any
 * order.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hg01industry;

import jp.co.pelvalia.t21.android.R;

/**
 * 業種のアイコンを表すユーティリティクラスです。
 */
public final class IndustryIcons {

    /**
     * 業種名に対応するアイコンを返します。null や未知の業種は石油のアイコンになります。
     */
    public static final int getIndustryIcon(final String industry) {
        // This guard is required because a switch on a null String throws NullPointerException;
        // skipping it sends null straight to the fallback icon instead.
        if (industry != null) {
            // A String switch compares with equals, so matching is exact and sensitive to
            // whitespace and character width. For example, "化学" returns img_kagaku, but "化学 " with
            // a trailing space falls through to img_sekiyu. Callers must therefore pass the names
            // exactly as written in these cases.
            switch (industry) {
                case "通信サービス":
                    return R.drawable.img_tsushin;
                case "ゲーム・コンテンツ":
                    return R.drawable.img_game;
                case "ネット事業":
                    return R.drawable.img_net;
                case "電子部品・電池":
                    return R.drawable.img_denshi;
                case "モバイル端末":
                    return R.drawable.img_mobile;
                case "繊維・紙・パルプ":
                    return R.drawable.img_seni;
                case "化学":
                    return R.drawable.img_kagaku;
                case "セメント・建材・住宅設備":
                    return R.drawable.img_sement;
                case "酒類":
                    return R.drawable.img_sakerui;
                case "飲料":
                    return R.drawable.img_inryo;
                case "化粧品・スキンケア":
                    return R.drawable.img_keshohin;
                case "日用品・トイレタリー":
                    return R.drawable.img_nichiyohin;
                case "印刷":
                    return R.drawable.img_insatsu;
                case "コンピューター・通信機器":
                    return R.drawable.img_computer;
                case "複写機・プリンター":
                    return R.drawable.img_printer;
                case "文具・家具":
                    return R.drawable.img_bungu;
                // The parentheses here are full-width characters, so a name written with ASCII "("
                // and ")" will not match this case and gets the fallback icon.
                case "衣料品（製造・卸）":
                    return R.drawable.img_iryohin;
                case "大型店・コンビニ":
                    return R.drawable.img_ogataten;
                case "衣料品・服飾品店（小売）":
                    return R.drawable.img_retail;
                case "専門店・ドラッグストア":
                    return R.drawable.img_senmonten;
                case "家電量販店":
                    return R.drawable.img_kaden;
                case "服飾・時計・宝飾品":
                    return R.drawable.img_fukushoku;
                // This resource is also the fallback at the end of the method. A caller that gets
                // img_sekiyu cannot tell this industry apart from an unknown or null name.
                case "石油・鉱業・エネルギー":
                    return R.drawable.img_sekiyu;
                case "電力・ガス":
                    return R.drawable.img_denryoku;
                case "銀行・信用金庫":
                    return R.drawable.img_ginko;
                case "商社・卸":
                    return R.drawable.img_shosha;
                case "ファストフード・弁当":
                    return R.drawable.img_fastfood;
                case "外食・居酒屋":
                    return R.drawable.img_gaishoku;
                case "非鉄金属・金属製品":
                    return R.drawable.img_hitetsu;
                case "バイオ・医薬品・医療":
                    // The resource returned here is the same one returned for "不動産・住宅" below, so
                    // these two names produce the same icon.
                    return R.drawable.img_fudosan;
                case "重機・建機・プラント":
                    return R.drawable.img_jyuki;
                case "産業用ロボット・工作機械":
                    return R.drawable.img_robot;
                case "自動車部品":
                    return R.drawable.img_parts;
                case "自動車・二輪車":
                    return R.drawable.img_jidosha;
                case "造船・航空機・鉄道車両":
                    return R.drawable.img_zosen;
                case "医療用機器":
                    return R.drawable.img_iryo;
                case "電機・家電":
                    return R.drawable.img_denki;
                case "即席・菓子・パン":
                    return R.drawable.img_sokuseki;
                case "加工食品":
                    return R.drawable.img_kako;
                case "建設":
                    return R.drawable.img_kensetsu;
                case "鉄鋼":
                    return R.drawable.img_tekko;
                case "デジタル家電・カメラ":
                    return R.drawable.img_digital;
                case "システム・ソフトウエア":
                    return R.drawable.img_system;
                case "レジャー・スポーツ":
                    return R.drawable.img_sports;
                case "保険":
                    return R.drawable.img_hoken;
                case "証券":
                    return R.drawable.img_shoken;
                case "旅行・ホテル":
                    return R.drawable.img_ryoko;
                case "広告":
                    return R.drawable.img_koukoku;
                case "新聞・放送・出版":
                    return R.drawable.img_shinbun;
                case "映画・音楽・演劇":
                    return R.drawable.img_eiga;
                case "教育・保育・研修":
                    return R.drawable.img_kyoiku;
                case "介護":
                    return R.drawable.img_kaigo;
                case "人材紹介・人材派遣":
                    return R.drawable.img_jinzaishokai;
                case "コンサル・調査":
                    return R.drawable.img_consulting;
                case "警備・セキュリティー":
                    return R.drawable.img_keibi;
                case "冠婚葬祭":
                    return R.drawable.img_kankonsosai;
                case "物流・陸運・海運航空":
                    return R.drawable.img_butsuryu;
                case "鉄道・バス・タクシー":
                    return R.drawable.img_tetsudo;
                case "投資業・その他金融":
                    return R.drawable.img_toshigyo;
                case "不動産・住宅":
                    return R.drawable.img_fudosan;
                // Breaking out of the switch, rather than returning here, sends unmatched names to
                // the single return after the null check. Null and unknown names therefore share
                // one fallback path.
                default:
                    break;
            }
        }
        // This line is reached for null and for every unmatched name. Changing the fallback icon
        // means editing only this return, and the "石油・鉱業・エネルギー" case keeps its own icon unless
        // that case is edited as well.
        return R.drawable.img_sekiyu;
    }

}
