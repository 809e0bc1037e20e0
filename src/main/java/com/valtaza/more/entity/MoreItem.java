/*
 * Pairs a title with a type constant; action maps the type to one of three screens.
 */
package com.valtaza.more.entity;

import com.valtaza.more.MoreInfoActivity;
import com.valtaza.more.about.DefAboutActivity;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * One entry of the "more" list: a title and what a click on it opens.
 */
public class MoreItem {
    /**
     * Type constants; the order the rows appear in is set by the list, not by these values.
     */
    public static final int TYPE_ABOUT = 0;
    public static final int TYPE_PRIVACY = 1;
    public static final int TYPE_FEEDBACK = 2;

    private final int type;
    private final String title;

    public MoreItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void action(MoreInfoActivity activity) {
        // Any type other than privacy or feedback, TYPE_ABOUT included, opens the about page.
        switch (type) {
            case TYPE_PRIVACY:
                BaseWebviewActivity.openAssetPrivacy(activity);
                break;
            case TYPE_FEEDBACK:
                BaseWebviewActivity.openFeedback(activity);
                break;
            default:
                DefAboutActivity.start(activity);
                break;
        }
    }
}
