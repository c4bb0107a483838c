/*
 * Binds the address book screen. inflate builds the layout, and bind looks up the app bar, which
 * it wraps in an AppBarBinding, and the content frame. The binding also exposes the root
 * ConstraintLayout as clActivityAddressBook. A required view that cannot be found produces a
 * NullPointerException naming its resource.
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

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ConstraintLayout clActivityAddressBook;

  @NonNull
  public final FrameLayout frameLayoutContent;

  private ActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull ConstraintLayout clActivityAddressBook,
      @NonNull FrameLayout frameLayoutContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clActivityAddressBook = clActivityAddressBook;
    this.frameLayoutContent = frameLayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params. It is
    // added afterwards when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // Each failed findViewById stores the missing id and breaks out of this block. Reaching the
    // return line means every required view was found.
    missingId: {
      View appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        id = R.id.app_bar;
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);
      // The root doubles as this field, so both point at one ConstraintLayout and no lookup
      // happens here.
      ConstraintLayout clActivityAddressBook = (ConstraintLayout) rootView;

      FrameLayout frameLayoutContent = rootView.findViewById(com.eastbay.eastbay.R.id.frame_layout_content);
      if (frameLayoutContent == null) {
        id = com.eastbay.eastbay.R.id.frame_layout_content;
        break missingId;
      }
      return new ActivityAddressBookBinding((ConstraintLayout) rootView, binding_appBar,
          clActivityAddressBook, frameLayoutContent);
    }
    // For example, if only the content frame is absent, the message ends with
    // id/frame_layout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
