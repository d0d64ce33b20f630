/*
 * Holds typed references to the 32 widgets of the activity_add_edit_address layout. These include
 * text fields with their input layouts, country, zip, phone and CPF rows, a checkbox, a save
 * button and a region container. Static inflate and bind factories produce an instance through
 * ViewDataBinding with R.layout.activity_add_edit_address. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). The subclass locates every view once and hands them to
 * the protected constructor, so later reads are plain field accesses with no view lookup.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevan.lovelywholesale.R;

public abstract class ActivityAddEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clCpf;

  @NonNull
  public final TextInputLayout cpfTL;

  @NonNull
  public final TextView cpfTv;

  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editApt;

  @NonNull
  public final TextInputEditText editCity;

  @NonNull
  public final TextInputEditText editCountry;

  @NonNull
  public final TextInputEditText editCpf;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editProvince;

  @NonNull
  public final TextInputEditText editZip;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutApt;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutCountry;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutProvince;

  @NonNull
  public final TextInputLayout inputLayoutZip;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ConstraintLayout phoneConstraintLayout;

  @NonNull
  public final TextView pjTv;

  @NonNull
  public final FrameLayout regionContainer;

  /**
   * This scroll view is not the layout root. The subclass keeps the root FrameLayout privately and
   * fills this field from slot 1.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ImageView zipArrowDown;

  @NonNull
  public final ConstraintLayout zipConstraintLayout;

  /**
   * Parameters are in alphabetical field order, and the subclass passes views by position. Many
   * share a type: ten TextInputEditText and ten TextInputLayout arguments (the nine inputLayout
   * fields plus cpfTL). Reordering parameters would therefore still compile but put the wrong
   * widget in a field, for example editCity receiving the country field.
   */
  protected ActivityAddEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, AppCompatCheckBox checkBox, ConstraintLayout clCountry,
      ConstraintLayout clCpf, TextInputLayout cpfTL, TextView cpfTv, TextInputEditText editAddress,
      TextInputEditText editApt, TextInputEditText editCity, TextInputEditText editCountry,
      TextInputEditText editCpf, TextInputEditText editFirstName, TextInputEditText editLastName,
      TextInputEditText editPhone, TextInputEditText editProvince, TextInputEditText editZip,
      TextInputLayout inputLayoutAddress, TextInputLayout inputLayoutApt,
      TextInputLayout inputLayoutCity, TextInputLayout inputLayoutCountry,
      TextInputLayout inputLayoutFirstName, TextInputLayout inputLayoutLastName,
      TextInputLayout inputLayoutPhone, TextInputLayout inputLayoutProvince,
      TextInputLayout inputLayoutZip, TextView numberTv, ConstraintLayout phoneConstraintLayout,
      TextView pjTv, FrameLayout regionContainer, NestedScrollView rootScrollView,
      ImageView zipArrowDown, ConstraintLayout zipConstraintLayout) {
    // _localFieldCount reaches ViewDataBinding unchanged. The subclass passes 0 because nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.checkBox = checkBox;
    this.clCountry = clCountry;
    this.clCpf = clCpf;
    this.cpfTL = cpfTL;
    this.cpfTv = cpfTv;
    this.editAddress = editAddress;
    this.editApt = editApt;
    this.editCity = editCity;
    this.editCountry = editCountry;
    this.editCpf = editCpf;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhone = editPhone;
    this.editProvince = editProvince;
    this.editZip = editZip;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutApt = inputLayoutApt;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutCountry = inputLayoutCountry;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutProvince = inputLayoutProvince;
    this.inputLayoutZip = inputLayoutZip;
    this.numberTv = numberTv;
    this.phoneConstraintLayout = phoneConstraintLayout;
    this.pjTv = pjTv;
    this.regionContainer = regionContainer;
    this.rootScrollView = rootScrollView;
    this.zipArrowDown = zipArrowDown;
    this.zipConstraintLayout = zipConstraintLayout;
  }

  /**
   * With attachToRoot false, root still supplies layout params during inflation, but the returned
   * root view is not added to it.
   */
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the DataBindingComponent. The non-deprecated overloads route here with
   * the default one, which stays null unless set through DataBindingUtil.
   */
  @Deprecated
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_edit_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving placement of the root view to the caller.
   */
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_edit_address, null, false, component);
  }

  /**
   * Expects the root view of an activity_add_edit_address layout. The result comes back as a
   * ViewDataBinding, hence the cast.
   */
  public static ActivityAddEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup as bind(View) but with an explicit component.
   */
  @Deprecated
  public static ActivityAddEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddEditAddressBinding)bind(component, view, R.layout.activity_add_edit_address);
  }
}
