/*
 * Binds the address suggestions screen. This file imports com.eastbay.eastbay.R, so the layout and
 * app bar ids are written in full against the other R class. bind finds the content frame first,
 * then the app bar, which it wraps in an AppBarBinding, and throws a NullPointerException for the
 * first one missing.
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

import com.eastbay.eastbay.R;

public final class ActivityAddressSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding layoutAppBar;

  private ActivityAddressSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull AppBarBinding layoutAppBar) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
    this.layoutAppBar = layoutAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.pelvarel.mobileapp.universalapplication.R, not the imported R.
    // The view is inflated without attaching and is added to the parent only when attachToParent
    // is true.
    View root = inflater.inflate(
        com.pelvarel.mobileapp.universalapplication.R.layout.activity_address_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    // The content frame is checked before the app bar, so it is the one reported when both are
    // absent.
    missingId: {
      FrameLayout frameLayoutContent = rootView.findViewById(R.id.frame_layout_content);
      if (frameLayoutContent == null) {
        id = R.id.frame_layout_content;
        break missingId;
      }
      View layoutAppBar = rootView.findViewById(
          com.pelvarel.mobileapp.universalapplication.R.id.layout_app_bar);
      if (layoutAppBar == null) {
        id = com.pelvarel.mobileapp.universalapplication.R.id.layout_app_bar;
        break missingId;
      }
      // AppBarBinding.bind runs only after the app bar's own view has been found, and it applies
      // its own required-view checks inside that subtree.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);
      return new ActivityAddressSuggestionsBinding((ConstraintLayout) rootView, frameLayoutContent,
          binding_layoutAppBar);
    }
    // The missing id is turned into its full resource name for the message before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
