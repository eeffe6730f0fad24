/*
 * Binds the person search result layout to Sp02PersonSearchResultViewModel. Ten of the view
 * model's LiveData, plus the included layout_search_result_count binding, fill the eleven observed
 * slots that drive these views: the two search fields, their clear icons, the content and
 * suggestion lists, the check box, the detail area and the count button. Each change reaches
 * onFieldChange with its slot number, which sets one dirty bit. requestRebind later leads to
 * executeBindings, which takes and clears the bits and recomputes only the views whose masks they
 * touch. Text typed into the two fields flows back into the view model through the two inverse
 * listeners.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.SearchConditionBindingsKt;
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.Sp02PersonSearchResultViewModel;
import jp.co.pelvalia.t21.android.ui.view.CheckBox;
import jp.co.pelvalia.t21.android.ui.view.CheckState;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class FragmentSp02PersonsearchResultBindingImpl extends PersonSearchResultBinding2 {

  /**
   * Slot 0 of the fifteen-slot binding array is the root, which includes
   * layout_search_result_count. That include's binding lands in slot 9 and is handed to the
   * superclass as an ActionButtonBinding.
   */
  private static final ViewDataBinding.IncludedLayouts SEARCH_COUNT_INCLUDE =
      new ViewDataBinding.IncludedLayouts(15);

  /**
   * Views that have ids but no bound expressions are mapped to slots 10 to 14, so mapBindings
   * still finds them for the superclass constructor.
   */
  private static final SparseIntArray VIEW_IDS;

  static {
    SEARCH_COUNT_INCLUDE.setIncludes(
        0,
        new String[]{"layout_search_result_count"},
        new int[]{9},
        new int[]{R.layout.layout_search_result_count});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.appbar, 10);
    VIEW_IDS.put(R.id.tool_bar, 11);
    VIEW_IDS.put(R.id.title_search_target, 12);
    VIEW_IDS.put(R.id.rv_search_condition, 13);
    VIEW_IDS.put(R.id.rv_search_detail_condition, 14);
  }

  /**
   * Writes user edits in etLastNameSearch back into the view model's keyword LiveData. Nothing is
   * written while the view model or that LiveData is null.
   */
  private InverseBindingListener
      keywordwatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // setValue notifies back into onChangeKeywordText, and the next pass writes the same text
      // through TextViewBindingAdapter.setText, which leaves the field alone when the text is
      // unchanged.
      String Result = TextViewBindingAdapter.getTextString(etLastNameSearch);
      Sp02PersonSearchResultViewModel viewModel = FragmentSp02PersonsearchResultBindingImpl.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel)!= null;
      if (viewModelJavaLangObjectNull) {

        MutableLiveData<String> keywordTextGetValue = null;

        keywordTextGetValue = viewModel.getLastNameKeyword();

        boolean keywordTextAndroidxLifecycleTNull = false;

        keywordTextAndroidxLifecycleTNull = (keywordTextGetValue)!= null;
        if (keywordTextAndroidxLifecycleTNull) {

          keywordTextGetValue.setValue(Result);
        }
      }
    }
  };
  /**
   * Writes user edits in etCompanyNameSearch back into the view model's target LiveData. Nothing is
   * written while the view model or that LiveData is null.
   */
  private InverseBindingListener
      detailwatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same flow as keywordwatcher, except that this field's edits come back through
      // onChangeTargetText and bit 0x1.
      String Result = TextViewBindingAdapter.getTextString(etCompanyNameSearch);
      Sp02PersonSearchResultViewModel viewModel = FragmentSp02PersonsearchResultBindingImpl.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel)!= null;
      if (viewModelJavaLangObjectNull) {

        MutableLiveData<String> targetTextGetValue = null;

        targetTextGetValue = viewModel.getCompanyNameKeyword();

        boolean targetTextAndroidxLifecycleTNull = false;

        targetTextAndroidxLifecycleTNull = (targetTextGetValue)!= null;
        if (targetTextAndroidxLifecycleTNull) {

          targetTextGetValue.setValue(Result);
        }
      }
    }
  };

  /**
   * Holds one bit per dependency. Slot n sets 1 << n, so slot 0 is 0x1 and slot 10 is 0x400; 0x800
   * is the view model and 0x1000 is a full rebind. It starts as all ones until the constructor's
   * invalidateAll replaces it.
   */
  private long dirtyFlags = -1;
  /**
   * The root and detail layouts have no field in the superclass, so this class keeps them itself;
   * search mode sets the detail layout's visibility.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final LinearLayout detailLayout;

  public FragmentSp02PersonsearchResultBindingImpl(DataBindingComponent component, @NonNull View root) {
    // mapBindings walks the view tree and fills the fifteen slots from tagged views, the include
    // and VIEW_IDS.
    this(component, root, mapBindings(component, root, 15, SEARCH_COUNT_INCLUDE, VIEW_IDS));
  }
  private FragmentSp02PersonsearchResultBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // 11 is the number of observed slots, ids 0 to 10 of onFieldChange. Each cast takes the array
    // slot that the layout or VIEW_IDS assigned to that view.
    super(component, root, 11
        , (CheckBox) bindings[8]
        , (AppBarLayout) bindings[10]
        , (EditText) bindings[3]
        , (EditText) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (ActionButtonBinding) bindings[9]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[12]
        , (CustomToolbar) bindings[11]
        );
    // mapBindings found these views by their binding tags; clearing the tags leaves each view's
    // tag free.
    this.checkBox.setTag(null);
    this.etLastNameSearch.setTag(null);
    this.etCompanyNameSearch.setTag(null);
    this.lastNameIcon.setTag(null);
    this.companyNameIcon.setTag(null);
    // Makes this binding the container of the included count binding, so the include's rebinds run
    // through this one.
    setContainedBinding(this.includeBinding);
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.detailLayout = (LinearLayout) bindings[7];
    this.detailLayout.setTag(null);
    this.rvSuggest.setTag(null);
    // Stores this binding on the root view. invalidateAll then schedules the first full pass,
    // which is also the pass that attaches the text watchers.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them. 0x1000 is part of every mask that guards a
      // LiveData read or a view write, so the next pass recomputes every expression and registers
      // every observable.
      dirtyFlags = 0x1000L;
    }
    // The include keeps its own flags, so it is invalidated too; requestRebind then schedules the
    // pass that runs both bindings.
    includeBinding.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as well, since executeBindings ends by running it.
    if (includeBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. Each
    // handler accepts only fieldId 0: it marks its bit and returns true, which asks for a rebind.
    // Any other fieldId returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeTargetText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeShowCount((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeSearchCountInclude((ActionButtonBinding) object, fieldId);
      case 3 :
        return onChangeResultState((MutableLiveData<CheckState>) object, fieldId);
      case 4 :
        return onChangeKeywordText((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeIsSearching((MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeHasDetail((MutableLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeShowDetail((MutableLiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangeHasResult((MutableLiveData<Boolean>) object, fieldId);
      case 9 :
        return onChangeResultCount((MutableLiveData<Integer>) object, fieldId);
      case 10 :
        return onChangeIsEmpty((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchCountInclude(ActionButtonBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsEmpty(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowCount(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHasResult(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeKeywordText(MutableLiveData<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTargetText(MutableLiveData<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsSearching(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHasDetail(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowDetail(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultState(MutableLiveData<CheckState> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultCount(MutableLiveData<Integer> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData in a binding are only observed once a lifecycle owner is set, so the include
    // receives the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    includeBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 39 is accepted, as the view model. Any other id changes nothing and
      // returns false.
      if (39 == variableId) {
        setViewModel((Sp02PersonSearchResultViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable Sp02PersonSearchResultViewModel viewModel) {
    // Sets 0x800, which is part of every mask except the one that attaches the text watchers. All
    // ten LiveData are then read from the new view model and their registrations move to it. A
    // null view model drops the registrations and binds every value as null or false.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  // Flag bits above 0x1000 record which branch of a dependent expression was taken,
  // so that only the observables it needs are read and registered.
  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Sp02PersonSearchResultViewModel viewModel = this.viewModel;
    LiveData<String> targetText;
    CheckState resultStateValue;
    LiveData<String> keywordText;
    LiveData<Boolean> isSearching;
    Boolean isSearchingValue;
    boolean searching;
    boolean hasDetailValue;
    int includeRootVisibility;
    int showDetailVisibility;
    boolean hasResultValue;
    Integer resultCountValue;
    Boolean isEmptyValue;
    String targetTextValue;
    String keywordTextValue;

    // 0x1ffb is every source bit except 0x4, the include's. When none of them is set, every value
    // falls to null, false or 0, and the view-writing blocks below find none of their bits set.
    if ((dirtyFlags & 0x1ffbL) != 0) {
      // Each block reads its LiveData only when its own bit, the view-model bit 0x800 or the full
      // bit 0x1000 is set. For example, 0x1801 is 0x1000 | 0x800 | 0x1, the company-name keyword.
      // updateLiveDataRegistration runs even with null, which drops the old observer.
      if ((dirtyFlags & 0x1801L) != 0) {
        if (viewModel != null) {
          targetText = viewModel.getCompanyNameKeyword();
        } else {
          targetText = null;
        }
        updateLiveDataRegistration(0, targetText);
        if (targetText != null) {
          targetTextValue = targetText.getValue();
        } else {
          targetTextValue = null;
        }
      } else {
        targetText = null;
        targetTextValue = null;
      }
      if ((dirtyFlags & 0x1808L) != 0) {
        LiveData<CheckState> resultState;
        if (viewModel != null) {
          resultState = viewModel.getCheckState();
        } else {
          resultState = null;
        }
        updateLiveDataRegistration(3, resultState);
        if (resultState != null) {
          resultStateValue = resultState.getValue();
        } else {
          resultStateValue = null;
        }
      } else {
        resultStateValue = null;
      }
      if ((dirtyFlags & 0x1810L) != 0) {
        if (viewModel != null) {
          keywordText = viewModel.getLastNameKeyword();
        } else {
          keywordText = null;
        }
        updateLiveDataRegistration(4, keywordText);
        if (keywordText != null) {
          keywordTextValue = keywordText.getValue();
        } else {
          keywordTextValue = null;
        }
      } else {
        keywordText = null;
        keywordTextValue = null;
      }
      if ((dirtyFlags & 0x1830L) != 0) {
        if (viewModel != null) {
          isSearching = viewModel.getLastNameEditing();
        } else {
          isSearching = null;
        }
        updateLiveDataRegistration(5, isSearching);
        if (isSearching != null) {
          isSearchingValue = isSearching.getValue();
        } else {
          isSearchingValue = null;
        }
        // safeUnbox turns a null Boolean into false. The branch bit records the outcome of the
        // last-name editing test: 0x4000 when true, so the keyword is read later for its clear
        // icon, and 0x2000 when false.
        searching = ViewDataBinding.safeUnbox(isSearchingValue);
        if((dirtyFlags & 0x1830L) != 0) {
               if(searching) {
                      dirtyFlags |= 0x4000L;
               }
               else {
                      dirtyFlags |= 0x2000L;
               }
            }
      } else {
        isSearching = null;
        isSearchingValue = null;
        searching = false;
      }
      if ((dirtyFlags & 0x1861L) != 0) {
        LiveData<Boolean> hasDetail;
        if (viewModel != null) {
          hasDetail = viewModel.getCompanyNameEditing();
        } else {
          hasDetail = null;
        }
        updateLiveDataRegistration(6, hasDetail);
        // When company-name editing is true, 0x40000 and 0x10000000 are set, and the latter makes
        // the company-name keyword be read for its icon. When it is false, 0x20000 makes the
        // content-visibility test fall back to last-name editing.
        hasDetailValue = ViewDataBinding.safeUnbox(hasDetail != null ? hasDetail.getValue() : null);
        if((dirtyFlags & 0x1860L) != 0) {
               if(hasDetailValue) {
                      dirtyFlags |= 0x40000L;
               }
               else {
                      dirtyFlags |= 0x20000L;
               }
            }

              if((dirtyFlags & 0x1841L) != 0) {
                   if(hasDetailValue) {
                          dirtyFlags |= 0x10000000L;
                   }
                   else {
                          dirtyFlags |= 0x8000000L;
                   }
            }
      } else {
        hasDetailValue = false;
      }
      if ((dirtyFlags & 0x1880L) != 0) {
        LiveData<Boolean> showDetail;
        if (viewModel != null) {
          showDetail = viewModel.getSearchMode();
        } else {
          showDetail = null;
        }
        updateLiveDataRegistration(7, showDetail);
        // Search mode drives three views. True shows the check box, the detail layout and the
        // include root. False hides the check box and the detail layout with GONE, but keeps the
        // include's space with INVISIBLE.
        boolean showDetailValue = ViewDataBinding.safeUnbox(showDetail != null ? showDetail.getValue() : null);
        if((dirtyFlags & 0x1880L) != 0) {
               if(showDetailValue) {
                      dirtyFlags |= 0x10000L;
                      dirtyFlags |= 0x100000L;
               }
               else {
                      dirtyFlags |= 0x8000L;
                      dirtyFlags |= 0x80000L;
               }
            }
            if(showDetailValue) {
                  includeRootVisibility = View.VISIBLE;
              }
          else {
                  includeRootVisibility = View.INVISIBLE;
              }

              if(!showDetailValue) {
                  showDetailVisibility = View.GONE;
              }
          else {
                  showDetailVisibility = View.VISIBLE;
              }
      } else {
        includeRootVisibility = 0;
        showDetailVisibility = 0;
      }
      if ((dirtyFlags & 0x1902L) != 0) {
        LiveData<Boolean> hasResult;
        if (viewModel != null) {
          hasResult = viewModel.getHasSearched();
        } else {
          hasResult = null;
        }
        updateLiveDataRegistration(8, hasResult);
        // 0x40000000 is set only when a search has been made, and that is the only case in which
        // the button-enabled LiveData is read below.
        hasResultValue = ViewDataBinding.safeUnbox(hasResult != null ? hasResult.getValue() : null);
        if((dirtyFlags & 0x1902L) != 0) {
               if(hasResultValue) {
                      dirtyFlags |= 0x40000000L;
               }
               else {
                      dirtyFlags |= 0x20000000L;
               }
            }
      } else {
        hasResultValue = false;
      }
      if ((dirtyFlags & 0x1a00L) != 0) {
        LiveData<Integer> resultCount;
        if (viewModel != null) {
          resultCount = viewModel.getSelectedCount();
        } else {
          resultCount = null;
        }
        updateLiveDataRegistration(9, resultCount);
        if (resultCount != null) {
          resultCountValue = resultCount.getValue();
        } else {
          resultCountValue = null;
        }
      } else {
        resultCountValue = null;
      }
      if ((dirtyFlags & 0x1c00L) != 0) {
        LiveData<Boolean> isEmpty;
        if (viewModel != null) {
          isEmpty = viewModel.getParamsLabel();
        } else {
          isEmpty = null;
        }
        updateLiveDataRegistration(10, isEmpty);
        if (isEmpty != null) {
          isEmptyValue = isEmpty.getValue();
        } else {
          isEmptyValue = null;
        }
      } else {
        isEmptyValue = null;
      }
    } else {
      isEmptyValue = null;
      targetText = null;
      isSearching = null;
      resultCountValue = null;
      resultStateValue = null;
      keywordText = null;
      hasDetailValue = false;
      includeRootVisibility = 0;
      showDetailVisibility = 0;
      hasResultValue = false;
      targetTextValue = null;
      keywordTextValue = null;
      isSearchingValue = null;
      searching = false;
    }

    boolean targetIconVisible;
    // This runs only when company-name editing is true, and it reads the keyword to decide the
    // clear icon; an empty keyword hides the icon.
    if ((dirtyFlags & 0x10000000L) != 0) {
        if (viewModel != null) {
          targetText = viewModel.getCompanyNameKeyword();
        }
        updateLiveDataRegistration(0, targetText);
        if (targetText != null) {
          targetTextValue = targetText.getValue();
        }
        targetIconVisible = !(targetTextValue != null ? targetTextValue.isEmpty() : false);
    } else {
        targetIconVisible = false;
    }
    boolean showCountValue;
    // Button-enabled is read and observed only after a search has been made; otherwise it stays
    // false.
    if ((dirtyFlags & 0x40000000L) != 0) {
        LiveData<Boolean> showCount;
        if (viewModel != null) {
          showCount = viewModel.getButtonEnabled();
        } else {
          showCount = null;
        }
        updateLiveDataRegistration(1, showCount);
        showCountValue = ViewDataBinding.safeUnbox(showCount != null ? showCount.getValue() : null);
    } else {
        showCountValue = false;
    }
    // When company-name editing is false, content visibility depends on last-name editing, so that
    // value is read again here.
    if ((dirtyFlags & 0x20000L) != 0) {
        if (viewModel != null) {
          isSearching = viewModel.getLastNameEditing();
        }
        updateLiveDataRegistration(5, isSearching);
        searching = ViewDataBinding.safeUnbox(isSearching != null ? isSearching.getValue() : isSearchingValue);
        if((dirtyFlags & 0x1830L) != 0) {
               if(searching) {
                      dirtyFlags |= 0x4000L;
               }
               else {
                      dirtyFlags |= 0x2000L;
               }
            }
    }
    int contentVisibility;
    // contentVisible is company-name editing OR last-name editing. For example, false and true
    // gives VISIBLE, and false and false gives GONE. The result applies to both the content layout
    // and the suggestion list.
    if ((dirtyFlags & 0x1860L) != 0) {
              boolean contentVisible;
              if(hasDetailValue) {
                  contentVisible = true;
              }
          else {
                  contentVisible = searching;
              }

              if((dirtyFlags & 0x1860L) != 0) {
                   if(contentVisible) {
                          dirtyFlags |= 0x1000000L;
                   }
                   else {
                          dirtyFlags |= 0x800000L;
                   }
            }

           if(!contentVisible) {
                  contentVisibility = View.GONE;
           }
         else {
                  contentVisibility = View.VISIBLE;
              }
    } else {
        contentVisibility = 0;
    }
    int targetIconVisibility;
    // The company-name clear icon shows only while that field is being edited and its keyword is
    // not empty. With editing false it is GONE whatever the text.
    if ((dirtyFlags & 0x1841L) != 0) {
              if(!hasDetailValue) {
                  targetIconVisible = false;
              }

              if((dirtyFlags & 0x1841L) != 0) {
                   if(targetIconVisible) {
                          dirtyFlags |= 0x4000000L;
                   }
                   else {
                          dirtyFlags |= 0x2000000L;
                   }
            }

           if(!targetIconVisible) {
                  targetIconVisibility = View.GONE;
           }
         else {
                  targetIconVisibility = View.VISIBLE;
              }
    } else {
        targetIconVisibility = 0;
    }
    // The count button is enabled only when a search has been made and button-enabled is true. For
    // example, hasSearched false gives false even if button-enabled is true.
    if ((dirtyFlags & 0x1902L) == 0 || !hasResultValue) {
        showCountValue = false;
    }
    boolean keywordIconVisible;
    // Mirrors the company-name case: 0x4000 means last-name editing is true, so the keyword is
    // read for its clear icon.
    if ((dirtyFlags & 0x4000L) != 0) {
        if (viewModel != null) {
          keywordText = viewModel.getLastNameKeyword();
        }
        updateLiveDataRegistration(4, keywordText);
        if (keywordText != null) {
          keywordTextValue = keywordText.getValue();
        }
        keywordIconVisible = !(keywordTextValue != null ? keywordTextValue.isEmpty() : false);
    } else {
        keywordIconVisible = false;
    }
    int keywordIconVisibility;
    // The last-name clear icon shows only while editing with a non-empty keyword; otherwise it is
    // GONE.
    if ((dirtyFlags & 0x1830L) != 0) {
              if(!searching) {
                  keywordIconVisible = false;
              }

              if((dirtyFlags & 0x1830L) != 0) {
                   if(keywordIconVisible) {
                          dirtyFlags |= 0x400000L;
                   }
                   else {
                          dirtyFlags |= 0x200000L;
                   }
            }

           if(keywordIconVisible) {
                  keywordIconVisibility = View.VISIBLE;
           }
         else {
                  keywordIconVisibility = View.GONE;
              }
    } else {
        keywordIconVisibility = 0;
    }
    // The view writes start here. Each one runs only when a bit its value depends on is set, so
    // untouched views keep their state.
    if ((dirtyFlags & 0x1808L) != 0) {
        SearchConditionBindingsKt.setCheckBoxState(this.checkBox, resultStateValue);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
        checkBox.setVisibility(showDetailVisibility);
        includeBinding.getRoot().setVisibility(includeRootVisibility);
        detailLayout.setVisibility(showDetailVisibility);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
        TextViewBindingAdapter.setText(etLastNameSearch, keywordTextValue);
    }
    // Only a full rebind attaches the watchers, because a view-model change does not set 0x1000;
    // after that they stay on the fields.
    if ((dirtyFlags & 0x1000L) != 0) {
        TextViewBindingAdapter.setTextWatcher(etLastNameSearch, null, null, null, keywordwatcher);
        TextViewBindingAdapter.setTextWatcher(etCompanyNameSearch, null, null, null, detailwatcher);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
        TextViewBindingAdapter.setText(etCompanyNameSearch, targetTextValue);
    }
    if ((dirtyFlags & 0x1830L) != 0) {
        this.lastNameIcon.setVisibility(keywordIconVisibility);
    }
    if ((dirtyFlags & 0x1841L) != 0) {
        companyNameIcon.setVisibility(targetIconVisibility);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
                    // The include receives the params-label value as its visibility, the combined
                    // enabled flag and the selected count, each passed as read and possibly null
                    // when the view model is null.
                    includeBinding.setVisible(isEmptyValue);
    }
    if ((dirtyFlags & 0x1902L) != 0) {
                    includeBinding.setEnabled(showCountValue);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
                    includeBinding.setCount(resultCountValue);
    }
    if ((dirtyFlags & 0x1860L) != 0) {
        contentLayout.setVisibility(contentVisibility);
        rvSuggest.setVisibility(contentVisibility);
    }
    // Runs the include's pending bindings after its inputs are set, so it shows them in the same
    // pass.
    ViewDataBinding.executeBindingsOn(includeBinding);
  }
}
