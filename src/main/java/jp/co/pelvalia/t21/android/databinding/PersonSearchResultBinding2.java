/*
 * Abstract data-binding base for the person search result screen. It exposes a check box, the
 * last-name and company-name search fields with their icons, a nested ActionButtonBinding, a
 * content layout, three RecyclerViews and a toolbar as public fields. A
 * Sp02PersonSearchResultViewModel is held in viewModel for subclasses to bind.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.Sp02PersonSearchResultViewModel;
import jp.co.pelvalia.t21.android.ui.view.CheckBox;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class PersonSearchResultBinding2 extends ViewDataBinding {
    public final CheckBox checkBox;
    public final EditText etLastNameSearch;
    public final EditText etCompanyNameSearch;
    public final ImageView lastNameIcon;
    public final ImageView companyNameIcon;
    /**
     * A nested binding object rather than a View; its own views are reached through it.
     */
    public final ActionButtonBinding includeBinding;
    public final LinearLayout contentLayout;
    public final RecyclerView rvSearchCondition;
    public final RecyclerView rvSearchDetailCondition;
    public final RecyclerView rvSuggest;
    public final CustomToolbar toolbar;
    /**
     * Null until a subclass stores a model, since no getter or setter is declared here.
     */
    protected Sp02PersonSearchResultViewModel viewModel;

    /**
     * appBar and messageView are accepted but get no fields, so callers reach them only through
     * the root view.
     */
    protected PersonSearchResultBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, AppBarLayout appBar, EditText etLastNameSearch, EditText etCompanyNameSearch,
        ImageView lastNameIcon, ImageView companyNameIcon, ActionButtonBinding includeBinding,
        LinearLayout contentLayout, RecyclerView rvSearchCondition, RecyclerView rvSearchDetailCondition,
        RecyclerView rvSuggest, TextView messageView, CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.etLastNameSearch = etLastNameSearch;
        this.etCompanyNameSearch = etCompanyNameSearch;
        this.lastNameIcon = lastNameIcon;
        this.companyNameIcon = companyNameIcon;
        this.includeBinding = includeBinding;
        this.contentLayout = contentLayout;
        this.rvSearchCondition = rvSearchCondition;
        this.rvSearchDetailCondition = rvSearchDetailCondition;
        this.rvSuggest = rvSuggest;
        this.toolbar = toolbar;
    }

}
