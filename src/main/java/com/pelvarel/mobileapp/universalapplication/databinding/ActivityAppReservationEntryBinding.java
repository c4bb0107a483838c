/*
 * Binds the app reservation entry screen. inflate builds the layout, and bind finds the view with
 * id appbar, which it wraps in an AppBarBinding, and the content frame. The binding keeps both
 * views and the root ConstraintLayout. If either view is missing, bind throws a
 * NullPointerException that names the first one not found.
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

public final class ActivityAppReservationEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appbar;

  @NonNull
  public final FrameLayout frameLayoutContent;

  private ActivityAppReservationEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appbar, @NonNull FrameLayout frameLayoutContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frameLayoutContent = frameLayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppReservationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppReservationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with com.pelvarel.mobileapp.universalapplication.R because this
    // file imports the other R. The view is inflated unattached so the parent only supplies layout
    // params.
    View root = inflater.inflate(
        com.pelvarel.mobileapp.universalapplication.R.layout.activity_app_reservation_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppReservationEntryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to one error path, and only a full set of views
    // reaches the constructor.
    missingId: {
      View appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      // The wrapped binding is created before the content frame check, so a missing frame still
      // aborts binding after the app bar was bound.
      AppBarBinding binding_appbar = AppBarBinding.bind(appbar);
      FrameLayout frameLayoutContent = rootView.findViewById(R.id.frame_layout_content);
      if (frameLayoutContent == null) {
        id = R.id.frame_layout_content;
        break missingId;
      }
      return new ActivityAppReservationEntryBinding((ConstraintLayout) rootView, binding_appbar,
          frameLayoutContent);
    }
    // The message carries the full resource name of the first missing id, e.g. one ending in
    // id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
