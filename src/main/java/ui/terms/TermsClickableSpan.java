/*
 * A clickable text span whose type picks which page a tap opens. Type 0 opens the asset privacy
 * page and any other value opens the asset terms page, both from the host dialog's activity. In
 * both cases the link is drawn without an underline.
 */
package ui.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dialog.TermsDialog;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;

public final class TermsClickableSpan extends ClickableSpan {
    public final int type;
    public final TermsDialog host;

    public TermsClickableSpan(TermsDialog host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The host's activity must be a BaseActivityWithTerms, or the cast throws
                // ClassCastException.
                BaseWebviewActivity.openAssetPrivacy((BaseActivityWithTerms) this.host.activity);
                return;
            default:
                BaseWebviewActivity.openAssetTerms((BaseActivityWithTerms) this.host.activity);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                // Both branches turn off the underline, so the type has no effect on how the span
                // is drawn.
                textPaint.setUnderlineText(false);
                return;
            default:
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
