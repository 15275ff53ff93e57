/*
 * Builds a TextInputLayout around an EditText under a Material theme, attaches a
 * PasswordToggleDelegate, and clicks its end icon twice. The test checks the text's transformation
 * method, the delegate's hidden flag, the cursor position and the icon's content description.
 */
package com.google.android.material.textfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The password toggle shows and hides the text and keeps the cursor. */
@RunWith(RobolectricTestRunner.class)
public class PasswordToggleDelegateTest {
    @Test
    public void endIconTogglesThePasswordAndKeepsTheCursor() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(context);
        EditText editText = new EditText(context);
        layout.addView(editText);
        editText.setText("secret");
        // The cursor is placed mid-text at 3 so the test can confirm that toggling leaves it there
        // rather than moving it.
        editText.setSelection(3);
        PasswordToggleDelegate delegate = new PasswordToggleDelegate(layout);
        delegate.initialize();

        // The first click hides the text with a PasswordTransformationMethod, and the second click
        // removes the transformation so the text shows again.
        delegate.endIconView.performClick();
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(PasswordToggleDelegate.isPasswordHidden(delegate));
        delegate.endIconView.performClick();
        assertNull(editText.getTransformationMethod());
        assertEquals(3, editText.getSelectionEnd());
        // The content description is read from the layout after both clicks, so it must survive
        // the toggling unchanged.
        assertEquals(context.getText(R.string.password_toggle_content_description), layout.getEndIconContentDescription());
    }
}
