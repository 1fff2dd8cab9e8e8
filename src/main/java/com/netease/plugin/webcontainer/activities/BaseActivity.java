/*
 * Sets up the window's theme and title mode before the Activity is created, then finds a custom
 * title bar the first time it is needed and gives access to its parts. onCreate requests either no
 * title or a custom title, depending on titleBarEnabled. ensureViews then installs titleLayoutRes
 * as that custom title and caches the bar's root view. Every getter, both progress methods and the
 * title setters go through ensureViews. The title captured in onCreate and any stored color are
 * applied to the bar in onStart. While the bar is disabled the root view stays null and the
 * getters return null.
 */
package com.netease.plugin.webcontainer.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.plugin.webcontainer.LayoutIds;
import com.netease.plugin.webcontainer.StyleIds;
import com.netease.plugin.webcontainer.ViewIds;

/**
 * 应用Activity基类
 */
public class BaseActivity extends Activity {
    /**
     * Read in onCreate before super.onCreate, so a subclass must assign it by then, for example in
     * a field initializer, for it to take effect.
     */
    protected int themeRes = StyleIds.APP_THEME;

    /**
     * 0 turns the custom title bar off and any other value turns it on. onCreate uses it to
     * request the window feature, and every ensureViews call reads it again.
     */
    protected int titleBarEnabled = 1;

    /**
     * Layout that ensureViews installs as the window's custom title.
     */
    protected int titleLayoutRes = LayoutIds.TITLE_BAR_LAYOUT;

    /**
     * Root of the custom title bar. It is null until ensureViews finds it and remains null while
     * the bar is disabled.
     */
    private View rootView;

    /**
     * Text for the bar. onCreate fills it from the Activity's own title, the setTitle overrides
     * replace it, and onStart writes it into the bar.
     */
    private CharSequence title;

    /**
     * -1 means no color has been set; onStart applies only values greater than zero.
     */
    private int titleColor = -1;

    /**
     * Installs the custom title layout only while rootView is still null and caches the bar's
     * root. It depends on onCreate having already requested FEATURE_CUSTOM_TITLE, so it must not
     * run before onCreate.
     */
    @SuppressWarnings("deprecation")
    private void ensureViews() {
        if (titleBarEnabled != 0) {
            if (rootView == null) {
                getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, titleLayoutRes);
                // If no view in the layout has this id, rootView stays null and the next call runs
                // setFeatureInt again.
                rootView = findViewById(ViewIds.TITLE_BAR);
            }
        }
    }

    /**
     * Returns null when the title bar is disabled, so a caller that uses the result directly needs
     * titleBarEnabled to be nonzero.
     */
    public final Button getLeftButton() {
        ensureViews();
        Button button = null;
        if (rootView != null) {
            button = (Button) rootView.findViewById(ViewIds.LEFT_BUTTON);
        }
        return button;
    }

    public final View getRightView() {
        ensureViews();
        View view = null;
        if (rootView != null) {
            view = rootView.findViewById(ViewIds.RIGHT_VIEW);
        }
        return view;
    }

    public final TextView getTitleView() {
        ensureViews();
        TextView textView = null;
        if (rootView != null) {
            textView = (TextView) rootView.findViewById(ViewIds.TITLE_VIEW);
        }
        return textView;
    }

    /**
     * VISIBLE and GONE are the only two states used. GONE removes the progress bar from the layout
     * entirely, so the rest of the title bar takes its space.
     */
    public final void showProgress() {
        ensureViews();
        if (rootView != null) {
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(ViewIds.PROGRESS_BAR);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public final void hideProgress() {
        ensureViews();
        if (rootView != null) {
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(ViewIds.PROGRESS_BAR);
            progressBar.setVisibility(View.GONE);
        }
    }

    /*
     * (非 Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and the window feature must both be set before super.onCreate and before any
        // content is added, because requesting a window feature after content exists throws.
        setTheme(themeRes);

        if (titleBarEnabled == 0) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            // Keeps the Activity's current title so onStart can show it in the custom bar, which
            // replaces the window's default title text.
            title = getTitle();
        }

        super.onCreate(savedInstanceState);
    }

    /*
     * (非 Javadoc)
     * @see android.app.Activity#onStart()
     */
    protected void onStart() {
        super.onStart();
        // This runs after the subclass's onCreate has set its content, so the bar is installed
        // here at the latest and gets the stored title and color.
        ensureViews();
        if (rootView != null) {
            TextView textView = (TextView) rootView.findViewById(ViewIds.TITLE_TEXT);
            if (title != null) {
                textView.setText(title);
            }

            // The default of -1 fails this test, so the layout's own text color stays until
            // setTitleColor stores a positive value.
            if (titleColor > 0) {
                textView.setTextColor(titleColor);
            }
        }
    }

    /*
     * (非 Javadoc)
     * @see android.app.Activity#setTitle(int)
     */
    @Override
    public void setTitle(int titleId) {
        ensureViews();
        if (rootView != null) {
            // Both the stored title and the bar change only when the bar exists. super.setTitle is
            // never called, so with the bar disabled the call has no effect at all.
            title = getString(titleId);
            TextView textView = (TextView) rootView.findViewById(ViewIds.TITLE_TEXT);
            if (title != null) {
                textView.setText(title);
            }
        }
    }

    /*
     * (非 Javadoc)
     * @see android.app.Activity#setTitle(java.lang.CharSequence)
     */
    @Override
    public void setTitle(CharSequence title) {
        ensureViews();
        if (rootView != null) {
            // Stored as a String; the bar itself receives the original CharSequence.
            this.title = title.toString();
            TextView textView = (TextView) rootView.findViewById(ViewIds.TITLE_TEXT);
            if (title != null) {
                textView.setText(title);
            }
        }
    }

    /*
     * (非 Javadoc)
     * @see android.app.Activity#setTitleColor(int)
     */
    @Override
    public void setTitleColor(int textColor) {
        ensureViews();

        if (rootView != null) {
            // The color is stored for onStart, but it is applied now only when a title is already
            // held.
            titleColor = textColor;
            TextView textView = (TextView) rootView.findViewById(ViewIds.TITLE_TEXT);
            if (title != null) {
                textView.setTextColor(titleColor);
            }
        }
    }
}
