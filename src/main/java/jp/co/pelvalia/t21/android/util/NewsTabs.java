/*
 * Defines the fixed set of news tabs, each with a numeric code and a Japanese display label, and
 * exposes the labels in tab order through a single shared instance.
 */
package jp.co.pelvalia.t21.android.util;

import java.util.List;

public final class NewsTabs {

  /**
   * Shared instance; the private constructor means no other instance can be created.
   */
  public static final NewsTabs INSTANCE = new NewsTabs();

  private NewsTabs() {
  }

  public enum Tab {
    Favorite(0, "お気に入り"),
    BreakingNews(1, "速報ニュース"),
    TodayNews(2, "きょうの新聞"),
    Magazine(3, "最新の雑誌"),
    AsiaNews(4, "アジアBiz"),
    IndustryNews(5, "業界ニュース");

    private final int code;
    private final String label;

    Tab(int code, String label) {
      this.code = code;
      this.label = label;
    }

    public final int getCode() {
      return this.code;
    }

    public final String getLabel() {
      return this.label;
    }
  }

  /**
   * Tab codes run from 0 to 5 in the same order as this list, so a code can be used directly as an
   * index; for example, code 2 gives TodayNews's label.
   */
  private static final List<String> tabNames =  kotlin.collections.CollectionsKt.listOf(
      Tab.Favorite.getLabel(),
      Tab.BreakingNews.getLabel(),
      Tab.TodayNews.getLabel(),
      Tab.Magazine.getLabel(),
      Tab.AsiaNews.getLabel(),
      Tab.IndustryNews.getLabel()
  );

  public final List<String> getTabNames() {
    return tabNames;
  }
}
