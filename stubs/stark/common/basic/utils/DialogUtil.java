// Stand-in for the maker's base framework's DialogUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.R;

public final class DialogUtil {

    private DialogUtil() {
    }

    /**
     * Shows a confirm dialog: a header image (R.id.iv_header), title, content, a container for an ad
     * (R.id.rl_container) and the buttons cancel, VIP (only with a text) and sure. Each button closes
     * the dialog; sure then tells confirmListener, VIP tells vipListener. Returns the dialog's view.
     */
    public static View asYNCConfirm(Context context, String title, String content, String cancelText,
                                    String sureText, String vipText, OnConfirmListener confirmListener,
                                    View.OnClickListener vipListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fw_confirm, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        setText(view.findViewById(R.id.tv_fw_dlg_title), title);
        setText(view.findViewById(R.id.tv_fw_dlg_content), content);
        setText(view.findViewById(R.id.tv_fw_dlg_cancel), cancelText);
        setText(view.findViewById(R.id.tv_fw_dlg_sure), sureText);
        setText(view.findViewById(R.id.tv_fw_dlg_vip), vipText);

        view.findViewById(R.id.tv_fw_dlg_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_fw_dlg_sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        view.findViewById(R.id.tv_fw_dlg_vip).setOnClickListener(v -> {
            dialog.dismiss();
            if (vipListener != null) vipListener.onClick(v);
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return view;
    }

    /** A view with no text is hidden. */
    private static void setText(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
