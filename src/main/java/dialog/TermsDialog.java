/*
 * Builds and shows the terms dialog from show(). The message is the content text followed by two
 * clickable links joined by the "and" text. Each link is a TermsClickableSpan given 0 or 1. The
 * dialog cannot be cancelled, and its buttons hand 0 or 1 to TermsDialogClickListener, which also
 * gets this instance.
 */
package dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import flc.ast.R;
import ui.terms.TermsClickableSpan;
import ui.terms.TermsDialogClickListener;

/**
 * First-run dialog asking the user to accept the privacy policy and the user terms; its links open
 * those pages, "disagree" leaves the app and "agree" reports to the activity.
 */
public final class TermsDialog {
    public final Activity activity;

    public TermsDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        SpannableStringBuilder text = new SpannableStringBuilder(activity.getString(R.string.terms_content));
        appendLink(text, activity.getString(R.string.terms_privacy), 0);
        text.append(activity.getString(R.string.terms_and));
        appendLink(text, activity.getString(R.string.terms_terms), 1);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.terms_title)
                .setMessage(text)
                .setCancelable(false)
                .setNegativeButton(R.string.terms_disagree, new TermsDialogClickListener(this, 0))
                .setPositiveButton(R.string.terms_agree, new TermsDialogClickListener(this, 1))
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder text, String link, int type) {
        // start is taken before appending so the span covers just the link; for example, 40
        // characters of text and a 6-character link give a span from 40 to 46. EXCLUSIVE_EXCLUSIVE
        // keeps the "and" text appended later out of the span.
        int start = text.length();
        text.append(link);
        text.setSpan(new TermsClickableSpan(this, type), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
