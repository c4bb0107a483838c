/*
 * Binds the app_bar layout. Its root view is a Toolbar, which getRoot returns unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.View;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for app_bar, whose root is the only view.
 */
public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private AppBarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the given view is not an android.widget.Toolbar.
    return new AppBarBinding((Toolbar) rootView);
  }
}
