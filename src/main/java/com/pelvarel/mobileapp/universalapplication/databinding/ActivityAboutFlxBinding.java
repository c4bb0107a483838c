/*
 * Binds the about screen layout. inflate builds the view tree, and bind finds the app bar and the
 * content frame by id, wrapping the app bar in its own AppBarBinding. The binding keeps those
 * views and the ConstraintLayout root. bind throws a NullPointerException that names the first
 * missing id.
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

public final class ActivityAboutFlxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout frameLayoutContent;

  private ActivityAboutFlxBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FrameLayout frameLayoutContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameLayoutContent = frameLayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutFlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutFlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so a given parent only supplies layout
    // params and the view is added by hand next. Passing attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_about_flx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutFlxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: each failed lookup records its id and breaks to the
    // shared error path, so no view after the first missing one is searched.
    missingId: {
      View appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        id = R.id.app_bar;
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);
      // This id comes from com.eastbay.eastbay.R, while the app bar id comes from the imported R.
      FrameLayout frameLayoutContent = rootView.findViewById(com.eastbay.eastbay.R.id.frame_layout_content);
      if (frameLayoutContent == null) {
        id = com.eastbay.eastbay.R.id.frame_layout_content;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityAboutFlxBinding((ConstraintLayout) rootView, binding_appBar,
          frameLayoutContent);
    }
    // getResourceName returns the full package:type/entry form, so a missing app bar produces a
    // message ending in id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
