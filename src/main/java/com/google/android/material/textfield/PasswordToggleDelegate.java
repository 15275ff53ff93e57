/*
 * Makes a TextInputLayout's end icon a checkable eye button that shows or masks the text of its
 * EditText. The hidden state is not stored anywhere; it is read from whether the EditText's
 * transformation method is a PasswordTransformationMethod, and the icon's checked state mirrors
 * it, with checked meaning visible. initialize sets the icon, the click handler and both
 * listeners, then masks an EditText that is already attached if its input type is a password
 * variation. The attach listener syncs the icon and installs the text watcher, while the
 * icon-changed listener re-masks the field and drops the watcher when the layout moves off this
 * toggle.
 */
package com.google.android.material.textfield;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.R;

public class PasswordToggleDelegate extends EndIconDelegate {

    /**
     * Kept as a field so that the same instance can be both added and removed on an EditText.
     */
    public final TextWatcher passwordTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Re-syncs the icon before every edit, so a transformation change made outside the
            // toggle shows in the icon by the next keystroke.
            endIconView.setChecked(!isPasswordHidden(PasswordToggleDelegate.this));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    public final TextInputLayout.OnEditTextAttachedListener endIconAttachListener = new TextInputLayout.OnEditTextAttachedListener() {

        @Override
        public void onEditTextAttached(TextInputLayout textInputLayout) {
            EditText editText = textInputLayout.getEditText();
            textInputLayout.setEndIconVisible(true);
            textInputLayout.setEndIconCheckable(true);
            endIconView.setChecked(!isPasswordHidden(PasswordToggleDelegate.this));

            // Removing before adding keeps the watcher from being registered twice when the same
            // EditText attaches again.
            editText.removeTextChangedListener(passwordTextWatcher);
            editText.addTextChangedListener(passwordTextWatcher);
        }
    };

    public final TextInputLayout.OnEndIconChangedListener endIconChangedListener = new TextInputLayout.OnEndIconChangedListener() {

        @Override
        public void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon) {
            EditText editText = textInputLayout.getEditText();

            // Reacts only when the icon being replaced was the password toggle; any other previous
            // icon, or a missing EditText, leaves the field untouched.
            if (editText == null || previousIcon != TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
                return;
            }

            // Leaves the field masked once the toggle is gone, so text shown through the toggle
            // does not stay readable with no way to hide it.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.removeTextChangedListener(passwordTextWatcher);
        }
    };

    public PasswordToggleDelegate(TextInputLayout inputLayout) {
        super(inputLayout);
    }

    @Override
    public void initialize() {
        textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.design_password_eye));
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on every click, so a click with no EditText attached does nothing.
                EditText editText = textInputLayout.getEditText();
                if (editText == null) {
                    return;
                }

                // Save the current cursor location.
                int selection = editText.getSelectionEnd();

                // Toggle between hidden and visible text.
                editText.setTransformationMethod(
                        isPasswordHidden(PasswordToggleDelegate.this)
                                ? null
                                : PasswordTransformationMethod.getInstance());

                // If we had a valid cursor location before, put it back.
                if (selection >= 0) {
                    editText.setSelection(selection);
                }
            }
        });
        textInputLayout.addOnEditTextAttachedListener(endIconAttachListener);
        textInputLayout.addOnEndIconChangedListener(endIconChangedListener);

        // Only an EditText attached at this point is masked here; an EditText attached later is
        // not masked by this call.
        EditText editText = textInputLayout.getEditText();
        if (isEditTextValid(editText)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Returns false when no EditText is attached, so the callers then mark the icon as checked.
     */
    public static boolean isPasswordHidden(PasswordToggleDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null
                && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /**
     * Compares the whole input type for equality with each variation constant, so a combined value
     * such as TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD matches none of them.
     */
    private static boolean isEditTextValid(EditText editText) {
        return editText != null
                && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
    }
}
