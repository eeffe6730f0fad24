/*
 * Gives each data-binding variable name a fixed int id, numbered 0 to 40 with no gaps or repeats.
 * Binding classes receive only these ints through setVariable and match them against literals.
 */
package jp.co.pelvalia.t21.android;

/**
 * Binding variable ids, as the data-binding compiler generates them. The binding Impls in
 * databinding/ test these values as literals in setVariable, so each id keeps its number.
 */
public class BR {
    /**
     * Id 0 is the data-binding library's wildcard: notifying a change with it marks every bound
     * property as changed, so no variable takes 0.
     */
    public static final int _all = 0;

    public static final int mainViewModel = 1;

    public static final int query = 2;

    public static final int hint = 3;

    public static final int checked = 4;

    public static final int detail = 5;

    public static final int conditionTitle = 6;

    public static final int entry = 7;

    public static final int buttonEnabled = 8;

    public static final int conditionEnabled = 9;

    public static final int firstValue = 10;

    public static final int inputEnabled = 11;

    public static final int itemChecked = 12;

    public static final int darkTheme = 13;

    public static final int industryListEntry = 14;

    public static final int historyTitle = 15;

    public static final int conditionChecked = 16;

    public static final int index = 17;

    public static final int priceItem = 18;

    public static final int secondText = 19;

    public static final int thirdText = 20;

    public static final int firstText = 21;

    public static final int priceFirstText = 22;

    public static final int radioText = 23;

    public static final int footerText = 24;

    public static final int refreshing = 25;

    public static final int resultEntry = 26;

    public static final int disabled = 27;

    public static final int countVisible = 28;

    public static final int historyChecked = 29;

    public static final int item = 30;

    public static final int suggestItem = 31;

    public static final int tcodeItem = 32;

    public static final int text = 33;

    public static final int title = 34;

    public static final int secondValue = 35;

    public static final int count = 36;

    public static final int priceSecondText = 37;

    public static final int secondaryText = 38;

    /**
     * FragmentHf01HomeBinding and FragmentHt01HomeTodaynewsBinding compare variableId with the
     * literal 39 in setVariable. If this number changes without them, their setViewModel can no
     * longer be reached through setVariable.
     */
    public static final int viewModel = 39;

    public static final int visible = 40;
}
