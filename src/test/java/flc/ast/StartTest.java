/*
 * Checks the launch flow: SplashActivity shows a terms dialog until the "terms" preferences hold
 * agreed = true, then starts HomeActivity, whose three tabs swap fragments into fl_home. Agreeing
 * starts home and finishes the splash, disagreeing finishes it with nothing started or stored, and
 * the dialog's two links open the privacy and user-terms pages. save renders a view to a PNG, so
 * native graphics mode is on.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;

/**
 * The app's start (README): the launcher, the terms dialog on the first start, home and its three tabs.
 * Each screen reached is saved as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void firstStartShowsTermsThenHomeWithThreeTabs() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The androidx AlertDialog cast gives access to getButton.
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        save(terms.getWindow().getDecorView(), "1-terms");

        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Home is built from the recorded intent so it gets whatever extras the splash set.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Class<?>[] pages = {Fragment1.class, Fragment2.class, Fragment3.class};
        TextView[] tabs = {home.mDataBinding.tab1, home.mDataBinding.tab2, home.mDataBinding.tab3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            ShadowLooper.idleMainLooper();
            // Tab i must put page i into the container and mark itself selected, for example tab3
            // gives Fragment3.
            assertTrue(pages[i].isInstance(home.getSupportFragmentManager().findFragmentById(R.id.fl_home)));
            assertTrue(tabs[i].isSelected());
            save(home.getWindow().getDecorView(), "2-home-tab" + (i + 1));
        }
    }

    @Test
    public void laterStartSkipsTheTerms() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes at once, so the flag is in place before the splash is created.
        context.getSharedPreferences("terms", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeLeavesTheApp() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("terms", Context.MODE_PRIVATE)
                .getBoolean("agreed", false));
    }

    @Test
    public void termsLinksOpenThePrivacyAndTermsPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) ((TextView) terms.findViewById(android.R.id.message)).getText();
        // Spans come back in text order; the first link must open the privacy page and the second
        // the terms page.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each link is fired with a null view and must start one activity, read off the queue in
        // turn.
        links[0].onClick(null);
        String privacy = shadowOf(splash).getNextStartedActivity().toUri(0);
        links[1].onClick(null);
        String userTerms = shadowOf(splash).getNextStartedActivity().toUri(0);
        assertTrue(privacy, privacy.contains("privacy"));
        assertTrue(userTerms, userTerms.contains("terms"));
    }

    static void save(View view, String name) throws IOException {
        // A dialog's decor view may not be laid out; it is measured 320 px wide exactly and at
        // most 470 px high, then laid out at its measured size.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
