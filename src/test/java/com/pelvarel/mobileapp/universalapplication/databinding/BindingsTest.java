/*
 * Checks the generated view bindings. Each binding inflates its layout with its app bar (itself an
 * included binding) and its content frame as direct children of the root. Calling bind on a layout
 * that lacks these views throws NullPointerException naming the first required view id it fails to
 * find. The app bar field is named differently across layouts: appBar, layoutAppBar and appbar.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachBindingInflatesItsLayoutAndBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityAboutFlxBinding about = ActivityAboutFlxBinding.inflate(inflater);
        assertBound(about, about.appBar, about.frameLayoutContent);
        ActivityAddEditAddressBookBinding addEdit = ActivityAddEditAddressBookBinding.inflate(inflater);
        assertBound(addEdit, addEdit.appBar, addEdit.frameLayoutContent);
        ActivityAddressBookBinding book = ActivityAddressBookBinding.inflate(inflater);
        assertBound(book, book.appBar, book.frameLayoutContent);
        ActivityAddressSuggestionsBinding suggestions = ActivityAddressSuggestionsBinding.inflate(inflater);
        assertBound(suggestions, suggestions.layoutAppBar, suggestions.frameLayoutContent);
        ActivityAddressVerificationBinding verification = ActivityAddressVerificationBinding.inflate(inflater);
        assertBound(verification, verification.layoutAppBar, verification.frameLayoutContent);
        ActivityAppReservationEntryBinding reservation = ActivityAppReservationEntryBinding.inflate(inflater);
        assertBound(reservation, reservation.appbar, reservation.frameLayoutContent);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // An empty ConstraintLayout has none of the ids, so each bind stops at the first view it
        // looks up: app_bar for the About binding and frame_layout_content for the suggestions
        // binding.
        View empty = new ConstraintLayout(RuntimeEnvironment.getApplication());
        NullPointerException noAppBar = assertThrows(NullPointerException.class, () -> ActivityAboutFlxBinding.bind(empty));
        assertEquals("Missing required view with ID: com.eastbay.eastbay:id/app_bar", noAppBar.getMessage());
        NullPointerException noContent = assertThrows(NullPointerException.class, () -> ActivityAddressSuggestionsBinding.bind(empty));
        assertEquals("Missing required view with ID: com.eastbay.eastbay:id/frame_layout_content", noContent.getMessage());
    }

    /**
     * The included app bar's root, not the AppBarBinding itself, is the view placed in the layout,
     * so its parent is the one compared with the binding root.
     */
    private static void assertBound(ViewBinding binding, AppBarBinding appBar, FrameLayout content) {
        assertSame(binding.getRoot(), appBar.getRoot().getParent());
        assertSame(binding.getRoot(), content.getParent());
    }
}
