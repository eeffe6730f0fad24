/*
 * Binds one industry row that shows a leading icon and a star image. A list adapter inflates the
 * row with a static inflate method and sets the row's industry entry through the abstract setter.
 * It can read the entry back through the getter, for example when the row is tapped. The divider
 * view passed to the constructor is not kept as a field.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel;

public abstract class ItemItemHg01IndustryBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView starImageView;
    /**
     * The entry is typed by its full nested path in the industry summary model. It holds whatever
     * the setter last stored, and stays null until the setter runs.
     */
    protected IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel industryListEntry;

    protected ItemItemHg01IndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View dividerImage, ImageView leftIcon, ImageView starImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.starImageView = starImageView;
    }

    /**
     * This uses the default binding component, and the same attach rules as the four-argument
     * overload.
     */
    public static ItemItemHg01IndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemItemHg01IndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemItemHg01IndustryBinding>inflateInternal(inflater, R.layout.item_item_hg01_industry, root, attachToRoot, bindingComponent);
    }

    /**
     * This returns the stored entry as is, with no copy. Changes made through the returned object
     * affect the bound model.
     */
    public IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel getIndustryListEntry() {
        return industryListEntry;
    }

    /**
     * Implementations store the entry and request a rebind, so the icon and star update on the
     * next binding pass.
     */
    public abstract void setIndustryListEntry(IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel IndustryListEntry);

}
