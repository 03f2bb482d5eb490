/*
 * Exposes the views of the fragment_account layout as final fields and holds the AccountViewModel
 * shown in them, with static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated overload. That
 * overload hands the layout id to ViewDataBinding and casts the result to this type. Storing the
 * model and pushing its values into the views is left to the concrete subclass through the
 * abstract setObj.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.fragments.account.viewmodel.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor from what the subclass passes and, being
   * final, is never reassigned, so callers may keep these references for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout accountInfoTexts;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ConstraintLayout layoutAccountInfo;

  @NonNull
  public final LinearLayout layoutRateUs;

  @NonNull
  public final View mgmDivider;

  @NonNull
  public final TextView textViewAboutThisApp;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewChangePassword;

  @NonNull
  public final TextView textViewDeleteAccount;

  @NonNull
  public final TextView textViewEditProfile;

  @NonNull
  public final TextView textViewFeedback;

  @NonNull
  public final TextView textViewMemberSince;

  @NonNull
  public final TextView textViewMlu;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewStoreLocations;

  @NonNull
  public final TextView textViewTermsOfUse;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final Button tierButton;

  @NonNull
  public final ImageView tierIcon;

  @NonNull
  public final CardView tierIconView;

  @NonNull
  public final TextView tierLabel;

  @NonNull
  public final View tierSeparatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewBackgrounds;

  /**
   * The subclass setObj stores the model here and getObj returns it; null means no model has been
   * bound yet.
   */
  @Bindable
  protected AccountViewModel mObj;

  /**
   * Copies each view into its field by position, so a subclass must pass the widgets in exactly
   * this parameter order or fields end up holding the wrong views; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass will register.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountInfoTexts, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      Guideline guidelineFirst, Guideline guidelineSecond, ImageView imageViewProfile,
      ConstraintLayout layoutAccountInfo, LinearLayout layoutRateUs, View mgmDivider,
      TextView textViewAboutThisApp, TextView textViewAddress, TextView textViewChangePassword,
      TextView textViewDeleteAccount, TextView textViewEditProfile, TextView textViewFeedback,
      TextView textViewMemberSince, TextView textViewMlu, TextView textViewName,
      TextView textViewPrivacyPolicy, TextView textViewStoreLocations, TextView textViewTermsOfUse,
      TextView textViewVersion, Button tierButton, ImageView tierIcon, CardView tierIconView,
      TextView tierLabel, View tierSeparatorView, Toolbar toolbar, ImageView viewBackgrounds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoTexts = accountInfoTexts;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.imageViewProfile = imageViewProfile;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutRateUs = layoutRateUs;
    this.mgmDivider = mgmDivider;
    this.textViewAboutThisApp = textViewAboutThisApp;
    this.textViewAddress = textViewAddress;
    this.textViewChangePassword = textViewChangePassword;
    this.textViewDeleteAccount = textViewDeleteAccount;
    this.textViewEditProfile = textViewEditProfile;
    this.textViewFeedback = textViewFeedback;
    this.textViewMemberSince = textViewMemberSince;
    this.textViewMlu = textViewMlu;
    this.textViewName = textViewName;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewStoreLocations = textViewStoreLocations;
    this.textViewTermsOfUse = textViewTermsOfUse;
    this.textViewVersion = textViewVersion;
    this.tierButton = tierButton;
    this.tierIcon = tierIcon;
    this.tierIconView = tierIconView;
    this.tierLabel = tierLabel;
    this.tierSeparatorView = tierSeparatorView;
    this.toolbar = toolbar;
    this.viewBackgrounds = viewBackgrounds;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setObj(@Nullable AccountViewModel obj);

  /**
   * Returns the model last given to setObj, or null before any call.
   */
  @Nullable
  public AccountViewModel getObj() {
    return mObj;
  }

  /**
   * Inflates fragment_account under the given parent with the default binding component;
   * attachToRoot decides whether the new view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and forwarded unchanged; inflateInternal inflates this
    // fragment's layout id through it and the result is cast to this binding type.
    return (FragmentAccountBinding)inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FragmentAccountBinding)inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_account, using the default component.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout id on the given view and the result
    // is cast to this abstract type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
