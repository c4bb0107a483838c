/*
 * Binds the add/edit address book screen. inflate builds the layout and bind resolves the app bar,
 * which it wraps in an AppBarBinding, and the content frame. The root ConstraintLayout is stored
 * twice: once as rootView and once as clAddEditAddressBook. The first missing required view stops
 * binding with a NullPointerException.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class ActivityAddEditAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ConstraintLayout clAddEditAddressBook;

  @NonNull
  public final FrameLayout frameLayoutContent;

  private ActivityAddEditAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull ConstraintLayout clAddEditAddressBook,
      @NonNull FrameLayout frameLayoutContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clAddEditAddressBook = clAddEditAddressBook;
    this.frameLayoutContent = frameLayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; it is attached only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_edit_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, the app bar first and then the content frame. Only the first
    // absent view sets id and reaches the error path.
    missingId: {
      View appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        id = R.id.app_bar;
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);
      // This field is the root itself, not a child, so it and getRoot() return the same view, and
      // this step cannot trigger the missing-id path.
      ConstraintLayout clAddEditAddressBook = (ConstraintLayout) rootView;

      // The content frame id is taken from com.eastbay.eastbay.R, unlike the app bar id above.
      FrameLayout frameLayoutContent = rootView.findViewById(com.eastbay.eastbay.R.id.frame_layout_content);
      if (frameLayoutContent == null) {
        id = com.eastbay.eastbay.R.id.frame_layout_content;
        break missingId;
      }
      return new ActivityAddEditAddressBookBinding((ConstraintLayout) rootView, binding_appBar,
          clAddEditAddressBook, frameLayoutContent);
    }
    // If both views are absent, the message names only app_bar, because the frame lookup is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
