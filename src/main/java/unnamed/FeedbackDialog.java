/*
 * A dialog with a comment box, a not-now button and a submit button. onCreate binds the three
 * views, so they stay null until the dialog is first created. Typing recolors the submit label
 * according to whether the box holds text. Submit with an empty box only shows a prompt, and
 * otherwise it shows a thank-you toast and dismisses. Submit reads only the comment's length.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import velderex.postermaker.photomixer.photoeditor.collage.R;

public class FeedbackDialog extends Dialog {
    public EditText commentView;
    public TextView notNowView;
    public TextView submitView;
    /**
     * Kept from the constructor so that onCreate can read the window background color.
     */
    public Context context;

    public FeedbackDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback);
        // Replaces the default window background with the tr color resource.
        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.tr)));

        notNowView = findViewById(R.id.txt_notnow);
        submitView = findViewById(R.id.txt_submit);
        commentView = findViewById(R.id.edit_views);

        commentView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                TextView textView;
                Resources resources;
                int colorRes;
                // Empty text gives colorMain and any text gives white, so the label's color
                // follows whether submit will pass its length check.
                if (charSequence.length() == 0) {
                    textView = submitView;
                    resources = getContext().getResources();
                    colorRes = R.color.colorMain;
                } else {
                    textView = submitView;
                    resources = getContext().getResources();
                    colorRes = R.color.white;
                }
                textView.setTextColor(resources.getColor(colorRes));
            }
        });
        notNowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without reading the comment.
                dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty comment keeps the dialog open, and only a non-empty one reaches
                // dismiss.
                if (commentView.getText().length() == 0) {
                    Toast.makeText(getContext(), "Please Write Your Comment", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getContext(), "Thank you for your helpful feedback", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }
}
