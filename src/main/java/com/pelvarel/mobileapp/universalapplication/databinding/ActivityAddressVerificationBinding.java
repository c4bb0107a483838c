/*
 * Binds the address verification screen. bind casts the root to ConstraintLayout and then finds
 * the content frame and the app bar, which it wraps in an AppBarBinding. The root is exposed both
 * through getRoot() and through clActivityAddressVerification. A missing frame or app bar aborts
 * binding with a NullPointerException naming the first id not found.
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

public final class ActivityAddressVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivityAddressVerification;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding layoutAppBar;

  private ActivityAddressVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityAddressVerification,
      @NonNull FrameLayout frameLayoutContent, @NonNull AppBarBinding layoutAppBar) {
    this.rootView = rootView;
    this.clActivityAddressVerification = clActivityAddressVerification;
    this.frameLayoutContent = frameLayoutContent;
    this.layoutAppBar = layoutAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.pelvarel.mobileapp.universalapplication.R, while the view ids
    // in bind mostly use the imported com.eastbay.eastbay.R.
    View root = inflater.inflate(
        com.pelvarel.mobileapp.universalapplication.R.layout.activity_address_verification, parent, false);
    // Attaching happens here rather than in inflate, so a null parent with attachToParent true
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing view can be reported.
      ConstraintLayout clActivityAddressVerification = (ConstraintLayout) rootView;

      FrameLayout frameLayoutContent = rootView.findViewById(R.id.frame_layout_content);
      if (frameLayoutContent == null) {
        id = R.id.frame_layout_content;
        break missingId;
      }
      // The app bar is looked up only after the content frame is found, so when both are absent
      // only the content frame is reported.
      View layoutAppBar = rootView.findViewById(
          com.pelvarel.mobileapp.universalapplication.R.id.layout_app_bar);
      if (layoutAppBar == null) {
        id = com.pelvarel.mobileapp.universalapplication.R.id.layout_app_bar;
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);
      return new ActivityAddressVerificationBinding((ConstraintLayout) rootView,
          clActivityAddressVerification, frameLayoutContent, binding_layoutAppBar);
    }
    // The id recorded by the break is resolved to its package:type/entry name, e.g. ending in
    // id/layout_app_bar when the app bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
