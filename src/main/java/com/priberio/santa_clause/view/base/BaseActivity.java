/*
 * Gives every screen the slide and fade transitions and opens store pages in the store app, with a
 * web page as fallback. It shares a store link for this package through a chooser and starts a
 * mail intent to the app's support address. It also supplies empty SantaAdapter callbacks, so any
 * subclass can act as an adapter listener and override only what it uses.
 */
package com.priberio.santa_clause.view.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.view.adapter.SantaAdapter;

/**
 * Screen transitions and the store, share and contact actions shared by the screens; a screen
 * that lists Santas overrides the adapter's callbacks it needs.
 */
public class BaseActivity extends AppCompatActivity implements SantaAdapter.IClickListener {
    private static final String MARKET = "market://";
    private static final String WEB_STORE = "https://play.google.com/store/";

    public void animStartNewActivity() {
        // overridePendingTransition affects only the transition just started or finished, so call
        // it right after startActivity or finish.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void animExitActivity() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void goToStore(String pack) {
        // For a package p the app path is details?id=p and the web path is apps/details?id=p.
        openStore(this, "details?id=" + pack, "apps/details?id=" + pack);
    }

    public void moreApp(Context context, String publisher) {
        // Both paths search the store for the given publisher name.
        openStore(context, "search?q=pub:" + publisher, "search?q=pub:" + publisher);
    }

    /**
     * Tries the store app first and falls back to the store's web page.
     */
    private void openStore(Context context, String marketPath, String webPath) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET + marketPath)));
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE + webPath)));
        }
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The link is built from this app's own package name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": " + WEB_STORE + "apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    public void supportApp() {
        // ACTION_SENDTO with a mailto address limits the choice to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(intent);
    }

    @Override
    public void clickItem(Santa santa) {
    }

    @Override
    public void clickMore(View view, Santa santa) {
    }
}
